package com.zenterix.zyd.medical.util;

/**
 * Labelled texts of the patient detail page that DataBindUtil has no form for.
 */
public class TextFormatter {

    public static String formatPhone(String phone) {
        return "手机号：" + (phone == null ? "" : phone);
    }
}
