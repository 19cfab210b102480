package com.telmevik.elian.ui.base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * The fragment operations a BaseActivity offers through getSupportDelegate(). Fragments are added
 * under their class name, so BaseActivity.findFragment(Class) finds them again after re-creation.
 */
public class SupportActivityDelegate {

    private final FragmentActivity mActivity;

    SupportActivityDelegate(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Adds every fragment to the container and hides all but the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows one added fragment and hides another; nothing is added or removed.
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
    }
}
