// Stand-in for the app's backend: the doctor's contacts (patients and doctors), friend requests,
// remarks and contact groups (account-api/friend...).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class FriendRoutes {

    private final Store store;

    FriendRoutes(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        s.route("GET", "account-api/friend", this::friends);
        s.route("GET", "account-api/friend/detail", this::detail);
        s.route("GET", "account-api/friend/number", c -> Store.ok(friendsOf(c.user, "PATIENT", "").size()));
        s.route("PUT", "account-api/friend/remarks", this::remarks);
        s.route("GET", "account-api/friend/request", this::requests);
        s.route("POST", "account-api/friend/request/accept", this::accept);
        s.route("GET", "account-api/friend/group", this::groups);
        s.route("POST", "account-api/friend/group", this::saveGroup);
        s.route("DELETE", "account-api/friend/group", this::deleteGroup);
        s.route("PUT", "account-api/friend/group/member", this::setMemberGroups);
        s.route("PUT", "account-api/friend/group/sort", this::sortGroups);
    }

    /** A contact as FriendBean.DataBean holds it: the person's profile with the doctor's remark. */
    private JsonObject friendJson(JsonObject link) {
        JsonObject person = store.user(Store.num(link, "userId"));
        JsonObject o = Store.pick(person, "idCard userPhone iconUrl userType deptName hospitalName name occupation");
        o.add("userId", person.get("id"));
        o.add("createTime", link.get("createTime"));
        o.addProperty("remarks", Store.str(link, "remarks"));
        return o;
    }

    private JsonObject link(long doctorId, long userId) {
        for (JsonObject f : store.where("friends", f -> Store.num(f, "doctorId") == doctorId)) {
            if (Store.num(f, "userId") == userId) {
                return f;
            }
        }
        return null;
    }

    /** The doctor's contacts of a type ("" for all) whose name, remark or phone holds the keyword. */
    List<JsonObject> friendsOf(long doctorId, String userType, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : store.where("friends", f -> Store.num(f, "doctorId") == doctorId)) {
            JsonObject friend = friendJson(f);
            if ((userType.isEmpty() || Store.is(friend, "userType", userType))
                    && (Store.contains(friend, "name", keyword) || Store.contains(friend, "remarks", keyword)
                    || Store.contains(friend, "userPhone", keyword))) {
                list.add(friend);
            }
        }
        return list;
    }

    private Object friends(Call c) {
        return Store.ok(Store.list(friendsOf(c.user, c.q("userType"), c.q("keyword"))));
    }

    private JsonObject myFriend(Call c, long userId) {
        JsonObject link = link(c.user, userId);
        if (link == null) {
            throw Call.refuse("该用户不是您的好友");
        }
        return link;
    }

    private Object detail(Call c) {
        return Store.ok(friendJson(myFriend(c, c.needQLong("userId"))));
    }

    private Object remarks(Call c) throws IOException {
        JsonObject link = myFriend(c, c.needLong("friendId"));
        String remarks = c.opt("remarks");
        if (remarks.length() > 20) {
            throw Call.refuse("备注不能超过20字");
        }
        link.addProperty("remarks", remarks);
        return Store.ok();
    }

    // ---- friend requests

    private Object requests(Call c) {
        List<JsonObject> mine = store.where("friendRequests", r -> Store.num(r, "doctorId") == c.user);
        mine.sort(Store.newestFirst("createTime"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : mine) {
            JsonObject person = store.user(Store.num(r, "userId"));
            JsonObject o = Store.pick(r, "id from status information userId");
            o.add("name", person.get("name"));
            o.add("iconUrl", person.get("iconUrl"));
            o.add("userPhone", person.get("userPhone"));
            o.add("idCard", person.get("idCard"));
            list.add(o);
        }
        return Store.ok(Store.list(list));
    }

    private Object accept(Call c) throws IOException {
        JsonObject request = store.find("friendRequests", "id", c.need("id"));
        if (request == null || Store.num(request, "doctorId") != c.user) {
            throw Call.refuse("好友申请不存在");
        }
        if (!Store.is(request, "status", "WAITING")) {
            throw Call.refuse("该申请已处理");
        }
        String remarks = c.opt("remarks");
        if (remarks.length() > 20) {
            throw Call.refuse("备注不能超过20字");
        }
        request.addProperty("status", "ACCEPT");
        long userId = Store.num(request, "userId");
        if (link(c.user, userId) == null) {
            JsonObject link = new JsonObject();
            link.addProperty("doctorId", c.user);
            link.addProperty("userId", userId);
            link.addProperty("remarks", remarks);
            link.addProperty("createTime", Store.now());
            store.array("friends").add(link);
        }
        return Store.ok();
    }

    // ---- groups

    private Object groups(Call c) {
        String userType = c.needQ("userType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.where("groups", g -> Store.num(g, "doctorId") == c.user && Store.is(g, "userType", userType))) {
            JsonObject o = Store.pick(g, "id groupName");
            JsonArray users = new JsonArray();
            for (Long id : Store.ids(g.getAsJsonArray("friendIds"))) {
                JsonObject link = link(c.user, id);
                if (link != null) {
                    users.add(friendJson(link));
                }
            }
            o.add("users", users);
            list.add(o);
        }
        return Store.ok(Store.list(list));
    }

    private JsonObject myGroup(Call c, String id) {
        JsonObject group = store.find("groups", "id", id);
        if (group == null || Store.num(group, "doctorId") != c.user) {
            throw Call.refuse("分组不存在");
        }
        return group;
    }

    private Object saveGroup(Call c) throws IOException {
        String name = c.need("name");
        JsonElement ids = c.obj().get("friendIds");
        if (ids == null || !ids.isJsonArray()) {
            throw Call.refuse("缺少参数 friendIds");
        }
        String userType = "PATIENT";
        for (Long id : Store.ids(ids.getAsJsonArray())) {
            userType = Store.str(store.user(Store.num(myFriend(c, id), "userId")), "userType");
        }
        String id = c.opt("id");
        JsonObject group = id.isEmpty() ? null : myGroup(c, id);
        for (JsonObject g : store.where("groups", g -> Store.num(g, "doctorId") == c.user)) {
            if (Store.is(g, "groupName", name) && g != group) {
                throw Call.refuse("分组名称已存在");
            }
        }
        if (group == null) {
            group = new JsonObject();
            group.addProperty("id", store.newId());
            group.addProperty("doctorId", c.user);
            group.addProperty("userType", userType);
            store.array("groups").add(group);
        }
        group.addProperty("groupName", name);
        group.add("friendIds", ids.deepCopy());
        return Store.ok();
    }

    /** Puts a contact into exactly the given groups of the doctor (and out of the others). */
    private Object setMemberGroups(Call c) throws IOException {
        long friendId = Store.num(myFriend(c, c.needLong("friendId")), "userId");
        JsonElement ids = c.obj().get("groupIds");
        if (ids == null || !ids.isJsonArray()) {
            throw Call.refuse("缺少参数 groupIds");
        }
        List<Long> groupIds = Store.ids(ids.getAsJsonArray());
        for (Long id : groupIds) {
            myGroup(c, String.valueOf(id));
        }
        for (JsonObject g : store.where("groups", g -> Store.num(g, "doctorId") == c.user)) {
            List<Long> members = Store.ids(g.getAsJsonArray("friendIds"));
            members.remove(Long.valueOf(friendId));
            if (groupIds.contains(Store.num(g, "id"))) {
                members.add(friendId);
            }
            g.add("friendIds", Store.toArray(members));
        }
        return Store.ok();
    }

    /** Orders the doctor's groups as listed (ids); groups not listed keep their place after them. */
    private Object sortGroups(Call c) throws IOException {
        JsonElement ids = c.obj().get("ids");
        if (ids == null || !ids.isJsonArray()) {
            throw Call.refuse("缺少参数 ids");
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (Long id : Store.ids(ids.getAsJsonArray())) {
            sorted.add(myGroup(c, String.valueOf(id)));
        }
        JsonArray all = store.array("groups");
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject g : store.all("groups")) {
            if (!sorted.contains(g)) {
                rest.add(g);
            }
        }
        while (all.size() > 0) {
            all.remove(0);
        }
        for (JsonObject g : sorted) {
            all.add(g);
        }
        for (JsonObject g : rest) {
            all.add(g);
        }
        return Store.ok();
    }

    private Object deleteGroup(Call c) {
        store.remove("groups", myGroup(c, c.needQ("id")));
        return Store.ok();
    }
}
