/*
 * Holds a success flag and a data object made of countDownSec, isStart and a timeList whose
 * entries have isOpen, pgTimeId and timeStartH. Each int field defaults to 0. Nothing here counts
 * down or updates them, so values stay as set until a setter replaces them.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class TodayTimeListBean {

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
         * An int, so it holds whole units only and reads 0 when unset; negative values are not
         * rejected.
         */
        private int countDownSec;
        private int isStart;
        private List<TimeListBean> timeList;

        public int getCountDownSec() {
            return countDownSec;
        }

        public void setCountDownSec(int countDownSec) {
            this.countDownSec = countDownSec;
        }

        public int getIsStart() {
            return isStart;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeListBean> timeList) {
            this.timeList = timeList;
        }

        public static class TimeListBean {

            private int isOpen;
            private String pgTimeId;
            /**
             * A string rather than a number, so sorting entries by it as text puts "10" before
             * "9". Parse it first if order matters.
             */
            private String timeStartH;

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public String getPgTimeId() {
                return pgTimeId;
            }

            public void setPgTimeId(String pgTimeId) {
                this.pgTimeId = pgTimeId;
            }

            public String getTimeStartH() {
                return timeStartH;
            }

            public void setTimeStartH(String timeStartH) {
                this.timeStartH = timeStartH;
            }
        }
    }
}
