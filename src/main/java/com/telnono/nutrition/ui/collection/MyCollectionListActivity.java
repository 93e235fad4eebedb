/*
 * Shows the user's collected articles as a paged list of 20 per request, with pull-to-refresh,
 * load-more, swipe-to-delete and a tap that opens the article's web detail page. Every page
 * received is appended to totalList, which the adapter displays, and page tracks the last page
 * requested. Refresh and a successful delete both reset page to 1 and clear totalList before
 * refetching, so the list is always rebuilt from the server rather than edited locally.
 */
package com.telnono.nutrition.ui.collection;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.MyCollectionAdapter;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.bean.ArticleRes;
import com.telnono.nutrition.databinding.ActivityMyCollectionListBinding;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.RecyclerViewUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionListActivity extends BaseActivity<ActivityMyCollectionListBinding> {

    private MyCollectionAdapter myCollectionAdapter;
    /**
     * All items loaded so far across pages, in request order; the adapter is always given this
     * list.
     */
    private List<ArticleRes> totalList = new ArrayList<>();

    /**
     * One-based page number of the latest request.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection_list;
    }

    @Override
    public void init() {
        r.toolbar.btnBack.setOnClickListener(v -> finish());
        r.toolbar.tvTitle.setText("我的收藏");
        r.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the refetch keeps page 1 from being appended after the rows
                // already shown.
                page = 1;
                totalList.clear();
                getMyCollection();
            }
        });
        r.refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed load steps it back.
                page++;
                getMyCollection();
            }
        });
        r.rvList.setSwipeItemMenuEnabled(true);
        // The swipe menu offers only delete, and confirming it goes through the dialog below.
        r.rvList.setSwipeMenuCreator(RecyclerViewUtil.createSwipeDeleteAll(mContext));
        r.rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                new CommonTips2Alert().setTitle("提示").setContent("确定要删除吗？")
                        .setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                menuBridge.closeMenu();
                                // The swiped position indexes the adapter's current data, which is
                                // totalList.
                                deleteArticle(myCollectionAdapter.getData().get(adapterPosition));
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getSupportFragmentManager(), "delete");
            }
        });
        // First load, for page 1.
        getMyCollection();
    }

    private void getMyCollection() {
        showLoading();
        EasyHttp.get("https://api.nutrition.example/api/client/collection/list")
                .params("page", page + "")
                .params("num", "20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        r.refreshView.finishRefresh();
                        r.refreshView.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                        // Re-applying the list keeps the adapter showing what was already loaded
                        // after a failure.
                        if (myCollectionAdapter != null) {
                            myCollectionAdapter.setList(totalList);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        r.refreshView.finishRefresh();
                        r.refreshView.finishLoadMore();
                        List<ArticleRes> articleResList = JsonUtils.parseResPage(response, ArticleRes.class);

                        initList(articleResList);
                    }
                });
    }

    private void initList(List<ArticleRes> articleResList) {
        // A short page marks the end. For example, 13 items stop further loading; exactly 20 leave
        // load-more on, and the next, empty page then stops it.
        if (articleResList == null || articleResList.isEmpty() || articleResList.size() < 20) {
            r.refreshView.setNoMoreData(true);
        }
        if (articleResList!=null) {
            totalList.addAll(articleResList);
        }
        // The adapter, layout manager and 10dp spacing are set up once, on the first response;
        // later responses only swap in the grown list.
        if (myCollectionAdapter == null) {
            myCollectionAdapter = new MyCollectionAdapter();
            myCollectionAdapter.setOnListener(new MyCollectionAdapter.OnListener() {
                @Override
                public void onSkipToDetail(ArticleRes articleRes) {
                    // The detail page takes the target's id and bizUserId, not the collection
                    // entry's own id, plus a fixed type "publish".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", articleRes.getTarget().getId());
                    map.put("type", "publish");
                    map.put("bizUserId", articleRes.getTarget().getBizUserId());
                    HealthWebActivity.launcher(mContext, "https://client.nutrition.example/pages/mine/articleDetail", map);
                }
            });
            myCollectionAdapter.setList(totalList);
            r.rvList.setAdapter(myCollectionAdapter);
            r.rvList.setLayoutManager(new GridLayoutManager(mContext, 1));
            r.rvList.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(10), true));
        } else {
            myCollectionAdapter.setList(totalList);
            myCollectionAdapter.notifyDataSetChanged();
        }
        // With nothing loaded, the empty view replaces the list and swiping is turned off, so no
        // delete menu can open on it.
        if (totalList == null || totalList.size() == 0) {
            myCollectionAdapter.setEmptyView(RecyclerViewUtil.createEmptyView(mContext, "没有记录哦～"));
            myCollectionAdapter.setUseEmpty(true);
            r.rvList.setSwipeItemMenuEnabled(false);
        } else {
            myCollectionAdapter.setUseEmpty(false);
            r.rvList.setSwipeItemMenuEnabled(true);
        }
    }


    private void deleteArticle(ArticleRes articleRes) {
        showLoading();
        // The path uses the collection entry's own id, unlike the detail page, which uses the
        // target's id.
        EasyHttp.delete("https://api.nutrition.example/api/client/collection/" + articleRes.getId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        // Instead of removing the row locally, the whole list is reloaded from
                        // page 1, so paging restarts from the server's current state.
                        page = 1;
                        totalList.clear();
                        getMyCollection();
                        MyToaster.info("删除成功");
                    }
                });
    }
}
