// Stand-in for the app's backend: patients' examination reports (lab, ultrasound, radiology), who
// may read them, and the report-interpretation articles (record-api).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class RecordRoutes {

    private final Store store;
    private final OrderRoutes orders;

    RecordRoutes(Store store) {
        this.store = store;
        this.orders = new OrderRoutes(store);
    }

    void register(StandInServer s) {
        s.route("GET", "record-api/report", this::patientReports);
        s.route("GET", "record-api/report/detail", this::detail);
        s.route("PUT", "record-api/report/permission", this::permission);
        s.route("GET", "record-api/interpret", this::interpret);
    }

    /** Whether the patient is the doctor's contact or in one of the doctor's orders. */
    private boolean isMyPatient(long doctorId, long patientId) {
        for (JsonObject f : store.where("friends", f -> Store.num(f, "doctorId") == doctorId)) {
            if (Store.num(f, "userId") == patientId) {
                return true;
            }
        }
        for (JsonObject o : store.where("orders", o -> OrderRoutes.isParty(o, doctorId))) {
            if (Store.num(o, "treaterId") == patientId) {
                return true;
            }
            if (o.has("roomUser")) {
                for (JsonElement u : o.getAsJsonArray("roomUser")) {
                    if (Store.num(u.getAsJsonObject(), "userId") == patientId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private JsonObject patient(Call c, String id) {
        JsonObject patient = store.find("users", "id", id);
        if (patient == null || !Store.is(patient, "userType", "PATIENT") || !isMyPatient(c.user, Store.num(patient, "id"))) {
            throw Call.refuse("患者不存在");
        }
        return patient;
    }

    /** The reports of one of the doctor's patients, by id or ID card number. */
    private Object patientReports(Call c) {
        String id = c.q("treaterId");
        if (id.isEmpty()) {
            JsonObject byCard = store.find("users", "idCard", c.needQ("idCard"));
            id = byCard == null ? "-" : Store.str(byCard, "id");
        }
        JsonObject patient = patient(c, id);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.where("reports", r -> Store.num(r, "treaterId") == Store.num(patient, "id"))) {
            list.add(orders.reportInfo(r));
        }
        list.sort(Store.newestFirst("inspectionTime"));
        return Store.ok(Store.list(list));
    }

    private Object detail(Call c) {
        JsonObject report = store.find("reports", "primaryKey", c.needQ("primaryKey"));
        if (report == null) {
            throw Call.refuse("报告不存在");
        }
        if (!isMyPatient(c.user, Store.num(report, "treaterId"))) {
            throw Call.refuse("无权查看该报告");
        }
        return Store.ok(report.getAsJsonObject("detail").deepCopy());
    }

    /** Opens the patient's reports to the doctors of a consultation. */
    private Object permission(Call c) throws IOException {
        JsonObject patient = patient(c, c.need("treaterId"));
        for (JsonObject r : store.where("reports", r -> Store.num(r, "treaterId") == Store.num(patient, "id"))) {
            r.addProperty("buyStatus", "YES");
        }
        JsonObject record = new JsonObject();
        record.add("treaterId", patient.get("id"));
        record.addProperty("doctorId", c.user);
        record.addProperty("createTime", Store.now());
        store.array("reportPermissions").add(record);
        return Store.ok();
    }

    private Object interpret(Call c) {
        JsonObject article = store.find("interprets", "inspectSonId", c.needQ("inspectSonId"));
        if (article == null) {
            throw Call.refuse("内容不存在");
        }
        article.addProperty("viewingNum", Store.num(article, "viewingNum") + 1);
        return Store.ok(article.deepCopy());
    }
}
