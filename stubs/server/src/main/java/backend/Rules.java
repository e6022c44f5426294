/*
 * Backend replacement (stubs/server): the answers that follow rules rather than a plain table —
 * sign-in, SMS codes, tokens and single-device sign-in (a token that a newer sign-in of its user
 * replaced is answered 1014, whatever the request), password and phone changes.
 * The app encrypts passwords with its server's RSA public key; that server's private key can't be
 * had, so a password is taken when it is one RSA block of that key's size for a known account.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Rules {
    /** Status the app reads as "signed in on another device". */
    static final int SIGNED_IN_ELSEWHERE = 1014;
    private final Backend b;
    final More more;
    /** The SMS codes issued, by mobile number; the log shows each. */
    final Map<String, String> codes = new HashMap<>();
    /** The tokens issued: token -> user id. Only the newest token of a user stays valid. */
    final Map<String, String> tokens = new HashMap<>();

    Rules(Backend b) {
        this.b = b;
        more = new More(b, this);
    }

    /** The user row that the request's token (header or field; the app sends its vueToken) belongs to, or null. */
    JsonObject userOf(Backend.Req req) {
        String token = req.token != null && !req.token.isEmpty() ? req.token : req.s("token");
        String id = tokens.get(token.replaceFirst("^vue-", ""));
        return id == null ? null : user("id", id);
    }

    JsonObject user(String field, String value) {
        for (JsonElement e : b.table("users")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Answers the rule-based endpoints; null for the others. */
    JsonObject answer(Backend.Req r) {
        if (!r.path.equals("api/user/loginSec") && (replaced(r.token) || replaced(r.s("token")))) {
            return Backend.fail(SIGNED_IN_ELSEWHERE, "账号已在其他设备登录");
        }
        switch (r.path) {
            case "api/sms/sendVerifyCode": {
                if (!r.s("mobile").matches("1\\d{10}")) return Backend.fail(0, "手机号格式不正确");
                String code = String.format("%06d", (int) (Math.random() * 1000000));
                codes.put(r.s("mobile"), code);
                Backend.log("SMS code for " + r.s("mobile") + " (" + r.s("smsType") + "): " + code);
                return Backend.ok(new JsonPrimitive("验证码已发送"));
            }
            case "api/sms/checkCarefulVerifyCode":
                return codeOk(r.s("mobile"), r.s("verCode")) ? Backend.ok(new JsonPrimitive("验证成功"))
                        : Backend.fail(0, "验证码错误");
            case "api/user/loginSec":
                return login(r);
            case "api/user/checkToken": { // a replaced token was answered above
                String id = tokens.get(r.s("token"));
                if (id == null) return Backend.fail(0, "token无效");
                JsonObject u = user("id", id);
                JsonObject ok = Backend.ok(new JsonPrimitive("token有效"));
                ok.add("vueToken", u.get("vueToken"));
                return ok;
            }
            case "api/user/resetPwdSec": {
                JsonObject u = user("mobile", r.s("loginName"));
                if (u == null) return Backend.fail(0, "账号不存在");
                if (!codeOk(r.s("loginName"), r.s("valCode"))) return Backend.fail(0, "验证码错误");
                u.addProperty("password", r.s("loginPwd"));
                JsonObject c = u.deepCopy(); // the app reads the user back
                c.remove("password");
                return Backend.ok(c);
            }
            case "api/user/setMobileByWx": {
                JsonObject u = user("id", r.s("userId"));
                if (u == null) return Backend.fail(0, "用户不存在");
                if (!codeOk(r.s("mobile"), r.s("verCode"))) return Backend.fail(0, "验证码错误");
                u.addProperty("mobile", r.s("mobile"));
                return Backend.ok(u);
            }
            case "api/user/logout": {
                JsonObject u = userOf(r);
                if (u == null) return Backend.fail(0, "token无效");
                tokens.values().remove(u.get("id").getAsString());
                u.addProperty("deleted", true);
                return Backend.ok(new JsonPrimitive("账号已注销"));
            }
            default:
                return more.answer(r);
        }
    }

    /** True for a token (or its vue- form) that a newer sign-in of its user replaced. */
    private boolean replaced(String token) {
        String id = token == null ? null : tokens.get(token.replaceFirst("^vue-", ""));
        JsonObject u = id == null ? null : user("id", id);
        return u != null && !token.replaceFirst("^vue-", "").equals(u.get("token").getAsString());
    }

    private boolean codeOk(String mobile, String code) {
        return !code.isEmpty() && code.equals(codes.get(mobile));
    }

    /** loginType 1: account + RSA password; 2: mobile + SMS code; 8: one-tap (carrier token). */
    private JsonObject login(Backend.Req r) {
        String name = r.s("loginName");
        JsonObject u = user("userName", name);
        if (u == null) u = user("mobile", name);
        switch (r.s("loginType")) {
            case "1":
                if (u == null || u.get("deleted").getAsBoolean()) return Backend.fail(0, "账号不存在");
                if (!rsaBlock(r.s("loginPwd"))) return Backend.fail(0, "密码错误");
                break;
            case "2":
                if (!codeOk(name, r.s("loginPwd"))) return Backend.fail(0, "验证码错误");
                if (u == null) return Backend.fail(0, "该手机号未注册");
                codes.remove(name);
                break;
            case "8": // one-tap: only the carrier's gateway can turn its token into a number, and none is here
                return Backend.fail(0, "一键登录校验失败，请使用其他方式登录");
            default:
                return Backend.fail(0, "不支持的登录方式");
        }
        return session(u);
    }

    /** A new session for u, answered as a sign-in is: its token replaces any older one of u. */
    JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsString());
        u.addProperty("token", token);
        u.addProperty("vueToken", "vue-" + token);
        Backend.log("signed in " + u.get("userName").getAsString() + " token " + token);
        JsonObject ok = Backend.ok(u.deepCopy());
        ok.getAsJsonObject("data").add("password", JsonNull.INSTANCE);
        ok.add("vueToken", u.get("vueToken"));
        return ok;
    }

    /** A 2048-bit RSA block, Base64: what the app's RSAUtil sends for a non-empty password. */
    private static boolean rsaBlock(String s) {
        try {
            return Base64.getMimeDecoder().decode(s).length == 256;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
