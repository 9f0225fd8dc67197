// Stand-in for the app's backend: the doctor's orders, i.e. quick and specialist consultations
// (DIAG_FAST, DIAG_EXPERT), diagnosis rooms (DIAG_ROOM), report reading (REPORT_ANSWER) and remote
// consultations between doctors (CONS), and their workflow steps (business-api, workflow-api).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class OrderRoutes {

    private static final String DIAG_LIST = "id applyId applyName applyType age iconUrl userPhone archiveIds diseasesDesc"
            + " treater treaterId startTime sexType diagPrice createBy createTime endTime finishType";
    private static final String DIAG_INFO = DIAG_LIST + " userId diagStatus diseasesSummary diagResult treatSuggest"
            + " userName treaterImg patientIconUrl report";
    private static final String DIAG_RECORD = "applyType applyId applyName sexType age treater treaterId people startTime"
            + " maatNumber archiveNum reportNum diseasesDesc endTime createBy createTime fromId finishType iconUrl"
            + " createName roomEndTime";
    private static final String ROOM = "fromId roomStatus applyId applyName doctorId doctorName startTime endTime wayType"
            + " applyType createBy createTime deptName hospitalName doctorPhone roomUser";
    private static final String REPORT_ANSWER = "report age applyId applyName applyType createBy deptName doctorId"
            + " doctorName finishType hospitalName id idCard problemDesc reportId reportPrice reportResult sexType"
            + " treater treaterId";
    private static final String CONS_REMOTE = "id applyId groupId endTime consType applyDoctorId applyDoctorName"
            + " treaterId treater applyType applyGoal applyName finishType age idCard sexType userPhone deptName"
            + " hospitalName jobTitle applyDoctorIconUrl applyDoctorUserPhone patientIconUrl price consResult"
            + " consResultTime dollar reportIds report consDoctor";
    private static final String CONS_INFO = CONS_REMOTE + " flowId records";
    static final String REPORT_INFO = "buyStatus deptCode dueDate hospitalCode hospitalName id idCard inspectionTime"
            + " primaryKey reportPrice reportTag suffererName treateName treaterId";

    private final Store store;

    OrderRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.route("GET", "business-api/all", c -> list(c, o -> true, DIAG_LIST));
        s.route("GET", "business-api/diag", c -> list(c, OrderRoutes::isDiag, DIAG_LIST));
        s.route("GET", "business-api/diag/diagOrderList", this::waitingQuickOrders);
        s.route("PUT", "business-api/diag/diagOrder", this::acceptQuickOrder);
        s.route("PUT", "business-api/diag", this::writeDiagnosis);
        s.route("GET", "business-api/diag/applyId", c -> Store.ok(view(myDiag(c, c.needQ("applyId")), DIAG_INFO)));
        s.route("GET", "business-api/diag/fromId", this::diagByFromId);
        s.route("GET", "business-api/diag/room/roomDoing", c -> records(c, false));
        s.route("GET", "business-api/diag/room/roomDoneAll", c -> records(c, true));
        s.route("GET", "business-api/diag/room/applyId", c -> Store.ok(view(myRoom(c, c.needQ("applyId")), ROOM)));
        s.route("PUT", "business-api/diag/room", this::writeRoomDiagnosis);
        s.route("POST", "business-api/diag/room/nextPatient", this::nextPatient);
        s.route("GET", "business-api/report", c -> list(c, o -> Store.is(o, "applyType", "REPORT_ANSWER"), REPORT_ANSWER));
        s.route("PUT", "business-api/report", this::writeReportResult);
        s.route("GET", "business-api/report/applyId", c -> Store.ok(view(myOrder(c, c.needQ("applyId"), "REPORT_ANSWER"), REPORT_ANSWER)));
        s.route("GET", "business-api/cons/applyId", c -> Store.ok(view(myOrder(c, c.needQ("applyId"), "CONS"), CONS_INFO)));
        s.route("GET", "business-api/cons/iCons", c -> list(c, o -> Store.is(o, "applyType", "CONS"), CONS_REMOTE));
        s.route("GET", "business-api/cons", c -> list(c, o -> Store.is(o, "applyType", "CONS")
                && (Store.contains(o, "treater", c.q("applyName")) || Store.contains(o, "applyDoctorName", c.q("applyName"))), CONS_REMOTE));
        s.route("POST", "business-api/cons", this::submitCons);
        s.route("PUT", "business-api/cons", this::writeConsOpinion);
        s.route("POST", "workflow-api/apply/finish", this::finish);
        s.route("POST", "workflow-api/apply/cancel", this::finish);
        s.route("POST", "workflow-api/apply/closeRoom", this::closeRoom);
        s.route("POST", "workflow-api/flow/opinion", this::flowOpinion);
    }

    private static boolean isDiag(JsonObject order) {
        return Store.is(order, "applyType", "DIAG_FAST") || Store.is(order, "applyType", "DIAG_EXPERT");
    }

    /** Whether the doctor takes part in the order: its doctor, or a doctor asked to a consultation. */
    static boolean isParty(JsonObject order, long doctorId) {
        if (Store.num(order, "doctorId") == doctorId) {
            return true;
        }
        if (order.has("consDoctor")) {
            for (JsonElement e : order.getAsJsonArray("consDoctor")) {
                if (Store.num(e.getAsJsonObject(), "acceptId") == doctorId) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonObject myOrder(Call c, String applyId, String... types) {
        JsonObject order = c.store.find("orders", "applyId", applyId);
        if (order == null || !isParty(order, c.user)
                || (types.length > 0 && !Store.is(order, "applyType", types[0]))) {
            throw Call.refuse("订单不存在");
        }
        return order;
    }

    private static JsonObject myDiag(Call c, String applyId) {
        JsonObject order = myOrder(c, applyId);
        if (!isDiag(order)) {
            throw Call.refuse("订单不存在");
        }
        return order;
    }

    private JsonObject myRoom(Call c, String applyId) {
        return myOrder(c, applyId, "DIAG_ROOM");
    }

    private static void mustBeDoing(JsonObject order) {
        if (!Store.is(order, "finishType", "DOING")) {
            throw Call.refuse(Store.is(order, "finishType", "DONE") ? "订单已完结" : "订单未开始");
        }
    }

    // ---- shaping an order into its beans

    /** The patient's reports named in "k1;k2". */
    JsonArray reports(String reportIds) {
        JsonArray list = new JsonArray();
        for (String key : reportIds.split(";")) {
            JsonObject report = store.find("reports", "primaryKey", key.trim());
            if (report != null) {
                list.add(reportInfo(report));
            }
        }
        return list;
    }

    JsonObject reportInfo(JsonObject report) {
        JsonObject patient = store.user(Store.num(report, "treaterId"));
        JsonObject o = Store.pick(report, REPORT_INFO);
        o.add("suffererName", patient.get("name"));
        o.add("idCard", patient.get("idCard"));
        return o;
    }

    /** Fills in a copy of the order what it refers to: patient, doctors and reports. */
    private JsonObject expand(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.add("fromId", order.get("id"));
        JsonObject patient = store.user(Store.num(order, "treaterId"));
        if (patient != null) {
            o.add("treater", patient.get("name"));
            o.add("userName", patient.get("name"));
            o.add("userId", patient.get("id"));
            o.add("createBy", patient.get("id"));
            o.add("createName", patient.get("name"));
            o.add("patientIconUrl", patient.get("iconUrl"));
            o.add("iconUrl", patient.get("iconUrl"));
            for (String f : new String[]{"userPhone", "idCard", "sexType", "age"}) {
                o.add(f, patient.get(f));
            }
        }
        JsonObject doctor = store.user(Store.num(order, "doctorId"));
        if (doctor != null) {
            o.add("doctorName", doctor.get("name"));
            o.add("doctorPhone", doctor.get("userPhone"));
            for (String f : new String[]{"hospitalName", "deptName", "jobTitle"}) {
                o.add(f, doctor.get(f));
            }
            if (Store.is(order, "applyType", "CONS")) {
                o.add("applyDoctorId", doctor.get("id"));
                o.add("applyDoctorName", doctor.get("name"));
                o.add("applyDoctorIconUrl", doctor.get("iconUrl"));
                o.add("applyDoctorUserPhone", doctor.get("userPhone"));
                o.addProperty("dollar", new BigDecimal(Store.num(order, "price")).movePointLeft(2).toPlainString());
            }
        }
        JsonArray reports = reports(Store.str(order, "reportIds"));
        o.add("report", reports);
        o.addProperty("reportNum", reports.size());
        if (Store.is(order, "applyType", "REPORT_ANSWER")) {
            JsonObject report = store.find("reports", "primaryKey", Store.str(order, "reportId"));
            o.add("report", report == null ? null : reportInfo(report));
        }
        JsonArray archiveIds = new JsonArray();
        for (JsonElement report : reports) {
            archiveIds.add(report.getAsJsonObject().get("primaryKey"));
        }
        o.add("archiveIds", archiveIds);
        o.addProperty("archiveNum", archiveIds.size());
        if (order.has("consDoctor")) {
            JsonArray doctors = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("consDoctor")) {
                JsonObject d = store.user(Store.num(e.getAsJsonObject(), "acceptId"));
                JsonObject cd = Store.pick(d, "deptName goodAt hospitalName iconUrl jobTitle sexType specialty userPhone");
                cd.add("acceptName", d.get("name"));
                for (String f : new String[]{"acceptId", "consOpinion", "createTime", "price"}) {
                    cd.add(f, e.getAsJsonObject().get(f));
                }
                doctors.add(cd);
            }
            o.add("consDoctor", doctors);
            JsonArray records = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("records")) {
                records.add(Store.pick(e.getAsJsonObject(), "handlerId recordId"));
            }
            o.add("records", records);
        }
        if (order.has("roomUser")) {
            JsonArray users = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("roomUser")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                JsonObject p = store.user(Store.num(u, "userId"));
                u.add("applyId", order.get("applyId"));
                u.add("treater", p.get("name"));
                u.add("treaterId", p.get("id"));
                for (String f : new String[]{"iconUrl", "sexType", "age", "userPhone"}) {
                    u.add(f, p.get(f));
                }
                u.addProperty("dollarPrice", Store.str(u, "diagPrice"));
                u.add("report", reports(Store.str(u, "reportIds")));
                users.add(Store.pick(u, "fromSonId applyId userId treater treaterId iconUrl sexType age diseasesDesc"
                        + " diagPrice treaterImg diseasesSummary treatSuggest userStatus userPhone report diagResult"
                        + " handleTime dollarPrice reportIds"));
            }
            o.add("roomUser", users);
            o.addProperty("maatNumber", users.size());
        }
        return o;
    }

    private JsonObject view(JsonObject order, String fields) {
        return Store.pick(expand(order), fields);
    }

    // ---- lists

    /** The doctor's orders passing the test and the query's applyType, applyName and applyFinishType, newest first. */
    private Object list(Call c, Predicate<JsonObject> test, String fields) {
        int[] paging = c.paging();
        String type = c.q("applyType");
        String name = c.q("applyName");
        String finish = c.q("applyFinishType").toUpperCase();
        List<JsonObject> orders = store.where("orders", o -> isParty(o, c.user) && test.test(expand(o))
                && (type.isEmpty() || Store.is(o, "applyType", type))
                && (name.isEmpty() || Store.is(o, "applyType", "CONS") || Store.is(o, "applyName", name))
                && (finish.isEmpty() || Store.is(o, "finishType", finish)));
        orders.sort(Store.newestFirst("createTime"));
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject o : orders) {
            shaped.add(view(o, fields));
        }
        return Store.page(shaped, paging);
    }

    /** Quick consultations no doctor has taken yet, of one kind of patient (applyName ADULT, BABY, WOMAN). */
    private Object waitingQuickOrders(Call c) {
        int[] paging = c.paging();
        String kind = c.q("applyName");
        List<JsonObject> orders = store.where("orders", o -> Store.is(o, "applyType", "DIAG_FAST")
                && Store.is(o, "finishType", "WAITING") && (kind.isEmpty() || Store.is(o, "applyName", kind)));
        orders.sort(Store.newestFirst("createTime"));
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject o : orders) {
            shaped.add(view(o, DIAG_LIST));
        }
        return Store.page(shaped, paging);
    }

    /**
     * The doctor's rooms going on (the to-do's room tab opens each as a room), or the specialist
     * consultations and rooms done (the history list).
     */
    private Object records(Call c, boolean done) {
        int[] paging = c.paging();
        List<JsonObject> orders = store.where("orders", o -> Store.num(o, "doctorId") == c.user
                && (Store.is(o, "applyType", "DIAG_ROOM") || (done && Store.is(o, "applyType", "DIAG_EXPERT")))
                && (done ? Store.is(o, "finishType", "DONE") : Store.is(o, "finishType", "DOING")));
        orders.sort(Store.newestFirst("createTime"));
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject o : orders) {
            shaped.add(view(o, DIAG_RECORD));
        }
        return Store.page(shaped, paging);
    }

    // ---- quick and specialist consultations

    private Object diagByFromId(Call c) {
        JsonObject order = c.store.find("orders", "id", c.needQ("fromId"));
        boolean waiting = order != null && Store.is(order, "applyType", "DIAG_FAST") && Store.is(order, "finishType", "WAITING");
        if (order == null || !isDiag(order) || !(waiting || isParty(order, c.user))) {
            throw Call.refuse("订单不存在");
        }
        return Store.ok(view(order, DIAG_INFO));
    }

    private Object acceptQuickOrder(Call c) throws IOException {
        JsonObject order = c.store.find("orders", "applyId", c.need("applyId"));
        if (order == null || !Store.is(order, "applyType", "DIAG_FAST")) {
            throw Call.refuse("订单不存在");
        }
        if (!Store.is(order, "finishType", "WAITING")) {
            throw Call.refuse("该订单已被接单");
        }
        if (!Store.is(c.me(), "verifiedStatus", "okAuth")) {
            throw Call.refuse("请先完成医生认证");
        }
        JsonObject set = c.store.find("userSets", "createBy", String.valueOf(c.user));
        String kind = Store.str(order, "applyName").toLowerCase();
        if (set == null || !Store.is(set, "diagFast", "open") || !Store.is(set, kind, "open")) {
            throw Call.refuse("您当前未开启该类患者的快速问诊");
        }
        order.addProperty("doctorId", c.user);
        order.addProperty("finishType", "DOING");
        order.addProperty("startTime", Store.now());
        return Store.ok();
    }

    private static void writeDiagnosisFields(Call c, JsonObject target) throws IOException {
        boolean any = false;
        for (String f : new String[]{"diagResult", "diseasesSummary", "treatSuggest"}) {
            if (!c.opt(f).isEmpty()) {
                target.addProperty(f, c.opt(f));
                any = true;
            }
        }
        if (!any) {
            throw Call.refuse("请填写诊断内容");
        }
    }

    private Object writeDiagnosis(Call c) throws IOException {
        JsonObject order = myDiag(c, c.need("applyId"));
        mustBeDoing(order);
        writeDiagnosisFields(c, order);
        return Store.ok();
    }

    // ---- diagnosis rooms

    private static JsonObject roomUser(JsonObject room, String field, String value) {
        for (JsonElement e : room.getAsJsonArray("roomUser")) {
            if (Store.is(e.getAsJsonObject(), field, value)) {
                return e.getAsJsonObject();
            }
        }
        throw Call.refuse("该患者不在问诊室中");
    }

    private Object writeRoomDiagnosis(Call c) throws IOException {
        JsonObject room = myRoom(c, c.need("applyId"));
        mustBeDoing(room);
        JsonObject user = roomUser(room, "fromSonId", c.need("fromSonId"));
        writeDiagnosisFields(c, user);
        user.addProperty("userStatus", "DONE");
        user.addProperty("handleTime", Store.now());
        return Store.ok();
    }

    private Object nextPatient(Call c) throws IOException {
        JsonObject room = myRoom(c, c.need("applyId"));
        if (Store.is(room, "roomStatus", "DONE")) {
            throw Call.refuse("问诊室已关闭");
        }
        JsonObject user = roomUser(room, "userId", c.need("userId"));
        if (Store.is(user, "userStatus", "DONE")) {
            throw Call.refuse("该患者已完成问诊");
        }
        user.addProperty("userStatus", "DONE");
        user.addProperty("handleTime", Store.now());
        room.addProperty("roomStatus", "DOING");
        return Store.ok();
    }

    private Object closeRoom(Call c) throws IOException {
        JsonObject room = myRoom(c, c.need("applyId"));
        if (Store.is(room, "roomStatus", "DONE")) {
            throw Call.refuse("问诊室已关闭");
        }
        long income = 0;
        for (JsonElement e : room.getAsJsonArray("roomUser")) {
            if (Store.is(e.getAsJsonObject(), "userStatus", "DONE")) {
                income += yuanToFen(Store.str(e.getAsJsonObject(), "diagPrice"));
            }
        }
        room.addProperty("roomStatus", "DONE");
        room.addProperty("finishType", "DONE");
        room.addProperty("roomEndTime", Store.now());
        PayRoutes.addIncome(store, c.user, room, income);
        return Store.ok();
    }

    static long yuanToFen(String yuan) {
        try {
            return new BigDecimal(yuan.isEmpty() ? "0" : yuan).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- report reading

    private Object writeReportResult(Call c) throws IOException {
        JsonObject order = myOrder(c, c.need("applyId"), "REPORT_ANSWER");
        if (!Store.is(order, "id", c.need("fromId"))) {
            throw Call.refuse("订单不存在");
        }
        mustBeDoing(order);
        order.addProperty("reportResult", c.need("reportResult"));
        return Store.ok();
    }

    /** Ends an order of the doctor (finish, or cancel from its chat): report reading once its result is written. */
    private Object finish(Call c) throws IOException {
        JsonObject order = myOrder(c, c.need("applyId"));
        mustBeDoing(order);
        String type = Store.str(order, "applyType");
        if (type.equals("DIAG_ROOM") || (type.equals("CONS") && Store.num(order, "doctorId") != c.user)) {
            throw Call.refuse("无权完结该订单");
        }
        if (type.equals("REPORT_ANSWER") && Store.str(order, "reportResult").isEmpty()) {
            throw Call.refuse("请先提交解读结论");
        }
        endOrder(order);
        return Store.ok();
    }

    private void endOrder(JsonObject order) {
        order.addProperty("finishType", "DONE");
        order.addProperty("endTime", Store.now());
        String type = Store.str(order, "applyType");
        if (type.equals("CONS")) {
            for (JsonElement e : order.getAsJsonArray("consDoctor")) {
                JsonObject d = e.getAsJsonObject();
                PayRoutes.addIncome(store, Store.num(d, "acceptId"), order, yuanToFen(Store.str(d, "price")));
            }
        } else {
            String price = type.equals("REPORT_ANSWER") ? Store.str(order, "reportPrice") : Store.str(order, "diagPrice");
            PayRoutes.addIncome(store, Store.num(order, "doctorId"), order, yuanToFen(price));
        }
    }

    // ---- remote consultations

    private Object submitCons(Call c) throws IOException {
        c.mustBeMe(c.need("applyDoctorId"), "申请医生");
        JsonObject me = c.me();
        JsonObject set = store.find("userSets", "createBy", String.valueOf(c.user));
        if (!Store.is(me, "verifiedStatus", "okAuth") || set == null || !Store.is(set, "cons", "open")) {
            throw Call.refuse("您尚未开通远程会诊");
        }
        String consType = c.need("consType");
        if (!consType.equals("ORDINARY") && !consType.equals("MEDICAL")) {
            throw Call.refuse("会诊类型无效");
        }
        JsonObject patient = store.find("users", "id", c.need("treaterId"));
        if (patient == null || !Store.is(patient, "userType", "PATIENT")) {
            throw Call.refuse("患者不存在");
        }
        String goal = c.need("applyGoal");
        JsonElement asked = c.obj().get("consDoctor");
        if (asked == null || !asked.isJsonArray() || asked.getAsJsonArray().size() == 0) {
            throw Call.refuse("请选择会诊专家");
        }
        long applyId = store.newId();
        JsonArray doctors = new JsonArray();
        JsonArray records = new JsonArray();
        long total = 0;
        for (JsonElement e : asked.getAsJsonArray()) {
            JsonObject d = store.find("users", "id", Store.str(e.getAsJsonObject(), "acceptId"));
            if (d == null || !Store.is(d, "userType", "DOCTOR") || !Store.is(d, "verifiedStatus", "okAuth") || Store.num(d, "id") == c.user) {
                throw Call.refuse("会诊专家无效");
            }
            if (consType.equals("MEDICAL") && !Store.is(d, "hospitalName", Store.str(me, "hospitalName"))) {
                throw Call.refuse("院内会诊只能邀请本院医生");
            }
            JsonObject cd = new JsonObject();
            cd.add("acceptId", d.get("id"));
            cd.add("price", d.get("consPrice"));
            cd.addProperty("createTime", Store.now());
            doctors.add(cd);
            records.add(record(Store.num(d, "id")));
            total += yuanToFen(Store.str(d, "consPrice"));
        }
        records.add(record(c.user));
        if (c.needLong("price") != total) {
            throw Call.refuse("会诊费用不符");
        }
        String reportIds = c.opt("reportIds");
        for (String key : reportIds.isEmpty() ? new String[0] : reportIds.split(";")) {
            JsonObject report = store.find("reports", "primaryKey", key);
            if (report == null || Store.num(report, "treaterId") != Store.num(patient, "id")) {
                throw Call.refuse("报告不存在");
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("applyId", applyId);
        order.addProperty("id", store.newId());
        order.addProperty("applyType", "CONS");
        order.addProperty("consType", consType);
        order.addProperty("finishType", "WAITING");
        order.addProperty("doctorId", c.user);
        order.add("treaterId", patient.get("id"));
        order.addProperty("applyGoal", goal);
        order.addProperty("reportIds", reportIds);
        order.addProperty("price", total);
        order.addProperty("groupId", "cons-" + applyId);
        order.addProperty("flowId", store.newId());
        order.addProperty("createTime", Store.now());
        order.add("consDoctor", doctors);
        order.add("records", records);
        store.array("orders").add(order);
        JsonObject created = new JsonObject();
        created.addProperty("applyId", applyId);
        JsonArray data = new JsonArray();
        data.add(created);
        return Store.ok(data);
    }

    private JsonObject record(long handlerId) {
        JsonObject r = new JsonObject();
        r.addProperty("handlerId", handlerId);
        r.addProperty("recordId", store.newId());
        return r;
    }

    private Object writeConsOpinion(Call c) throws IOException {
        JsonObject order = myOrder(c, c.need("applyId"), "CONS");
        if (!Store.is(order, "id", c.need("fromId"))) {
            throw Call.refuse("订单不存在");
        }
        mustBeDoing(order);
        String side = c.need("doctorType");
        if (side.equals("APPLY")) {
            if (Store.num(order, "doctorId") != c.user) {
                throw Call.refuse("只有申请医生可以填写会诊结论");
            }
            order.addProperty("consResult", c.need("consResult"));
            order.addProperty("consResultTime", Store.now());
        } else if (side.equals("ACCEPT")) {
            String opinion = c.need("consOpinion");
            for (JsonElement e : order.getAsJsonArray("consDoctor")) {
                if (Store.num(e.getAsJsonObject(), "acceptId") == c.user) {
                    e.getAsJsonObject().addProperty("consOpinion", opinion);
                    return Store.ok();
                }
            }
            throw Call.refuse("您不是该会诊的专家");
        } else {
            throw Call.refuse("医生类型无效");
        }
        return Store.ok();
    }

    /** The doctor's step of a consultation's workflow; the applying doctor's step ends it. */
    private Object flowOpinion(Call c) throws IOException {
        JsonObject order = c.store.find("orders", "flowId", c.need("flowId"));
        if (order == null || !isParty(order, c.user)) {
            throw Call.refuse("会诊流程不存在");
        }
        mustBeDoing(order);
        String recordId = c.opt("recordId");
        for (JsonElement e : order.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            if (!recordId.isEmpty() && Store.is(r, "recordId", recordId) && Store.num(r, "handlerId") == c.user) {
                if (r.has("flowOpinion")) {
                    throw Call.refuse("您已提交过意见");
                }
                r.addProperty("flowOpinion", c.need("flowOpinion"));
                r.addProperty("handleTime", Store.now());
                if (Store.num(order, "doctorId") == c.user) {
                    endOrder(order);
                }
                return Store.ok();
            }
        }
        throw Call.refuse("未找到您的会诊流程节点");
    }
}
