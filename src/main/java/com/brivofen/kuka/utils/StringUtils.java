package com.brivofen.kuka.utils;

public class StringUtils {
    /** Hides the middle four digits of an 11-digit phone number, e.g. 138****5678. */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
