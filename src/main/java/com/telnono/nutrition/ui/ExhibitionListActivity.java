/*
 * Receives a deep link and copies its query parameters into one of three shared maps in
 * DataConstant, chosen by the link path. It then restarts the normal launch flow through
 * ActivitySplash. All three maps are cleared first, so parameters from an earlier link never sit
 * beside the new ones.
 */
package com.telnono.nutrition.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.databinding.ActivitySplashBinding;

public class ExhibitionListActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    public void init() {
        String scheme = getIntent().getDataString();
        // Without link data, init returns early and leaves the maps untouched.
        if (TextUtils.isEmpty(scheme)) return;
        Uri uri = Uri.parse(scheme);
        String url = uri.getPath();
        String query = uri.getQuery();

        if (!DataConstant.openAppChatMap.isEmpty()) {
            DataConstant.openAppChatMap.clear();
        }
        if (!DataConstant.openAppArticleInfoMap.isEmpty()) {
            DataConstant.openAppArticleInfoMap.clear();
        }
        if (!DataConstant.openAppIntroduceMap.isEmpty()) {
            DataConstant.openAppIntroduceMap.clear();
        }

        // Paths are matched with contains, in this order. A path like /app/chat/cToc/x fills the
        // chat map. A path matching none of the three still goes on to the splash with all maps
        // empty.
        if (url.contains("chat/cToc")) {//聊天
            if (!TextUtils.isEmpty(query)) {
                // getQueryParameterNames yields each name once, and getQueryParameter returns the
                // first value, so ?id=1&id=2 stores id=1.
                for (String s : uri.getQueryParameterNames()) {
                    String parameter = uri.getQueryParameter(s);
                    DataConstant.openAppChatMap.put(s, parameter);
                }
            }
        } else if (url.contains("common/articleInfo")) {//文章详情
            if (!TextUtils.isEmpty(query)) {
                for (String s : uri.getQueryParameterNames()) {
                    String parameter = uri.getQueryParameter(s);
                    DataConstant.openAppArticleInfoMap.put(s, parameter);
                }
            }
        } else if (url.contains("mine/bizIntroduce")) {//营养品企业介绍
            if (!TextUtils.isEmpty(query)) {
                for (String s : uri.getQueryParameterNames()) {
                    String parameter = uri.getQueryParameter(s);
                    DataConstant.openAppIntroduceMap.put(s, parameter);
                }
            }
        }

        // Starting ActivitySplash lets the privacy check and login routing run as they do for a
        // normal launch.
        Intent intent = new Intent(mContext, ActivitySplash.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
