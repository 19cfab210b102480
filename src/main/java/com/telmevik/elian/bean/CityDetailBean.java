/*
 * Holds four text fields, a name, a phone, an address and an area address, with plain getters and
 * setters and no checks, so each is null until set and kept exactly as given.
 */
package com.telmevik.elian.bean;

public class CityDetailBean {

    private String address;
    private String areaAddress;
    private String name;
    private String phone;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
