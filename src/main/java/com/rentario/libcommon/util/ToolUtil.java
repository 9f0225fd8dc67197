/*
 * Static helpers used across the app: screen metrics, tap throttling, file checks and copying,
 * soft keyboard and fullscreen toggles, text masking, pinyin conversion, ID card validation and
 * Uri-to-path lookup. The only shared state is the timestamp of the last tap, which every caller
 * of isFastDoubleClick reads and overwrites.
 */
package com.rentario.libcommon.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small helpers shared by the app and its libraries.
 */
public class ToolUtil {

    // 两次点击的最短间隔
    private static final long CLICK_INTERVAL = 500;
    /**
     * A single process-wide timestamp shared by every caller; 0 means no tap has been seen yet.
     */
    private static long lastClickTime;

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 距上一次调用不足 500 毫秒时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // The first call returns false because the timestamp is 0. Every call, fast or not,
        // updates the timestamp. For example, calls at 1000, 1300 and 1900 ms return false, true
        // (a 300 ms gap) and false (a 600 ms gap).
        boolean fast = lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    public static boolean fileExists(String path) {
        // A null or empty path returns false without touching the file system.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * 复制文件，成功返回 true
     */
    public static boolean copyFile(String src, String dst) {
        // Both streams are closed by try-with-resources. FileOutputStream truncates an existing
        // destination file. A failure partway through returns false and leaves the partial copy in
        // place.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void showKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换全屏（隐藏 / 显示状态栏）
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 隐藏中间部分，如 13800001111 -> 138****1111
     */
    public static String maskMiddle(String text) {
        if (text == null || text.length() < 7) {
            return text;
        }
        // Eleven-character text keeps 3 leading and 4 trailing characters. Other text keeps
        // length/4 at each end: "ABCDEFGH" keeps 2 and 2, giving "AB****GH". Text shorter than 7
        // characters is returned unchanged above.
        int keep = text.length() == 11 ? 3 : text.length() / 4;
        int tail = text.length() == 11 ? 4 : keep;
        StringBuilder sb = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }

    /**
     * 汉字转为拼音（小写、不带声调），其他字符保持不变
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        // Characters are converted one at a time. Characters with no reading get a null array and
        // are copied as they are; for characters with several readings, the first one is used.
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                sb.append(pinyin[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 18 位身份证号：出生日期有效且校验码正确
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as 0230 instead of rolling them into
        // March.
        format.setLenient(false);
        try {
            // Characters 6 to 13 hold the birth date in yyyyMMdd form.
            format.parse(idCard.substring(6, 14));
        } catch (java.text.ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] codes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The weighted sum of the first 17 digits mod 11 indexes the check-character table. For
        // example, a sum of 167 gives 167 % 11 = 2, which requires 'X'; a lowercase x passes
        // through toUpperCase.
        return Character.toUpperCase(idCard.charAt(17)) == codes[sum % 11];
    }

    /**
     * content:// 或 file:// 地址转为文件路径；查不到时返回 null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A null cursor, a missing row, a missing column or a thrown query all end in a null
        // result.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
