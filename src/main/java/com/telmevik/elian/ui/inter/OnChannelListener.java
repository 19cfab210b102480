/*
 * Callbacks for moving channels between start and end positions and for the final selection
 * string.
 */
package com.telmevik.elian.ui.inter;

public interface OnChannelListener {
    void onMoveToMyChannel(int starPos, int endPos);

    void onMoveToOtherChannel(int starPos, int endPos);

    // 已选中频道之间进行移动
    void onItemMove(int starPos, int endPos);

    void onFinish(String selectedChannels);
}
