/*
 * Adapts a single image String to XBanner by extending SimpleBannerInfo and returning img from
 * getXBannerUrl.
 */
package com.telmevik.elian.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class ImageBean extends SimpleBannerInfo {

    private String img;

    @Override
    public Object getXBannerUrl() {
        return img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
