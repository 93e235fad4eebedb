// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.NutritionServer.ApiError;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): the health archive, tags, check-up reports.
 * Tags and tag collections come from seed.json's "archive": {"tags": {type: [{id, name, pid}]} (pid 0 is a
 * top-level tag; disease tags under a category carry its id), "collections": {name: {key: [{name}]}}}.
 * The user's archive is kept in the user's data under "archive": {basic, lifestyle, eating_habits, allergen,
 * disease_me, disease_family}, each as the app last saved it, and the reports under "reports":
 * [{id, report_type, create_at, file_type, file_url}].
 */
class ArchiveApi {
    private static final String[] BASIC = {"name", "area", "address", "nation", "birthday", "phone"};
    private static final String[] LIFESTYLE = {"sleep_time", "weakup_time", "activity", "other_info", "defecate_s",
            "defecate_r", "smoke_s", "smoke_r", "drink_s"};
    private static final String[] EATING_HABITS = {"diet_s", "diet_r", "favorite_food", "hate_food", "allergic_r",
            "malnutrition", "water_intake", "other_info"};
    private static int lastReportId;

    private final NutritionServer server;

    private ArchiveApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        ArchiveApi api = new ArchiveApi(server);
        server.route("GET", "tag/list", r -> tags(server, r.param("type")));
        server.route("GET", "tag/collection", r -> {
            JSONObject collection = server.seed.getJSONObject("archive").getJSONObject("collections")
                    .getJSONObject(String.valueOf(r.param("name")));
            if (collection == null) {
                throw new ApiError(0, "标签集合不存在");
            }
            return collection;
        });
        server.route("GET", "archives/basic", r -> api.basic(r.user));
        server.route("POST", "archives/basic", r -> {
            JSONObject basic = api.basic(r.user);
            for (String key : BASIC) {
                if (r.json.containsKey(key)) {
                    basic.put(key, text(r.json, key));
                }
            }
            int gender = r.json.getIntValue("gender");
            int marriage = r.json.getIntValue("marriage");
            if (gender < 0 || gender > 2 || marriage < 0 || marriage > 4) {
                throw new ApiError(0, "性别或婚姻状况不正确");
            }
            basic.put("gender", gender);
            basic.put("marriage", marriage);
            return null;
        });
        server.route("GET", "archives/lifestyle", r -> strings(archive(r.user), "lifestyle", LIFESTYLE));
        server.route("POST", "archives/lifestyle", r -> save(archive(r.user), "lifestyle", LIFESTYLE, r.json));
        server.route("GET", "archives/eating_habits", r -> strings(archive(r.user), "eating_habits", EATING_HABITS));
        server.route("POST", "archives/eating_habits", r -> save(archive(r.user), "eating_habits", EATING_HABITS, r.json));
        server.route("GET", "archives/(allergen|disease/me|disease/family)", r -> choice(r.user, r.group(1)));
        server.route("POST", "archives/(allergen|disease/me|disease/family)", r -> {
            String type = r.group(1).startsWith("disease") ? "disease" : "allergen";
            JSONArray tags = new JSONArray();
            for (Object id : r.json.getJSONArray("tags") == null ? new JSONArray() : r.json.getJSONArray("tags")) {
                if (!exists(server, type, String.valueOf(id))) {
                    throw new ApiError(0, "标签不存在");
                }
                if (!tags.contains(String.valueOf(id))) {
                    tags.add(String.valueOf(id));
                }
            }
            JSONObject choice = choice(r.user, r.group(1));
            choice.put("whether", r.json.getIntValue("whether") == 1 ? "1" : "0");
            choice.put("tags", tags);
            return null;
        });
        server.route("GET", "archives/report", r -> {
            JSONArray list = new JSONArray();
            for (Object o : reports(r.user)) {
                JSONObject report = (JSONObject) o;
                if (report.getString("report_type").equals(r.param("report_type"))) {
                    list.add(0, report);
                }
            }
            return list;
        });
        server.route("POST", "archives/report", r -> {
            String url = r.json.getString("file_path");
            if (url == null || url.isEmpty()) {
                throw new ApiError(0, "请上传文件");
            }
            JSONObject report = new JSONObject(true);
            report.put("id", ++lastReportId);
            report.put("report_type", text(r.json, "report_type"));
            report.put("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            report.put("file_type", fileType(url));
            report.put("file_url", url);
            reports(r.user).add(report);
            return report;
        });
        server.route("DELETE", "archives/report/id/(\\d+)", r -> {
            for (Object o : reports(r.user)) {
                if (((JSONObject) o).getString("id").equals(r.group(1))) {
                    reports(r.user).remove(o);
                    return null;
                }
            }
            throw new ApiError(0, "报告不存在");
        });
    }

    /** The tags of one type (allergen, disease, appraisal), as the operator entered them; none for other types. */
    static JSONArray tags(NutritionServer server, String type) {
        JSONArray tags = server.seed.getJSONObject("archive").getJSONObject("tags").getJSONArray(String.valueOf(type));
        return tags == null ? new JSONArray() : tags;
    }

    private static boolean exists(NutritionServer server, String type, String id) {
        for (Object o : tags(server, type)) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject archive(User user) {
        if (user.data.getJSONObject("archive") == null) {
            user.data.put("archive", new JSONObject());
        }
        return user.data.getJSONObject("archive");
    }

    private static JSONArray reports(User user) {
        if (user.data.getJSONArray("reports") == null) {
            user.data.put("reports", new JSONArray());
        }
        return user.data.getJSONArray("reports");
    }

    /** The basic info; until the user saves it, what their profile says. */
    private JSONObject basic(User user) {
        JSONObject archive = archive(user);
        if (archive.getJSONObject("basic") == null) {
            JSONObject basic = new JSONObject(true);
            basic.put("name", text(user.profile, "username"));
            basic.put("gender", user.profile.getIntValue("gender"));
            basic.put("marriage", 0);
            basic.put("area", "");
            basic.put("address", "");
            basic.put("nation", "");
            basic.put("birthday", text(user.profile, "birthday"));
            basic.put("phone", user.phone);
            archive.put("basic", basic);
        }
        return archive.getJSONObject("basic");
    }

    /** A section of string fields, "" for what was never saved. */
    private static JSONObject strings(JSONObject archive, String section, String[] keys) {
        if (archive.getJSONObject(section) == null) {
            JSONObject values = new JSONObject(true);
            for (String key : keys) {
                values.put(key, "");
            }
            archive.put(section, values);
        }
        return archive.getJSONObject(section);
    }

    private static Object save(JSONObject archive, String section, String[] keys, JSONObject json) {
        JSONObject values = strings(archive, section, keys);
        for (String key : keys) {
            if (json.containsKey(key)) {
                values.put(key, text(json, key));
            }
        }
        return null;
    }

    /** Allergens or own/family diseases: whether there are any ("1"/"0") and the chosen tag ids. */
    private static JSONObject choice(User user, String path) {
        String section = path.replace('/', '_');
        JSONObject archive = archive(user);
        if (archive.getJSONObject(section) == null) {
            JSONObject choice = new JSONObject(true);
            choice.put("whether", "0");
            choice.put("tags", new JSONArray());
            archive.put(section, choice);
        }
        return archive.getJSONObject(section);
    }

    private static String fileType(String url) {
        String name = url.toLowerCase(Locale.ROOT);
        if (name.endsWith(".pdf")) {
            return "pdf";
        }
        for (String ext : new String[]{".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"}) {
            if (name.endsWith(ext)) {
                return "image";
            }
        }
        return "file";
    }

    private static String text(JSONObject json, String key) {
        String value = json.getString(key);
        return value == null ? "" : value;
    }
}
