/*
 * Banner item for the XBanner view: getXBannerUrl, which the view uses to load each slide, returns
 * the images string, null until set.
 */
package com.telmevik.elian.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerListBean extends SimpleBannerInfo {

    private String images;

    @Override
    public Object getXBannerUrl() {
        return images;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
