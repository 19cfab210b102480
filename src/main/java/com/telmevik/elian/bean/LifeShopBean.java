/*
 * Wraps a success flag and a DataBean holding a list of store records, each with an id, a name, an
 * address, a door image String and a distance. A caller reaches a store through
 * getData().getRecords(), and both return null until they are set. The accessors only read or
 * write fields.
 */
package com.telmevik.elian.bean;

import java.math.BigDecimal;
import java.util.List;

public class LifeShopBean {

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

        public static class RecordsBean {

            private String address;
            /**
             * BigDecimal, so values are exact. Sort with compareTo rather than equals, since
             * equals treats 1.5 and 1.50 as different. This code does not state the unit.
             */
            private BigDecimal distance;
            /**
             * A single String for one image.
             */
            private String doorFaceImg;
            private String name;
            /**
             * Kept as a String, so matching ids needs equals.
             */
            private String storeId;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public BigDecimal getDistance() {
                return distance;
            }

            public void setDistance(BigDecimal distance) {
                this.distance = distance;
            }

            public String getDoorFaceImg() {
                return doorFaceImg;
            }

            public void setDoorFaceImg(String doorFaceImg) {
                this.doorFaceImg = doorFaceImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }
        }
    }
}
