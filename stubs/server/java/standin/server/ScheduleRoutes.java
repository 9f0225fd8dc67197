// Stand-in for the app's backend: the doctor's consultation schedule, slots that repeat on week
// days, the bookings on them, and the weekly time grids (account-api/schedule...).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ScheduleRoutes {

    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    /** How far ahead a repeating slot is laid out. */
    private static final int REPEAT_DAYS = 28;

    private final Store store;

    ScheduleRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.route("GET", "account-api/schedule/week", this::week);
        s.route("GET", "account-api/schedule/month", this::month);
        s.route("GET", "account-api/schedule/day", this::day);
        s.route("POST", "account-api/schedule", this::add);
        s.route("PUT", "account-api/schedule", this::update);
        s.route("DELETE", "account-api/schedule", this::remove);
        s.route("GET", "account-api/schedule/set", this::sets);
        s.route("POST", "account-api/schedule/set", this::saveSets);
    }

    /** Every slot of the doctor, each with its schedule's id and repeat. */
    private List<JsonObject> slots(long doctorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject schedule : store.where("schedules", s -> Store.num(s, "doctorId") == doctorId)) {
            for (JsonElement e : schedule.getAsJsonArray("sons")) {
                JsonObject slot = e.getAsJsonObject().deepCopy();
                slot.add("scheduleId", schedule.get("scheduleId"));
                slot.add("repeat", schedule.get("repeat"));
                JsonArray people = slot.has("maatPeople") ? slot.getAsJsonArray("maatPeople") : new JsonArray();
                slot.addProperty("maatNumber", people.size());
                for (JsonElement p : people) {
                    JsonObject person = store.user(Store.num(p.getAsJsonObject(), "userId"));
                    p.getAsJsonObject().add("name", person.get("name"));
                    p.getAsJsonObject().add("userPhone", person.get("userPhone"));
                }
                list.add(slot);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "yearDate")).thenComparing(o -> Store.str(o, "startTime")));
        return list;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw Call.refuse("日期格式错误");
        }
    }

    private Object week(Call c) {
        LocalDate today = Store.today();
        Map<String, JsonArray> days = new TreeMap<>();
        for (JsonObject slot : slots(c.user)) {
            LocalDate d = date(Store.str(slot, "yearDate"));
            if (!d.isBefore(today) && d.isBefore(today.plusDays(7))) {
                days.computeIfAbsent(d.toString(), k -> new JsonArray())
                        .add(Store.pick(slot, "scheduleId endTime people startTime wayType yearDate maatNumber"));
            }
        }
        JsonArray data = new JsonArray();
        for (JsonArray slots : days.values()) {
            JsonObject day = new JsonObject();
            day.add("datInfo", slots);
            data.add(day);
        }
        return Store.ok(data);
    }

    private Object month(Call c) {
        c.mustBeMe(c.needQ("doctorId"), "医生");
        LocalDate first = date(c.needQ("date")).withDayOfMonth(1);
        Map<String, JsonObject> days = new TreeMap<>();
        for (JsonObject slot : slots(c.user)) {
            LocalDate d = date(Store.str(slot, "yearDate"));
            if (d.getYear() == first.getYear() && d.getMonth() == first.getMonth()) {
                JsonObject day = days.get(d.toString());
                if (day == null) {
                    day = Store.pick(slot, "scheduleId yearDate maatNumber");
                    days.put(d.toString(), day);
                } else {
                    day.addProperty("maatNumber", Store.num(day, "maatNumber") + Store.num(slot, "maatNumber"));
                }
            }
        }
        return Store.ok(Store.list(new ArrayList<>(days.values())));
    }

    private Object day(Call c) {
        c.mustBeMe(c.needQ("doctorId"), "医生");
        String day = date(c.needQ("date")).toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject slot : slots(c.user)) {
            if (Store.is(slot, "yearDate", day)) {
                list.add(slot);
            }
        }
        return Store.ok(Store.list(list));
    }

    // ---- adding, changing and removing slots

    /** The slot as sent: way, start and end on one day, number of people. */
    private static JsonObject sentSlot(Call c) throws IOException {
        String way = c.need("wayType");
        if (!way.equals("ALL") && !way.equals("PHONE") && !way.equals("VIDEO")) {
            throw Call.refuse("问诊方式无效");
        }
        LocalDateTime start;
        LocalDateTime end;
        try {
            start = LocalDateTime.parse(c.need("startTime"), SENT);
            end = LocalDateTime.parse(c.need("endTime"), SENT);
        } catch (DateTimeParseException e) {
            throw Call.refuse("时间格式错误");
        }
        // an end of 00:00 on the start's day is that day's midnight, as the app shows it
        if (end.toLocalTime().equals(java.time.LocalTime.MIDNIGHT) && end.toLocalDate().equals(start.toLocalDate())) {
            end = end.plusDays(1);
        }
        if (!start.toLocalDate().equals(end.minusNanos(1).toLocalDate()) || !end.isAfter(start)) {
            throw Call.refuse("结束时间须晚于开始时间");
        }
        int people;
        try {
            people = Integer.parseInt(c.need("people"));
        } catch (NumberFormatException e) {
            throw Call.refuse("人数格式错误");
        }
        if (people < 1) {
            throw Call.refuse("人数至少为1人");
        }
        JsonObject slot = new JsonObject();
        slot.addProperty("yearDate", start.toLocalDate().toString());
        slot.addProperty("startTime", start.toLocalTime().format(TIME));
        slot.addProperty("endTime", end.toLocalTime().format(TIME));
        slot.addProperty("people", people);
        slot.addProperty("wayType", way);
        return slot;
    }

    /** "0" for one day, else week days 1 (Monday) to 7. */
    private static List<Integer> repeatDays(String repeat) {
        List<Integer> days = new ArrayList<>();
        if (repeat.equals("0")) {
            return days;
        }
        for (String part : repeat.split(",")) {
            try {
                int d = Integer.parseInt(part.trim());
                if (d >= 1 && d <= 7) {
                    days.add(d);
                    continue;
                }
            } catch (NumberFormatException ignored) {
                // refused below
            }
            throw Call.refuse("重复设置无效");
        }
        return days;
    }

    /** The slot's end for comparing times of one day: midnight is the day's end. */
    private static String dayEnd(JsonObject slot) {
        String end = Store.str(slot, "endTime");
        return end.equals("00:00:00") ? "24:00:00" : end;
    }

    /** Refuses a slot that overlaps another of the doctor's slots on its day. */
    private void checkFree(long doctorId, JsonObject slot, long ownSonId) {
        for (JsonObject other : slots(doctorId)) {
            if (Store.is(other, "yearDate", Store.str(slot, "yearDate")) && Store.num(other, "scheduleSonId") != ownSonId
                    && Store.str(other, "startTime").compareTo(dayEnd(slot)) < 0
                    && Store.str(slot, "startTime").compareTo(dayEnd(other)) < 0) {
                throw Call.refuse(Store.str(slot, "yearDate") + " 该时间段与已有日程冲突");
            }
        }
    }

    private Object add(Call c) throws IOException {
        JsonObject first = sentSlot(c);
        String repeat = c.need("repeat");
        List<Integer> weekDays = repeatDays(repeat);
        LocalDate start = date(Store.str(first, "yearDate"));
        if (LocalDateTime.of(start, java.time.LocalTime.parse(Store.str(first, "startTime"))).isBefore(LocalDateTime.now(Store.zone()))) {
            throw Call.refuse("不能在过去的时间创建日程");
        }
        JsonArray sons = new JsonArray();
        for (int i = 0; i < (weekDays.isEmpty() ? 1 : REPEAT_DAYS); i++) {
            LocalDate d = start.plusDays(i);
            if (weekDays.isEmpty() || weekDays.contains(d.getDayOfWeek().getValue())) {
                JsonObject son = first.deepCopy();
                son.addProperty("yearDate", d.toString());
                son.addProperty("scheduleSonId", store.newId());
                son.add("maatPeople", new JsonArray());
                checkFree(c.user, son, -1);
                sons.add(son);
            }
        }
        if (sons.size() == 0) {
            throw Call.refuse("所选重复日期内没有可用日程");
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("scheduleId", store.newId());
        schedule.addProperty("doctorId", c.user);
        schedule.addProperty("repeat", repeat);
        schedule.add("sons", sons);
        store.array("schedules").add(schedule);
        return Store.ok();
    }

    private JsonObject mySchedule(Call c, String scheduleId) {
        JsonObject schedule = store.find("schedules", "scheduleId", scheduleId);
        if (schedule == null || Store.num(schedule, "doctorId") != c.user) {
            throw Call.refuse("日程不存在");
        }
        return schedule;
    }

    private static JsonObject son(JsonObject schedule, String sonId) {
        for (JsonElement e : schedule.getAsJsonArray("sons")) {
            if (Store.is(e.getAsJsonObject(), "scheduleSonId", sonId)) {
                return e.getAsJsonObject();
            }
        }
        throw Call.refuse("日程不存在");
    }

    private static int booked(JsonObject son) {
        return son.has("maatPeople") ? son.getAsJsonArray("maatPeople").size() : 0;
    }

    private Object update(Call c) throws IOException {
        JsonObject schedule = mySchedule(c, c.need("scheduleId"));
        JsonObject son = son(schedule, c.need("scheduleSonId"));
        String relevancy = c.need("relevancyType");
        JsonObject sent = sentSlot(c);
        String repeat = c.need("repeat");
        repeatDays(repeat);
        List<JsonObject> changed = new ArrayList<>();
        if (relevancy.equals("NO")) {
            changed.add(son);
        } else if (relevancy.equals("YES")) {
            for (JsonElement e : schedule.getAsJsonArray("sons")) {
                if (Store.str(e.getAsJsonObject(), "yearDate").compareTo(Store.str(son, "yearDate")) >= 0) {
                    changed.add(e.getAsJsonObject());
                }
            }
        } else {
            throw Call.refuse("修改范围无效");
        }
        for (JsonObject s : changed) {
            JsonObject next = sent.deepCopy();
            if (s != son) {
                next.add("yearDate", s.get("yearDate"));
            }
            if (Store.num(next, "people") < booked(s)) {
                throw Call.refuse("人数不能少于已预约人数");
            }
            checkFree(c.user, next, Store.num(s, "scheduleSonId"));
        }
        for (JsonObject s : changed) {
            for (String f : new String[]{"startTime", "endTime", "people", "wayType"}) {
                s.add(f, sent.get(f));
            }
        }
        son.add("yearDate", sent.get("yearDate"));
        if (relevancy.equals("YES")) {
            schedule.addProperty("repeat", repeat);
        }
        return Store.ok();
    }

    private Object remove(Call c) {
        JsonObject schedule = mySchedule(c, c.needQ("scheduleId"));
        JsonObject son = son(schedule, c.needQ("scheduleSonId"));
        String everyday = c.needQ("everyday");
        String isDelete = c.needQ("isDelete");
        if (!everyday.matches("YES|NO") || !isDelete.matches("YES|NO")) {
            throw Call.refuse("删除参数无效");
        }
        JsonArray sons = schedule.getAsJsonArray("sons");
        List<JsonObject> removed = new ArrayList<>();
        if (everyday.equals("YES")) {
            for (JsonElement e : sons) {
                removed.add(e.getAsJsonObject());
            }
        } else {
            removed.add(son);
        }
        for (JsonObject s : removed) {
            if (booked(s) > 0) {
                throw Call.refuse(Store.str(s, "yearDate") + " 该时段已有患者预约，无法删除");
            }
        }
        for (JsonObject s : removed) {
            sons.remove(s);
        }
        if (sons.size() == 0) {
            store.remove("schedules", schedule);
        }
        return Store.ok();
    }

    // ---- weekly time grids

    private Object sets(Call c) {
        c.mustBeMe(c.needQ("doctorId"), "医生");
        String date = c.needQ("date");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject set : store.where("scheduleSets", s -> Store.num(s, "createBy") == c.user && Store.is(s, "yearDate", date))) {
            JsonObject o = Store.pick(set, "createBy createTime id originalTime people yearDate");
            JsonArray times = new JsonArray();
            for (JsonElement e : JsonParser.parseString(Store.str(set, "schedule")).getAsJsonArray()) {
                JsonObject t = Store.pick(e.getAsJsonObject(), "reserveTime");
                t.addProperty("id", times.size() + 1);
                t.add("reserveId", set.get("id"));
                times.add(t);
            }
            o.add("scheduleTime", times);
            list.add(o);
        }
        return Store.ok(Store.list(list));
    }

    private Object saveSets(Call c) throws IOException {
        List<JsonObject> sets = new ArrayList<>();
        for (JsonElement e : c.arr()) {
            JsonObject sent = e.getAsJsonObject();
            String yearDate = Store.str(sent, "yearDate");
            String originalTime = Store.str(sent, "originalTime");
            if (yearDate.isEmpty() || originalTime.isEmpty()) {
                throw Call.refuse("缺少参数 yearDate/originalTime");
            }
            try {
                JsonArray times = JsonParser.parseString(Store.str(sent, "schedule")).getAsJsonArray();
                if (Store.num(sent, "people") != times.size()) {
                    throw Call.refuse("时段数量不符");
                }
            } catch (JsonParseException | IllegalStateException ex) {
                throw Call.refuse("时段数据格式错误");
            }
            JsonObject set = Store.pick(sent, "yearDate originalTime people schedule");
            set.addProperty("id", store.newId());
            set.addProperty("createBy", c.user);
            set.addProperty("createTime", Store.now());
            sets.add(set);
        }
        for (JsonObject set : sets) {
            for (JsonObject old : store.where("scheduleSets", s -> Store.num(s, "createBy") == c.user
                    && Store.is(s, "yearDate", Store.str(set, "yearDate")) && Store.is(s, "originalTime", Store.str(set, "originalTime")))) {
                store.remove("scheduleSets", old);
            }
            store.array("scheduleSets").add(set);
        }
        return Store.ok();
    }
}
