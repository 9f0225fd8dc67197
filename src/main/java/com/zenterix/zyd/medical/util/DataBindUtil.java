/*
 * Turns raw status codes, ID card numbers, prices, timestamps and user settings from beans into
 * display strings, colors and drawables for views. Every method is static and keeps no state of
 * its own. Resource lookups go through AppContext.getContext(), and a few methods read the
 * logged-in user from AppState.userInfo, so both must be ready before those calls. Shared helpers
 * tie the methods together: orEmpty guards most text against null, departmentName feeds
 * departmentLabel and formatHospitalDept, roundPrice feeds the price strings, toLongIdCard feeds
 * the age parsers, and isOpen decides the settings switches.
 */
package com.zenterix.zyd.medical.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataBindUtil {

    private static final String TAG = "DataBindUtil";

    /**
     * True only on an exact match with the department label; null or any other text gives false.
     */
    public static boolean isRadiology(String docDepartment) {
        if ("放射".equals(docDepartment)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * Any value other than IMAGE_OK gives the not-out text, including null and REPORT_OK.
     */
    public static String imageStatusText(String reportAnswerStu) {
        if ("IMAGE_OK".equals(reportAnswerStu)) {
            return "图像已出";
        }else {
            return "图像未出";
        }
    }

    /**
     * Unknown or null status gives an empty string, so the view shows nothing; reportStatusColor
     * uses the same two codes.
     */
    public static String reportStatusText(String reportStatus) {
        if ("DOING".equals(reportStatus)) {
            return "待处理";
        }else if ("DONE".equals(reportStatus)) {
            return "已完成";
        }else {
            return "";
        }
    }

    /**
     * The color is resolved from the app context on each call. Any status other than DOING or DONE
     * falls back to colorPrimary.
     */
    public static int reportStatusColor(String reportStatus) {
        if ("DOING".equals(reportStatus)) {
            return AppContext.getContext().getResources().getColor(R.color.reportNoText);
        }else if ("DONE".equals(reportStatus)) {
            return AppContext.getContext().getResources().getColor(R.color.finishText);
        }else {
            return AppContext.getContext().getResources().getColor(R.color.colorPrimary);
        }
    }
    /**
     * Reads the answer status, not the report status. REPORT_OK is checked first, then IMAGE_OK,
     * and everything else, null included, gets the report-not-out color.
     */
    public static int reportColor(String reportAnswerStu){
        if ("REPORT_OK".equals(reportAnswerStu)) {
            return AppContext.getContext().getResources().getColor(R.color.reportOkText);
        }else if ("IMAGE_OK".equals(reportAnswerStu)) {
            return AppContext.getContext().getResources().getColor(R.color.imgOkText);
        }else {
            return AppContext.getContext().getResources().getColor(R.color.reportNoText);
        }
    }

    public static String reportExportText(String reportAnswerStu) {
        if ("REPORT_OK".equals(reportAnswerStu)) {
            return "报告已出";
        }else {
            return "报告未出";
        }
    }

    /**
     * Shares the WAITING label with messageStatusText; the two differ only in the text shown for
     * ACCEPT.
     */
    public static String acceptedStatusText(String acceptedStatus) {
        if ("WAITING".equals(acceptedStatus)) {
            return "接受";
        }else if ("ACCEPT".equals(acceptedStatus)) {
            return "已接受";
        }else {
            return "";
        }
    }

    /**
     * The fallback passes a color resource to getDrawable, which yields a plain color drawable
     * rather than a shaped one.
     */
    public static Drawable acceptedStatusDrawable(String acceptedStatus) {
        if ("WAITING".equals(acceptedStatus)) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.shape_blue_tv_17);
        }else if ("ACCEPT".equals(acceptedStatus)) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.shape_gray_tv_17);
        }else {
            return AppContext.getContext().getResources().getDrawable(R.color.round_color);
        }
    }

    /**
     * Only ACCEPT gets the hint color. WAITING and unknown values both get colorPrimary.
     */
    public static int statusColor(String acceptedStatus) {
        if ("WAITING".equals(acceptedStatus)) {
            return AppContext.getContext().getResources().getColor(R.color.colorPrimary);
        }else if ("ACCEPT".equals(acceptedStatus)) {
            return AppContext.getContext().getResources().getColor(R.color.text_hint_color);
        }else {
            return AppContext.getContext().getResources().getColor(R.color.colorPrimary);
        }
    }

    /**
     * Position 0 gets the blue background and every other position gets gray, so only the first
     * item stands out.
     */
    public static Drawable statusBgDrawable(int position) {
        if (position == 0) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.shape_blue_bg_32);
        }else {
            return AppContext.getContext().getResources().getDrawable(R.drawable.shape_gray_bg_32);
        }
    }

    public static String messageStatusText(String acceptedStatus) {
        if ("WAITING".equals(acceptedStatus)) {
            return "接受";
        }else if ("ACCEPT".equals(acceptedStatus)) {
            return "发送消息";
        }else {
            return "";
        }
    }

    public static String updateTimeText(long updateTime) {
        return "更新时间：" + DateUtils.formatDate(updateTime);
    }

    /**
     * Any exception from formatting either end yields an empty string, never a half-built range.
     */
    public static String timeRangeText(long startTime, long endTime) {
        try {
            return DateUtils.formatTime(startTime) + " - " + DateUtils.formatTime(endTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Null and empty remarks both produce the fixed placeholder text after the label.
     */
    public static String remarkText(String remark) {
        if (TextUtils.isEmpty(remark)) {
            return "备注：暂无备注信息";
        }
        return "备注：" + remark;
    }

    /**
     * authStatus must not be null, because equals is called on it directly. The same holds for
     * authStatusText and authActionText; only authStatusDrawable goes through orEmpty and accepts
     * null.
     */
    public static boolean isAuthOk(String authStatus) {
        if (authStatus.equals("okAuth")){
            return true;
        }else {
            return false;
        }
    }

    public static String authStatusText(String authStatus) {
        if (authStatus.equals("okAuth")){
            return "认证成功";
        }else {
            return"认证失败";
        }
    }

    public static String authActionText(String authStatus) {
        if (authStatus.equals("okAuth")){
            return "立即使用";
        }else {
            return "重新认证";
        }
    }

    /**
     * Null is treated as "" here, so it selects the unauthorized image.
     */
    public static Drawable authStatusDrawable(String authStatus) {
        if (orEmpty(authStatus).equals("okAuth")) {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.image_authenticated_wd);
        }else {
            return AppContext.getContext().getResources().getDrawable(R.mipmap.image_unauthorized_wd);
        }
    }

    public static String introText(String doctorIntro) {
        return "简介：" + orEmpty(doctorIntro);
    }

    public static String readCountText(int readCount) {
        return "阅读量：" + readCount + "次";
    }
    /**
     * Reads the name and job title from AppState.userInfo, which must be non-null when this runs.
     */
    public static String addContactText() {
        return "添加" + AppState.userInfo.name + "  " + AppState.userInfo.jobTitle;
    }

    /**
     * Shared null guard used by most label builders. Null and "" both become "", so labels never
     * print the word null.
     */
    public static String orEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public static String departmentLabel(String department) {
        return "科室：" + departmentName(department);
    }

    public static String hospitalLabel(String hospital) {
        return "医院：" + orEmpty(hospital);
    }

    /**
     * Codes are compared case-sensitively. An unknown or null code returns "", so departmentLabel
     * shows the bare prefix and formatHospitalDept drops the parentheses.
     */
    public static String departmentName(String department) {
        if (orEmpty(department).equals("JYK")) {
            return "检验科";
        }
        if (orEmpty(department).equals("FSK")) {
            return "放射科";
        }
        if (orEmpty(department).equals("CSK")) {
            return "超声科";
        }
        if (orEmpty(department).equals("XDK")) {
            return "心电科";
        }
        return "";
    }

    public static String goodAtLabel(String goodAt) {
        return "擅长：" + orEmpty(goodAt);
    }

    public static String addFriendWayText(String addFriendWay) {
        if ("QRCODE".equals(addFriendWay)) {
            return "二维码扫描";
        } else if ("SEARCH".equals(addFriendWay)) {
            return "搜索添加";
        } else {
            return "";
        }
    }

    public static String boundPhoneLabel(String phone) {
        return "绑定的手机号：" + phone;
    }

    /**
     * Chooses the parser by length: 18 and 15 characters are parsed, any other non-empty length
     * gives the unknown text, and null or empty gives "".
     */
    public static String genderFromIdCard(String idStr) {
        if (TextUtils.isEmpty(idStr)) {
            return "";
        }
        if (idStr.length() == 18) {
            return genderFromLongIdCard(idStr);
        } else if (idStr.length() == 15) {
            return genderFromShortIdCard(idStr);
        } else {
            return "未知";
        }
    }

    /**
     * substring(16) followed by substring(0,1) keeps only the 17th character. An odd digit gives 男
     * and an even digit gives 女. A non-digit there, such as a letter, throws
     * NumberFormatException, which is not caught.
     */
    private static String genderFromLongIdCard(String idStr) {
        String genderStr = idStr.substring(16);
        genderStr = genderStr.substring(0,1);
        Integer gender = Integer.parseInt(genderStr);
        if (gender%2==0){
            genderStr = "女";
        }else {
            genderStr = "男";
        }
        return genderStr;
    }

    /**
     * In the 15-character layout the gender digit is the last one, at index 14, and the same
     * odd/even rule applies.
     */
    private static String genderFromShortIdCard(String idStr) {
        String genderStr = idStr.substring(14, 15);
        Integer gender = Integer.parseInt(genderStr);
        if (gender%2==0){
            genderStr = "女";
        }else {
            genderStr = "男";
        }
        return genderStr;
    }

    public static String idCardLabel(String idNo) {
        return "身份证号：" + orEmpty(idNo);
    }

    /**
     * Inserts "19" after the first six characters, so a 15-character number becomes 17 characters.
     * Its year, month and day then sit at indexes 6–13, as in the 18-character layout. Other
     * lengths pass through unchanged.
     */
    private static String toLongIdCard(String idStr) {
        return idStr.length() == 15 ? idStr.substring(0, 6) + "19" + idStr.substring(6) : idStr;
    }

    /**
     * Null or empty input becomes "" and returns 0 through the length check. A 16-character input
     * is not converted, but it still passes that check.
     */
    public static Integer ageFromIdCard(String idStr) {
        idStr = TextUtils.isEmpty(idStr) ? "" : toLongIdCard(idStr);
        if (idStr.length() < 14) {
            return 0;
        }
        // Positions 6–9 are read as the year, 10–11 as the month and 12–13 as the day. Non-digits
        // in these positions throw NumberFormatException, which is not caught.
        Integer birthYear = Integer.valueOf(idStr.substring(6, 10));
        Integer birthMonth = Integer.valueOf(idStr.substring(10, 12));
        Integer birthDays = Integer.valueOf(idStr.substring(12, 14));
        Calendar cal = Calendar.getInstance();
        Integer yearNow = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. monthNow and daysNow hold differences from
        // the birth month and day, not calendar values.
        Integer monthNow = cal.get(Calendar.MONTH) + 1 - birthMonth;
        Integer daysNow = cal.get(Calendar.DAY_OF_MONTH) - birthDays;
        int age = yearNow - birthYear;
        // A year difference of zero or less gives 0. Otherwise one is subtracted if the birthday
        // has not come yet this year. For example, with a 30-year gap, the birth month equal to
        // the current month (monthNow 0) and the birth day 20 against today 10 (daysNow -10), the
        // result is 29. A later birth month (monthNow < 0) also gives 29.
        age = age < 0 || age == 0 ? 0 : age > 0 ? monthNow == 0 ? daysNow < 0 ? age - 1 : age : monthNow < 0 ? age - 1 : age : 0;

        return age;
    }

    /**
     * Same calculation as ageFromIdCard, but short or empty input gives "" instead of 0, and the
     * result carries the 岁 suffix.
     */
    public static String ageTextFromIdCard(String idStr) {
        if (TextUtils.isEmpty(idStr)) {
            return "";
        }
        idStr = toLongIdCard(idStr);
        if (idStr.length() < 14) {
            return "";
        }
        Integer birthYear = Integer.valueOf(idStr.substring(6, 10));
        Integer birthMonth = Integer.valueOf(idStr.substring(10, 12));
        Integer birthDays = Integer.valueOf(idStr.substring(12, 14));
        Calendar cal = Calendar.getInstance();
        Integer yearNow = cal.get(Calendar.YEAR);
        Integer monthNow = cal.get(Calendar.MONTH) + 1 - birthMonth;
        Integer daysNow = cal.get(Calendar.DAY_OF_MONTH) - birthDays;
        int age = yearNow - birthYear;
        age = age < 0 ? 0 : age == 0 ? 0 : age > 0 ? monthNow == 0 ? daysNow < 0 ? age - 1 : age : monthNow < 0 ? age - 1 : age : 0;

        return age + "岁";
    }

    /**
     * Scans the logged-in user's roles and stops at the first ROLE_REPORT_DOCTOR.
     * AppState.userInfo and its roles list must both be non-null, or the call throws.
     */
    public static boolean hasReportDoctorRole() {
        boolean hasReportDoctorRole = false;
        List<LoginBean.LoginInfo.UserBean.Roles> roles = AppState.userInfo.roles;
        for (int i = 0; i < roles.size(); i++) {
            if ("ROLE_REPORT_DOCTOR".equals(roles.get(i).name)) {
                hasReportDoctorRole = true;
                break;
            }
        }
        return hasReportDoctorRole;
    }
    /**
     * Null text still gets the full-width parentheses, producing "（）".
     */
    public static String parenthesize(String text){
        return "（" + orEmpty(text) + "）";
    }

    /**
     * Parentheses are added only when extra is non-empty. For example, ("A", "B") gives "A（B）",
     * while ("A", null) gives "A".
     */
    public static String appendParenthesized(String text, String extra) {
        String value = orEmpty(extra);
        String suffix = !value.isEmpty() ? "（" + value + "）" : value;
        return orEmpty(text) + suffix;
    }

    /**
     * Only 0 counts as unselected; any other value, negative ones included, shows the selected
     * text. selectReportText follows the same rule.
     */
    public static String selectDoctorText(int isSelect) {
        if (isSelect == 0) {
            return "选医生";
        } else {
            return "已选择";
        }
    }

    public static String selectReportText(int reportSelect) {
        if (reportSelect == 0) {
            return "选报告";
        } else {
            return "已选择";
        }
    }

    /**
     * Anything other than an exact "woman", including null, gets the male label. The two trailing
     * spaces separate it from the text that follows in genderAgeText and genderText.
     */
    public static String genderPrefix(String gender) {
        return orEmpty(gender).equals("woman") ? "女  " : "男  ";
    }

    public static String genderAgeText(String gender, int age) {
        return (orEmpty(gender).equals("woman") ? "女  " : "男  ") + ageText(age);
    }

    /**
     * Age 0, which ageFromIdCard returns for unusable input, shows two spaces instead of "0岁", so
     * the combined text keeps its spacing.
     */
    public static String ageText(int age) {
        return age == 0 ? "  " : (age + "岁");
    }

    public static String genderText(String gender, String patientName) {
        return (orEmpty(gender).equals("woman") ? "女  " : "男  ") + orEmpty(patientName);
    }

    public static String ageYears(String age) {
        return orEmpty(age) + "岁";
    }

    public static String ageLabel(String age) {
        return "年龄：" + orEmpty(age);
    }

    public static String genderLabel(String gender) {
        return "性别：" + orEmpty(gender);
    }

    public static String monthlyOrderCount(int monthlyOrderCount) {
        return "月订单 " + monthlyOrderCount;
    }

    public static String dailyOrderCount(int dailyOrderCount) {
        return "日订单 " + dailyOrderCount;
    }

    public static String formatName(String patientName) {
        return "姓名：" + orEmpty(patientName);
    }

    /**
     * A null list counts as zero copies.
     */
    public static String formatListCount(List<String> pictureList) {
        List<String> items = pictureList == null ? new ArrayList<String>() : pictureList;
        return items.size() + "份";
    }

    /**
     * Counts the ";"-separated parts. String.split drops trailing empty parts, so "a;b;" gives 2,
     * but a leading separator keeps an empty first part, so ";a" also gives 2. Null or empty input
     * gives 0.
     */
    public static String formatCopyCount(String copies) {
        String value = orEmpty(copies);
        if (value.isEmpty()) {
            return 0 + "份";
        }
        String[] parts = value.split(";");
        return parts.length + "份";
    }

    /**
     * The price is in fen. It is rounded to two decimals first and then divided by 100, so "1999"
     * gives "￥ 19.99". Unparseable input gives "￥ 0.0".
     */
    public static String formatPriceFen(String price) {
        return "￥ " + roundPrice(price) / 100;
    }

    /**
     * Parses through double into BigDecimal and rounds half-up to two decimals, so "3.14159" gives
     * 3.14. Null or unparseable text is caught and gives 0.0.
     */
    public static double roundPrice(String price) {
        double price1 = 0.00;
        try {
            BigDecimal bPrice = new BigDecimal(Double.parseDouble(price));
            price1 = bPrice.setScale(2, RoundingMode.HALF_UP).doubleValue();

        } catch (Exception e) {
            price1 = 0.00;
        }
        return price1;
    }

    public static String formatPriceYuan(String price) {
        return "￥ " + roundPrice(price);
    }

    /**
     * A null decimal throws inside the try and gives "0". Other values print through float, so
     * very long decimals can lose digits.
     */
    public static String decimalToString(BigDecimal decimal) {
        try {
            return String.valueOf(decimal.floatValue());
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Scaling an int changes nothing, so the result is price / 100.0 printed as a double. For
     * example, 1999 gives "19.99" and 1000 gives "10.0".
     */
    public static String fenToYuan(int price) {
        double yuan = 0.00;
        try {
            yuan = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).doubleValue() / 100.0;
        } catch (Exception e) {

        }
        return "" + yuan;
    }

    /**
     * Same conversion as fenToYuan, with the 元 suffix.
     */
    public static String fenToYuanText(int price) {
        double yuan = 0.00;
        try {
            yuan = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).doubleValue() / 100.0;
        } catch (Exception e) {

        }
        return yuan + "元";
    }

    public static String formatCopies(int copies) {
        return copies + "份";
    }

    public static String formatPeopleCount(int allPaper) {
        return allPaper + "人";
    }

    /**
     * DIAG_EXPERT and DIAG_ROOM share one label, and diagTypeColor and diagTypeDrawable group them
     * the same way.
     */
    public static String diagTypeText(String diagType) {
        if ("DIAG_FAST".equals(diagType)) {
            return "快速问诊";
        } else if ("DIAG_EXPERT".equals(diagType) || "DIAG_ROOM".equals(diagType)) {
            return "专家问诊";
        } else {
            return "";
        }
    }

    public static int diagTypeColor(String diagType) {
        if ("DIAG_FAST".equals(diagType)) {
            return AppContext.getContext().getResources().getColor(R.color.fskText);
        } else if ("DIAG_EXPERT".equals(diagType) || "DIAG_ROOM".equals(diagType)) {
            return AppContext.getContext().getResources().getColor(R.color.diagExpertText);
        } else {
            return AppContext.getContext().getResources().getColor(R.color.colorPrimary);
        }
    }

    public static Drawable diagTypeDrawable(String diagType) {
        if ("DIAG_FAST".equals(diagType)) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.shape_fsk_tv_17);
        } else if ("DIAG_EXPERT".equals(diagType) || "DIAG_ROOM".equals(diagType)) {
            return AppContext.getContext().getResources().getDrawable(R.drawable.shape_diag_expert_tv_17);
        } else {
            return AppContext.getContext().getResources().getDrawable(R.color.round_color);
        }
    }


    public static String sampleTypeLabel(String docDepartment) {
        return "样本种类：" + orEmpty(docDepartment);
    }

    public static String consultCountdownText(long countDownTime) {
        return "会诊倒计时：" + DateUtils.formatRemainingTime(countDownTime);
    }

    public static String cumulativeOrderCount(int totalOrderCount) {
        return "累计订单 " + totalOrderCount;
    }

    /**
     * type 1, 2 and 3 select NORMAL, PHONE and VIDEO entries. The loop does not stop at a match,
     * so the last matching entry wins. A null list throws inside the try, and the method returns
     * "".
     */
    public static String diagPrice(List<UserSetBean.UserSetInfo.DiagCostSetEntityBean> diagCostList, int type) {

        String cost = "";
        try {
            for (int i = 0; i < diagCostList.size(); i++) {
                if ("NORMAL".equals(diagCostList.get(i).diagType) && type == 1) {
                    cost = orEmpty(diagCostList.get(i).price);
                } else if ("PHONE".equals(diagCostList.get(i).diagType) && type == 2) {
                    cost = orEmpty(diagCostList.get(i).price);
                } else if ("VIDEO".equals(diagCostList.get(i).diagType) && type == 3) {
                    cost = orEmpty(diagCostList.get(i).price);
                }
            }
        }catch (Exception e){

        }
        return cost;
    }

    /**
     * Checks a single settings bean. Type 1 must pair with IMAGE and type 2 with ECG, so any other
     * pairing or a null bean gives false.
     */
    public static boolean isReportOpen(UserSetBean.UserSetInfo.ReportAnswerSetBean reportAnswerSetBeans, int type) {
        boolean result = false;
        try {
            if (reportAnswerSetBeans != null) {
                if ("IMAGE".equals(reportAnswerSetBeans.reportAnswerType) && type == 1) {
                    result = isOpen(reportAnswerSetBeans.report);
                } else if ("ECG".equals(reportAnswerSetBeans.reportAnswerType) && type == 2) {
                    result = isOpen(reportAnswerSetBeans.report);
                } else {
                    result = false;
                }
            }
        } catch (Exception e) {

        }
        return result;
    }
    /**
     * Uses the same codes as departmentName but returns the shorter names without the department
     * suffix.
     */
    public static String diagTypeName(String diagType){
        if (orEmpty(diagType).equals("FSK")) {
            return "放射";
        }
        if (orEmpty(diagType).equals("CSK")) {
            return "超声";
        }
        if (orEmpty(diagType).equals("JYK")) {
            return "检验";
        }
        if (orEmpty(diagType).equals("XDK")) {
            return "心电";
        }
        return "";
    }
    /**
     * Unlike diagPrice, this returns at the first entry that matches the type. No match, a null
     * list or an unknown type gives false.
     */
    public static boolean isDiagSwitchOn(List<UserSetBean.UserSetInfo.DiagCostSetEntityBean> diagSwitchList, int type) {
        boolean result = false;
        try {
            for (int i = 0; i < diagSwitchList.size(); i++) {
                if ("NORMAL".equals(diagSwitchList.get(i).diagType) && type == 1) {
                    return isOpen(diagSwitchList.get(i).diagSwitch);
                } else if ("PHONE".equals(diagSwitchList.get(i).diagType) && type == 2) {
                    return isOpen(diagSwitchList.get(i).diagSwitch);
                } else if ("VIDEO".equals(diagSwitchList.get(i).diagType) && type == 3) {
                    return isOpen(diagSwitchList.get(i).diagSwitch);
                }
            }
        } catch (Exception e) {

        }
        return result;
    }
    /**
     * Only the exact lowercase "open" counts as on; null gives false.
     */
    public static boolean isOpen(String diagSwitch) {
        if ("open".equals(diagSwitch)) {
            return true;
        } else {
            return false;
        }
    }

    public static String priceUnitText(String minute) {
        return "元/" + minute;
    }

    /**
     * Same type-to-entry matching as diagPrice, with the last match winning. The minute value is
     * concatenated as-is between the unit prefix and 分钟.
     */
    public static String diagCostLabel(List<UserSetBean.UserSetInfo.DiagCostSetEntityBean> diagCostList, int type) {

        String cost = "";
        try {
            for (int i = 0; i < diagCostList.size(); i++) {
                if ("NORMAL".equals(diagCostList.get(i).diagType) && type == 1) {
                    cost = "元/" + diagCostList.get(i).minute+"分钟";
                } else if ("PHONE".equals(diagCostList.get(i).diagType) && type == 2) {
                    cost = "元/" + diagCostList.get(i).minute+"分钟";
                } else if ("VIDEO".equals(diagCostList.get(i).diagType) && type == 3) {
                    cost = "元/" + diagCostList.get(i).minute+"分钟";
                }
            }
        }catch (Exception e){

        }
        return cost;
    }

    public static String checkItemLabel(String docDepartment) {
        return "检查项目："+orEmpty(docDepartment);
    }

    public static String conditionDescLabel(String docCondition) {
        return "病情描述："+orEmpty(docCondition);
    }

    public static String intToString(int broadcastCount) {
        return broadcastCount+"";
    }

    /**
     * An expiry already past gives "0分钟". Otherwise the remaining milliseconds are truncated to
     * whole minutes, so 119999 ms shows "1分钟".
     */
    public static String formatRemainingMinutes(long expireTime) {
        long currentTime = System.currentTimeMillis();
        if(currentTime>expireTime){
            return "0分钟";
        }
        long diff = expireTime - currentTime;
        return (diff / 1000 / 60)+"分钟";
    }

    /**
     * Null or empty text gives the default friend-request text instead of an empty quote.
     */
    public static String friendMessage(String messages) {
        if (TextUtils.isEmpty(messages)) {
            return "请求添加你为好友";
        }
        return "对方留言：" + messages;
    }

    /**
     * An empty phone falls back to the logged-in user's phone passed through ToolUtil.maskMiddle,
     * which requires AppState.userInfo to be set.
     */
    public static String defaultPhone(String phone) {
        return TextUtils.isEmpty(phone) ?  "" + ToolUtil.maskMiddle(AppState.userInfo.userPhone) :  phone;
    }

    public static String formatStartTime(long startTime) {
        return DateUtils.formatDateTime(startTime);
    }

    /**
     * The department code is turned into a name first. An unknown code gives "", so only the
     * hospital name is shown, with no empty parentheses.
     */
    public static String formatHospitalDept(String hospitalName, String deptCode) {
        return appendParenthesized(hospitalName, departmentName(deptCode));
    }
}
