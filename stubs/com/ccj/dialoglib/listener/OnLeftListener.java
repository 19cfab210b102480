// Stand-in for dialoglib (com.ccj.dialoglib.listener.OnLeftListener).
package com.ccj.dialoglib.listener;

public interface OnLeftListener {
    void onLeftClick(String left);
}
