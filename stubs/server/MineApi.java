// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.NutritionServer.ApiError;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): profile settings, swiper, phone change.
 */
class MineApi {
    private final NutritionServer server;
    /** The operator's banners as served: the seed's entries with their picture stored as a file. */
    private final JSONArray swipers = new JSONArray();

    private MineApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        MineApi api = new MineApi(server);
        api.storeSwipers();
        server.route("POST", "profile/set", r -> {
            r.info = "保存成功";
            return api.setProfile(r.user, r.json);
        });
        server.route("GET", "profile/setting", r -> api.setting(r.user));
        server.route("POST", "profile/setting", r -> api.saveSetting(r.user, r.json));
        server.route("GET", "swiper/list", true, r -> api.swipers(r.param("location")));
        server.route("POST", "profile/change_phone", r -> api.changePhone(r.user, r.json.getString("phone"), r.json.getString("captcha")));
    }

    /** Each seed banner gets a plain picture of its colour, served like an uploaded file. */
    private void storeSwipers() {
        for (Object o : server.seed.getJSONObject("mine").getJSONArray("swipers")) {
            JSONObject seed = (JSONObject) o;
            JSONObject swiper = new JSONObject();
            swiper.put("location", seed.getString("location"));
            swiper.put("image", server.picture(seed.getString("name") + ".png", Integer.parseInt(seed.getString("color"), 16), 750, 300));
            swiper.put("url", seed.getString("url"));
            swipers.add(swiper);
        }
    }

    private Object swipers(String location) {
        JSONArray list = new JSONArray();
        for (Object o : swipers) {
            JSONObject swiper = (JSONObject) o;
            if (swiper.getString("location").equals(location)) {
                JSONObject item = new JSONObject();
                item.put("image", swiper.getString("image"));
                item.put("url", swiper.getString("url"));
                list.add(item);
            }
        }
        return list;
    }

    private Object setProfile(User user, JSONObject json) throws ApiError {
        String username = json.getString("username");
        if (username != null && username.length() > 20) {
            throw new ApiError(0, "姓名不能超过20个字");
        }
        String birthday = json.getString("birthday");
        if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new ApiError(0, "生日格式不正确");
        }
        int gender = json.getIntValue("gender");
        if (gender < 0 || gender > 2) {
            throw new ApiError(0, "性别不正确");
        }
        JSONObject p = user.profile;
        p.put("username", username == null ? "" : username);
        p.put("gender", gender);
        p.put("birthday", birthday == null ? "" : birthday);
        p.put("age", json.getString("age") == null ? "" : json.getString("age"));
        p.put("avatar", json.getString("avatar") == null ? "" : json.getString("avatar"));
        return null;
    }

    private Object setting(User user) {
        JSONObject data = new JSONObject();
        data.put("sync_archives", user.profile.getIntValue("sync_archives"));
        return data;
    }

    private Object saveSetting(User user, JSONObject json) throws ApiError {
        Integer sync = json.getInteger("sync_archives");
        if (sync == null || (sync != 0 && sync != 1)) {
            throw new ApiError(0, "参数错误");
        }
        user.profile.put("sync_archives", sync);
        return null;
    }

    /** The new phone needs the code sent to it; the account then answers to that phone. */
    private Object changePhone(User user, String phone, String captcha) throws ApiError {
        AccountApi.checkPhone(phone);
        User holder = server.usersByPhone.get(phone);
        if (holder != null && holder != user) {
            throw new ApiError(0, "该手机号已被其他账号使用");
        }
        AccountApi.checkCode(server.smsCodes, phone, captcha);
        server.usersByPhone.remove(user.profile.getString("phone"));
        server.usersByPhone.put(phone, user);
        user.profile.put("phone", phone);
        JSONObject data = new JSONObject();
        data.put("phone", phone);
        return data;
    }
}
