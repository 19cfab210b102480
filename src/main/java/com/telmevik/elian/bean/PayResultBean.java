/*
 * Holds one nested Alipay_trade_app_pay_responseBean whose only field is total_amount, a string.
 * There is no success flag, so a missing result shows only as a null nested bean.
 */
package com.telmevik.elian.bean;

public class PayResultBean {

    private Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response;

    public Alipay_trade_app_pay_responseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(Alipay_trade_app_pay_responseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public static class Alipay_trade_app_pay_responseBean {

        /**
         * The amount stays text, so parse it, for example with new BigDecimal, before doing
         * arithmetic.
         */
        private String total_amount;

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
