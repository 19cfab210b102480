package com.telmevik.elian.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Parent of the screens' generated bindings. BaseActivity binds no views of its own.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {

    @UiThread
    public BaseActivity_ViewBinding(T target, View source) {
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
