// Stand-in for the app's backend: accounts, sessions (SSOID), image captcha, SMS codes and the PC's QR login.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.str;

/**
 * Users, sessions, captchas, SMS codes and QR keys are kept only in this class's in-memory maps,
 * and the users are seeded from users.json at construction, so a restart of this process drops
 * every session and every user registered since the start.
 */
final class Accounts {
    private static final long TTL = 5 * 60_000;
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String PHONE = "1\\d{10}";
    // 8-30 characters, not only digits, not only letters, not only symbols (the app's own rule)
    private static final String PASSWORD = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![!#@$%^&_*]+$)[\\da-zA-Z!#@$%^&_*.]{8,30}$";

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Code> captchas = new ConcurrentHashMap<>();
    private final Map<String, Code> sms = new ConcurrentHashMap<>();
    private final Map<String, Qr> qrs = new ConcurrentHashMap<>();
    volatile String lastCaptchaToken;

    static final class User {
        String userName, phone, password, nickName, headpic = "", name = "", idNumber = "", areaLayer = "", areaPath = "";
        String companyType = "-1", shareKey;
    }

    private static final class Code {
        final String value, purpose;
        final long expires = System.currentTimeMillis() + TTL;

        Code(String value, String purpose) {
            this.value = value;
            this.purpose = purpose;
        }
    }

    private static final class Qr {
        String state = "new", userName;
    }

    Accounts(StubServer s) {
        this.s = s;
        for (JsonElement e : s.load("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = create(str(o, "userName"), str(o, "phone"), str(o, "password"));
            u.nickName = str(o, "nickName");
            u.companyType = str(o, "companyType");
        }
    }

    void routes(Map<String, StubServer.Handler> r) {
        String p = "hmcsHmdc/copyrightUser/";
        r.put(p + "getCheckCode", q -> captcha());
        r.put(p + "getValidateCode", q -> sendSms(q, "register"));
        r.put(p + "getPhoneLoginValidateCode", q -> sendSms(q, "login"));
        r.put(p + "getValidateCodePassWord", q -> sendSms(q, "password"));
        r.put(p + "addV2", this::register);
        r.put(p + "checkUserNameUsable", q -> find(q.need("userName", "请输入云号")) == null);
        r.put(p + "loginApp", this::login);
        r.put(p + "loginByPhoneAndCode", this::loginByCode);
        r.put(p + "forgotPassWord", this::forgotPassword);
        r.put(p + "updateInfo", this::updateInfo);
        r.put(p + "updatePhone", this::updatePhone);
        r.put(p + "mobile/scanQRCodeSuccess", this::qrScan);
        r.put(p + "mobile/qrCodeAuthorize", this::qrAuthorize);
        r.put(p + "mobile/qrCodeloginFail", this::qrFail);
        r.put("hmcsHmdc/enterpriseAptitude/passThroughInfo", this::passThroughInfo);
        r.put("apis/hmcsHmdc/out/economic/shareKey", q -> user(q).shareKey);
        r.put("hmcsHmdc/out/economic/shareKey", q -> user(q).shareKey);
    }

    /** The user of the request's SSOID, or the "缺少用户信息" answer. */
    User user(StubServer.Req r) {
        User u = r.ssoid == null ? null : users.get(sessions.get(r.ssoid));
        if (u == null) throw new StubServer.ApiError(401, StubServer.NO_USER);
        return u;
    }

    /** True when the request carries an SSOID that no session knows (e.g. after a restart). */
    boolean staleSession(StubServer.Req r) {
        return r.ssoid != null && !sessions.containsKey(r.ssoid);
    }

    private User find(String nameOrPhone) {
        User u = users.get(nameOrPhone);
        if (u != null) return u;
        for (User x : users.values()) if (x.phone.equals(nameOrPhone)) return x;
        return null;
    }

    private User create(String userName, String phone, String password) {
        User u = new User();
        u.userName = userName;
        u.phone = phone;
        u.password = password;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.shareKey = Long.toHexString(random.nextLong());
        users.put(userName, u);
        s.seller.newUser(userName);
        s.content.newUser(userName);
        return u;
    }

    private JsonObject info(User u, String ssoid) {
        JsonObject o = new JsonObject();
        o.addProperty("userName", u.userName);
        o.addProperty("phone", u.phone);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headpic", u.headpic);
        o.addProperty("name", u.name);
        o.addProperty("idNumber", u.idNumber);
        o.addProperty("areaLayer", u.areaLayer);
        o.addProperty("areaPath", u.areaPath);
        o.addProperty("ssoid", ssoid);
        return o;
    }

    private JsonObject newSession(User u) {
        String ssoid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(ssoid, u.userName);
        return info(u, ssoid);
    }

    // ---- image captcha and SMS codes ----

    private Object captcha() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        String token = UUID.randomUUID().toString().replace("-", "");
        captchas.put(token, new Code(code.toString(), "captcha"));
        lastCaptchaToken = token;
        JsonObject vo = new JsonObject();
        vo.addProperty("token", token);
        vo.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(code.toString())));
        return vo;
    }

    private byte[] png(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), 60 + random.nextInt(140)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 32 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    String captchaAnswer(String token) {
        Code c = captchas.get(token);
        return c == null ? null : c.value;
    }

    String lastSmsCode(String phone) {
        Code c = sms.get(phone);
        return c == null ? null : c.value;
    }

    /** Register and a new phone need an unused phone; login and password codes need a registered one. */
    private Object sendSms(StubServer.Req r, String purpose) {
        String phone = r.need("phone", "请输入手机号");
        Code captcha = r.p.containsKey("token") ? captchas.remove(r.s("token")) : null;
        if (captcha == null || captcha.expires < System.currentTimeMillis()) throw fail("图形验证码已失效，请刷新");
        if (!captcha.value.equalsIgnoreCase(r.s("checkCode").trim())) throw fail("图形验证码错误");
        if (!phone.matches(PHONE)) throw fail("请输入有效手机号");
        boolean known = find(phone) != null;
        if (purpose.equals("register") && known) throw fail("该手机号已注册");
        if (!purpose.equals("register") && !known) throw fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Code(code, purpose));
        // The code is only printed to this process's console; no message is sent to the phone.
        System.out.println("[stub-server] SMS to " + phone + ": 验证码 " + code);
        return "验证码已发送";
    }

    private void useSms(String phone, String code, String purpose) {
        Code c = sms.get(phone);
        if (c == null || !c.purpose.equals(purpose) || c.expires < System.currentTimeMillis() || !c.value.equals(code)) {
            throw fail("短信验证码错误或已失效");
        }
        sms.remove(phone);
    }

    // ---- accounts ----

    private Object register(StubServer.Req r) {
        String phone = str(r.json, "phone").trim(), password = str(r.json, "password").trim();
        if (!phone.matches(PHONE)) throw fail("请输入有效手机号");
        if (find(phone) != null) throw fail("该手机号已注册");
        if (!password.matches(PASSWORD)) throw fail("密码需为8-30位字母、数字或符号的组合");
        useSms(phone, str(r.json, "validateCode").trim(), "register");
        return create(phone, phone, password).userName;
    }

    private Object login(StubServer.Req r) {
        User u = find(r.need("userName", "请输入云号"));
        if (u == null) throw fail("账号不存在");
        if (!u.password.equals(r.s("passWord"))) throw fail("密码错误");
        return newSession(u);
    }

    private Object loginByCode(StubServer.Req r) {
        String phone = r.need("phone", "请输入手机号");
        User u = find(phone);
        if (u == null || !u.phone.equals(phone)) throw fail("该手机号未注册");
        useSms(phone, r.need("code", "请输入验证码"), "login");
        return newSession(u);
    }

    private Object forgotPassword(StubServer.Req r) {
        String phone = r.need("phone", "请输入手机号"), password = r.need("passWord", "请输入新密码");
        if (!password.equals(r.s("confirmPassword"))) throw fail("两次输入的密码不一致");
        if (!password.matches(PASSWORD)) throw fail("密码需为8-30位字母、数字或符号的组合");
        User u = find(phone);
        if (u == null || !u.phone.equals(phone)) throw fail("该手机号未注册");
        useSms(phone, r.need("validateCode", "请输入验证码"), "password");
        u.password = password;
        sessions.values().removeIf(u.userName::equals);
        return u.userName;
    }

    private User self(StubServer.Req r) {
        User u = user(r);
        if (!u.userName.equals(r.s("userName"))) throw fail("只能修改自己的账号");
        return u;
    }

    /** A field that is absent is left as it is. */
    private Object updateInfo(StubServer.Req r) {
        User u = self(r);
        String nickname = r.p.get("nickname"), headpic = r.p.get("headpic");
        if (nickname != null) {
            if (nickname.trim().isEmpty() || nickname.trim().length() > 20) throw fail("昵称需为1-20个字符");
            u.nickName = nickname.trim();
        }
        if (headpic != null) u.headpic = headpic;
        return info(u, r.ssoid);
    }

    private Object updatePhone(StubServer.Req r) {
        User u = self(r);
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches(PHONE)) throw fail("请输入有效手机号");
        if (find(phone) != null) throw fail("该手机号已注册");
        useSms(phone, r.need("validateCode", "请输入验证码"), "register");
        u.phone = phone;
        return phone;
    }

    private Object passThroughInfo(StubServer.Req r) {
        User u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("userName", u.userName);
        o.addProperty("appType", r.s("appType"));
        o.addProperty("companyType", u.companyType);
        return o;
    }

    String companyType(String userName) {
        return users.get(userName).companyType;
    }

    void setCompanyType(String userName, String companyType) {
        synchronized (s) {
            users.get(userName).companyType = companyType;
        }
    }

    // ---- QR login of a PC ----

    String issueQrKey() {
        String k = UUID.randomUUID().toString().replace("-", "");
        qrs.put(k, new Qr());
        return k;
    }

    String qrState(String k) {
        Qr q = qrs.get(k);
        return q == null ? null : q.state;
    }

    String qrUser(String k) {
        Qr q = qrs.get(k);
        return q == null ? null : q.userName;
    }

    private Qr qr(StubServer.Req r, String... states) {
        Qr q = qrs.get(r.s("k"));
        if (q != null && java.util.Arrays.asList(states).contains(q.state)) return q;
        throw fail("二维码已失效，请刷新二维码");
    }

    private Object qrScan(StubServer.Req r) {
        User u = user(r);
        Qr q = qr(r, "new");
        q.state = "scanned";
        q.userName = u.userName;
        return q.state;
    }

    private Object qrAuthorize(StubServer.Req r) {
        User u = user(r);
        Qr q = qr(r, "scanned");
        if (!u.userName.equals(q.userName) || !u.userName.equals(sessions.get(r.s("ticketKey")))) throw fail("授权失败");
        q.state = "authorized";
        return q.state;
    }

    private Object qrFail(StubServer.Req r) {
        user(r);
        Qr q = qr(r, "new", "scanned");
        q.state = "cancelled";
        return q.state;
    }
}
