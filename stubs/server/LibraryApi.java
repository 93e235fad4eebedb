// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.NutritionServer.ApiError;
import server.NutritionServer.Request;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): my food and exercise libraries, categories, foods,
 * sports, dictionaries, and creating records. The system library is seed.json's "library"
 * (food categories under lib 1, sport categories under lib 2, the food attributes, the exercise intensities);
 * what the user creates is kept in the user's data under "categories" (a library is a category with pid 0,
 * its categories carry pid = the library's id), "foods" and "sports". A deleted food or sport stays stored
 * with "deleted": true, so the records that name it still read it, but no list, edit or new record does.
 */
class LibraryApi {
    private static final int FOOD_LIB = 1;
    private static final int SPORT_LIB = 2;
    private static final String[] MEALS = {"breakfast", "lunch", "supper", "extra"};

    private final NutritionServer server;
    /** The ids of what users create start above the system library's. */
    private int lastId = 10000;

    private LibraryApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        LibraryApi api = new LibraryApi(server);
        server.route("GET", "my_category/list", api::categories);
        server.route("POST", "my_category/create", r -> api.createCategory(r.user, r.json));
        server.route("PUT", "my_category/(\\d+)", r -> api.renameCategory(r.user, id(r), r.json.getString("name")));
        server.route("DELETE", "my_category/(\\d+)", r -> api.deleteCategory(r.user, id(r)));
        server.route("GET", "food/list", r -> api.items(r, "foods", FOOD_LIB));
        server.route("GET", "food/attrs", r -> api.seed().getJSONArray("attrs"));
        server.route("GET", "food/(\\d+)", r -> api.foodDetail(r.user, id(r)));
        server.route("POST", "food/create", r -> api.saveFood(r.user, r.json, null));
        server.route("PUT", "food/(\\d+)", r -> api.saveFood(r.user, r.json, own(r.user, "foods", id(r), "食物不存在")));
        server.route("DELETE", "food/(\\d+)", r -> delete(own(r.user, "foods", id(r), "食物不存在")));
        server.route("GET", "sport/list", r -> api.items(r, "sports", SPORT_LIB));
        server.route("GET", "sport/(\\d+)", r -> api.sportDetail(r.user, id(r)));
        server.route("POST", "sport/create", r -> api.saveSport(r.user, r.json, null));
        server.route("PUT", "sport/(\\d+)", r -> api.saveSport(r.user, r.json, own(r.user, "sports", id(r), "运动不存在")));
        server.route("DELETE", "sport/(\\d+)", r -> delete(own(r.user, "sports", id(r), "运动不存在")));
        server.route("GET", "dict/get", r -> api.dict(r.param("name"), r.param("array")));
        server.route("POST", "guide/diet/(\\d{4}-\\d{2}-\\d{2})/create", r -> api.createDiet(r.user, r.group(1), r.json));
        server.route("POST", "guide/exercise/(\\d{4}-\\d{2}-\\d{2})/create", r -> api.createExercise(r.user, r.group(1), r.json));
    }

    /** The user's list under a key, created empty on first use. */
    static JSONArray list(User user, String key) {
        JSONArray list = user.data.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            user.data.put(key, list);
        }
        return list;
    }

    static JSONObject find(JSONArray list, int id) {
        for (Object o : list) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A food of the system library or, when custom, one of the user's own: {id, name, calorie (kcal per
     * weight), weight, weight_unit, picture_url, lib_id, cate_id, attrs: {field_name: value per weight}}. */
    static JSONObject food(NutritionServer server, User user, int id, boolean custom) {
        return find(custom ? list(user, "foods") : server.seed.getJSONObject("library").getJSONArray("foods"), id);
    }

    /** A sport of the system library or one of the user's own: {id, name, calorie (kcal per duration
     * minutes), duration, level, picture_url, lib_id, cate_id}. */
    static JSONObject sport(NutritionServer server, User user, int id, boolean custom) {
        return find(custom ? list(user, "sports") : server.seed.getJSONObject("library").getJSONArray("sports"), id);
    }

    private JSONObject seed() {
        return server.seed.getJSONObject("library");
    }

    private static int id(Request r) {
        return Integer.parseInt(r.group(1));
    }

    private static JSONObject copy(JSONObject from, String... keys) {
        JSONObject to = new JSONObject();
        for (String key : keys) {
            to.put(key, from.get(key));
        }
        return to;
    }

    /** One of the user's own foods or sports that is not deleted. */
    private static JSONObject own(User user, String key, int id, String missing) throws ApiError {
        JSONObject item = find(list(user, key), id);
        if (item == null || item.getBooleanValue("deleted")) {
            throw new ApiError(0, missing);
        }
        return item;
    }

    private static Object delete(JSONObject item) {
        item.put("deleted", true);
        return null;
    }

    private Object categories(Request r) throws ApiError {
        boolean system = "system".equals(r.param("user_type"));
        int pid = r.intParam("pid", 0);
        List<JSONObject> found = new ArrayList<>();
        for (Object o : system ? seed().getJSONArray("categories") : list(r.user, "categories")) {
            JSONObject category = (JSONObject) o;
            if (category.getString("type").equals(r.param("type")) && category.getIntValue("pid") == pid) {
                found.add(copy(category, "id", "pid", "name"));
            }
        }
        return r.page(found);
    }

    /** A library (pid 0) or categories of one of the user's libraries; name is one name or a list. */
    private Object createCategory(User user, JSONObject json) throws ApiError {
        String type = json.getString("type");
        if (!"food".equals(type) && !"sport".equals(type)) {
            throw new ApiError(0, "分类类型错误");
        }
        int pid = json.getIntValue("pid");
        if (pid != 0) {
            JSONObject library = find(list(user, "categories"), pid);
            if (library == null || library.getIntValue("pid") != 0 || !type.equals(library.getString("type"))) {
                throw new ApiError(0, "food".equals(type) ? "食物库不存在" : "运动库不存在");
            }
        }
        List<String> names = new ArrayList<>();
        Object name = json.get("name");
        for (Object n : name instanceof JSONArray ? (JSONArray) name : Collections.singletonList(name)) {
            if (n != null && !n.toString().trim().isEmpty()) {
                names.add(n.toString().trim());
            }
        }
        if (names.isEmpty()) {
            throw new ApiError(0, "请填写名称");
        }
        JSONObject created = new JSONObject();
        String now = now();
        for (String n : names) {
            JSONObject category = new JSONObject();
            category.put("id", ++lastId);
            category.put("pid", pid);
            category.put("type", type);
            category.put("name", n);
            category.put("create_at", now);
            category.put("update_at", now);
            list(user, "categories").add(category);
            created.putIfAbsent("id", category.getIntValue("id"));
        }
        return created;
    }

    private Object renameCategory(User user, int id, String name) throws ApiError {
        JSONObject category = find(list(user, "categories"), id);
        if (category == null) {
            throw new ApiError(0, "分类不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(0, "请填写名称");
        }
        category.put("name", name.trim());
        category.put("update_at", now());
        JSONObject data = copy(category, "id", "pid", "name", "type", "create_at", "update_at");
        int children = 0;
        for (Object o : list(user, "categories")) {
            children += ((JSONObject) o).getIntValue("pid") == id ? 1 : 0;
        }
        data.put("child_count", children);
        data.put("source", "client");
        data.put("nickname", user.profile.getString("username"));
        data.put("status", 1);
        data.put("user_id", user.id);
        data.put("user_type", "client-biz");
        return data;
    }

    /** Removes a library with its categories, or one category; their foods or sports go with them. */
    private Object deleteCategory(User user, int id) throws ApiError {
        JSONArray categories = list(user, "categories");
        JSONObject category = find(categories, id);
        if (category == null) {
            throw new ApiError(0, "分类不存在");
        }
        boolean library = category.getIntValue("pid") == 0;
        categories.removeIf(o -> ((JSONObject) o).getIntValue("id") == id || library && ((JSONObject) o).getIntValue("pid") == id);
        for (Object o : list(user, "food".equals(category.getString("type")) ? "foods" : "sports")) {
            JSONObject item = (JSONObject) o;
            if (item.getIntValue(library ? "lib_id" : "cate_id") == id) {
                item.put("deleted", true);
            }
        }
        return null;
    }

    /** food/list and sport/list: one library's items, of one category or whose name holds the text. */
    private Object items(Request r, String key, int systemLib) throws ApiError {
        int libId = r.intParam("lib_id", -1);
        int cateId = r.intParam("cate_id", -1);
        String name = r.param("name");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : libId == systemLib ? seed().getJSONArray(key) : list(r.user, key)) {
            JSONObject item = (JSONObject) o;
            if (item.getIntValue("lib_id") != libId || item.getBooleanValue("deleted")
                    || cateId != -1 && item.getIntValue("cate_id") != cateId
                    || name != null && !item.getString("name").contains(name)) {
                continue;
            }
            found.add("foods".equals(key)
                    ? copy(item, "id", "name", "calorie", "weight", "weight_unit", "picture_url", "lib_id", "cate_id")
                    : copy(item, "id", "name", "calorie", "duration", "picture_url", "lib_id", "cate_id"));
        }
        return r.page(found);
    }

    /** A system food or one of the user's own (also a deleted one, which records still name). */
    private JSONObject anyFood(User user, int id) throws ApiError {
        JSONObject food = food(server, user, id, false);
        food = food != null ? food : food(server, user, id, true);
        if (food == null) {
            throw new ApiError(0, "食物不存在");
        }
        return food;
    }

    private JSONObject anySport(User user, int id) throws ApiError {
        JSONObject sport = sport(server, user, id, false);
        sport = sport != null ? sport : sport(server, user, id, true);
        if (sport == null) {
            throw new ApiError(0, "运动不存在");
        }
        return sport;
    }

    /** The food with every attribute of the seed (energy first) as text, and its own attributes. */
    private Object foodDetail(User user, int id) throws ApiError {
        JSONObject food = anyFood(user, id);
        JSONObject data = copy(food, "id", "name", "picture_url", "weight", "weight_unit");
        data.put("calorie", Math.round(food.getDoubleValue("calorie")));
        JSONArray attrs = new JSONArray();
        JSONObject values = food.getJSONObject("attrs");
        for (Object o : seed().getJSONArray("attrs")) {
            JSONObject attr = copy((JSONObject) o, "id", "name", "field_name", "unit");
            Object value = attr.getIntValue("id") == energy().getIntValue("id") ? food.get("calorie")
                    : values == null ? null : values.get(attr.getString("field_name"));
            attr.put("value", value == null ? "" : value.toString());
            attrs.add(attr);
        }
        data.put("attrs", attrs);
        JSONArray custom = new JSONArray();
        JSONArray customAttrs = food.getJSONArray("custom_attrs");
        for (Object o : customAttrs == null ? new JSONArray() : customAttrs) {
            JSONObject attr = copy((JSONObject) o, "name", "unit");
            attr.put("value", String.valueOf(((JSONObject) o).get("value")));
            custom.add(attr);
        }
        data.put("custom_attrs", custom);
        return data;
    }

    /** The energy attribute of the seed (optional 0). */
    private JSONObject energy() {
        for (Object o : seed().getJSONArray("attrs")) {
            if (((JSONObject) o).getIntValue("optional") == 0) {
                return (JSONObject) o;
            }
        }
        throw new IllegalStateException("seed without an energy attribute");
    }

    /** The category of one of the user's libraries that a new or edited food or sport goes into. */
    private static void checkCategory(User user, String type, JSONObject json, String missing) throws ApiError {
        JSONObject category = find(list(user, "categories"), json.getIntValue("cate_id"));
        if (category == null || !type.equals(category.getString("type")) || category.getIntValue("pid") == 0
                || category.getIntValue("pid") != json.getIntValue("lib_id")) {
            throw new ApiError(0, missing);
        }
    }

    /** food/create and food/{id}: {name, lib_id, cate_id, system_attrs: [{id, value}] (energy in kcal per
     * 100 g), custom_attrs: [{name, value, unit}]}. */
    private Object saveFood(User user, JSONObject json, JSONObject food) throws ApiError {
        String name = json.getString("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(0, "请填入食物名称");
        }
        checkCategory(user, "food", json, "请选择食物分类");
        Double calorie = null;
        JSONObject attrs = new JSONObject();
        JSONArray systemAttrs = json.getJSONArray("system_attrs");
        for (Object o : systemAttrs == null ? new JSONArray() : systemAttrs) {
            JSONObject given = (JSONObject) o;
            JSONObject attr = find(seed().getJSONArray("attrs"), given.getIntValue("id"));
            if (attr == null) {
                throw new ApiError(0, "营养成分不存在");
            }
            if (attr.getIntValue("optional") == 0) {
                calorie = given.getDouble("value");
            } else {
                attrs.put(attr.getString("field_name"), Math.max(0, given.getDoubleValue("value")));
            }
        }
        if (calorie == null || calorie <= 0) {
            throw new ApiError(0, "未填写有效的热量数值");
        }
        JSONArray custom = new JSONArray();
        JSONArray customAttrs = json.getJSONArray("custom_attrs");
        for (Object o : customAttrs == null ? new JSONArray() : customAttrs) {
            JSONObject attr = (JSONObject) o;
            if (attr.getString("name") != null && !attr.getString("name").trim().isEmpty()) {
                custom.add(copy(attr, "name", "value", "unit"));
            }
        }
        if (food == null) {
            food = new JSONObject();
            food.put("id", ++lastId);
            food.put("weight", 100);
            food.put("weight_unit", "克");
            food.put("picture_url", "");
            list(user, "foods").add(food);
        }
        food.put("name", name.trim());
        food.put("lib_id", json.getIntValue("lib_id"));
        food.put("cate_id", json.getIntValue("cate_id"));
        food.put("calorie", calorie.intValue());
        food.put("attrs", attrs);
        food.put("custom_attrs", custom);
        JSONObject data = new JSONObject();
        data.put("id", food.getIntValue("id"));
        return data;
    }

    private Object sportDetail(User user, int id) throws ApiError {
        JSONObject sport = anySport(user, id);
        JSONObject data = copy(sport, "id", "name", "picture_url", "duration", "level");
        data.put("calorie", Math.round(sport.getDoubleValue("calorie")));
        return data;
    }

    /** sport/create and sport/{id}: {name, lib_id, cate_id, duration, and calorie (kcal per duration) or
     * level (a key of exercise_intensity, whose kcal per 60 minutes give the calorie)}. */
    private Object saveSport(User user, JSONObject json, JSONObject sport) throws ApiError {
        String name = json.getString("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiError(0, "请填入运动名称");
        }
        checkCategory(user, "sport", json, "请选择运动分类");
        int duration = json.getIntValue("duration") > 0 ? json.getIntValue("duration") : 60;
        int level = 0;
        int calorie;
        if (json.getString("level") != null) {
            JSONObject intensity = intensity(json.getString("level"));
            level = intensity.getIntValue("key");
            calorie = intensity.getIntValue("calorie") * duration / 60;
        } else {
            calorie = json.getIntValue("calorie");
            if (calorie <= 0) {
                throw new ApiError(0, "未填写有效的热量数值");
            }
        }
        if (sport == null) {
            sport = new JSONObject();
            sport.put("id", ++lastId);
            sport.put("picture_url", "");
            list(user, "sports").add(sport);
        }
        sport.put("name", name.trim());
        sport.put("lib_id", json.getIntValue("lib_id"));
        sport.put("cate_id", json.getIntValue("cate_id"));
        sport.put("calorie", calorie);
        sport.put("duration", duration);
        sport.put("level", level);
        JSONObject data = new JSONObject();
        data.put("id", sport.getIntValue("id"));
        return data;
    }

    private JSONObject intensity(String key) throws ApiError {
        for (Object o : seed().getJSONArray("exercise_intensity")) {
            if (((JSONObject) o).getString("key").equals(key)) {
                return (JSONObject) o;
            }
        }
        throw new ApiError(0, "运动强度不存在");
    }

    /** A dictionary of the seed: [{key, value}] with array=1, else {key: value}. */
    private Object dict(String name, String array) throws ApiError {
        if (!"exercise_intensity".equals(name)) {
            throw new ApiError(0, "字典不存在");
        }
        JSONArray list = new JSONArray();
        JSONObject map = new JSONObject(true);
        for (Object o : seed().getJSONArray(name)) {
            list.add(copy((JSONObject) o, "key", "value"));
            map.put(((JSONObject) o).getString("key"), ((JSONObject) o).getString("value"));
        }
        return "1".equals(array) ? list : map;
    }

    private static int itemId(JSONObject item, String... keys) {
        for (String key : keys) {
            if (item.get(key) != null) {
                return item.getIntValue(key);
            }
        }
        return -1;
    }

    /** Adds the items {foodId, type, weight} to the day's diet records, all or none. */
    private Object createDiet(User user, String date, JSONObject json) throws ApiError {
        JSONArray items = json.getJSONArray("items");
        if (items == null || items.isEmpty()) {
            throw new ApiError(0, "请选择食物");
        }
        List<JSONObject> records = new ArrayList<>();
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            int foodId = itemId(item, "foodId", "food_id", "id");
            boolean custom = food(server, user, foodId, false) == null;
            JSONObject food = custom ? own(user, "foods", foodId, "食物不存在") : food(server, user, foodId, false);
            if (!Arrays.asList(MEALS).contains(item.getString("type"))) {
                throw new ApiError(0, "餐次错误");
            }
            if (item.getIntValue("weight") <= 0) {
                throw new ApiError(0, "请填写有效的重量");
            }
            JSONObject record = new JSONObject();
            record.put("food_id", foodId);
            record.put("is_custom", custom ? 1 : 0);
            record.put("type", item.getString("type"));
            record.put("weight", item.getIntValue("weight"));
            record.put("calorie", (int) Math.round(food.getDoubleValue("calorie") * item.getIntValue("weight") / food.getDoubleValue("weight")));
            records.add(record);
        }
        JSONArray created = new JSONArray();
        for (JSONObject record : records) {
            int progressId = GuideApi.nextProgressId();
            GuideApi.day(user, date).getJSONArray("diet").add(stored(record, progressId, "food_id", "is_custom", "type", "weight"));
            JSONObject res = created(date, progressId, record.getIntValue("food_id"), "food", record);
            res.put("weight", record.get("weight"));
            res.put("diet_type", record.get("type"));
            created.add(res);
        }
        return created;
    }

    /** Adds the items {exerciseId, duration} to the day's exercise records, all or none. */
    private Object createExercise(User user, String date, JSONObject json) throws ApiError {
        JSONArray items = json.getJSONArray("items");
        if (items == null || items.isEmpty()) {
            throw new ApiError(0, "请选择运动");
        }
        List<JSONObject> records = new ArrayList<>();
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            int sportId = itemId(item, "exerciseId", "sport_id", "id");
            boolean custom = sport(server, user, sportId, false) == null;
            JSONObject sport = custom ? own(user, "sports", sportId, "运动不存在") : sport(server, user, sportId, false);
            if (item.getIntValue("duration") <= 0) {
                throw new ApiError(0, "请填写有效的时长");
            }
            JSONObject record = new JSONObject();
            record.put("sport_id", sportId);
            record.put("is_custom", custom ? 1 : 0);
            record.put("duration", item.getIntValue("duration"));
            record.put("calorie", (int) Math.round(sport.getDoubleValue("calorie") * item.getIntValue("duration") / sport.getDoubleValue("duration")));
            records.add(record);
        }
        JSONArray created = new JSONArray();
        for (JSONObject record : records) {
            int progressId = GuideApi.nextProgressId();
            GuideApi.day(user, date).getJSONArray("exercise").add(stored(record, progressId, "sport_id", "is_custom", "duration"));
            created.add(created(date, progressId, record.getIntValue("sport_id"), "sport", record));
        }
        return created;
    }

    /** A record in the format GuideApi documents. */
    private static JSONObject stored(JSONObject record, int progressId, String... keys) {
        JSONObject stored = copy(record, keys);
        stored.put("progress_id", progressId);
        return stored;
    }

    private static JSONObject created(String date, int progressId, int dataId, String dataType, JSONObject record) {
        JSONObject res = new JSONObject();
        res.put("unique_id", date + "-" + progressId);
        res.put("day", date);
        res.put("id", String.valueOf(progressId));
        res.put("data_id", dataId);
        res.put("data_type", dataType);
        res.put("calorie", record.get("calorie"));
        res.put("is_completed", 1);
        res.put("is_custom", record.get("is_custom"));
        return res;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
