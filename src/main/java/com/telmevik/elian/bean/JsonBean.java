/*
 * Forms a three-level tree. Each JsonBean holds a list of CityListBean, and each city holds a name
 * and a list of area Strings. getPickerViewText implements IPickerViewData, so its signature must
 * stay as the interface declares it.
 */
package com.telmevik.elian.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** One province of assets/city.json for the address picker, whose wheel shows pickerViewText. */
public class JsonBean implements IPickerViewData {

    /**
     * Null until setCityList runs, so code walking from a province to its cities must check it
     * first.
     */
    private List<CityListBean> cityList;
    private String pickerViewText;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    public static class CityListBean {

        /**
         * The third level: each String is one area under the city given by name.
         */
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
