// Stand-in for the app's backend: accounts (SMS code and password login, profile, certification,
// phone binding), settings, hospitals, doctors, feedback, common phrases, reminders and the app
// version (account-api, message-api).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {

    static final String USER_FIELDS = "deptName goodAt openId hospitalName iconUrl id idCard identBack identFront"
            + " jobTitle jobTitleCert practiceCert name remark specialty userPhone userType verifiedStatus breastplate roles";
    private static final String DOCTOR_FIELDS = "age consPrice deptName goodAt hospitalName iconUrl id idCard jobTitle"
            + " medicalType name sexType specialty userPhone userType label";
    private static final String USER_SET_FIELDS = "adult baby cons consPrice createBy diag diagFast man id reportAnswer"
            + " reportType woman reportAnswerSet diagFastSet diagCostSetEntity followUpSet";
    private static final String[] SWITCHES = {"adult", "baby", "cons", "diag", "diagFast", "man", "woman", "reportAnswer"};

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.openRoute("POST", "message-api/sms/code", this::sendCode);
        s.openRoute("POST", "account-api/login/code", this::loginByCode);
        s.openRoute("POST", "account-api/login/password", this::loginByPassword);
        s.route("GET", "account-api/user", this::userInfo);
        s.route("POST", "account-api/user/cert", this::certification);
        s.route("PUT", "account-api/user/phone", this::bindPhone);
        s.route("GET", "account-api/hospital/dept", c -> hospitals());
        s.route("GET", "account-api/set/global", this::globalSet);
        s.route("GET", "account-api/set/user", c -> Store.ok(Store.pick(userSet(c.user), USER_SET_FIELDS)));
        s.route("PUT", "account-api/set/user", this::submitUserSet);
        s.route("POST", "account-api/feedback", this::feedback);
        s.route("GET", "account-api/version", this::version);
        s.route("POST", "account-api/msg/remind", this::remind);
        s.route("GET", "account-api/msg/room", this::urgeRoomPatient);
        s.route("GET", "account-api/doctor", this::selectDoctor);
        s.route("GET", "account-api/sentence", this::sentences);
        s.route("POST", "account-api/sentence", this::addSentence);
        s.route("PUT", "account-api/sentence", this::updateSentence);
        s.route("DELETE", "account-api/sentence", this::deleteSentence);
    }

    static JsonObject userJson(JsonObject user) {
        JsonObject o = Store.pick(user, USER_FIELDS);
        o.addProperty("id", Store.str(user, "id"));
        return o;
    }

    // ---- SMS code and login

    private static String phone(Call c) throws IOException {
        String phone = c.opt("userPhone");
        if (phone.isEmpty()) {
            throw Call.refuse("请输入手机号");
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw Call.refuse("手机号格式错误");
        }
        return phone;
    }

    private Object sendCode(Call c) throws IOException {
        String phone = phone(c);
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        // The code reaches no phone: it is only printed to this server's console and kept in
        // smsCodes until checkCode matches it or a newer code for the same phone replaces it.
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return Store.ok();
    }

    /** The code sent to this phone is used up by a right guess; a wrong one leaves it. */
    private void checkCode(String phone, String code) {
        String sent = store.smsCodes.get(phone);
        if (sent == null) {
            throw Call.refuse("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw Call.refuse("验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    private Object loginByCode(Call c) throws IOException {
        String phone = phone(c);
        String code = c.need("code");
        if (!c.opt("userType").isEmpty() && !c.opt("userType").equals("DOCTOR")) {
            throw Call.refuse("账号类型错误");
        }
        checkCode(phone, code);
        JsonObject user = null;
        for (JsonObject u : store.where("users", u -> Store.is(u, "userType", "DOCTOR"))) {
            if (Store.is(u, "userPhone", phone)) {
                user = u;
            }
        }
        if (user == null) {
            throw Call.refuse("该手机号未注册医生账号");
        }
        user.addProperty("lastDevice", c.opt("deviceBrand") + " " + c.opt("deviceType") + " " + c.opt("operatingSystem"));
        return loggedIn(user);
    }

    private Object loginByPassword(Call c) throws IOException {
        String account = c.need("account");
        String password = c.need("password");
        for (JsonObject u : store.where("users", u -> Store.is(u, "userType", "DOCTOR"))) {
            if ((Store.is(u, "account", account) || Store.is(u, "userPhone", account))
                    && Store.is(u, "password", password)) {
                return loggedIn(u);
            }
        }
        throw Call.refuse("账号或密码错误");
    }

    private JsonObject loggedIn(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issueToken(Store.num(user, "id")));
        data.add("user", userJson(user));
        return Store.ok(data);
    }

    // ---- account

    private Object userInfo(Call c) {
        String id = c.q("userId").isEmpty() ? String.valueOf(c.user) : c.q("userId");
        JsonObject user = store.find("users", "id", id);
        if (user == null || !Store.is(user, "userType", "DOCTOR")) {
            throw Call.refuse("用户不存在");
        }
        return Store.ok(userJson(user));
    }

    private Object certification(Call c) throws IOException {
        c.mustBeMe(c.need("applyId"), "认证账号");
        if (!c.opt("userType").equals("DOCTOR")) {
            throw Call.refuse("账号类型错误");
        }
        JsonObject me = c.me();
        if (Store.is(me, "verifiedStatus", "okAuth") || Store.is(me, "verifiedStatus", "inAuth")) {
            throw Call.refuse(Store.is(me, "verifiedStatus", "okAuth") ? "您已通过认证" : "认证资料审核中，请耐心等候");
        }
        String idCard = c.need("idCard");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw Call.refuse("身份证号格式错误");
        }
        for (String f : new String[]{"name", "hospitalName", "deptName", "jobTitle", "practiceCert", "jobTitleCert", "iconUrl"}) {
            me.addProperty(f, c.need(f));
        }
        for (String f : new String[]{"goodAt", "specialty", "occupation", "breastplate"}) {
            me.addProperty(f, c.opt(f));
        }
        me.addProperty("idCard", idCard);
        me.addProperty("verifiedStatus", "inAuth");
        JsonObject record = c.obj().deepCopy();
        record.addProperty("submitTime", Store.now());
        store.array("certifications").add(record);
        return Store.ok();
    }

    private Object bindPhone(Call c) throws IOException {
        String phone = phone(c);
        if (!store.where("users", u -> Store.is(u, "userPhone", phone)).isEmpty()) {
            throw Call.refuse("该手机号已绑定其他账号");
        }
        checkCode(phone, c.need("code"));
        c.me().addProperty("userPhone", phone);
        return Store.ok();
    }

    private Object hospitals() {
        JsonObject data = new JsonObject();
        data.add("hospitalName", store.array("hospitals").deepCopy());
        data.add("deptName", store.array("depts").deepCopy());
        data.add("jobTitle", store.array("jobTitles").deepCopy());
        return Store.ok(data);
    }

    // ---- settings

    /** The global settings of a job title, or the general ones. */
    JsonObject globalSet(String jobTitle) {
        JsonObject general = null;
        for (JsonObject g : store.all("globalSets")) {
            if (Store.is(g, "jobTitle", jobTitle)) {
                return g;
            }
            if (Store.is(g, "jobTitle", "")) {
                general = g;
            }
        }
        return general;
    }

    private Object globalSet(Call c) {
        JsonObject set = Store.pick(globalSet(c.q("jobTitle")), "diagFastSet consSet diagMsgSet diagCostSet reportAnswerSet");
        set.addProperty("jobTitle", c.q("jobTitle"));
        return Store.ok(set);
    }

    /** The doctor's own settings; a doctor who never saved any starts with everything closed. */
    JsonObject userSet(long doctorId) {
        JsonObject set = store.find("userSets", "createBy", String.valueOf(doctorId));
        if (set == null) {
            JsonObject global = globalSet(Store.str(store.user(doctorId), "jobTitle"));
            set = new JsonObject();
            set.addProperty("id", store.newId());
            set.addProperty("createBy", doctorId);
            for (String s : SWITCHES) {
                set.addProperty(s, "close");
            }
            set.addProperty("reportType", "NO");
            set.addProperty("consPrice", low(global.getAsJsonObject("consSet")));
            JsonObject fast = new JsonObject();
            fast.addProperty("price", low(global.getAsJsonObject("diagFastSet")));
            set.add("diagFastSet", fast);
            JsonArray costs = new JsonArray();
            for (JsonElement e : global.getAsJsonArray("diagCostSet")) {
                JsonObject cost = Store.pick(e.getAsJsonObject(), "diagType minute");
                cost.addProperty("price", low(e.getAsJsonObject()));
                cost.addProperty("diagSwitch", "close");
                costs.add(cost);
            }
            set.add("diagCostSetEntity", costs);
            JsonObject follow = new JsonObject();
            follow.addProperty("followUp", "close");
            set.add("followUpSet", follow);
            store.array("userSets").add(set);
        }
        return set;
    }

    private static String low(JsonObject priced) {
        return Store.str(priced, "price").split("-")[0];
    }

    /** Refuses a price outside the "low-high" range (or other than the single value) allowed. */
    private static void checkPrice(String price, String range, String what) {
        if (price.isEmpty()) {
            return;
        }
        String[] bounds = range.split("-");
        try {
            double p = Double.parseDouble(price);
            double lo = Double.parseDouble(bounds[0]);
            double hi = Double.parseDouble(bounds[bounds.length - 1]);
            if (p >= lo && p <= hi) {
                return;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw Call.refuse(what + "价格须在 " + range + " 元之间");
    }

    private Object submitUserSet(Call c) throws IOException {
        JsonObject me = c.me();
        if (!Store.is(me, "verifiedStatus", "okAuth")) {
            throw Call.refuse("请先完成医生认证");
        }
        JsonObject sent = c.obj();
        for (String s : SWITCHES) {
            String v = Store.str(sent, s);
            if (!v.equals("open") && !v.equals("close")) {
                throw Call.refuse("设置项 " + s + " 无效");
            }
        }
        JsonObject global = globalSet(Store.str(me, "jobTitle"));
        checkPrice(Store.str(sent, "consPrice"), Store.str(global.getAsJsonObject("consSet"), "price"), "会诊");
        JsonObject fast = sent.has("diagFastSet") && sent.get("diagFastSet").isJsonObject() ? sent.getAsJsonObject("diagFastSet") : null;
        checkPrice(Store.str(fast, "price"), Store.str(global.getAsJsonObject("diagFastSet"), "price"), "快速问诊");
        if (sent.has("diagCostSetEntity") && sent.get("diagCostSetEntity").isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray("diagCostSetEntity")) {
                JsonObject cost = e.getAsJsonObject();
                for (JsonElement g : global.getAsJsonArray("diagCostSet")) {
                    if (Store.is(g.getAsJsonObject(), "diagType", Store.str(cost, "diagType"))) {
                        checkPrice(Store.str(cost, "price"), Store.str(g.getAsJsonObject(), "price"), "问诊");
                    }
                }
            }
        }
        if (sent.has("reportAnswerSet") && sent.get("reportAnswerSet").isJsonObject()) {
            JsonObject report = sent.getAsJsonObject("reportAnswerSet");
            for (JsonElement g : global.getAsJsonArray("reportAnswerSet")) {
                if (Store.is(g.getAsJsonObject(), "reportAnswerType", Store.str(report, "reportAnswerType"))) {
                    checkPrice(Store.str(report, "price"), Store.str(g.getAsJsonObject(), "price"), "报告解读");
                }
            }
        }
        JsonObject stored = userSet(c.user);
        JsonObject saved = Store.pick(sent, USER_SET_FIELDS);
        saved.add("id", stored.get("id"));
        saved.addProperty("createBy", c.user);
        store.remove("userSets", stored);
        store.array("userSets").add(saved);
        return Store.ok();
    }

    // ---- feedback, version, reminders

    private Object feedback(Call c) throws IOException {
        JsonObject record = new JsonObject();
        record.addProperty("userId", c.user);
        record.addProperty("userPhone", c.need("userPhone"));
        record.addProperty("opinion", c.need("opinion"));
        record.addProperty("createTime", Store.now());
        store.array("feedback").add(record);
        return Store.ok();
    }

    /** The version published last for the system and app type. */
    private Object version(Call c) {
        String system = c.needQ("systemName");
        String appType = c.needQ("appType");
        JsonObject latest = null;
        for (JsonObject v : store.all("versions")) {
            if (Store.str(v, "systemName").equalsIgnoreCase(system) && Store.is(v, "appType", appType)) {
                latest = v;
            }
        }
        if (latest == null) {
            throw Call.refuse("暂无版本信息");
        }
        JsonObject data = Store.pick(latest, "appVersion fileSize isForce appType systemName appDescribe");
        data.addProperty("url", FileRoutes.apkUrl(c, latest));
        return Store.ok(data);
    }

    /** A reminder SMS to the patient of one of the doctor's orders. */
    private Object remind(Call c) throws IOException {
        if (!c.need("userType").equals("PATIENT")) {
            throw Call.refuse("提醒对象错误");
        }
        JsonObject order = OrderRoutes.myOrder(c, c.need("applyId"));
        if (!Store.is(order, "finishType", "DOING")) {
            throw Call.refuse("订单已结束，无需提醒");
        }
        return sms(Store.str(store.user(Store.num(order, "treaterId")), "userPhone"), Store.str(order, "applyId"), "问诊提醒");
    }

    /** Urges a patient of the doctor's diagnosis room to come in. */
    private Object urgeRoomPatient(Call c) {
        JsonObject room = OrderRoutes.myOrder(c, c.needQ("applyId"));
        String phone = c.needQ("userPhone");
        for (JsonElement e : room.getAsJsonArray("roomUser")) {
            if (Store.is(store.user(Store.num(e.getAsJsonObject(), "userId")), "userPhone", phone)) {
                return sms(phone, Store.str(room, "applyId"), "问诊室催促");
            }
        }
        throw Call.refuse("该患者不在问诊室中");
    }

    private Object sms(String phone, String applyId, String kind) {
        JsonObject record = new JsonObject();
        record.addProperty("userPhone", phone);
        record.addProperty("applyId", applyId);
        record.addProperty("kind", kind);
        record.addProperty("createTime", Store.now());
        store.array("reminders").add(record);
        System.out.println("[stand-in server] SMS " + kind + " to " + phone + " for order " + applyId);
        return Store.ok();
    }

    // ---- doctors for a remote consultation

    private Object selectDoctor(Call c) {
        int[] paging = c.paging();
        JsonObject me = c.me();
        String hospital = c.q("hospitalName");
        if (c.q("hasHospital").equals("YES") && hospital.isEmpty()) {
            hospital = Store.str(me, "hospitalName");
        }
        String dept = c.q("deptName");
        String name = c.q("name");
        String text = c.q("searchText");
        double min = price(c.q("minPrice"), 0);
        double max = price(c.q("maxPrice"), Double.MAX_VALUE);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : store.where("users", u -> Store.is(u, "userType", "DOCTOR") && Store.is(u, "verifiedStatus", "okAuth"))) {
            double p = price(Store.str(d, "consPrice"), 0);
            if (Store.num(d, "id") == c.user
                    || (!hospital.isEmpty() && !Store.is(d, "hospitalName", hospital))
                    || (!dept.isEmpty() && !Store.is(d, "deptName", dept))
                    || !Store.contains(d, "name", name)
                    || p < min || p > max
                    || !(Store.contains(d, "name", text) || Store.contains(d, "hospitalName", text)
                    || Store.contains(d, "deptName", text) || Store.contains(d, "goodAt", text))) {
                continue;
            }
            found.add(Store.pick(d, DOCTOR_FIELDS));
        }
        return Store.page(found, paging);
    }

    private static double price(String text, double otherwise) {
        try {
            return text.isEmpty() ? otherwise : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw Call.refuse("价格格式错误");
        }
    }

    // ---- common phrases

    private Object sentences(Call c) {
        c.mustBeMe(c.needQ("doctorId"), "医生");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.where("sentences", s -> Store.num(s, "doctorId") == c.user)) {
            list.add(Store.pick(s, "sentenceId sentence"));
        }
        return Store.ok(Store.list(list));
    }

    private static String sentenceText(Call c) throws IOException {
        String text = c.need("sentence");
        if (text.length() > 200) {
            throw Call.refuse("常用语不能超过200字");
        }
        return text;
    }

    private Object addSentence(Call c) throws IOException {
        c.mustBeMe(c.need("doctorId"), "医生");
        JsonObject s = new JsonObject();
        s.addProperty("sentenceId", store.newId());
        s.addProperty("doctorId", c.user);
        s.addProperty("sentence", sentenceText(c));
        store.array("sentences").add(s);
        return Store.ok();
    }

    private JsonObject mySentence(Call c, String sentenceId) {
        JsonObject s = store.find("sentences", "sentenceId", sentenceId);
        if (s == null || Store.num(s, "doctorId") != c.user) {
            throw Call.refuse("常用语不存在");
        }
        return s;
    }

    private Object updateSentence(Call c) throws IOException {
        c.mustBeMe(c.need("doctorId"), "医生");
        mySentence(c, c.need("sentenceId")).addProperty("sentence", sentenceText(c));
        return Store.ok();
    }

    private Object deleteSentence(Call c) {
        c.mustBeMe(c.needQ("doctorId"), "医生");
        store.remove("sentences", mySentence(c, c.needQ("sentenceId")));
        return Store.ok();
    }
}
