/*
 * Drives the discovery screen: a two-column grid of at most four health questionnaire entries, a
 * horizontal strip of food-ranking categories, a two-column grid of rankings for the selected
 * category, and shortcut rows that open web pages. Every resume and every pull-to-refresh starts
 * the questionnaire and category requests side by side. A successful category reply selects the
 * first category and requests its rankings, and tapping a category does the same for that
 * category. The three backing lists are created once and refilled in place, then the matching
 * adapter is notified.
 */
package com.telnono.nutrition.ui.discovery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.FoodRankingDataAdapter;
import com.telnono.nutrition.adapter.FoodRankingTypeAdapter;
import com.telnono.nutrition.adapter.HealthQuestionnaireAdapter;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.databinding.FragmentDiscoveryBinding;
import com.telnono.nutrition.entity.ClientCategoryRankingRes;
import com.telnono.nutrition.entity.ClientHealthLiteracyListRes;
import com.telnono.nutrition.entity.ClientRankingDataRes;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.views.GridItemDividerDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @explain：发现页面
 */
public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> {

    /**
     * Each adapter is built in init and constructed with the list declared for it below; the
     * request handlers later clear and refill those same list objects.
     */
    private HealthQuestionnaireAdapter healthQuestionnaireAdapter;
    private FoodRankingTypeAdapter foodRankingTypeAdapter;
    private FoodRankingDataAdapter foodRankingDataAdapter;
    /**
     * Questionnaire entries shown here, capped at four by initClientHealthLiteracyListData.
     */
    private List<ClientHealthLiteracyListRes.DataDTO> healthLiteracyDataList = new ArrayList<>();
    private List<ClientCategoryRankingRes> foodRankingTypeList = new ArrayList<>();
    private List<ClientRankingDataRes.DataDTO> foodRankingDataList = new ArrayList<>();
    // Incremented for each ranking request; only the reply to the latest one updates the grid.
    private int rankingRequestSeq = 0;

    public DiscoveryFragment() {
        // 必须有一个空构造函数
    }

    @Override
    public void init(View rootView) {
        // Each setup block runs only while its adapter is still null, so a repeated init on the
        // same instance does not add a second layout manager, item decoration or click listener.
        if (healthQuestionnaireAdapter == null) {
            binding.rvHealthQuestionnaire.setLayoutManager(new GridLayoutManager(mContext, 2));
            healthQuestionnaireAdapter = new HealthQuestionnaireAdapter(R.layout.item_health_questionnaire, healthLiteracyDataList);
            binding.rvHealthQuestionnaire.addItemDecoration(new GridItemDividerDecoration(
                    (int) mContext.getResources().getDimension(R.dimen.dp_9),
                    (int) mContext.getResources().getDimension(R.dimen.dp_10)));
            binding.rvHealthQuestionnaire.setAdapter(healthQuestionnaireAdapter);
            setRecyclerHeightEmptyView(binding.rvHealthQuestionnaire, healthQuestionnaireAdapter,
                    (int) mContext.getResources().getDimension(R.dimen.dp_80), "暂无健康问卷数据");
            healthQuestionnaireAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // A position at or past the end of the list is ignored instead of letting get
                    // throw IndexOutOfBoundsException.
                    if (position >= healthLiteracyDataList.size()) {
                        return;
                    }
                    ClientHealthLiteracyListRes.DataDTO healthLiteracyData = healthLiteracyDataList.get(position);
                    HashMap<String, Object> params = new HashMap<>();
                    // The entry's id is passed as the id parameter of the questionnaire detail web
                    // page.
                    params.put("id", healthLiteracyData.getId());
                    HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/attainment/detail", params, "健康问卷");
                }
            });
        }
        // 食物榜单类型Adapter初始化
        if (foodRankingTypeAdapter == null) {
            // Horizontal and not reversed, so the categories read left to right in server order.
            binding.rvFoodRankingTypeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            foodRankingTypeAdapter = new FoodRankingTypeAdapter(R.layout.item_food_ranking_type, foodRankingTypeList);
            binding.rvFoodRankingTypeList.setAdapter(foodRankingTypeAdapter);
            foodRankingTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (position >= foodRankingTypeList.size()) {
                        return;
                    }
                    ClientCategoryRankingRes categoryRankingRes = foodRankingTypeList.get(position);
                    // Marks the tapped category as selected in the strip, then fetches its
                    // rankings; tapping the category that is already selected fetches again.
                    foodRankingTypeAdapter.refreshData(categoryRankingRes.getId());
                    getClientRankingListData(categoryRankingRes.getId());
                }
            });
        }
        // 食物榜单数据Adapter初始化
        if (foodRankingDataAdapter == null) {
            binding.rvFoodRankingList.setLayoutManager(new GridLayoutManager(mContext, 2));
            foodRankingDataAdapter = new FoodRankingDataAdapter(R.layout.item_food_ranking_data, foodRankingDataList);
            binding.rvFoodRankingList.setAdapter(foodRankingDataAdapter);
            foodRankingDataAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (position >= foodRankingDataList.size()) {
                        return;
                    }
                    ClientRankingDataRes.DataDTO rankingData = foodRankingDataList.get(position);
                    // Opens the ranking's own list by its id; FoodRankingListActivity sends no
                    // request only when that id is -1.
                    FoodRankingListActivity.launch(mContext, rankingData.getId());     // 食物榜单列表
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Both sections reload on every resume, including when returning from the web pages or the
        // ranking list, not only on first display.
        super.onResume();
        // 获取Api数据
        getApiData();
    }

    /**
     * The two requests run without waiting for each other; their replies may arrive in either
     * order, since each one touches only its own list.
     */
    private void getApiData() {
        getClientHealthLiteracyListData();
        getClientCategoryRankingType();
    }

    private void getClientHealthLiteracyListData() {
        // Loading is hidden on both error and success, so a failed request does not leave it
        // shown; the category request shows it at the same time.
        showLoading();
        String url = "https://api.app-host.example/api/client/health_literacy/list";
        EasyHttp.get(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    // A parse failure is only printed, so the previous entries stay on screen.
                    ClientHealthLiteracyListRes healthLiteracyListRes = JsonUtils.parseResBean(response, ClientHealthLiteracyListRes.class);
                    initClientHealthLiteracyListData(healthLiteracyListRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 初始化健康问卷数据列表
    private void initClientHealthLiteracyListData(ClientHealthLiteracyListRes healthLiteracyListRes) {
        // The list is emptied before any null check, so a null parse result clears the grid
        // instead of keeping old entries.
        if (healthLiteracyDataList.size() > 0) {
            healthLiteracyDataList.clear();
        }
        if (healthLiteracyListRes != null) {
            List<ClientHealthLiteracyListRes.DataDTO> rowsData = healthLiteracyListRes.getData();
            if (rowsData != null && rowsData.size() > 0) {
                for (ClientHealthLiteracyListRes.DataDTO dataDTO : rowsData) {
                    // At most four entries are kept: with seven rows, rows one to four are added
                    // and the loop breaks before adding the fifth.
                    if (healthLiteracyDataList.size() >= 4) {
                        break;
                    }
                    healthLiteracyDataList.add(dataDTO);
                }
            }
        }
        healthQuestionnaireAdapter.notifyDataSetChanged();
    }

    // 获取食物榜单分类
    private void getClientCategoryRankingType() {
        showLoading();
        String url = "https://api.app-host.example/api/client/category/list";
        // Only categories of type food_ranking are requested.
        GetRequest getRequest = EasyHttp.get(url).params("type", "food_ranking");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Finishing the refresh on both paths stops the pull-to-refresh indicator even
                // when this request fails; the questionnaire request never finishes it, so the
                // indicator ends with this reply.
                binding.srlRefresh.finishRefresh();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                // The refresh ends before parsing, so a parse failure still stops the indicator
                // but leaves the categories and rankings unchanged.
                binding.srlRefresh.finishRefresh();
                try {
                    List<ClientCategoryRankingRes> rankingTypeList = JsonUtils.parseResList(response, ClientCategoryRankingRes.class);
                    initClientCategoryListRankingData(rankingTypeList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 获取食物榜单数据列表
    private void getClientRankingListData(int categoryId) {
        showLoading();
        String url = "https://api.app-host.example/api/client/ranking/list";
        GetRequest getRequest = EasyHttp.get(url).params("cate_id", String.valueOf(categoryId));
        // Increments the shared counter and captures the new value. Example: tap category A (seq
        // 1), then B (seq 2); if A's reply arrives after B was sent, 1 != 2 and it is dropped, so
        // the grid shows B. A refresh's category reply also passes through here and so supersedes
        // earlier taps.
        final int requestSeq = ++rankingRequestSeq;
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An error only hides loading; the grid keeps whatever it last showed.
                hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                // Loading is hidden before the staleness check, so a dropped reply still clears
                // it.
                hideLoading();
                if (requestSeq != rankingRequestSeq) {
                    return;
                }
                try {
                    ClientRankingDataRes rankingDataRes = JsonUtils.parseResBean(response, ClientRankingDataRes.class);
                    initClientRankingData(rankingDataRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 初始化榜单数据列表
    private void initClientRankingData(ClientRankingDataRes rankingDataRes) {
        // A null parse result returns before clearing, so the previous rankings stay visible.
        if (rankingDataRes == null) {
            return;
        }
        if (foodRankingDataList.size() > 0) {
            foodRankingDataList.clear();
        }
        List<ClientRankingDataRes.DataDTO> rankingData = rankingDataRes.getData();
        if (rankingData != null && rankingData.size() > 0) {
            foodRankingDataList.addAll(rankingData);
        }
        // The grid and the empty view always take opposite states: no rankings hides the grid and
        // shows the empty layout.
        binding.rvFoodRankingList.setVisibility(foodRankingDataList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.llFoodRankingEmptyView.setVisibility(foodRankingDataList.size() > 0 ? View.GONE : View.VISIBLE);
        foodRankingDataAdapter.notifyDataSetChanged();
    }

    // 初始化榜单分类列表
    private void initClientCategoryListRankingData(List<ClientCategoryRankingRes> rankingTypeList) {
        // Categories are replaced as a whole; a null or empty reply leaves the strip empty.
        if (foodRankingTypeList.size() > 0) {
            foodRankingTypeList.clear();
        }
        if (rankingTypeList != null && rankingTypeList.size() > 0) {
            foodRankingTypeList.addAll(rankingTypeList);
        }
        // With no categories the id stays -1, and -1 is still sent as cate_id and passed as the
        // selection. Otherwise the first category, for example id 5 at index 0, is both fetched
        // and marked selected.
        int categoryId = -1;
        if (foodRankingTypeList.size() > 0) {
            categoryId = foodRankingTypeList.get(0).getId();
        }
        // The fetch is started before the selected id is handed to the strip; neither step waits
        // on the other.
        getClientRankingListData(categoryId);
        foodRankingTypeAdapter.refreshData(categoryId);
    }

    @Override
    public void initListener() {
        // Each shortcut row opens its own fixed web page with its own page title; unlike the
        // questionnaire entries, these pass no parameters.
        binding.rlDailyAttendance.setOnClickListener(view -> HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/dailySign", "每日签到"));
        binding.rlDailyAnswer.setOnClickListener(view -> HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/dailyQuestion", "每日一答"));    // 每日一答
        binding.tvDailyChallenge.setOnClickListener(view -> HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/dailyChallenge", "14天「记录」挑战"));      // 14天记录挑战
        binding.rlHealthCheck.setOnClickListener(view -> HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/health/healthCheck", "健康评测"));       // 健康评测
        binding.rlSelfExamination.setOnClickListener(view -> HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/selfExamination", "症状自查"));    // 症状自查
        binding.llHealthQuestionnaireMore.setOnClickListener(view -> HealthWebActivity.launcher(mContext, "https://client.app-host.example/pages/find/attainment/index", "健康问卷"));      // 健康问卷
        // Only pull-down refresh is used; load-more is turned off.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Repeats the two requests of getApiData; the category reply is what ends the
                // refresh.
                getClientHealthLiteracyListData();
                getClientCategoryRankingType();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }
}
