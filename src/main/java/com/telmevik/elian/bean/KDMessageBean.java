/*
 * Wraps a success flag and a DataBean with a logistics id, a name field and a list of trace
 * entries, each made of a context text and a time text. The entries keep whatever order the list
 * had when it was set, since nothing here sorts them.
 */
package com.telmevik.elian.bean;

import java.util.List;

public class KDMessageBean {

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

        private String logisticsId;
        /**
         * The field and its accessors use the spelling logisticsMame, so anything that matches by
         * name must use that exact spelling.
         */
        private String logisticsMame;
        private List<TracesListBean> tracesList;

        public String getLogisticsId() {
            return logisticsId;
        }

        public void setLogisticsId(String logisticsId) {
            this.logisticsId = logisticsId;
        }

        public String getLogisticsMame() {
            return logisticsMame;
        }

        public void setLogisticsMame(String logisticsMame) {
            this.logisticsMame = logisticsMame;
        }

        public List<TracesListBean> getTracesList() {
            return tracesList;
        }

        public void setTracesList(List<TracesListBean> tracesList) {
            this.tracesList = tracesList;
        }

        /**
         * One step of the trace, holding only a text and a time.
         */
        public static class TracesListBean {

            private String context;
            /**
             * A String, so ordering trace entries by it compares text unless it is parsed.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
