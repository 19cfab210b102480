package com.telmevik.elian.utils;

public class PhoneUtil {

    /**
     * "13812345678" → "138****5678"; a number shorter than 11 characters is returned as it is.
     */
    public static String hidePhoneNumber(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Masks a card number but its last 4 digits, in groups of four.
     */
    public static String BankCard(String cardNum) {
        return "**** **** **** " + cardNum.substring(Math.max(0, cardNum.length() - 4));
    }

    /**
     * Masks a 19-digit card number but its last 3 digits, in groups of four.
     */
    public static String BankCard2(String cardNum) {
        return "**** **** **** **** " + cardNum.substring(Math.max(0, cardNum.length() - 3));
    }
}
