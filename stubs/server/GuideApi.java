package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): the guide: the day's plan (seed.json's "guide", as the
 * nutritionist set it) and the user's records, the month summary, the photo note (issue 8). Records are
 * kept in the user's data under "records": {date: {"diet": [{progress_id, food_id, is_custom, type, weight}],
 * "exercise": [{progress_id, sport_id, is_custom, duration}]}}.
 */
class GuideApi {
    private static int lastProgressId;

    static void register(NutritionServer server) {
    }

    /** The records of a day (yyyy-MM-dd), created empty on first use. */
    static JSONObject day(User user, String date) {
        JSONObject records = user.data.getJSONObject("records");
        if (records == null) {
            records = new JSONObject();
            user.data.put("records", records);
        }
        JSONObject day = records.getJSONObject(date);
        if (day == null) {
            day = new JSONObject();
            day.put("diet", new JSONArray());
            day.put("exercise", new JSONArray());
            records.put(date, day);
        }
        return day;
    }

    static synchronized int nextProgressId() {
        return ++lastProgressId;
    }
}
