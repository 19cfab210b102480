// Stand-in for dialoglib (com.ccj.dialoglib.DialogCreator): a title/message dialog with a left and
// a right button, each calling its listener with the button's text and closing the dialog.
package com.ccj.dialoglib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ccj.dialoglib.listener.OnLeftListener;
import com.ccj.dialoglib.listener.OnRightListener;

public class DialogCreator {

    public static AlertDialog showTitle2BtnDialog(Context context, String title, String msg,
                                                  final String left, final OnLeftListener leftListener,
                                                  final String right, final OnRightListener rightListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(left, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (leftListener != null) leftListener.onLeftClick(left);
                    }
                })
                .setPositiveButton(right, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (rightListener != null) rightListener.onRightClick(right);
                    }
                })
                .show();
    }
}
