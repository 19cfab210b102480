package com.telmevik.elian.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Parent of the fragments' generated bindings. BaseFragment binds no views of its own.
 */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {

    @UiThread
    public BaseFragment_ViewBinding(T target, View source) {
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
