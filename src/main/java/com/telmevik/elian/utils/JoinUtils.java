package com.telmevik.elian.utils;

import java.util.List;

public class JoinUtils {

    /**
     * The items joined with ","; "" for an empty or null list.
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) sb.append(",");
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
