// Part of the stand-in for the app's backend, which cannot be had here (see NutritionServer).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import server.NutritionServer.ApiError;
import server.NutritionServer.User;

/**
 * Part of the backend stand-in (see NutritionServer): the guide: the day's plan (seed.json's "guide", as the
 * nutritionist set it) and the user's records, the month summary, the photo note. Records are
 * kept in the user's data under "records": {date: {"diet": [{progress_id, food_id, is_custom, type, weight}],
 * "exercise": [{progress_id, sport_id, is_custom, duration}]}}. The plan holds for every day while the user
 * has a nutritionist: {guideline, diet_proposal, exercise_proposal, meals: [{type, picture_url, foods:
 * [{id, weight}]}], exercise_picture_url, sports: [{id, duration}]} (system library ids). Notes are kept under
 * "notes": {date: {content, pictures}}.
 */
class GuideApi {
    private static final String DATE = "(\\d{4}-\\d{2}-\\d{2})";
    private static final String[] MEALS = {"breakfast", "lunch", "supper", "extra"};
    private static final String[] NUTRIENTS = {"carbohydrate", "protein", "fat"};
    private static int lastProgressId;

    private final NutritionServer server;

    private GuideApi(NutritionServer server) {
        this.server = server;
    }

    static void register(NutritionServer server) {
        GuideApi api = new GuideApi(server);
        server.route("GET", "guide/data/" + DATE, r -> api.data(r.user, r.group(1)));
        server.route("GET", "guide/month/(\\d{4})(\\d{2})", r -> api.month(r.user, r.group(1) + "-" + r.group(2)));
        server.route("GET", "guide/" + DATE + "/note", r -> notes(r.user).getJSONObject(r.group(1)));
        server.route("POST", "guide/" + DATE + "/note", r -> {
            JSONObject note = new JSONObject();
            note.put("content", r.json.getString("content"));
            note.put("pictures", r.json.getJSONArray("pictures") == null ? new JSONArray() : r.json.getJSONArray("pictures"));
            notes(r.user).put(r.group(1), note);
            return null;
        });
        // a record is found by its progress_id whatever day the path names: the app's dialogs name the picked day
        server.route("PUT", "guide/diet/" + DATE + "/(\\d+)", r -> {
            JSONObject record = record(r.user, "diet", r.group(2));
            if (r.json.getIntValue("weight") <= 0) {
                throw new ApiError(0, "请填写有效的重量");
            }
            record.put("weight", r.json.getIntValue("weight"));
            if (r.json.getString("type") != null) {
                record.put("type", r.json.getString("type"));
            }
            move(r.user, r.json.getString("new_day"), "diet", record);
            return null;
        });
        server.route("DELETE", "guide/diet/" + DATE + "/(\\d+)", r -> {
            remove(r.user, "diet", record(r.user, "diet", r.group(2)));
            return null;
        });
        server.route("PUT", "guide/exercise/" + DATE + "/(\\d+)", r -> {
            JSONObject record = record(r.user, "exercise", r.group(2));
            if (r.json.getIntValue("duration") <= 0) {
                throw new ApiError(0, "请填写有效的时长");
            }
            record.put("duration", r.json.getIntValue("duration"));
            move(r.user, r.json.getString("new_day"), "exercise", record);
            return null;
        });
        server.route("DELETE", "guide/exercise/" + DATE + "/(\\d+)", r -> {
            remove(r.user, "exercise", record(r.user, "exercise", r.group(2)));
            return null;
        });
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

    private static JSONObject notes(User user) {
        JSONObject notes = user.data.getJSONObject("notes");
        if (notes == null) {
            notes = new JSONObject();
            user.data.put("notes", notes);
        }
        return notes;
    }

    /** The user's records of a kind, each day's list. */
    private static List<JSONArray> lists(User user, String kind) {
        List<JSONArray> lists = new ArrayList<>();
        JSONObject records = user.data.getJSONObject("records");
        for (Object day : records == null ? new ArrayList<>() : records.values()) {
            lists.add(((JSONObject) day).getJSONArray(kind));
        }
        return lists;
    }

    private static JSONObject record(User user, String kind, String progressId) throws ApiError {
        for (JSONArray list : lists(user, kind)) {
            for (Object o : list) {
                if (((JSONObject) o).getIntValue("progress_id") == Integer.parseInt(progressId)) {
                    return (JSONObject) o;
                }
            }
        }
        throw new ApiError(0, "记录不存在");
    }

    private static void remove(User user, String kind, JSONObject record) {
        for (JSONArray list : lists(user, kind)) {
            list.remove(record);
        }
    }

    /** An edit that names another day moves the record there. */
    private static void move(User user, String newDay, String kind, JSONObject record) {
        if (newDay != null && newDay.matches("\\d{4}-\\d{2}-\\d{2}") && !day(user, newDay).getJSONArray(kind).contains(record)) {
            remove(user, kind, record);
            day(user, newDay).getJSONArray(kind).add(record);
        }
    }

    /** The plan, while the user has a nutritionist. */
    private JSONObject plan(User user) {
        return AccountApi.currentBizUser(server, user) == null ? null : server.seed.getJSONObject("guide");
    }

    private JSONObject food(User user, JSONObject item) {
        return LibraryApi.food(server, user, item.getIntValue(item.containsKey("food_id") ? "food_id" : "id"),
                item.getIntValue("is_custom") == 1);
    }

    private JSONObject sport(User user, JSONObject item) {
        return LibraryApi.sport(server, user, item.getIntValue(item.containsKey("sport_id") ? "sport_id" : "id"),
                item.getIntValue("is_custom") == 1);
    }

    /** Energy or a nutrient (field "calorie" or an attrs field) of a weight of the food. */
    private static double amount(JSONObject food, String field, double weight) {
        Object per = "calorie".equals(field) ? food.get("calorie")
                : food.getJSONObject("attrs") == null ? null : food.getJSONObject("attrs").get(field);
        return per == null ? 0 : Double.parseDouble(per.toString()) * weight / food.getDoubleValue("weight");
    }

    private static double burned(JSONObject sport, double duration) {
        return sport.getDoubleValue("calorie") * duration / sport.getDoubleValue("duration");
    }

    /** The kcal of foods or records ({weight}). */
    private double eaten(User user, JSONArray items) {
        double calorie = 0;
        for (Object o : items) {
            calorie += amount(food(user, (JSONObject) o), "calorie", ((JSONObject) o).getIntValue("weight"));
        }
        return calorie;
    }

    /** The kcal that sports or records ({duration}) burn. */
    private double burned(User user, JSONArray items) {
        double calorie = 0;
        for (Object o : items) {
            calorie += burned(sport(user, (JSONObject) o), ((JSONObject) o).getIntValue("duration"));
        }
        return calorie;
    }

    /** Rounded to one decimal. */
    private static double number(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    private static String text(double value) {
        return BigDecimal.valueOf(number(value)).stripTrailingZeros().toPlainString();
    }

    private static JSONObject value(double value) {
        JSONObject v = new JSONObject();
        v.put("value", number(value));
        return v;
    }

    /** GuideDataByDayRes: the stat, the nutritionist, and per meal the planned foods and the records. */
    private Object data(User user, String date) {
        JSONObject plan = plan(user);
        JSONObject day = day(user, date);
        double[] eaten = new double[4];
        double[] planned = new double[4];
        JSONArray content = new JSONArray();
        for (String meal : MEALS) {
            JSONObject planMeal = planMeal(plan, meal);
            List<JSONObject> records = new ArrayList<>();
            for (Object o : day.getJSONArray("diet")) {
                if (meal.equals(((JSONObject) o).getString("type"))) {
                    records.add((JSONObject) o);
                }
            }
            double mealCalorie = 0;
            for (JSONObject record : records) {
                JSONObject food = food(user, record);
                mealCalorie += amount(food, "calorie", record.getIntValue("weight"));
                for (int i = 0; i < 3; i++) {
                    eaten[i + 1] += amount(food, NUTRIENTS[i], record.getIntValue("weight"));
                }
            }
            eaten[0] += mealCalorie;
            JSONArray foods = new JSONArray();
            // a planned food takes the first record of it in this meal; the other records follow as other foods
            for (Object o : planMeal == null ? new JSONArray() : planMeal.getJSONArray("foods")) {
                JSONObject item = (JSONObject) o;
                JSONObject food = food(user, item);
                JSONObject record = null;
                for (JSONObject r : records) {
                    if (r.getIntValue("is_custom") == 0 && r.getIntValue("food_id") == item.getIntValue("id")) {
                        record = r;
                        break;
                    }
                }
                records.remove(record);
                planned[0] += amount(food, "calorie", item.getIntValue("weight"));
                for (int i = 0; i < 3; i++) {
                    planned[i + 1] += amount(food, NUTRIENTS[i], item.getIntValue("weight"));
                }
                foods.add(foodRow(food, record == null ? 0 : record.getIntValue("progress_id"), 0,
                        item.getIntValue("weight"), record == null ? 0 : record.getIntValue("weight")));
            }
            for (JSONObject record : records) {
                foods.add(foodRow(food(user, record), record.getIntValue("progress_id"), 1,
                        record.getIntValue("weight"), record.getIntValue("weight")));
            }
            JSONObject c = new JSONObject();
            c.put("type", meal);
            c.put("picture_url", planMeal == null ? "" : planMeal.getString("picture_url"));
            c.put("completed_calorie", text(mealCalorie));
            c.put("foods", foods);
            content.add(c);
        }

        double burned = burned(user, day.getJSONArray("exercise"));
        List<JSONObject> records = new ArrayList<>();
        for (Object o : day.getJSONArray("exercise")) {
            records.add((JSONObject) o);
        }
        JSONArray sports = new JSONArray();
        for (Object o : plan == null ? new JSONArray() : plan.getJSONArray("sports")) {
            JSONObject item = (JSONObject) o;
            JSONObject record = null;
            for (JSONObject r : records) {
                if (r.getIntValue("is_custom") == 0 && r.getIntValue("sport_id") == item.getIntValue("id")) {
                    record = r;
                    break;
                }
            }
            records.remove(record);
            sports.add(sportRow(sport(user, item), record == null ? 0 : record.getIntValue("progress_id"), 0,
                    item.getIntValue("duration"), record == null ? 0 : record.getIntValue("duration")));
        }
        for (JSONObject record : records) {
            sports.add(sportRow(sport(user, record), record.getIntValue("progress_id"), 1,
                    record.getIntValue("duration"), record.getIntValue("duration")));
        }

        JSONObject completed = new JSONObject();
        JSONObject planStat = new JSONObject();
        completed.put("calorie", value(eaten[0]));
        planStat.put("calorie", value(planned[0]));
        for (int i = 0; i < 3; i++) {
            completed.put(NUTRIENTS[i], value(eaten[i + 1]));
            planStat.put(NUTRIENTS[i], value(planned[i + 1]));
        }
        JSONObject dietStat = new JSONObject();
        dietStat.put("completed", completed);
        dietStat.put("plan", planStat);
        JSONObject exerciseCompleted = new JSONObject();
        exerciseCompleted.put("calorie", value(burned));
        JSONObject exerciseStat = new JSONObject();
        exerciseStat.put("completed", exerciseCompleted);
        JSONObject stat = new JSONObject();
        stat.put("diet", dietStat);
        stat.put("exercise", exerciseStat);

        JSONObject diet = new JSONObject();
        diet.put("guideline", plan == null ? null : plan.getJSONObject("guideline"));
        diet.put("proposal", plan == null ? "" : plan.getString("diet_proposal"));
        diet.put("content", content);
        JSONObject exerciseContent = new JSONObject();
        exerciseContent.put("picture_url", plan == null ? "" : plan.getString("exercise_picture_url"));
        exerciseContent.put("sports", sports);
        JSONObject exercise = new JSONObject();
        exercise.put("proposal", plan == null ? "" : plan.getString("exercise_proposal"));
        exercise.put("content", new JSONArray());
        exercise.getJSONArray("content").add(exerciseContent);
        JSONObject guide = new JSONObject();
        guide.put("diet", diet);
        guide.put("exercise", exercise);

        JSONObject biz = AccountApi.currentBizUser(server, user);
        JSONObject bizUser = null;
        if (biz != null) {
            bizUser = new JSONObject();
            for (String key : new String[]{"id", "avatar", "username"}) {
                bizUser.put(key, biz.get(key));
            }
        }
        JSONObject data = new JSONObject();
        data.put("stat", stat);
        data.put("biz_user", bizUser);
        data.put("guide", guide);
        return data;
    }

    private static JSONObject planMeal(JSONObject plan, String meal) {
        if (plan != null) {
            for (Object o : plan.getJSONArray("meals")) {
                if (meal.equals(((JSONObject) o).getString("type"))) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    /** A food of a meal: weight is the planned weight (an other food's is its record's), attrs are
     * the nutrients of the weight the edit dialog starts from (the larger of planned and eaten). */
    private static JSONObject foodRow(JSONObject food, int progressId, int isCustom, int weight, int completedWeight) {
        JSONObject row = new JSONObject();
        row.put("id", food.getIntValue("id"));
        row.put("progress_id", progressId);
        row.put("is_custom", isCustom);
        row.put("name", food.getString("name"));
        row.put("picture_url", food.getString("picture_url"));
        row.put("datum_calorie", text(amount(food, "calorie", 100)));
        row.put("weight", String.valueOf(weight));
        row.put("completed_weight", String.valueOf(completedWeight));
        row.put("weight_unit", food.getString("weight_unit"));
        JSONArray attrs = new JSONArray();
        for (String field : NUTRIENTS) {
            JSONObject attr = new JSONObject();
            attr.put("field_name", field);
            attr.put("value", number(amount(food, field, Math.max(weight, completedWeight))));
            attrs.add(attr);
        }
        row.put("attrs", attrs);
        return row;
    }

    /** A sport: duration is the planned minutes (an other sport's is its record's), calorie what they burn. */
    private static JSONObject sportRow(JSONObject sport, int progressId, int isCustom, int duration, int completedDuration) {
        JSONObject row = new JSONObject();
        row.put("id", sport.getIntValue("id"));
        row.put("progress_id", progressId);
        row.put("is_custom", isCustom);
        row.put("name", sport.getString("name"));
        row.put("picture_url", sport.getString("picture_url"));
        row.put("datum_calorie", String.valueOf(Math.round(burned(sport, 10))));
        row.put("calorie", text(burned(sport, duration)));
        row.put("duration", String.valueOf(duration));
        row.put("completed_duration", String.valueOf(completedDuration));
        row.put("calorie_unit", "千卡");
        row.put("unit", "分钟");
        return row;
    }

    /** GuideDataByMonthRes for "yyyy-MM": per day with records, planned against done calories. */
    private Object month(User user, String month) {
        JSONObject plan = plan(user);
        double planDiet = 0;
        double planExercise = 0;
        if (plan != null) {
            for (String meal : MEALS) {
                JSONObject planMeal = planMeal(plan, meal);
                planDiet += planMeal == null ? 0 : eaten(user, planMeal.getJSONArray("foods"));
            }
            planExercise = burned(user, plan.getJSONArray("sports"));
        }
        JSONArray diet = new JSONArray();
        JSONArray exercise = new JSONArray();
        JSONObject records = user.data.getJSONObject("records");
        for (String date : records == null ? new TreeSet<String>() : new TreeSet<>(records.keySet())) {
            if (!date.startsWith(month + "-")) {
                continue;
            }
            JSONObject day = records.getJSONObject(date);
            if (!day.getJSONArray("diet").isEmpty()) {
                diet.add(monthDay(date, planDiet, eaten(user, day.getJSONArray("diet"))));
            }
            if (!day.getJSONArray("exercise").isEmpty()) {
                exercise.add(monthDay(date, planExercise, burned(user, day.getJSONArray("exercise"))));
            }
        }
        JSONObject data = new JSONObject();
        data.put("diet", diet);
        data.put("exercise", exercise);
        return data;
    }

    private static JSONObject monthDay(String date, double total, double done) {
        JSONObject d = new JSONObject();
        d.put("calendar_day", date);
        d.put("total_calorie", number(total));
        d.put("done_calorie", number(done));
        return d;
    }
}
