package com.rentario.libcommon.util;

/**
 * Input checks for the login form.
 */
public class CommonUtils {

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isPhoneNumber(String phone) {
        // matches() needs the whole string: 11 digits, second digit 3 to 9; a +86 prefix or spaces
        // fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
