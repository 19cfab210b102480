/*
 * Nests a success flag, a DataBean and a list of ListBean entries, each describing one store by
 * id, name, image and creation time; the accessors only store and return fields.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;
import java.util.List;

public class OnLineShopBean {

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

        /**
         * Shared by reference with whoever set it; null until setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only this innermost class is Serializable; as a static nested class it serializes
         * without its outer classes. With no declared serialVersionUID, the JVM derives one from
         * the class shape, so adding or changing fields breaks reading older serialized forms.
         */
        public static class ListBean implements Serializable {

            private String createTime;
            private String storeId;
            private String storeImage;
            private String storeName;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreImage() {
                return storeImage;
            }

            public void setStoreImage(String storeImage) {
                this.storeImage = storeImage;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
