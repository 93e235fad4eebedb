/*
 * Holds app-wide constants and lookup tables: fixed field-name and guide strings, plus static maps
 * and lists that the static block fills once, when the class first loads. Integer codes map to
 * Chinese display labels. Gender and marital codes appear twice: once as a map for looking up a
 * label by code, and once as an ordered list of GoodsCategoryBean pairs. All collections and the
 * unread counter are public and mutable, so any caller can change this shared state.
 */
package com.telnono.nutrition.constants;

import com.telnono.nutrition.bean.GoodsCategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataConstant {
    public static final String FAT_FIELD_NAME = "fat";
    public static final String CARBOHYDRATE_FIELD_NAME = "carbohydrate";
    public static final String PROTEIN_FIELD_NAME = "protein";
    public static final String CALORIE_FIELD_NAME = "calorie";
    public static final String GUIDE_BREAKFAST = "breakfast";
    public static final String GUIDE_SUPPER = "supper";
    public static final String GUIDE_LUNCH = "lunch";
    public static final String GUIDE_EXERCISE = "exercise";
    public static final String GUIDE_EXTRA = "extra";
    /**
     * Created empty and not filled by the static block, so get returns null until other code adds
     * entries.
     */
    public static HashMap<String, String> openAppChatMap = new HashMap<>();

    public static HashMap<String, String> openAppArticleInfoMap = new HashMap<>();
    public static HashMap<String, String> openAppIntroduceMap = new HashMap<>();

    public static long currentUnreadCount = 0L;
    /**
     * Here unknown is -1, while marital status uses 0 and the intent list uses 3, so look up each
     * table's unknown code in that table.
     */
    public static HashMap<Integer, String> DegreeMap = new HashMap<>();
    public static HashMap<Integer, String> GenderMap = new HashMap<>();
    public static HashMap<Integer, String> MarriedMap = new HashMap<>();

    /**
     * List order is the order of the add calls below, so index 0 holds code 1 ("有意向").
     */
    public static List<GoodsCategoryBean> IntentList = new ArrayList<>();
    public static List<GoodsCategoryBean> sexList = new ArrayList<>();
    public static List<GoodsCategoryBean> marriedList = new ArrayList<>();

    public static HashMap<Integer, Integer> TagColorMapFont = null;
    public static HashMap<Integer, Integer> TagColorMapBg = null;

    static {
        DegreeMap.put(-1, "未知");
        DegreeMap.put(0, "专科");
        DegreeMap.put(1, "本科");
        DegreeMap.put(2, "硕士");
        DegreeMap.put(3, "博士");

        GenderMap.put(0, "保密");
        GenderMap.put(1, "男");
        GenderMap.put(2, "女");

        MarriedMap.put(0, "未知");
        MarriedMap.put(1, "未婚");
        MarriedMap.put(2, "已婚");
        MarriedMap.put(3, "离婚");
        MarriedMap.put(4, "丧偶");

        sexList.add(new GoodsCategoryBean(0,"保密"));
        sexList.add(new GoodsCategoryBean(1,"男"));
        sexList.add(new GoodsCategoryBean(2,"女"));

        marriedList.add(new GoodsCategoryBean(0,"未知"));
        marriedList.add(new GoodsCategoryBean(1,"未婚"));
        marriedList.add(new GoodsCategoryBean(2,"已婚"));
        marriedList.add(new GoodsCategoryBean(3,"离婚"));
        marriedList.add(new GoodsCategoryBean(4,"丧偶"));

        IntentList.add(new GoodsCategoryBean(1,"有意向"));
        IntentList.add(new GoodsCategoryBean(2,"无意向"));
        IntentList.add(new GoodsCategoryBean(3,"未知"));

        // The font map and the background map are filled in pairs for keys 0 to 2; HashMap.get
        // returns null for any other key. Each literal has ff as its top byte, so its int value is
        // negative.
        TagColorMapFont = new HashMap<>();
        TagColorMapBg = new HashMap<>();
        TagColorMapFont.put(0, 0xff66acf0);
        TagColorMapBg.put(0, 0xffeef8ff);
        TagColorMapFont.put(1, 0xff4d9985);
        TagColorMapBg.put(1, 0xffecf5f2);
        TagColorMapFont.put(2, 0xffae8fdf);
        TagColorMapBg.put(2, 0xfff7f4ff);
    }
}
