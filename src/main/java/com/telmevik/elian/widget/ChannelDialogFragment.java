/*
 * Shows a dialog whose view is a frame holding one arrow icon with the id icon_collapse.
 * ButterKnife binds this fragment to that view once it is built, and onDestroyView releases the
 * binding. onClick dismisses the dialog.
 */
package com.telmevik.elian.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telmevik.elian.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Channel panel; its collapse icon (icon_collapse) closes it.
 */
public class ChannelDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView collapse = new ImageView(inflater.getContext());
        // The id is what ButterKnife uses to find this view when binding.
        collapse.setId(R.id.icon_collapse);
        collapse.setImageResource(android.R.drawable.arrow_up_float);
        root.addView(collapse);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when the view was never created, and the check skips unbind in that
        // case.
        if (unbinder != null) unbinder.unbind();
    }
}
