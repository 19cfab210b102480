/*
 * A value holder whose three strings are set only by the constructor; LocatedCity extends it and
 * puts a fixed label in the pinyin slot.
 */
package com.zaaach.citypicker.model;

/**
 * A city by name, pinyin and code.
 */
public class City {
    private String city;
    private String pinyin;
    private String code;

    public City(String city, String pinyin, String code) {
        this.city = city;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }
}
