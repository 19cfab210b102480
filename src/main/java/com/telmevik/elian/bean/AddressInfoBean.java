/*
 * Holds one delivery address as six text fields (region parts, receiver name and phone, street)
 * with a getter and setter each and no checks, so every field is null until set and any string,
 * empty included, is kept as given.
 */
package com.telmevik.elian.bean;

public class AddressInfoBean {

    /**
     * Unlike the address items in AddressListBean and DefaultAddressBean, this holder has no id
     * field.
     */
    private String area;
    private String city;
    private String province;
    private String receiptName;
    private String receiptPhone;
    private String street;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
