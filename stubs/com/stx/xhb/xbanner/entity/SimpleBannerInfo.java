// Stand-in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo: the base of banner models.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    /** What the page shows, handed by the app's XBannerAdapter to its image loader. */
    public abstract Object getXBannerUrl();
}
