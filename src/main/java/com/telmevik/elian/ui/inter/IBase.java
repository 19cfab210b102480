/*
 * Contract for a screen built from a layout resource. It creates and binds its view, supplies the
 * layout id, loads its data and receives the ApplicationComponent in initInjector.
 */
package com.telmevik.elian.ui.inter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmevik.elian.component.ApplicationComponent;

public interface IBase {


    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void bindView(View view, Bundle savedInstanceState);

    int getContentLayout();

    void initData();

    void initInjector(ApplicationComponent appComponent);

    View getView();

}
