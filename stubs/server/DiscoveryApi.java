// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.NutritionServer.ApiError;

/**
 * Part of the backend stand-in (see NutritionServer): questionnaires, food rankings, share info.
 * seed.json's "discovery" holds the questionnaires, the ranking types and the rankings; a ranking names a
 * food attribute ("calorie" or a field_name of the library's "attrs") and an order, and its items are the
 * system library's foods sorted by that value per 100 g. "share" holds the site the shared pages live on.
 */
class DiscoveryApi {
    /** How many foods a ranking shows in the ranking list (the full list is in ranking/{id}). */
    private static final int PREVIEW = 3;

    private final NutritionServer server;

    private DiscoveryApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        DiscoveryApi api = new DiscoveryApi(server);
        server.route("GET", "health_literacy/list", r -> {
            JSONObject data = new JSONObject();
            data.put("data", api.seed().getJSONArray("questionnaires"));
            return data;
        });
        server.route("GET", "category/list", r -> "food_ranking".equals(r.param("type"))
                ? api.seed().getJSONArray("ranking_types") : new JSONArray());
        server.route("GET", "ranking/list", r -> api.rankings(r.param("cate_id")));
        server.route("GET", "ranking/(\\d+)", r -> api.ranking(Integer.parseInt(r.group(1))));
        server.route("GET", "share/get", r -> api.share(r.param("action"), r.param("id")));
    }

    private JSONObject seed() {
        return server.seed.getJSONObject("discovery");
    }

    /** The rankings of a ranking type, each with its first foods. */
    private Object rankings(String cateId) {
        JSONArray list = new JSONArray();
        for (Object o : seed().getJSONArray("rankings")) {
            JSONObject ranking = (JSONObject) o;
            if (!String.valueOf(ranking.getIntValue("cate_id")).equals(cateId)) {
                continue;
            }
            List<JSONObject> items = items(ranking);
            JSONArray preview = new JSONArray();
            for (JSONObject item : items.subList(0, Math.min(PREVIEW, items.size()))) {
                JSONObject shown = new JSONObject();
                shown.put("name", item.getString("name"));
                shown.put("attr_value", item.getString("attr_value"));
                preview.add(shown);
            }
            JSONObject row = new JSONObject();
            row.put("id", ranking.getIntValue("id"));
            row.put("title", ranking.getString("title"));
            row.put("attr_info", attrInfo(ranking.getString("attr")));
            row.put("items", preview);
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("data", list);
        return data;
    }

    private Object ranking(int id) throws ApiError {
        for (Object o : seed().getJSONArray("rankings")) {
            JSONObject ranking = (JSONObject) o;
            if (ranking.getIntValue("id") == id) {
                JSONObject data = new JSONObject();
                data.put("title", ranking.getString("title"));
                data.put("intro", ranking.getString("intro"));
                data.put("attr_info", attrInfo(ranking.getString("attr")));
                data.put("items", items(ranking));
                return data;
            }
        }
        throw new ApiError(0, "榜单不存在");
    }

    /** The system foods that carry the ranking's attribute, ordered by it ("asc" or "desc"). */
    private List<JSONObject> items(JSONObject ranking) {
        String attr = ranking.getString("attr");
        List<JSONObject> items = new ArrayList<>();
        for (Object o : server.seed.getJSONObject("library").getJSONArray("foods")) {
            JSONObject food = (JSONObject) o;
            BigDecimal value = "calorie".equals(attr) ? food.getBigDecimal("calorie")
                    : food.getJSONObject("attrs") == null ? null : food.getJSONObject("attrs").getBigDecimal(attr);
            if (value == null) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("id", food.getIntValue("id"));
            item.put("name", food.getString("name"));
            item.put("value", value);
            items.add(item);
        }
        Comparator<JSONObject> byValue = Comparator.comparing(item -> item.getBigDecimal("value"));
        items.sort("desc".equals(ranking.getString("order")) ? byValue.reversed() : byValue);
        for (JSONObject item : items) {
            item.put("attr_value", ((BigDecimal) item.remove("value")).stripTrailingZeros().toPlainString());
        }
        return items;
    }

    /** The attribute's name and unit as the library's "attrs" define them. */
    private JSONObject attrInfo(String attr) {
        for (Object o : server.seed.getJSONObject("library").getJSONArray("attrs")) {
            JSONObject a = (JSONObject) o;
            if (a.getString("field_name").equals(attr)) {
                JSONObject info = new JSONObject();
                info.put("name", a.getString("name"));
                info.put("unit", a.getString("unit"));
                return info;
            }
        }
        return null;
    }

    /** What a share carries: a nutritionist's home page, an article, or (no action) the app. */
    private Object share(String action, String id) throws ApiError {
        JSONObject site = seed().getJSONObject("share");
        JSONObject data = new JSONObject();
        if ("biz_home".equals(action)) {
            JSONObject biz = bizUser(id);
            if (biz == null) {
                throw new ApiError(0, "营养师不存在");
            }
            data.put("title", biz.getString("username") + "的主页");
            data.put("url", site.getString("site") + site.getString("biz_home") + "?id=" + biz.getIntValue("id"));
            data.put("description", biz.getString("intro"));
            data.put("image", biz.getString("avatar"));
        } else if ("biz_article".equals(action)) {
            JSONObject article = id == null || !id.matches("\\d+") ? null : article(Integer.parseInt(id));
            if (article == null) {
                throw new ApiError(0, "文章不存在");
            }
            data.put("title", article.getString("title"));
            data.put("url", site.getString("site") + site.getString("biz_article") + "?id=" + id
                    + "&bizUserId=" + article.getIntValue("biz_user_id"));
            data.put("description", article.getString("sub_title"));
            data.put("image", article.getString("cover"));
        } else {
            JSONObject app = site.getJSONObject("app");
            data.put("title", app.getString("title"));
            data.put("url", site.getString("site") + app.getString("path"));
            data.put("description", app.getString("description"));
            data.put("image", "");
        }
        return data;
    }

    private JSONObject bizUser(String id) {
        for (Object o : server.seed.getJSONArray("biz_users")) {
            JSONObject biz = (JSONObject) o;
            if (String.valueOf(biz.getIntValue("id")).equals(id)) {
                return biz;
            }
        }
        return null;
    }

    /** An article of the nutritionists (seed "teacher" → "articles"), when that data is there. */
    private JSONObject article(int id) {
        JSONObject teacher = server.seed.getJSONObject("teacher");
        JSONArray articles = teacher == null ? null : teacher.getJSONArray("articles");
        if (articles == null) {
            return null;
        }
        for (Object o : articles) {
            JSONObject article = (JSONObject) o;
            if (article.getIntValue("id") == id) {
                return article;
            }
        }
        return null;
    }
}
