// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import server.NutritionServer.ApiError;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): SMS codes, login, the user's profile, the latest app
 * version and file uploads.
 */
class AccountApi {
    private final NutritionServer server;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    private AccountApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        AccountApi api = new AccountApi(server);
        server.smsCodes = api.smsCodes;
        server.route("POST", "captcha/sms", true, r -> api.sendSms(r.json.getString("phone")));
        server.route("POST", "login", true, r -> api.login(r.json.getString("phone"), r.json.getString("captcha")));
        server.route("GET", "app/latest", true, r -> server.seed.getJSONObject("app"));
        server.route("GET", "profile/info", r -> api.info(r.user));
        server.route("POST", "upload/file", r -> {
            if (r.file == null) {
                throw new ApiError(0, "请选择文件");
            }
            String url = server.store(r.fileName, r.file);
            JSONObject data = new JSONObject();
            data.put("fullurl", url);
            data.put("key", url);
            return data;
        });
    }

    static void checkPhone(String phone) throws ApiError {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(0, "请输入正确的手机号");
        }
    }

    /** What the SMS would carry: a new six-digit code for the phone. */
    private Object sendSms(String phone) throws ApiError {
        checkPhone(phone);
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    static void checkCode(Map<String, String> smsCodes, String phone, String code) throws ApiError {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new ApiError(0, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private Object login(String phone, String captcha) throws ApiError {
        checkPhone(phone);
        checkCode(smsCodes, phone, captcha);
        User user = server.login(phone);
        JSONObject sign = new JSONObject();
        sign.put("id", "c_" + user.id);
        sign.put("sign", Long.toHexString(random.nextLong()));
        JSONObject data = new JSONObject();
        data.put("token", user.token);
        data.put("username", user.profile.getString("username"));
        data.put("avatar", user.profile.getString("avatar"));
        data.put("phone", phone);
        data.put("im_sign", sign);
        return data;
    }

    /** The user's nutritionist now: the one whose id the profile names. */
    static JSONObject currentBizUser(NutritionServer server, User user) {
        return LibraryApi.find(server.seed.getJSONArray("biz_users"), user.profile.getIntValue("biz_user_id"));
    }

    private Object info(User user) {
        JSONObject p = user.profile;
        JSONObject data = new JSONObject();
        for (String key : new String[]{"avatar", "username", "gender", "age", "birthday", "phone"}) {
            data.put(key, p.get(key));
        }
        JSONObject biz = currentBizUser(server, user);
        JSONObject customer = new JSONObject();
        customer.put("score", p.getIntValue("score"));
        customer.put("contract", biz == null ? null : biz.getJSONObject("contract"));
        data.put("customer", customer);
        if (biz != null) {
            JSONObject bizUser = new JSONObject();
            for (String key : new String[]{"id", "username", "occupation", "avatar"}) {
                bizUser.put(key, biz.get(key));
            }
            data.put("biz_user", bizUser);
        }
        return data;
    }
}
