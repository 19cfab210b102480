/*
 * Holds a success flag and a list of bank-card entries. Each entry has a bank code, bank name,
 * card id, card number and an int default marker, all through plain getters and setters.
 */
package com.telmevik.elian.ui.personal.bean;

import java.io.Serializable;
import java.util.List;

public class BankListBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Only the entry type is Serializable, so a single card can go into an Intent or Bundle extra,
     * while the wrapper with its list cannot.
     */
    public static class DataBean implements Serializable {

        private String bankCode;
        private String bankName;
        private String cardId;
        private String cardNum;
        /**
         * This is an int rather than a boolean. The class defines no meaning for its values, and
         * it reads 0 until set.
         */
        private int isDefault;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
