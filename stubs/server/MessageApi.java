// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import server.NutritionServer.ApiError;
import server.NutritionServer.Request;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): system notices and appraisal invitations.
 * Notices are what the operator sent to every user (seed.json's "message": {"notices": [{id, create_at, title,
 * content, url}]}); a user has read the ones whose ids are in the user's data under "read_notices", and a
 * notice counts as read once the list has shown it. An appraisal answers a nutritionist's invitation (the
 * taskId of the chat card) and is kept in the user's data under "appraisals": {"bizUserId/taskId": {content,
 * pictures, tags: [{id, name}], score_serv, score_prof, score_comp}}; one per invitation.
 */
class MessageApi {
    private final NutritionServer server;

    private MessageApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        MessageApi api = new MessageApi(server);
        server.route("GET", "notice/unread", r -> {
            JSONObject data = new JSONObject();
            data.put("notice", api.notices().size() - api.readNotices(r.user).size());
            return data;
        });
        server.route("GET", "notice/list", api::noticeList);
        server.route("GET", "biz_user/(\\d+)/appraisal/invite/([^/]+)", r -> {
            JSONObject data = new JSONObject();
            data.put("appraisal", appraisals(r.user).getJSONObject(api.inviteKey(r.group(1), r.group(2))));
            return data;
        });
        server.route("POST", "biz_user/(\\d+)/appraisal/create", api::createAppraisal);
    }

    private JSONArray notices() {
        return server.seed.getJSONObject("message").getJSONArray("notices");
    }

    private JSONArray readNotices(User user) {
        JSONArray read = user.data.getJSONArray("read_notices");
        if (read == null) {
            read = new JSONArray();
            user.data.put("read_notices", read);
        }
        return read;
    }

    /** One page of the notices, newest first, as {data: [{create_at, is_read, content: {title, content, params: {url}}}]}. */
    private Object noticeList(Request r) throws ApiError {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : notices()) {
            all.add((JSONObject) o);
        }
        all.sort((a, b) -> b.getString("create_at").compareTo(a.getString("create_at")));
        JSONObject page = r.page(all);
        JSONArray read = readNotices(r.user);
        JSONArray items = new JSONArray();
        for (Object o : page.getJSONArray("data")) {
            JSONObject notice = (JSONObject) o;
            JSONObject params = new JSONObject();
            params.put("url", notice.getString("url"));
            JSONObject content = new JSONObject();
            content.put("title", notice.getString("title"));
            content.put("content", notice.getString("content"));
            content.put("params", params);
            JSONObject item = new JSONObject();
            item.put("id", notice.getIntValue("id"));
            item.put("create_at", notice.getString("create_at"));
            item.put("is_read", read.contains(notice.getIntValue("id")) ? 1 : 0);
            item.put("content", content);
            items.add(item);
            if (!read.contains(notice.getIntValue("id"))) {
                read.add(notice.getIntValue("id"));
            }
        }
        page.put("data", items);
        return page;
    }

    private static JSONObject appraisals(User user) {
        JSONObject appraisals = user.data.getJSONObject("appraisals");
        if (appraisals == null) {
            appraisals = new JSONObject();
            user.data.put("appraisals", appraisals);
        }
        return appraisals;
    }

    /** The key of an invitation of a nutritionist of the seed. */
    private String inviteKey(String bizUserId, String taskId) throws ApiError {
        for (Object o : server.seed.getJSONArray("biz_users")) {
            if (((JSONObject) o).getString("id").equals(bizUserId)) {
                return bizUserId + "/" + taskId;
            }
        }
        throw new ApiError(0, "营养师不存在");
    }

    private Object createAppraisal(Request r) throws ApiError {
        String inviteId = r.json.getString("invite_id");
        if (inviteId == null || inviteId.isEmpty()) {
            throw new ApiError(0, "评价邀请不存在");
        }
        String key = inviteKey(r.group(1), inviteId);
        if (appraisals(r.user).containsKey(key)) {
            throw new ApiError(0, "您已经评价过了");
        }
        JSONObject appraisal = new JSONObject();
        for (String score : new String[]{"score_serv", "score_prof", "score_comp"}) {
            int value = r.json.getIntValue(score);
            if (value < 0 || value > 5) {
                throw new ApiError(0, "评分应在0到5之间");
            }
            appraisal.put(score, value);
        }
        JSONArray tags = new JSONArray();
        JSONArray tagIds = r.json.getJSONArray("tag_ids");
        for (Object id : tagIds == null ? new JSONArray() : tagIds) {
            tags.add(appraisalTag(String.valueOf(id)));
        }
        appraisal.put("tags", tags);
        String content = r.json.getString("content");
        appraisal.put("content", content == null ? "" : content);
        JSONArray pictures = r.json.getJSONArray("pictures");
        appraisal.put("pictures", pictures == null ? new JSONArray() : pictures);
        appraisals(r.user).put(key, appraisal);
        return null;
    }

    /** An appraisal tag of tag/list?type=appraisal, as {id, name}. */
    private JSONObject appraisalTag(String id) throws ApiError {
        for (Object o : ArchiveApi.tags(server, "appraisal")) {
            JSONObject tag = (JSONObject) o;
            if (tag.getString("id").equals(id)) {
                JSONObject found = new JSONObject();
                found.put("id", tag.getIntValue("id"));
                found.put("name", tag.getString("name"));
                return found;
            }
        }
        throw new ApiError(0, "标签不存在");
    }
}
