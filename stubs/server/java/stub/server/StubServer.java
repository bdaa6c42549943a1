// Stand-in for the app's backend (the /apis/ service, the update file and the APK): a small in-memory server, not the real one.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the endpoints of LoginServer under /apis/, the image upload and its files under /files/,
 * the update file /app/client/android_version.xml and the APK it points to (resumable with Range).
 * Every answer is the {code, message, result} envelope the app parses; code 0 is success.
 */
public final class StubServer {
    static final String NO_USER = "缺少用户信息";
    static final String APK_PATH = "/app/client/hqyl.apk";

    static {
        System.setProperty("java.awt.headless", "true");
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Path data;
    final Accounts accounts;
    final Seller seller;
    final Content content;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final byte[] apk = buildApk();
    private volatile String version = "1.0.0", minVersion = "1.0.0", description = "修复已知问题", apkUrl;

    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered as {code, message} with a code other than 0. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(500, message);
    }

    private StubServer(int port) throws IOException {
        data = findData();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        content = new Content(this);
        seller = new Seller(this);
        accounts = new Accounts(this);
        accounts.routes(routes);
        seller.routes(routes);
        content.routes(routes);
        routes.put("hmcsHmdcShop/image/upload", this::upload);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The origin to give the app, e.g. http://127.0.0.1:PORT (the API is under /apis/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[stub-server] backend stand-in on " + s.baseUrl() + " (data " + s.data + ")");
        System.out.println("[stub-server] QR login key: " + s.issueQrKey());
    }

    // ---- calls for tests (what a phone, a PC or the release team would see) ----

    public String lastSmsCode(String phone) {
        return accounts.lastSmsCode(phone);
    }

    public String captchaAnswer(String token) {
        return accounts.captchaAnswer(token);
    }

    public String lastCaptchaToken() {
        return accounts.lastCaptchaToken;
    }

    /** A PC shows a QR code holding this key; the app then scans, authorizes or refuses it. */
    public String issueQrKey() {
        return accounts.issueQrKey();
    }

    /** "new", "scanned", "authorized", "cancelled", or null for an unknown key. */
    public String qrState(String k) {
        return accounts.qrState(k);
    }

    /** The user who scanned the key, or null. */
    public String qrUser(String k) {
        return accounts.qrUser(k);
    }

    /** The push backend sends the user a message (roleType 1 merchant, 2 buyer; type 1/2 order, 3 operations, 5 interaction). */
    public synchronized String pushMessage(String userName, int roleType, int type, String text) {
        return content.push(userName, roleType, type, text);
    }

    /** Identity of an account as passThroughInfo reports it: "-1" unverified, "0" person, "1"/"2" company. */
    public void setCompanyType(String userName, String companyType) {
        accounts.setCompanyType(userName, companyType);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The APK url the version file names; null names the APK this server serves. */
    public void setApkUrl(String url) {
        apkUrl = url;
    }

    public String apkUrl() {
        return apkUrl != null ? apkUrl : baseUrl() + APK_PATH;
    }

    public byte[] apkBytes() {
        return apk.clone();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/apis/")) {
                api(ex, path.substring("/apis/".length()));
            } else if (path.equals("/app/client/android_version.xml")) {
                send(ex, 200, "text/xml; charset=utf-8", versionXml(origin(ex)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(APK_PATH)) {
                apk(ex);
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, fileTypes.get(path.substring(7)), files.get(path.substring(7)));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Handler h = routes.get(path);
        if (h == null) {
            send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req(ex, origin(ex));
        JsonObject env = new JsonObject();
        try {
            Object result;
            synchronized (this) {
                result = h.handle(r);
            }
            env.addProperty("code", 0);
            env.addProperty("message", "成功");
            env.add("result", gson.toJsonTree(result));
        } catch (ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("message", e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private String origin(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host : baseUrl();
    }

    private String versionXml(String origin) {
        String url = apkUrl != null ? apkUrl : origin + APK_PATH;
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<info>\n"
                + "    <version>" + esc(version) + "</version>\n"
                + "    <minVersion>" + esc(minVersion) + "</minVersion>\n"
                + "    <description>" + esc(description) + "</description>\n"
                + "    <url>" + esc(url) + "</url>\n</info>\n";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The APK, whole (200) or from a byte range (206 + Content-Range); a range past the end gets 416. */
    private void apk(HttpExchange ex) throws IOException {
        int total = apk.length, from = 0, to = total - 1;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
        if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = Math.max(0, total - Integer.parseInt(m.group(2)));
            } else {
                from = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
                if (!m.group(2).isEmpty()) to = (int) Math.min(Long.parseLong(m.group(2)), total - 1L);
            }
        }
        if (!m.matches() || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(apk, from, part, 0, part.length);
        send(ex, 206, "application/vnd.android.package-archive", part);
    }

    private static byte[] buildApk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("stand-in.txt"));
            zip.write("APK served by the stand-in for the app's backend\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/payload.bin"));
            byte[] payload = new byte[256 * 1024];
            new Random(7).nextBytes(payload);
            zip.write(payload);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Multipart part "image": kept in memory and served back at the url returned. */
    private Object upload(Req r) {
        accounts.user(r);
        if (r.file == null || r.file.length == 0) throw fail("请选择图片");
        String ext = r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".png";
        String name = UUID.randomUUID().toString().replace("-", "") + ext.toLowerCase();
        String type = r.fileType != null && r.fileType.startsWith("image/") ? r.fileType : URLConnection.guessContentTypeFromName(name);
        putFile(name, type != null ? type : "application/octet-stream", r.file);
        JsonObject vo = new JsonObject();
        vo.addProperty("url", r.origin + "/files/" + name);
        return vo;
    }

    /** Serves bytes at /files/name; returns that path. */
    String putFile(String name, String type, byte[] bytes) {
        files.put(name, bytes);
        fileTypes.put(name, type);
        return "/files/" + name;
    }

    // ---- data files ----

    private static Path findData() {
        String prop = System.getProperty("stub.server.data");
        if (prop != null) return Paths.get(prop);
        for (String p : new String[]{"stubs/server/data", "../stubs/server/data", "../../stubs/server/data"}) {
            if (Files.isDirectory(Paths.get(p))) return Paths.get(p).toAbsolutePath().normalize();
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstub.server.data=<folder>");
    }

    /** A JSON data file; its first line is a // comment, which the lenient parser skips. */
    JsonElement load(String name) {
        try (Reader in = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- helpers shared by the areas ----

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** {total, realTotal, list} for one page; first is the index of the first page (0 or 1). */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int first, int size) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNum - first) * size);
        for (int i = from; i < all.size() && i < from + size; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("realTotal", all.size());
        o.add("list", list);
        return o;
    }

    /** One request: query and form fields (first non-empty value wins), JSON body, the "image" part. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final String origin;
        JsonObject json = new JsonObject();
        byte[] file;
        String fileName, fileType, ssoid;

        Req(HttpExchange ex, String origin) throws IOException {
            this.origin = origin;
            fields(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                fields(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            ssoid = p.get("SSOID");
            if (ssoid == null && cookies != null) {
                for (String c : cookies.split(";")) {
                    if (c.trim().startsWith("SSOID=")) ssoid = c.trim().substring(6);
                }
            }
            if (ssoid == null) ssoid = ex.getRequestHeaders().getFirst("SSOID");
        }

        private void fields(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (!v.isEmpty() && !"null".equals(v)) p.putIfAbsent(k, v);
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher fname = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher ctype = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (name.find() && name.group(1).equals("image")) {
                    file = value;
                    fileName = fname.find() ? fname.group(1) : null;
                    fileType = ctype.find() ? ctype.group(1) : null;
                } else if (name.find(0)) {
                    p.putIfAbsent(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static int indexOf(byte[] a, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (a[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }

        String s(String key) {
            return p.getOrDefault(key, "");
        }

        String need(String key, String message) {
            String v = p.get(key);
            if (v == null || v.trim().isEmpty()) throw fail(message);
            return v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p.get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }
}
