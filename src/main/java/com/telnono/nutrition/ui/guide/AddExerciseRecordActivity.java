/*
 * Lets the user pick exercises from two library pages or a keyword search, collect them with
 * durations in a cart keyed by exercise id, and post them for one date. init builds a two-page
 * pager whose page is changed only through the tab clicks, which set position and call
 * switchRepositoryType. It also wires the paged search list, the cart dialog and the save button.
 * Each item chosen in the add dialog flows into addExerciseResultData, which merges durations per
 * exercise and repaints the cart. postClientGuideExerciseCreate then turns the cart into the
 * request body and closes the screen when the reply holds records.
 */
package com.telnono.nutrition.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.ExerciseSearchResultAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.callbacks.OnExerciseAddCallBack;
import com.telnono.nutrition.callbacks.OnExerciseRecordSelectedCallBack;
import com.telnono.nutrition.callbacks.OnExerciseSearchResultListener;
import com.telnono.nutrition.databinding.ActivityAddExerciseRecordBinding;
import com.telnono.nutrition.entity.ClientGuideDietCreateRes;
import com.telnono.nutrition.entity.ExerciseAddDataRes;
import com.telnono.nutrition.entity.GuideExerciseCreateItem;
import com.telnono.nutrition.entity.MineClientExerciseRes;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordAdd;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordSelected;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.ViewPagerAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 添加运动记录
 */
public class AddExerciseRecordActivity extends BaseActivity<ActivityAddExerciseRecordBinding> {
    /**
     * Order matters: index 0 is the system page and index 1 the mine page, matching the position
     * values that switchRepositoryType passes to setCurrentItem.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    //0：系统库，1：我的库
    private int position = -1;
    //系统库ID
    private int systemLibId = 2;
    //我的库ID，-1表示尚未设置
    private int mineLibId = -1;
    /**
     * Cart of chosen exercises, keyed by the exercise id as a decimal string, so choosing the same
     * exercise twice merges into one entry; its size is the count shown on the badge.
     */
    private Map<String, ExerciseAddDataRes> exerciseAddDataMap = new HashMap<>();
    //搜索结果
    private int page = 1;
    /**
     * Reset together with page whenever the keyboard search action fires.
     */
    private String lastSearchText = ""; //最近一次提交搜索的关键字
    /**
     * Page size sent as num with every search request.
     */
    private final int num = 20;
    private ExerciseSearchResultAdapter exerciseSearchResultAdapter;
    /**
     * The same list object is handed to the adapter and, with page, to setLoadListData on every
     * search reply.
     */
    private List<MineClientExerciseRes.DataDTO> exerciseSearchResultList = new ArrayList<>();
    /**
     * Taken from the launch extra and placed in the create URL path; it is null if the activity
     * was started without that extra.
     */
    private String currentDate;

    /**
     * Callers must pass the date here, because init reads it back from the intent under the same
     * key.
     */
    public static void launch(Context context, String currentDate) {
        context.startActivity(new Intent(context, AddExerciseRecordActivity.class)
                .putExtra("currentDate", currentDate));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_exercise_record;
    }

    @Override
    public void init() {
        currentDate = getIntent().getStringExtra("currentDate");
        fragmentList.add(ExerciseRepositorySystemFragment.getInstance());
        fragmentList.add(ExerciseRepositoryMineFragment.getInstance());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.setList(fragmentList);
        r.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is off so the visible page only changes through the tab clicks, keeping it in
        // step with position.
        r.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps both library fragments alive while switching.
        r.viewPager.setOffscreenPageLimit(fragmentList.size());

        //搜索结果
        if (exerciseSearchResultAdapter == null) {
            r.rvSerachData.setLayoutManager(new LinearLayoutManager(mContext));
            exerciseSearchResultAdapter = new ExerciseSearchResultAdapter(R.layout.item_exercise_search_result, exerciseSearchResultList);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divide_f4f5f9_1px);
            dividerItemDecoration.setDrawable(drawable);
            r.rvSerachData.addItemDecoration(dividerItemDecoration);

            r.rvSerachData.setAdapter(exerciseSearchResultAdapter);
            setRecyclerCenterImageEmptyView(r.rvSerachData, exerciseSearchResultAdapter, "暂无相关运动哦~");

            // With this off, load more does not fire while the first page of results fails to fill
            // the list.
            exerciseSearchResultAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            exerciseSearchResultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page number is raised before the request, and load more reuses the text
                    // last submitted from the search box, so later edits do not change it.
                    page = page + 1;
                    getClientExerciseList(lastSearchText);
                }
            });

            exerciseSearchResultAdapter.setOnExerciseSearchResultListener(new OnExerciseSearchResultListener() {
                @Override
                public void onItemClick(int position, MineClientExerciseRes.DataDTO item) {
                    // A null row is ignored, so no dialog opens.
                    if (item == null) {
                        return;
                    }
                    // Opens the add dialog for the tapped exercise id, and whatever it returns is
                    // merged into the cart.
                    new AlertExerciseRecordAdd()
                            .setDetailId(item.getId())
                            .setOnExerciseAddCallBack(new OnExerciseAddCallBack() {
                                @Override
                                public void exerciseAddResult(ExerciseAddDataRes result) {
                                    addExerciseResultData(result);
                                }
                            })
                            .show(getSupportFragmentManager(), "alertExerciseRecordAdd");
                }
            });
        }

        r.ivBack.setOnClickListener(v -> finish());
        //点击系统库
        r.rlRepositorySystem.setOnClickListener(v -> {
            // Tapping the tab that is already active does nothing.
            if (position == 0) {
                return;
            }
            position = 0;
            switchRepositoryType();
        });
        //点击我的库
        r.rlRepositoryMine.setOnClickListener(v -> {
            if (position == 1) {
                return;

            }
            position = 1;
            switchRepositoryType();
        });
        //点击购物车
        r.rlShoppingCart.setOnClickListener(v -> {
            // An empty cart does not open the dialog.
            if (exerciseAddDataMap.size() <= 0) {
                return;
            }
            // The dialog gets the cart map itself, and removals come back as a list of keys
            // through onRemove.
            new AlertExerciseRecordSelected()
                    .setExerciseAddDataMap(exerciseAddDataMap)
                    .setOnExerciseRecordSelectedCallBack(new OnExerciseRecordSelectedCallBack() {
                        @Override
                        public void onRemove(List<String> removeList) {
                            // Keys are removed first and the cart is then repainted, even when
                            // nothing was removed.
                            if (removeList.size() > 0) {
                                for (String key : removeList) {
                                    exerciseAddDataMap.remove(key);
                                }
                            }
                            setShoppingCartUI();
                        }
                    })
                    .show(getSupportFragmentManager(), "alertExerciseRecordSelected");
        });
        r.tvSaveExerciseRecord.setOnClickListener(v -> {
            // An empty cart is never posted, so the request always carries at least one item.
            if (exerciseAddDataMap.isEmpty()) {
                return;
            }
            postClientGuideExerciseCreate();
        });

        r.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text alone never sends a request. Non-empty text shows the results panel and
                // hides the tabs and pager, and clearing the box brings the library view back.
                String searchText = r.etSearch.getText().toString();
                r.llSerachData.setVisibility(TextUtils.isEmpty(searchText) ? View.GONE : View.VISIBLE);
                r.llRepositoryTab.setVisibility(!TextUtils.isEmpty(searchText) ? View.GONE : View.VISIBLE);
                r.viewPager.setVisibility(TextUtils.isEmpty(searchText) ? View.VISIBLE : View.GONE);

            }
        });

        // The search action restarts at page 1 and stores the text, so load more keeps using it.
        // Returning false lets default editor handling continue.
        r.etSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(view);
                String searchText = r.etSearch.getText().toString();
                page = 1;
                lastSearchText = searchText;
                getClientExerciseList(searchText);
            }
            return false;
        });

        // position starts at -1, so this first call paints the system tab as active and shows page
        // 0.
        position = 0;
        switchRepositoryType();
    }

    /**
     * 按名称在当前运动库中搜索运动列表
     */
    private void getClientExerciseList(String searchText) {
        // Empty text returns at once: no request and no list update.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        // For example, on the system tab with the default id 2 the request sends lib_id=2. On the
        // mine tab, while mineLibId is still -1, nothing is sent.
        int currentLibId = position == 0 ? systemLibId : mineLibId;
        if (currentLibId == -1) {
            return;
        }
        EasyHttp.get("https://backend.example/api/client/sport/list")
                .params("lib_id", String.valueOf(currentLibId))
                .params("name", searchText)
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Passing null data with the current page lets the shared helper handle
                        // the failed load.
                        hideLoading();
                        setLoadListData(exerciseSearchResultList, null, r.rvSerachData, exerciseSearchResultAdapter, page);
                    }

                    @Override
                    public void onSuccess(String t) {
                        // Parse failures are only printed, and the list stays as it was.
                        hideLoading();
                        try {
                            MineClientExerciseRes res = JsonUtils.parseResBean(t, MineClientExerciseRes.class);
                            initMineClientExerciseData(res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 初始化运动搜索结果数据
     */
    private void initMineClientExerciseData(MineClientExerciseRes res) {
        // A null reply, or null or empty data, turns into an empty list that is still passed on,
        // so the helper sees an empty page.
        List<MineClientExerciseRes.DataDTO> dataList = new ArrayList<>();
        if (res != null) {
            List<MineClientExerciseRes.DataDTO> data = res.getData();
            if (data != null && data.size() > 0) {
                dataList.addAll(data);
            }
        }
        setLoadListData(exerciseSearchResultList, dataList, r.rvSerachData, exerciseSearchResultAdapter, page);
    }
    /**
     * 添加客户引导运动
     */
    private void postClientGuideExerciseCreate() {
        //条件：日期，运动数据
        List<GuideExerciseCreateItem> itemList = new ArrayList<>();
        // One item is built per cart entry, carrying the exercise id and its merged duration. Item
        // order follows HashMap iteration and is not fixed.
        Set<String> keySet = exerciseAddDataMap.keySet();
        for (String key : keySet) {
            ExerciseAddDataRes dataRes = exerciseAddDataMap.get(key);
            itemList.add(new GuideExerciseCreateItem(dataRes.getExerciseId(), dataRes.getDuration()));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("items", itemList);
        // currentDate fills the %1$s slot in the path, and the body has the form {"items":[...]}.
        EasyHttp.post(String.format("https://backend.example/api/client/guide/exercise/%1$s/create", currentDate))
                .upJson(JSON.toJSONString(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        try {
                            // Success counts only when the parsed list is non-empty. An empty or
                            // unparsable reply leaves the screen open with the cart intact.
                            List<ClientGuideDietCreateRes> res = JsonUtils.parseResList(t, ClientGuideDietCreateRes.class);
                            if (res != null && res.size() > 0) {
                                MyToaster.info("记录运动成功");
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * @description: 切换底部【系统库】【我的库】状态
     */
    private void switchRepositoryType() {
        //系统库
        r.tvRepositorySystem.setTextColor(mContext.getResources().getColor(position == 0 ? R.color.color47CF86 : R.color.color999999));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab layout does not
        // shift.
        r.vRepositorySystemLine.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        //我的库
        r.tvRepositoryMine.setTextColor(mContext.getResources().getColor(position == 1 ? R.color.color47CF86 : R.color.color999999));
        r.vRepositoryMineLine.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        // false jumps straight to the page without the scroll animation.
        r.viewPager.setCurrentItem(position, false);
    }

    /**
     * While this id stays -1, searches on the mine tab send nothing.
     */
    public void setMineLibId(int mineLibId) {
        this.mineLibId = mineLibId;
    }

    /**
     * Replaces the default of 2 that system-tab searches send as lib_id.
     */
    public void setSystemLibId(int systemLibId) {
        this.systemLibId = systemLibId;
    }

    public void addExerciseResultData(ExerciseAddDataRes result) {
        // Durations add up for a repeat pick. For example, an entry holding 30 plus a new pick of
        // 15 becomes 45 under the same key. The stored object is changed in place, and the put
        // stores the same object again.
        ExerciseAddDataRes exerciseAddDataRes = exerciseAddDataMap.get(String.valueOf(result.getExerciseId()));
        if (exerciseAddDataRes != null) {
            exerciseAddDataRes.setDuration(exerciseAddDataRes.getDuration() + result.getDuration());
            exerciseAddDataMap.put(String.valueOf(result.getExerciseId()), exerciseAddDataRes);
        } else {
            exerciseAddDataMap.put(String.valueOf(result.getExerciseId()), result);
        }
        // Repaints the badge and save button after any merge.
        setShoppingCartUI();
    }
    /**
     * 设置购物车界面
     */
    private void setShoppingCartUI() {
        // Every cart element's look follows only whether the map is empty, so this must run after
        // each change to the map.
        r.ivShoppingCartLogo.setImageResource(exerciseAddDataMap.isEmpty() ? R.mipmap.icon_shopping_cart_no_data : R.mipmap.icon_shopping_cart_data);
        r.tvShoppingCartTitle.setTextColor(mContext.getResources().getColor(exerciseAddDataMap.isEmpty() ? R.color.colorBDBDBD : R.color.color47CF86));
        r.tvShoppingCartCount.setVisibility(exerciseAddDataMap.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // The badge counts distinct exercises, not total duration.
        r.tvShoppingCartCount.setText(String.valueOf(exerciseAddDataMap.size()));
        r.tvSaveExerciseRecord.setBackgroundResource(exerciseAddDataMap.isEmpty() ? R.drawable.shape_d8d8d8_radius_22dp : R.drawable.shape_47cf86_radius_22dp);
    }
}
