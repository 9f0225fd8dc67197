// Stand-in for the app's backend: the doctor's income, earned as orders end, and the pay orders of
// remote consultations (pay-api).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class PayRoutes {

    private final Store store;

    PayRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.route("GET", "pay-api/income", this::income);
        s.route("POST", "pay-api/payOrder", this::createPayOrders);
    }

    static void addIncome(Store store, long doctorId, JsonObject order, long fen) {
        JsonObject record = new JsonObject();
        record.addProperty("doctorId", doctorId);
        record.add("applyId", order.get("applyId"));
        record.add("applyType", order.get("applyType"));
        record.addProperty("income", fen);
        record.addProperty("time", Store.now());
        store.array("incomes").add(record);
    }

    /** Orders and income (fen) of today, this month and in all. */
    private Object income(Call c) {
        LocalDate today = Store.today();
        long[] day = new long[2];
        long[] month = new long[2];
        long[] all = new long[2];
        for (JsonObject r : store.where("incomes", r -> Store.num(r, "doctorId") == c.user)) {
            LocalDate d = Store.dateOf(Store.num(r, "time"));
            long fen = Store.num(r, "income");
            add(all, fen);
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                add(month, fen);
                if (d.equals(today)) {
                    add(day, fen);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("day", sum(day));
        data.add("month", sum(month));
        data.add("totle", sum(all));
        return Store.ok(data);
    }

    private static void add(long[] sum, long fen) {
        sum[0]++;
        sum[1] += fen;
    }

    private static JsonObject sum(long[] sum) {
        JsonObject o = new JsonObject();
        o.addProperty("countOfOrder", sum[0]);
        o.addProperty("income", sum[1]);
        return o;
    }

    /** One pay order per consulted doctor, for the patient to pay his fee. */
    private Object createPayOrders(Call c) throws IOException {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : c.arr()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject cons = OrderRoutes.myOrder(c, Store.str(sent, "applyId"), "CONS");
            if (Store.num(cons, "doctorId") != c.user) {
                throw Call.refuse("只有申请医生可以发起支付");
            }
            if (!Store.is(sent, "payOrderType", "CONS") || Store.str(sent, "paymentsPlatform").isEmpty()
                    || Store.str(sent, "appType").isEmpty()) {
                throw Call.refuse("支付订单参数无效");
            }
            if (Store.num(sent, "payerId") != Store.num(cons, "treaterId")) {
                throw Call.refuse("付款人与会诊患者不符");
            }
            JsonObject doctor = null;
            for (JsonElement d : cons.getAsJsonArray("consDoctor")) {
                if (Store.num(d.getAsJsonObject(), "acceptId") == Store.num(sent, "handlerId")) {
                    doctor = d.getAsJsonObject();
                }
            }
            if (doctor == null) {
                throw Call.refuse("收款医生不在该会诊中");
            }
            if (Store.num(sent, "price") != OrderRoutes.yuanToFen(Store.str(doctor, "price"))) {
                throw Call.refuse("支付金额不符");
            }
            if (!store.where("payOrders", p -> Store.is(p, "applyId", Store.str(sent, "applyId"))
                    && Store.is(p, "handlerId", Store.str(sent, "handlerId"))).isEmpty()) {
                throw Call.refuse("支付订单已存在");
            }
            JsonObject order = Store.pick(sent, "applyId paymentsPlatform price payOrderType handlerId appType payerId");
            order.addProperty("id", store.newId());
            order.addProperty("payStatus", "WAITING");
            order.addProperty("createTime", Store.now());
            orders.add(order);
        }
        if (orders.isEmpty()) {
            throw Call.refuse("支付订单为空");
        }
        for (JsonObject order : orders) {
            store.array("payOrders").add(order);
        }
        return Store.ok();
    }
}
