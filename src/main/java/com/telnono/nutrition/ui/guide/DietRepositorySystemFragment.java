/*
 * Shows the system food library as two linked lists, categories and the foods of the selected
 * category, with paging and a dialog that adds a food to the record. init builds both adapters
 * once and then requests the categories. When they arrive, the first one is selected, which resets
 * paging and requests its foods. Tapping another category or scrolling to the end runs the same
 * list request, which reads the current category and page from shared fields. Picking a food opens
 * an add dialog whose result is handed back to the host activity.
 */
package com.telnono.nutrition.ui.guide;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietExerciseRepositorySystemTypeAdapter;
import com.telnono.nutrition.adapter.DietRepositorySystemDetailAdapter;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.callbacks.OnDietRepositorySystemDetailListener;
import com.telnono.nutrition.callbacks.OnDietRepositorySystemTypeListener;
import com.telnono.nutrition.callbacks.OnFoodAddCallBack;
import com.telnono.nutrition.databinding.FragmentDietRepositorySystemBinding;
import com.telnono.nutrition.entity.DietAddDataRes;
import com.telnono.nutrition.entity.SystemClientFoodRes;
import com.telnono.nutrition.entity.SystemFoodExerciseTypeRes;
import com.telnono.nutrition.ui.alert.AlertDietRecordAdd;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 饮食数据库系统
 */
public class DietRepositorySystemFragment extends BaseFragment<FragmentDietRepositorySystemBinding> {
    /**
     * Host activity, cast once in init, so any other host type makes that cast throw
     * ClassCastException. It receives the library id of each chosen category and the result of
     * each add dialog.
     */
    private AddDietRecordActivity mAddDietExerciseRecordActivity;
    private DietExerciseRepositorySystemTypeAdapter dietRepositorySystemTypeAdapter;
    /**
     * Backing list for the category adapter. The instance given to the adapter's constructor is
     * cleared and refilled in place when categories arrive.
     */
    private List<SystemFoodExerciseTypeRes.DataDTO> systemFoodTypeDataList = new ArrayList<>();
    /**
     * Index of the highlighted category: -1 until categories load, then 0, then whichever row was
     * tapped.
     */
    private int selectPosition = -1;
    /**
     * Category whose foods are listed. The list request reads its pid as lib_id and its id as
     * cate_id, so it must be set before any list request.
     */
    private SystemFoodExerciseTypeRes.DataDTO currentSystemFoodTypeData;
    private
    DietRepositorySystemDetailAdapter dietRepositorySystemDetailAdapter;
    /**
     * Backing list for the food adapter. Each reply's items reach it only through setLoadListData.
     */
    private List<SystemClientFoodRes.DataDTO> systemClientFoodDataList = new ArrayList<>();
    /**
     * 1-based page of the food list. It is reset to 1 on each category change and raised by
     * load-more, so after page 1 the next scroll-end request asks for page 2.
     */
    private int page = 1;
    // Incremented for each list request; only the reply to the latest one updates the list.
    private int listRequestSeq = 0;
    /**
     * Page size sent as num, so each request asks for 20 foods.
     */
    private int num = 20;

    public static DietRepositorySystemFragment getInstance() {
        return new DietRepositorySystemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diet_repository_system;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init(View rootView) {
        // The null checks build the adapters and listeners only on the first init of this
        // instance. Later calls only request the categories again.
        if (mAddDietExerciseRecordActivity == null) {
            mAddDietExerciseRecordActivity = (AddDietRecordActivity) mActivity;
        }
        if (dietRepositorySystemTypeAdapter == null) {
            binding.rvSystemTypeList.setLayoutManager(new LinearLayoutManager(mContext));
            dietRepositorySystemTypeAdapter = new DietExerciseRepositorySystemTypeAdapter(
                    R.layout.item_diet_exercise_repository_system_type,
                    systemFoodTypeDataList);
            binding.rvSystemTypeList.setAdapter(dietRepositorySystemTypeAdapter);
            dietRepositorySystemTypeAdapter.setOnDietRepositorySystemTypeListener(new OnDietRepositorySystemTypeListener() {
                @Override
                public void onItemClick(int position, SystemFoodExerciseTypeRes.DataDTO data) {
                    // Records and highlights the tapped category, then restarts its food list from
                    // page 1.
                    selectPosition = position;
                    dietRepositorySystemTypeAdapter.refreshData(selectPosition);
                    getSystemClientFoodInfoData(data);
                }
            });
        }
        if (dietRepositorySystemDetailAdapter == null) {
            binding.rvSystemDietList.setLayoutManager(new LinearLayoutManager(mContext));
            dietRepositorySystemDetailAdapter = new DietRepositorySystemDetailAdapter(
                    R.layout.item_diet_repository_system_detail,
                    systemClientFoodDataList);
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f4f5f9_10px));
            binding.rvSystemDietList.addItemDecoration(dividerItemDecoration);
            binding.rvSystemDietList.setAdapter(dietRepositorySystemDetailAdapter);
            setRecyclerTopImageEmptyView(binding.rvSystemDietList, dietRepositorySystemDetailAdapter, "这个类别还没有相关食物哦~");
            // Load-more stays off while the loaded rows don't fill the list, so a short first page
            // does not fire a page-2 request straight away.
            dietRepositorySystemDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            dietRepositorySystemDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page is raised before the request so that it asks for the next page, not
                    // the one already shown.
                    page++;
                    getClientFoodListData();
                }
            });
            dietRepositorySystemDetailAdapter.setOnDietRepositorySystemDetailListener(new OnDietRepositorySystemDetailListener() {
                @Override
                public void onItemClick(int position, SystemClientFoodRes.DataDTO data) {
                    // The item is read from the backing list by position rather than taken from
                    // the passed data, so an out-of-range position or a null entry is ignored.
                    if (position >= systemClientFoodDataList.size()) {
                        return;
                    }
                    SystemClientFoodRes.DataDTO dataDTO = systemClientFoodDataList.get(position);
                    if (dataDTO == null) {
                        return;
                    }
                    // The dialog gets the food id and the activity's current guide type, and any
                    // food it adds is forwarded to the activity.
                    new AlertDietRecordAdd().setDetailId(dataDTO.getId())
                            .setType(mAddDietExerciseRecordActivity.getCurrentGuideType())
                            .setOnFoodAddCallBack(new OnFoodAddCallBack() {
                                @Override
                                public void foodAddResult(DietAddDataRes res) {
                                    mAddDietExerciseRecordActivity.addFoodResultData(res);
                                }
                            }).show(getChildFragmentManager(), "alertAddDietRecord");
                }
            });
        }
        // Called last in init because the category reply refreshes the category adapter, which
        // must exist by then.
        getSystemFoodCategoryList();
    }

    /**
     * 食物分类
     */
    private void getSystemFoodCategoryList() {
        showLoading();
        // A single request for page 1 with num 999 fetches the category list, and categories are
        // never paged.
        EasyHttp.get("https://api.nutrition.example/api/client/my_category/list")
                .params("user_type", "system")
                .params("type", "food")
                .params("pid", "1")
                .params("page", String.valueOf(1))
                .params("num", String.valueOf(999))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the category list keeps its old contents and no food list is
                        // requested.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String res) {
                        hideLoading();
                        try {
                            SystemFoodExerciseTypeRes dietTypeRes = JsonUtils.parseResBean(res, SystemFoodExerciseTypeRes.class);
                            initSystemFoodTypeData(dietTypeRes);
                        } catch (Exception e) {
                            // A parse failure is only logged, and both lists stay as they were.
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void initSystemFoodTypeData(SystemFoodExerciseTypeRes res) {
        // The list is cleared even when the reply has no data, so a null or empty reply leaves no
        // categories.
        if (systemFoodTypeDataList.size() > 0) {
            systemFoodTypeDataList.clear();
        }
        if (res != null) {
            List<SystemFoodExerciseTypeRes.DataDTO> data = res.getData();
            if (data != null && data.size() > 0) {
                systemFoodTypeDataList.addAll(data);
            }
        }
        // The first row is selected whether or not any categories arrived. With none, index 0
        // points at nothing and no food request follows.
        selectPosition = 0;
        dietRepositorySystemTypeAdapter.refreshData(selectPosition);
        if (systemFoodTypeDataList.size() > 0) {
            // Loading the first category's foods here is what fills the food list when the screen
            // opens.
            getSystemClientFoodInfoData(systemFoodTypeDataList.get(0));
        }
    }

    /**
     * 系统数据库数据
     */
    private void getSystemClientFoodInfoData(SystemFoodExerciseTypeRes.DataDTO data) {
        if (data == null) {
            return;
        }
        // The order matters: the category and the page must be set before getClientFoodListData
        // reads them.
        currentSystemFoodTypeData = data;
        // The host is given the library id (pid) of the chosen category.
        mAddDietExerciseRecordActivity.setSystemLibId(currentSystemFoodTypeData.getPid());
        page = 1;
        getClientFoodListData();
    }

    /**
     * 系统食物列表
     */
    private void getClientFoodListData() {
        // Example: choosing category A and then B sends requests 1 and 2. If A's reply comes back
        // last, the sequence is already 2, so onSuccess drops it.
        final int requestSeq = ++listRequestSeq;
        EasyHttp.get("https://api.nutrition.example/api/client/food/list")
                .params("lib_id", String.valueOf(currentSystemFoodTypeData.getPid()))
                .params("cate_id", String.valueOf(currentSystemFoodTypeData.getId()))
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the list helper still runs for the requested page with null
                        // items. A parse failure in onSuccess does the same.
                        hideLoading();
                        setLoadListData(systemClientFoodDataList, null, binding.rvSystemDietList, dietRepositorySystemDetailAdapter, page);
                    }

                    @Override
                    public void onSuccess(String res) {
                        // hideLoading runs before the staleness check, so a dropped reply still
                        // clears the indicator.
                        hideLoading();
                        if (requestSeq != listRequestSeq) {
                            return;
                        }
                        try {
                            SystemClientFoodRes dietTypeRes = JsonUtils.parseResBean(res, SystemClientFoodRes.class);
                            initSystemClientFoodData(dietTypeRes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void initSystemClientFoodData(SystemClientFoodRes res) {
        // A null reply or null/empty data becomes an empty list, so here setLoadListData always
        // gets a non-null list, unlike on the error path.
        List<SystemClientFoodRes.DataDTO> addFoodList = new ArrayList<>();
        if (res != null) {
            List<SystemClientFoodRes.DataDTO> data = res.getData();
            if (data != null && data.size() > 0) {
                addFoodList.addAll(data);
            }
        }
        // The parsed items go to setLoadListData together with the current page and the shared
        // list they are added to.
        setLoadListData(systemClientFoodDataList, addFoodList, binding.rvSystemDietList, dietRepositorySystemDetailAdapter, page);
    }
}
