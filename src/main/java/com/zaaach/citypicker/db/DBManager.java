package com.zaaach.citypicker.db;

import com.zaaach.citypicker.model.CityNew;

import java.util.Comparator;

/**
 * Holds the order the city lists are sorted in.
 */
public class DBManager {

    /**
     * Orders cities by their index letter ("#" for those without pinyin).
     */
    static class CityComparator implements Comparator<CityNew> {
        @Override
        public int compare(CityNew lhs, CityNew rhs) {
            return lhs.getSection().compareTo(rhs.getSection());
        }
    }
}
