// Stand-in for the app's backend: certificates and hash counts, products, copyright listings, brands, shop and statistics.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.num;
import static stub.server.StubServer.page;
import static stub.server.StubServer.str;

final class Seller {
    /** One lot ("手") of a copyright listing takes this many hashes. */
    private static final int HASH_PER_LOT = 20;

    private final StubServer s;
    private final JsonObject copyrights;
    private final Map<String, List<JsonObject>> certs = new HashMap<>(), works = new HashMap<>();
    private final List<JsonObject> products = new ArrayList<>(), listings = new ArrayList<>(), brands = new ArrayList<>();
    private final Map<String, JsonObject> shops = new HashMap<>();
    private int nextId = 1000;

    Seller(StubServer s) {
        this.s = s;
        copyrights = s.load("copyrights.json").getAsJsonObject();
    }

    void routes(Map<String, StubServer.Handler> r) {
        r.put("hmcsHmdc/product/listCertificateByUserName", q -> certs.get(user(q)));
        r.put("hmcsHmdc/out/relationWork/listAllWork", this::works);
        r.put("hmcsHmdcShop/seller/hash/validCount", q -> hash(user(q), q.need("dci", "请选择版权")));
        r.put("hmcsHmdc/product/getUsableHashCount", q -> hash(user(q), q.need("certificate", "请选择版权")));
        r.put("hmcsHmdcShop/seller/product/release", q -> release(q, "goods"));
        r.put("hmcsHmdcShop/seller/product/releaseService", q -> release(q, "service"));
        r.put("hmcsHmdcShop/seller/product/releaseExchange", q -> release(q, "exchange"));
        r.put("hmcsHmdc/product/publishOrEdit", this::publish);
        r.put("hmcsHmdcShop/product/listHome", q -> home(q, "goods"));
        r.put("hmcsHmdcShop/product/listServiceHome", q -> home(q, "service"));
        r.put("hmcsHmdcShop/product/exchangeListHome", q -> home(q, "exchange"));
        r.put("hmcsHmdcShop/product/detail", this::detail);
        r.put("hmcsHmdc/product/proList", this::proList);
        r.put("hmcsHmdc/assets/statistic", this::assets);
        r.put("hmcsHmdc/assets/appStatistic", this::appStatistic);
        r.put("hmcsHmdcShop/seller/brand/list", this::brandList);
        r.put("hmcsHmdcShop/seller/brand/showList", this::brandShowList);
        r.put("hmcsHmdcShop/seller/brand/add", q -> brandSave(q, false));
        r.put("hmcsHmdcShop/seller/brand/edit", q -> brandSave(q, true));
        r.put("hmcsHmdcShop/seller/brand/delete", this::brandDelete);
        r.put("hmcsHmdcShop/seller/digitalShop/details", q -> shop(user(q)));
        r.put("hmcsHmdcShop/seller/digitalShop/edit", this::shopEdit);
    }

    /** Each account holds the certificates and works of the data file, with their hash counts. */
    void newUser(String userName) {
        certs.put(userName, copies("certificates", userName));
        works.put(userName, copies("works", userName));
    }

    private List<JsonObject> copies(String key, String userName) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : copyrights.getAsJsonArray(key)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String image = s.baseUrl() + s.putFile(str(c, "dci") + ".png", "image/png", solidPng(str(c, "color")));
            c.addProperty("certificateImageUrl", image);
            c.addProperty("url", image);
            c.addProperty("dCI", str(c, "dci"));
            c.addProperty("applicantUserName", userName);
            list.add(c);
        }
        return list;
    }

    /** A plain one-colour picture standing for a certificate's image (or a notice's cover). */
    static byte[] solidPng(String hex) {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(hex));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private String user(StubServer.Req q) {
        return s.accounts.user(q).userName;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject byKey(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    // ---- certificates, works and hash counts ----

    private Object works(StubServer.Req q) {
        JsonObject o = new JsonObject();
        o.add("list", s.gson.toJsonTree(works.get(user(q))));
        return o;
    }

    /** The certificate's hashes less those bound in released goods/services and copyright listings. */
    private int remaining(String userName, String dci) {
        JsonObject cert = byKey(certs.get(userName), "dci", dci);
        if (cert == null) return 0;
        double left = num(cert, "hashCount");
        for (JsonObject p : products) {
            if (str(p, "userName").equals(userName) && str(p, "certificate").equals(dci) && !str(p, "kind").equals("exchange")) {
                left -= num(p, "hashCountValue");
            }
        }
        for (JsonObject l : listings) {
            if (str(l, "userName").equals(userName) && str(l, "certificate").equals(dci)) left -= num(l, "hashCountValue");
        }
        return (int) left;
    }

    private Object hash(String userName, String dci) {
        if (byKey(certs.get(userName), "dci", dci) == null) throw fail("证书不存在");
        JsonObject o = new JsonObject();
        o.addProperty("hashCount", remaining(userName, dci));
        o.addProperty("hashStr", String.valueOf(remaining(userName, dci)));
        return o;
    }

    // ---- products ----

    private Object release(StubServer.Req q, String kind) {
        Accounts.User u = s.accounts.user(q);
        if (!u.companyType.equals("1") && !u.companyType.equals("2")) throw fail("暂无权限，请先完成商家认证");
        JsonObject p = q.json.deepCopy();
        if (str(p, "proName").trim().isEmpty()) throw fail("请输入产品名称");
        boolean exchange = kind.equals("exchange");
        if (byKey((exchange ? works : certs).get(u.userName), "dci", str(p, "certificate")) == null) throw fail("请选择版权");
        String[] codes = str(p, "storeCateCode").split(",");
        if (!s.content.isLeafCategory(codes[codes.length - 1], kind.equals("service") ? 4 : 1)) throw fail("请选择分类");
        if (!str(p, "storeCateId").isEmpty() && !s.content.isTopCategory(str(p, "storeCateId"))) throw fail("请选择产品分类");
        if (!str(p, "brandId").isEmpty() && brand(u.userName, str(p, "brandId")) == null) throw fail("品牌不存在");
        if (!p.has("images") || !p.get("images").isJsonArray() || p.getAsJsonArray("images").isEmpty()) throw fail("请添加主图");
        if (num(p, "totalCount") <= 0) throw fail("请输入库存");
        if (exchange && num(p, "copyrightCount") <= 0) throw fail("请输入版权数量");
        if (!exchange && num(p, "hashCountValue") <= 0) throw fail("请输入对应哈希数量");
        if (!exchange && num(p, "hashCountValue") > remaining(u.userName, str(p, "certificate"))) {
            throw fail("哈希数量不足!请重新输入报价或库存");
        }
        String id = String.valueOf(++nextId);
        p.addProperty("id", id);
        p.addProperty("code", "P" + id);
        p.addProperty("kind", kind);
        p.addProperty("userName", u.userName);
        p.addProperty("storeId", str(shop(u.userName), "id"));
        p.addProperty("proType", 2);
        p.addProperty("createTime", now());
        products.add(0, p);
        return id;
    }

    private Object home(StubServer.Req q, String kind) {
        if (s.accounts.staleSession(q)) throw new StubServer.ApiError(401, StubServer.NO_USER);
        String key = q.s("searchKey");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : products) {
            if (!str(p, "kind").equals(kind) || !str(p, "proName").contains(key)) continue;
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "code", "proName", "certificate", "copyright", "hashCountValue", "totalCount",
                    "sellPrice", "state", "userName", "unit", "copyrightCount", "proType", "isJdWarehouse", "images"}) {
                if (p.has(f)) row.add(f, p.get(f));
            }
            JsonElement first = p.getAsJsonArray("images").get(0);
            row.addProperty("image", first.isJsonNull() ? "" : first.getAsString());
            rows.add(row);
        }
        return page(rows, q.i("pageNum", 1), 1, q.i("pageSize", 10));
    }

    private Object detail(StubServer.Req q) {
        JsonObject p = byKey(products, "id", q.s("proId"));
        if (p == null) throw fail("商品不存在");
        return p;
    }

    // ---- copyright listings (publishOrEdit / proList) ----

    private JsonArray prices() {
        return copyrights.getAsJsonArray("dayPrices");
    }

    private double price(int daysAgo) {
        return num(prices().get(daysAgo).getAsJsonObject(), "price");
    }

    private Object publish(StubServer.Req q) {
        String user = user(q);
        JsonObject b = q.json;
        JsonObject cert = byKey(certs.get(user), "dci", str(b, "certificate"));
        if (cert == null) throw fail("请选择版权");
        double sellPrice = num(b, "sellPrice");
        if (sellPrice < 1) throw fail("报价必须大于1元！");
        if ((int) num(b, "publishLocation") == 1 && sellPrice > price(0) * 20) throw fail("报价不可大于昨日版权价值的20倍");
        int lots = (int) num(b, "inventory");
        if (lots <= 0) throw fail("哈希值数量需大于1手，请重新输入");
        if (lots * HASH_PER_LOT > remaining(user, str(cert, "dci"))) throw fail("可用哈希值不足,请重新输入哈希值或报价");
        JsonObject l = new JsonObject();
        String id = String.valueOf(++nextId);
        l.addProperty("id", id);
        l.addProperty("code", "C" + id);
        l.addProperty("publishLocation", String.valueOf((int) num(b, "publishLocation")));
        l.addProperty("copyright", str(cert, "name"));
        l.addProperty("proName", str(cert, "name"));
        l.addProperty("certificate", str(cert, "dci"));
        l.addProperty("sellPrice", str(b, "sellPrice"));
        l.addProperty("sellCount", "0");
        l.addProperty("inventory", String.valueOf(lots));
        l.addProperty("hashCountValue", String.valueOf(lots * HASH_PER_LOT));
        l.addProperty("hashStr", lots * HASH_PER_LOT + "");
        l.addProperty("userName", user);
        l.addProperty("image", str(b, "image").isEmpty() ? str(cert, "certificateImageUrl") : str(b, "image"));
        l.addProperty("state", "0");
        listings.add(0, l);
        return id;
    }

    private Object proList(StubServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : listings) if (str(l, "state").equals(String.valueOf(q.i("state", 0)))) rows.add(l);
        return page(rows, q.i("pageNum", 1), 1, q.i("pageSize", 10));
    }

    // ---- statistics ----

    private int totalHash(String user) {
        int sum = 0;
        for (JsonObject c : certs.get(user)) sum += remaining(user, str(c, "dci"));
        return sum;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Object assets(StubServer.Req q) {
        String user = user(q);
        int hashes = totalHash(user), count = 0;
        for (JsonObject p : products) if (str(p, "userName").equals(user)) count++;
        for (JsonObject l : listings) if (str(l, "userName").equals(user)) count++;
        JsonObject o = new JsonObject();
        o.addProperty("totalHashCount", hashes);
        o.addProperty("perPriceYuan", price(0));
        o.addProperty("totalPriceYuan", round2(hashes * price(0)));
        o.addProperty("totalPriceCent", Math.round(hashes * price(0) * 100));
        o.addProperty("totalProductCount", count);
        o.add("dayAssetsList", prices().deepCopy());
        return o;
    }

    private Object appStatistic(StubServer.Req q) {
        String user = user(q);
        int onSale = 0;
        for (JsonObject l : listings) if (str(l, "userName").equals(user) && str(l, "state").equals("0")) onSale = 1;
        JsonObject o = new JsonObject();
        o.addProperty("currentPrice", price(0));
        o.addProperty("yesChangePrice", round2(price(0) - price(1)));
        o.addProperty("haveCount", totalHash(user));
        o.addProperty("ifRise", onSale);
        return o;
    }

    // ---- brands (list pages start at 0, as the brand screen asks) ----

    private JsonObject brand(String user, String id) {
        JsonObject b = byKey(brands, "id", id);
        return b != null && str(b, "userName").equals(user) ? b : null;
    }

    private Object brandList(StubServer.Req q) {
        String user = user(q), key = q.s("searchContent");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : brands) {
            if (!str(b, "userName").equals(user) || !str(b, "brandName").contains(key)) continue;
            JsonObject row = b.deepCopy();
            int used = 0;
            for (JsonObject p : products) if (str(p, "brandId").equals(str(b, "id"))) used++;
            row.addProperty("usedGoodsNum", String.valueOf(used));
            rows.add(row);
        }
        return page(rows, q.i("pageNum", 0), 0, q.i("pageSize", 10));
    }

    private Object brandShowList(StubServer.Req q) {
        String user = user(q);
        JsonArray list = new JsonArray();
        for (JsonObject b : brands) {
            if (str(b, "userName").equals(user) && (int) num(b, "state") == 1) list.add(b);
        }
        return list;
    }

    private Object brandSave(StubServer.Req q, boolean edit) {
        String user = user(q), name = str(q.json, "brandName").trim(), logo = str(q.json, "brandLogoUrl").trim();
        JsonObject b = edit ? brand(user, str(q.json, "id")) : new JsonObject();
        if (b == null) throw fail("品牌不存在");
        if (name.isEmpty()) throw fail("请输入品牌名称");
        if (logo.isEmpty()) throw fail("请上传图片");
        for (JsonObject o : brands) {
            if (o != b && str(o, "userName").equals(user) && str(o, "brandName").equals(name)) throw fail("品牌名称已存在");
        }
        if (!edit) {
            b.addProperty("id", String.valueOf(++nextId));
            b.addProperty("userName", user);
            b.addProperty("storeId", str(shop(user), "id"));
            b.addProperty("createTime", now());
            brands.add(0, b);
        }
        b.addProperty("brandName", name);
        b.addProperty("brandLogoUrl", logo);
        b.addProperty("state", q.json.has("state") ? (int) num(q.json, "state") : 1);
        return str(b, "id");
    }

    private Object brandDelete(StubServer.Req q) {
        JsonObject b = brand(user(q), q.s("id"));
        if (b == null) throw fail("品牌不存在");
        for (JsonObject p : products) if (str(p, "brandId").equals(str(b, "id"))) throw fail("该品牌已有商品使用，无法删除");
        brands.remove(b);
        return str(b, "id");
    }

    // ---- shop ----

    private JsonObject shop(String user) {
        return shops.computeIfAbsent(user, u -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", "S" + (++nextId));
            o.addProperty("userName", u);
            o.addProperty("name", "");
            return o;
        });
    }

    private Object shopEdit(StubServer.Req q) {
        JsonObject shop = shop(user(q)), b = q.json;
        if (str(b, "name").trim().isEmpty()) throw fail("请输入店铺名称");
        if (!str(b, "email").isEmpty() && !str(b, "email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw fail("请输入有效邮箱");
        if (!str(b, "phone").isEmpty() && !str(b, "phone").matches("1\\d{10}")) throw fail("请输入有效手机号");
        if (str(b, "introduce").length() > 500) throw fail("店铺简介不能超过500字");
        if (str(b, "address").length() > 100) throw fail("详细地址不能超过100字");
        String province = s.content.regionName("1", str(b, "province")), city = s.content.regionName(str(b, "province"), str(b, "city"));
        String district = s.content.regionName(str(b, "city"), str(b, "district"));
        if (!str(b, "province").isEmpty() && (province == null || city == null || district == null)) throw fail("请选择正确的所在地区");
        for (String f : new String[]{"name", "contactName", "email", "phone", "introduce", "address", "shopPhotoUrl", "province", "city", "district"}) {
            shop.addProperty(f, str(b, f).trim());
        }
        shop.addProperty("provinceName", province == null ? "" : province);
        shop.addProperty("cityName", city == null ? "" : city);
        shop.addProperty("districtName", district == null ? "" : district);
        return shop;
    }
}
