/*
 * Nests a success flag over a DataBean that carries one int and a list of AllTimeBean entries,
 * each pairing an int with a string id. Nothing is copied or checked, so callers read getData()
 * and then its list.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class MallTimeBean {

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

        private List<AllTimeBean> allTime;
        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int lastTime;

        public List<AllTimeBean> getAllTime() {
            return allTime;
        }

        public void setAllTime(List<AllTimeBean> allTime) {
            this.allTime = allTime;
        }

        public int getLastTime() {
            return lastTime;
        }

        public void setLastTime(int lastTime) {
            this.lastTime = lastTime;
        }

        /**
         * Each entry keeps time as an int and timeId as a string, and neither is validated.
         */
        public static class AllTimeBean {

            private int time;
            private String timeId;

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public String getTimeId() {
                return timeId;
            }

            public void setTimeId(String timeId) {
                this.timeId = timeId;
            }
        }
    }
}
