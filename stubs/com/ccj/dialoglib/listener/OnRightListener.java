// Stand-in for dialoglib (com.ccj.dialoglib.listener.OnRightListener).
package com.ccj.dialoglib.listener;

public interface OnRightListener {
    void onRightClick(String right);
}
