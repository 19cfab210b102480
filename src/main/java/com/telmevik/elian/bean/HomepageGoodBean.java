/*
 * Wraps a success flag and a list of records that can serve directly as XBanner items, because
 * each RecordsBean extends SimpleBannerInfo. The banner asks each item for getXBannerUrl, which
 * returns the imgs field. title and url are plain fields alongside it.
 */
package com.telmevik.elian.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class HomepageGoodBean {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean extends SimpleBannerInfo {

            /**
             * The only field that feeds the banner picture, through getXBannerUrl.
             */
            private String imgs;
            private String title;
            private String url;

            /**
             * Returns imgs itself, so the banner image comes from whatever setImgs stored; if imgs
             * is null, the banner is handed a null to load.
             */
            @Override
            public Object getXBannerUrl() {
                return imgs;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
