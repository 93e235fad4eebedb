/*
 * Shows one food ranking: its title, intro and a vertical list of ranked foods, each opening a
 * food detail web page. launch passes the ranking id as an intent extra, and init reads it, builds
 * the list once and requests the ranking. The reply fills the header texts, the name and unit
 * fields and the item list, then hands the name and unit to the adapter through refreshData.
 */
package com.telnono.nutrition.ui.discovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.FoodRankingListAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityFoodRankingBinding;
import com.telnono.nutrition.entity.ClientRankingDetailRes;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @explain：食物榜单列表
 */
public class FoodRankingListActivity extends BaseActivity<ActivityFoodRankingBinding> {

    private FoodRankingListAdapter foodRankingListAdapter;
    private List<ClientRankingDetailRes.ItemsDTO> foodRankingDataList = new ArrayList<>();
    /**
     * -1 means no id was supplied; getClientRankingDetailData then sends nothing and the screen
     * stays empty.
     */
    private int rankingId = -1;
    private String attrInfoName;        // 单位前面的名称 如：热量
    private String attrInfoUnit;        // 单位 如：千卡

    @Override
    public void init() {
        binding.toolbar.tvTitle.setText("减肥榜单");
        // Read before the request at the end of init, which depends on it; a missing extra yields
        // -1.
        rankingId = getIntent().getIntExtra("rankingId", -1);
        if (foodRankingListAdapter == null) {
            binding.rvFoodRanking.setLayoutManager(new LinearLayoutManager(mContext));
            foodRankingListAdapter = new FoodRankingListAdapter(R.layout.item_food_ranking_list, foodRankingDataList);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            // The inset drawable replaces the theme's default divider that DividerItemDecoration
            // would otherwise draw.
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset_eeeeee_15dp));
            binding.rvFoodRanking.addItemDecoration(itemDecoration);
            binding.rvFoodRanking.setAdapter(foodRankingListAdapter);
            foodRankingListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (position >= foodRankingDataList.size()) {
                        return;
                    }
                    ClientRankingDetailRes.ItemsDTO rankingItem = foodRankingDataList.get(position);
                    HashMap<String, Object> params = new HashMap<>();
                    // The food's id is passed as the id parameter of the food detail web page.
                    params.put("id", rankingItem.getId());
                    HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/guide/view/diet/foodDetail", params, "食物详情");
                }
            });
        }
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        // Runs after the adapter exists, since the reply ends in a call on foodRankingListAdapter.
        getClientRankingDetailData();
    }

    // 获取食物榜单详情
    private void getClientRankingDetailData() {
        if (rankingId == -1) {
            return;
        }
        showLoading();
        // The id becomes the last path segment: rankingId 12 ends the path in ranking/12.
        String url = String.format("https://api.app-host.example/api/client/ranking/%1$s", String.valueOf(rankingId));
        EasyHttp.get(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An error only hides loading; the header and list keep their current content.
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    ClientRankingDetailRes rankingDetailRes = JsonUtils.parseResBean(response, ClientRankingDetailRes.class);
                    initClientRankingDetailData(rankingDetailRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 初始化食物榜单详情数据
    private void initClientRankingDetailData(ClientRankingDetailRes rankingDetailRes) {
        // Items are cleared even when the reply is null, which then empties the list but leaves
        // the header texts and units as they were.
        if (foodRankingDataList.size() > 0) {
            foodRankingDataList.clear();
        }
        if (rankingDetailRes != null) {
            binding.tvTitle.setText(rankingDetailRes.getTitle());       // 标题
            binding.tvIntro.setText(rankingDetailRes.getIntro());       // 介绍
            ClientRankingDetailRes.AttrInfoDTO attrInfoDTO = rankingDetailRes.getAttrInfo();
            // Without attr info, the name and unit keep their previous values instead of being
            // reset to null.
            if (attrInfoDTO != null) {
                attrInfoName = attrInfoDTO.getName();
                attrInfoUnit = attrInfoDTO.getUnit();
            }
            List<ClientRankingDetailRes.ItemsDTO> rankingItems = rankingDetailRes.getItems();
            if (rankingItems != null && rankingItems.size() > 0) {
                foodRankingDataList.addAll(rankingItems);
            }
        }
        // Reached on every reply, null included, so the adapter is refreshed after each change to
        // the list.
        foodRankingListAdapter.refreshData(attrInfoName, attrInfoUnit);
    }

    /**
     * Stores the id under the rankingId key that init reads back.
     */
    public static void launch(Context context, int rankingId) {
        context.startActivity(new Intent(context, FoodRankingListActivity.class).putExtra("rankingId", rankingId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_ranking;
    }
}
