// Stand-in for the app's backend: messages, notices, regions and the goods-category tree, read from stubs/server/data.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.num;
import static stub.server.StubServer.page;
import static stub.server.StubServer.str;

final class Content {
    private static final String ROOT = "1";
    /** The app's layer code of the whole country (RegisterActivity's "中国"). */
    private static final String KQ_ROOT = "bbbbbbbb";

    private final StubServer s;
    private final JsonArray messageData;
    private final List<JsonObject> notices = new ArrayList<>();
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** Nodes of the region ("r") and category ("c") trees by namespace + code, and their children. */
    private final Map<String, JsonObject> nodes = new HashMap<>();
    private final Map<String, List<JsonObject>> children = new HashMap<>();
    private int nextEsId = 1;

    Content(StubServer s) {
        this.s = s;
        messageData = s.load("messages.json").getAsJsonArray();
        for (JsonElement e : s.load("notices.json").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            // the cover: a plain picture in the notice's colour
            n.addProperty("cover", s.baseUrl() + s.putFile("notice-" + str(n, "id") + ".png", "image/png", Seller.solidPng(str(n, "color"))));
            notices.add(n);
        }
        notices.sort(Comparator.comparing((JsonObject n) -> str(n, "createDate")).reversed());
        index("r", s.load("regions.json").getAsJsonArray(), ROOT, "", 0);
        index("c", s.load("categories.json").getAsJsonArray(), "", "", 0);
    }

    private void index(String ns, JsonArray level, String parent, String path, int type) {
        List<JsonObject> list = children.computeIfAbsent(ns + parent, k -> new ArrayList<>());
        for (JsonElement e : level) {
            JsonObject n = e.getAsJsonObject();
            String code = str(n, "code"), areapath = path.isEmpty() ? code : path + "/" + code;
            int t = n.has("type") ? (int) num(n, "type") : type;
            n.addProperty("type", t);
            n.addProperty("parentCode", parent);
            n.addProperty("areapath", areapath);
            n.addProperty("islast", n.has("children") ? "NO" : "YES");
            nodes.put(ns + code, n);
            list.add(n);
            if (n.has("children")) index(ns, n.getAsJsonArray("children"), code, areapath, t);
        }
    }

    void routes(Map<String, StubServer.Handler> r) {
        r.put("hmcsJpushService/push/searchLatestByRoleAndUser", this::categories);
        r.put("hmcsJpushService/push/list", this::messageList);
        r.put("hmcsJpushService/push/updateIsReadByEsId", q -> {
            message(q).addProperty("isRead", 1);
            return q.s("esId");
        });
        r.put("hmcsJpushService/push/deleteByEsId", q -> {
            messages.get(user(q)).remove(message(q));
            return q.s("esId");
        });
        r.put("hmcsHmdc/notice/list", this::notices);
        r.put("hmcscommonapp/kq/sons", this::kqSons);
        r.put("hmcsBill/administrativeDivisions/provinces", this::provinces);
        r.put("hmcsHmdcShop/classificationHz/getTree", this::tree);
        r.put("hmcsHmdcShop/seller/classification/allList", this::allList);
    }

    private String user(StubServer.Req q) {
        return s.accounts.user(q).userName;
    }

    // ---- messages: every account starts with the messages of the data file ----

    void newUser(String userName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : messageData) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("esId", "es" + nextEsId++);
            list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "addTime")).reversed());
        messages.put(userName, list);
    }

    /** A new unread message for the user, newest first, as the push backend stores it; returns its esId. */
    String push(String userName, int roleType, int type, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("roleType", roleType);
        m.addProperty("type", type);
        m.addProperty("content", text);
        m.addProperty("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        m.addProperty("isRead", 0);
        m.addProperty("esId", "es" + nextEsId++);
        messages.get(userName).add(0, m);
        return str(m, "esId");
    }

    private JsonObject message(StubServer.Req q) {
        for (JsonObject m : messages.get(user(q))) if (str(m, "esId").equals(q.s("esId"))) return m;
        throw fail("消息不存在");
    }

    /** Per type of the role: the latest message, with the count of unread ones as countNum. */
    private Object categories(StubServer.Req q) {
        Map<Integer, JsonObject> latest = new HashMap<>();
        for (JsonObject m : messages.get(user(q))) {
            if ((int) num(m, "roleType") != q.i("roleType", 0)) continue;
            JsonObject c = latest.computeIfAbsent((int) num(m, "type"), t -> {
                JsonObject o = m.deepCopy();
                o.addProperty("countNum", 0);
                return o;
            });
            if ((int) num(m, "isRead") == 0) c.addProperty("countNum", (int) num(c, "countNum") + 1);
        }
        List<JsonObject> list = new ArrayList<>(latest.values());
        list.sort(Comparator.comparingInt(o -> (int) num(o, "type")));
        return list;
    }

    /** Pages start at 0; types is one type or a comma list. */
    private Object messageList(StubServer.Req q) {
        List<String> types = Arrays.asList(q.s("types").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : messages.get(user(q))) {
            if ((int) num(m, "roleType") == q.i("roleType", 0) && types.contains(str(m, "type"))) rows.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("content", page(rows, q.i("page", 0), 0, q.i("size", 30)).get("list"));
        o.addProperty("totalElements", rows.size());
        return o;
    }

    // ---- notices: pages start at 1, searchContent matches title or text ----

    private Object notices(StubServer.Req q) {
        String key = q.s("searchContent");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices) if (str(n, "title").contains(key) || str(n, "content").contains(key)) rows.add(n);
        return page(rows, q.i("pageNum", 1), 1, q.i("pageSize", 10));
    }

    // ---- regions ----

    private List<JsonObject> regionsUnder(String parent) {
        String code = parent.isEmpty() ? ROOT : parent;
        if (!code.equals(ROOT) && !nodes.containsKey("r" + code)) throw fail("地区不存在");
        return children.getOrDefault("r" + code, new ArrayList<>());
    }

    /** The region's name when code lies directly under parent, else null. */
    String regionName(String parent, String code) {
        JsonObject n = nodes.get("r" + code);
        return n != null && str(n, "parentCode").equals(parent) ? str(n, "name") : null;
    }

    private Object kqSons(StubServer.Req q) {
        JsonArray list = new JsonArray();
        String father = q.s("fatherLayer");
        for (JsonObject n : regionsUnder(father.equals(KQ_ROOT) ? ROOT : father)) {
            JsonObject o = new JsonObject();
            o.addProperty("kqname", str(n, "name"));
            o.addProperty("kqlayer", str(n, "code"));
            o.addProperty("islast", str(n, "islast"));
            o.addProperty("areapath", str(n, "areapath"));
            list.add(o);
        }
        return list;
    }

    private Object provinces(StubServer.Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject n : regionsUnder(q.s("parentCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(n, "name"));
            o.addProperty("code", str(n, "code"));
            list.add(o);
        }
        return list;
    }

    // ---- goods categories: codes "a", "a_b", "a_b_c" (the app tells the last level by the code); each top node has a type (1 goods, 4 services) ----

    boolean isLeafCategory(String code, int type) {
        JsonObject n = nodes.get("c" + code);
        return n != null && str(n, "islast").equals("YES") && (int) num(n, "type") == type;
    }

    boolean isTopCategory(String code) {
        JsonObject n = nodes.get("c" + code);
        return n != null && str(n, "parentCode").isEmpty();
    }

    private Object tree(StubServer.Req q) {
        String code = q.s("code");
        if (!code.isEmpty() && !nodes.containsKey("c" + code)) throw fail("分类不存在");
        JsonArray list = new JsonArray();
        for (JsonObject n : children.getOrDefault("c" + code, new ArrayList<>())) {
            if (!code.isEmpty() || (int) num(n, "type") == q.i("type", 1)) list.add(vo(n, "name", "code", "parentCode", "areapath"));
        }
        return list;
    }

    private Object allList(StubServer.Req q) {
        user(q);
        JsonArray list = new JsonArray();
        for (JsonObject n : children.get("c")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(n, "code"));
            o.addProperty("name", str(n, "name"));
            o.addProperty("state", "1");
            list.add(o);
        }
        return list;
    }

    private static JsonObject vo(JsonObject n, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.add(f, n.get(f));
        return o;
    }
}
