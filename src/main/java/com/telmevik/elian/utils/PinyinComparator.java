package com.telmevik.elian.utils;

import com.telmevik.elian.ui.personal.bean.BankNameBean;

import java.util.Comparator;

/**
 * Orders banks by their index letter A-Z; "#" (and anything not a letter) goes last.
 */
public class PinyinComparator implements Comparator<BankNameBean.DataBean.SonListBean> {

    @Override
    public int compare(BankNameBean.DataBean.SonListBean o1, BankNameBean.DataBean.SonListBean o2) {
        String a = o1.getName() == null ? "#" : o1.getName().toUpperCase();
        String b = o2.getName() == null ? "#" : o2.getName().toUpperCase();
        boolean la = a.matches("[A-Z].*"), lb = b.matches("[A-Z].*");
        if (la != lb) return la ? -1 : 1;
        return a.compareTo(b);
    }
}
