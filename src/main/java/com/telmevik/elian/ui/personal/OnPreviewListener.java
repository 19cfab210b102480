package com.telmevik.elian.ui.personal;

/**
 * 全屏预览回调
 */
public interface OnPreviewListener {

    /**
     * 点击图片,实现图片预览功能
     *
     * @param currentItem current
     * @param isHide      toolbar 是否隐藏
     */
    void onPreview(int currentItem, boolean isHide);

    /**
     * 选择
     */
    void onPick();

}
