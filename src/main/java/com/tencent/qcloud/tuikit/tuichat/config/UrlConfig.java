/*
 * Holds a web base address and two page addresses formed by appending paths to it.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

public class UrlConfig {
    public static final String WEB_URL = "https://client.nutrition-app.example";
    public static final String WEB_FOOD_DETAIL = WEB_URL+"/pages/guide/view/diet/foodDetail";
    public static final String WEB_ARTICLE_DETAIL = WEB_URL+"/pages/mine/articleDetail";
}
