/*
 * Each entry is a fastjson object with key and value. index and label are set only on the three
 * labelled rows. hidden is never set, because every call passes false.
 */
package com.telmevik.elian.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Builds the user data list that the Qiyu customer-service SDK takes as YSFUserInfo.data.
 */
public class GsonUtils {

    public static JSONArray userInfoData(String name, String mobile, String email, String auth, String card, String address, String avatar) {
        JSONArray array = new JSONArray();
        array.add(item("real_name", name, false, -1, null));
        array.add(item("mobile_phone", mobile, false, -1, null));
        array.add(item("email", email, false, -1, null));
        // Indexes 0 to 2 order the labelled rows. Note that the address argument is stored under
        // recent_order.
        array.add(item("real_name_auth", auth, false, 0, "实名认证"));
        array.add(item("bound_bank_card", card, false, 1, "绑定银行卡"));
        array.add(item("recent_order", address, false, 2, "最近订单"));
        array.add(item("avatar", avatar, false, -1, null));
        return array;
    }

    /**
     * Builds one entry, omitting the optional fields whose arguments are unset.
     */
    private static JSONObject item(String key, Object value, boolean hidden, int index, String label) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("value", value);
        if (hidden) object.put("hidden", true);
        // A negative index means the entry has none; -1 is passed for every unlabelled entry.
        if (index >= 0) object.put("index", index);
        if (label != null) object.put("label", label);
        return object;
    }
}
