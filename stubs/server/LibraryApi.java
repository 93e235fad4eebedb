package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): my food and exercise libraries, categories, foods,
 * sports, dictionaries, and creating records (issues 9, 10). The system library is seed.json's "library";
 * what the user creates is kept in the user's data under "categories", "foods" and "sports".
 */
class LibraryApi {

    static void register(NutritionServer server) {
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
}
