// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.util.List;

import server.NutritionServer.ApiError;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): nutritionists, their home pages, feeds, articles, appraisals, likes, collection.
 * The nutritionists are seed.json's "biz_users" (each with its home page "setting" and "home"); "teacher" holds
 * their "feeds", "articles" and "appraisals" (each naming its biz_user_id) and the "collection" a new user
 * starts with. Pictures in the seed are file names; each gets a plain picture, served like an uploaded file.
 * The current nutritionist is the profile's "biz_user_id"; the user's likes are kept in the user's data under
 * "likes" ({"feed": [id], "article": [id]}), the collection under "collection" ([{id, article_id, create_at}]).
 * A like count is the seed's count plus one while this user likes the item.
 */
class TeacherApi {
    private static int lastCollectionId;

    private final NutritionServer server;

    private TeacherApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        TeacherApi api = new TeacherApi(server);
        api.storePictures();
        server.route("GET", "business/biz_users", r -> api.bizUsers(r.user));
        server.route("POST", "business/switch_biz_user", r -> {
            JSONObject biz = api.bizUser(r.json.getIntValue("biz_user_id"));
            r.user.profile.put("biz_user_id", biz.getIntValue("id"));
            return null;
        });
        server.route("GET", "biz_user/(\\d+)/info", r -> api.info(api.bizUser(Integer.parseInt(r.group(1)))));
        server.route("GET", "biz_user/(\\d+)", r -> api.bizUser(Integer.parseInt(r.group(1))).getJSONObject("home"));
        server.route("GET", "biz_user/(\\d+)/feed/list", r -> r.page(api.feeds(r.user, Integer.parseInt(r.group(1)))));
        server.route("GET", "biz_user/(\\d+)/article/list", r -> r.page(api.articles(r.user, Integer.parseInt(r.group(1)))));
        server.route("GET", "biz_user/(\\d+)/appraisal/list", r -> r.page(api.appraisals(Integer.parseInt(r.group(1)))));
        server.route("POST", "biz_user/(\\d+)/(article|feed)/(\\d+)/like", r -> api.like(r, true));
        server.route("DELETE", "biz_user/(\\d+)/(article|feed)/(\\d+)/like", r -> api.like(r, false));
        server.route("GET", "collection/list", r -> r.page(api.collection(r.user)));
        server.route("DELETE", "collection/(\\d+)", r -> {
            JSONObject item = LibraryApi.find(api.collectionOf(r.user), Integer.parseInt(r.group(1)));
            if (item == null) {
                throw new ApiError(0, "收藏不存在");
            }
            api.collectionOf(r.user).remove(item);
            return null;
        });
    }

    private JSONObject seed() {
        return server.seed.getJSONObject("teacher");
    }

    /** Replaces each picture's file name in the seed with the URL of a plain picture stored under that name. */
    private void storePictures() {
        for (Object o : server.seed.getJSONArray("biz_users")) {
            for (Object p : ((JSONObject) o).getJSONObject("home").getJSONArray("pictures")) {
                ((JSONObject) p).put("image_url", picture(((JSONObject) p).getString("image_url")));
            }
        }
        for (Object o : seed().getJSONArray("articles")) {
            ((JSONObject) o).put("cover", picture(((JSONObject) o).getString("cover")));
        }
        for (String key : new String[]{"feeds", "appraisals"}) {
            for (Object o : seed().getJSONArray(key)) {
                List<String> names = ((JSONObject) o).getJSONArray(key.equals("feeds") ? "images_url" : "pictures").toJavaList(String.class);
                JSONArray urls = new JSONArray();
                for (String name : names) {
                    urls.add(picture(name));
                }
                ((JSONObject) o).put(key.equals("feeds") ? "images_url" : "pictures", urls);
            }
        }
    }

    private String picture(String name) {
        return server.picture(name, Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f) & 0xffffff, 300, 200);
    }

    private JSONObject bizUser(int id) throws ApiError {
        JSONObject biz = LibraryApi.find(server.seed.getJSONArray("biz_users"), id);
        if (biz == null) {
            throw new ApiError(0, "营养师不存在");
        }
        return biz;
    }

    /** The user's nutritionists, the current one marked. */
    private Object bizUsers(User user) {
        JSONArray list = new JSONArray();
        for (Object o : server.seed.getJSONArray("biz_users")) {
            JSONObject biz = (JSONObject) o;
            JSONObject item = new JSONObject();
            for (String key : new String[]{"id", "username", "avatar", "contract"}) {
                item.put(key, biz.get(key));
            }
            item.put("current", biz.getIntValue("id") == user.profile.getIntValue("biz_user_id"));
            list.add(item);
        }
        return list;
    }

    private Object info(JSONObject biz) {
        JSONObject data = new JSONObject();
        for (String key : new String[]{"id", "username", "company", "position", "intro", "occupation", "gender",
                "avatar", "phone", "wechat", "im_user_id", "setting"}) {
            data.put(key, biz.get(key));
        }
        return data;
    }

    private JSONArray likes(User user, String type) {
        JSONObject likes = user.data.getJSONObject("likes");
        if (likes == null) {
            likes = new JSONObject();
            user.data.put("likes", likes);
        }
        JSONArray ids = likes.getJSONArray(type);
        if (ids == null) {
            ids = new JSONArray();
            likes.put(type, ids);
        }
        return ids;
    }

    /** The seed's items of a type that belong to a nutritionist. */
    private JSONArray of(String key, int bizUserId) throws ApiError {
        bizUser(bizUserId);
        JSONArray list = new JSONArray();
        for (Object o : seed().getJSONArray(key)) {
            if (((JSONObject) o).getIntValue("biz_user_id") == bizUserId) {
                list.add(o);
            }
        }
        return list;
    }

    /** An item as this user sees it: the seed's fields, its like count and whether the user likes it. */
    private JSONObject liked(User user, String type, JSONObject item, String... keys) {
        boolean liked = likes(user, type).contains(item.getIntValue("id"));
        JSONObject row = new JSONObject();
        for (String key : keys) {
            row.put(key, item.get(key));
        }
        row.put("like_ct", item.getIntValue("like_ct") + (liked ? 1 : 0));
        row.put("liked", liked);
        return row;
    }

    private JSONArray feeds(User user, int bizUserId) throws ApiError {
        JSONObject biz = bizUser(bizUserId);
        JSONObject author = new JSONObject();
        author.put("im_user_id", biz.getString("im_user_id"));
        author.put("username", biz.getString("username"));
        author.put("avatar", biz.getString("avatar"));
        author.put("is_vip", false);
        JSONArray list = new JSONArray();
        for (Object o : of("feeds", bizUserId)) {
            JSONObject row = liked(user, "feed", (JSONObject) o, "id", "title", "content", "comment_ct",
                    "sub_comment_ct", "top", "create_at", "images_url");
            row.put("biz_user", author);
            list.add(row);
        }
        list.sort((a, b) -> ((JSONObject) b).getIntValue("top") - ((JSONObject) a).getIntValue("top"));
        return list;
    }

    private JSONArray articles(User user, int bizUserId) throws ApiError {
        JSONArray list = new JSONArray();
        for (Object o : of("articles", bizUserId)) {
            list.add(liked(user, "article", (JSONObject) o, "id", "title", "cover", "create_at"));
        }
        return list;
    }

    private JSONArray appraisals(int bizUserId) throws ApiError {
        JSONArray list = new JSONArray();
        for (Object o : of("appraisals", bizUserId)) {
            JSONObject row = ((JSONObject) o).clone();
            row.remove("biz_user_id");
            list.add(row);
        }
        return list;
    }

    /** Likes or unlikes a nutritionist's article or feed; answers the new count. */
    private Object like(NutritionServer.Request r, boolean like) throws ApiError {
        String type = r.group(2);
        int id = Integer.parseInt(r.group(3));
        JSONObject item = LibraryApi.find(of(type + "s", Integer.parseInt(r.group(1))), id);
        if (item == null) {
            throw new ApiError(0, type.equals("feed") ? "动态不存在" : "文章不存在");
        }
        JSONArray likes = likes(r.user, type);
        likes.remove((Object) id);
        if (like) {
            likes.add(id);
        }
        JSONObject data = new JSONObject();
        data.put("result", 1);
        data.put("like_ct", item.getIntValue("like_ct") + (like ? 1 : 0));
        return data;
    }

    /** The user's collection, started from the seed's on first use. */
    private JSONArray collectionOf(User user) {
        JSONArray list = user.data.getJSONArray("collection");
        if (list == null) {
            list = new JSONArray();
            for (Object o : seed().getJSONArray("collection")) {
                JSONObject item = ((JSONObject) o).clone();
                item.put("id", nextCollectionId());
                list.add(item);
            }
            user.data.put("collection", list);
        }
        return list;
    }

    private static synchronized int nextCollectionId() {
        return ++lastCollectionId;
    }

    private JSONArray collection(User user) {
        JSONArray list = new JSONArray();
        for (Object o : collectionOf(user)) {
            JSONObject item = (JSONObject) o;
            JSONObject article = LibraryApi.find(seed().getJSONArray("articles"), item.getIntValue("article_id"));
            if (article == null) {
                continue;
            }
            JSONObject target = new JSONObject();
            for (String key : new String[]{"id", "biz_user_id", "title", "sub_title", "cover"}) {
                target.put(key, article.get(key));
            }
            JSONObject row = new JSONObject();
            row.put("id", item.getIntValue("id"));
            row.put("create_at", item.getString("create_at"));
            row.put("target", target);
            list.add(row);
        }
        return list;
    }
}
