package com.telmevik.elian.ui.base;

import android.support.v4.app.Fragment;

/**
 * A fragment that is told when it becomes the one the user sees: onSupportVisible() runs when it
 * is resumed while shown, when it is shown again after a hide (BaseActivity's showHideFragment),
 * and when a ViewPager makes it the current page. A child fragment counts as seen only while its
 * parent is.
 */
public class SupportFragment extends Fragment {

    private boolean mSupportVisible;

    /**
     * Called each time the fragment turns from unseen to seen.
     */
    public void onSupportVisible() {
    }

    private void dispatchSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).dispatchSupportVisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            dispatchSupportVisible();
        }
    }
}
