/*
 * Shows a two-tab questionnaire screen, one tab for not filled in and one for filled in, above a
 * vertical list of titles. The position field records the active tab; both tab rows set it and
 * call switchFilledInType, which recolors the labels and toggles the underlines. init selects the
 * first tab and then fills the list with fixed titles.
 */
package com.telnono.nutrition.ui.discovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.HealthQuestionnaireMoreAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityHealthQuestionnaireMoreBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain：健康问卷更多
 */
public class HealthQuestionnaireMoreActivity extends BaseActivity<ActivityHealthQuestionnaireMoreBinding> {

    private HealthQuestionnaireMoreAdapter healthQuestionnaireMoreAdapter;
    /**
     * 0 is the not-filled tab and 1 the filled tab; -1 holds only until init selects tab 0.
     */
    private int position = -1;
    private List<String> healthQuestionnaireDataList = new ArrayList<>();

    @Override
    public void init() {
        binding.toolbar.tvTitle.setText("健康问卷");
        if (healthQuestionnaireMoreAdapter == null) {
            binding.rvHealthQuestionnaire.setLayoutManager(new LinearLayoutManager(mContext));
            healthQuestionnaireMoreAdapter = new HealthQuestionnaireMoreAdapter(R.layout.item_health_questionnaire_more, healthQuestionnaireDataList);
            binding.rvHealthQuestionnaire.setAdapter(healthQuestionnaireMoreAdapter);
        }
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        // 未填写
        binding.rlNotFilledIn.setOnClickListener(view -> {
            // Tapping the tab that is already active returns early and skips restyling.
            if (position == 0) {
                return;
            }
            position = 0;
            switchFilledInType();
        });
        // 已填写
        binding.rlCompletedFilledIn.setOnClickListener(view -> {
            if (position == 1) {
                return;
            }
            position = 1;
            switchFilledInType();
        });
        // Set after the listeners so the screen opens on the not-filled tab; left at -1, neither
        // tab would match and both labels would get color999999 with both underlines hidden.
        position = 0;
        switchFilledInType();
        setHealthQuestionnaireMoreData();
    }

    // 生成假数据 测试布局
    private void setHealthQuestionnaireMoreData() {
        // Five fixed titles are appended, then the adapter is notified once for all of them.
        healthQuestionnaireDataList.add("67张「用手做对照」的实物分量图，1秒让你知道该吃多少");
        healthQuestionnaireDataList.add("地中海为什么是最健康的饮食模式");
        healthQuestionnaireDataList.add("67张「用手做对照」的实物分量图，1秒让你知道该吃多少");
        healthQuestionnaireDataList.add("地中海为什么是最健康的饮食模式");
        healthQuestionnaireDataList.add("67张「用手做对照」的实物分量图，1秒让你知道该吃多少");
        healthQuestionnaireMoreAdapter.notifyDataSetChanged();
    }

    private void switchFilledInType() {
        // Each tab is styled from position alone: the active one gets color47CF86 and a visible
        // underline, the other color999999 and an INVISIBLE underline, which keeps its space so
        // the tab layout does not shift.
        binding.tvNotFilledIn.setTextColor(mContext.getResources().getColor(position == 0 ? R.color.color47CF86 : R.color.color999999));
        binding.vNotFilledInLine.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvCompletedFilledIn.setTextColor(mContext.getResources().getColor(position == 1 ? R.color.color47CF86 : R.color.color999999));
        binding.vCompletedFilledInLine.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Starts the screen with no extras; init needs none.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, HealthQuestionnaireMoreActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_questionnaire_more;
    }
}
