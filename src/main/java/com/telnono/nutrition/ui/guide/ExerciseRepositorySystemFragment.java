/*
 * Shows the system exercise library as a category list and a paged list of the exercises in the
 * selected category, with a dialog that adds an exercise to the record. init builds both adapters
 * once and then requests the categories. Their arrival selects the first category, which resets
 * paging and requests its exercises. Category taps and scroll-end load-more run the same list
 * request, which reads the current category and page from shared fields. The add dialog's result
 * is handed back to the host activity.
 */
package com.telnono.nutrition.ui.guide;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietExerciseRepositorySystemTypeAdapter;
import com.telnono.nutrition.adapter.ExerciseRepositorySystemDetailAdapter;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.callbacks.OnDietRepositorySystemTypeListener;
import com.telnono.nutrition.callbacks.OnExerciseAddCallBack;
import com.telnono.nutrition.callbacks.OnExerciseRepositorySystemDetailListener;
import com.telnono.nutrition.databinding.FragmentExerciseRepositorySystemBinding;
import com.telnono.nutrition.entity.ExerciseAddDataRes;
import com.telnono.nutrition.entity.SystemClientExerciseRes;
import com.telnono.nutrition.entity.SystemFoodExerciseTypeRes;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordAdd;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动数据库系统
 */
public class ExerciseRepositorySystemFragment extends BaseFragment<FragmentExerciseRepositorySystemBinding> {
    /**
     * Category adapter, shared in type with the diet screen. It is created on the first init and
     * guards against building it again.
     */
    private DietExerciseRepositorySystemTypeAdapter exerciseRepositorySystemTypeAdapter;
    /**
     * Host activity, cast once in init, so a host of any other type makes that cast throw
     * ClassCastException.
     */
    private AddExerciseRecordActivity mAddExerciseRecordActivity;

    /**
     * Highlighted category index: -1 before categories load, 0 after, then the tapped row.
     */
    private int selectPosition = -1;
    /**
     * Category rows. The instance given to the adapter is cleared and refilled in place.
     */
    private List<SystemFoodExerciseTypeRes.DataDTO> systemExerciseDataList = new ArrayList<>();
    /**
     * Category whose exercises are listed. The list request uses its pid as lib_id and its id as
     * cate_id, so it must be set first.
     */
    private SystemFoodExerciseTypeRes.DataDTO currentSystemExerciseTypeData;
    /**
     * 1-based page of the exercise list. It resets to 1 per category and is raised by load-more,
     * for example 1, then 2, then 3 as the user scrolls.
     */
    private int page = 1;
    // Incremented for each list request; only the reply to the latest one updates the list.
    private int listRequestSeq = 0;
    /**
     * Page size sent as num: 20 exercises per request.
     */
    private final int num = 20;
    private ExerciseRepositorySystemDetailAdapter exerciseRepositorySystemDetailAdapter;
    /**
     * Backing list for the exercise adapter, filled only through setLoadListData.
     */
    private List<SystemClientExerciseRes.DataDTO> systemClientExerciseDataList = new ArrayList<>();

    public static ExerciseRepositorySystemFragment getInstance() {
        return new ExerciseRepositorySystemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_repository_system;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void init(View rootView) {
        // The null checks make the adapters and listeners be built once per instance. A repeated
        // init only requests the categories again.
        if (mAddExerciseRecordActivity == null) {
            mAddExerciseRecordActivity = (AddExerciseRecordActivity) mActivity;
        }
        if (exerciseRepositorySystemTypeAdapter == null) {
            binding.rvSystemTypeList.setLayoutManager(new LinearLayoutManager(mContext));
            exerciseRepositorySystemTypeAdapter = new DietExerciseRepositorySystemTypeAdapter(
                    R.layout.item_diet_exercise_repository_system_type,
                    systemExerciseDataList);
            binding.rvSystemTypeList.setAdapter(exerciseRepositorySystemTypeAdapter);
            exerciseRepositorySystemTypeAdapter.setOnDietRepositorySystemTypeListener(new OnDietRepositorySystemTypeListener() {
                @Override
                public void onItemClick(int position, SystemFoodExerciseTypeRes.DataDTO data) {
                    // Records and highlights the tapped category, then restarts its exercise list
                    // from page 1.
                    selectPosition = position;
                    exerciseRepositorySystemTypeAdapter.refreshData(selectPosition);
                    getSystemClientExerciseInfoData(data);
                }
            });
        }
        if (exerciseRepositorySystemDetailAdapter == null) {
            binding.rvSystemExerciseList.setLayoutManager(new LinearLayoutManager(mContext));
            exerciseRepositorySystemDetailAdapter = new ExerciseRepositorySystemDetailAdapter(
                    R.layout.item_exercise_repository_system_detail,
                    systemClientExerciseDataList);
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f4f5f9_10px));
            binding.rvSystemExerciseList.addItemDecoration(dividerItemDecoration);
            binding.rvSystemExerciseList.setAdapter(exerciseRepositorySystemDetailAdapter);
            setRecyclerTopImageEmptyView(binding.rvSystemExerciseList, exerciseRepositorySystemDetailAdapter, "这个类别还没有相关运动哦~");
            // Load-more is disabled while the rows don't fill the list, so a short first page does
            // not fire another request straight away.
            exerciseRepositorySystemDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            exerciseRepositorySystemDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page is raised first so the request fetches the next page.
                    page++;
                    getSystemClientExerciseListData();
                }
            });
            exerciseRepositorySystemDetailAdapter.setOnExerciseRepositorySystemDetailListener(new OnExerciseRepositorySystemDetailListener() {
                @Override
                public void onItemClick(int position, SystemClientExerciseRes.DataDTO data) {
                    // The passed item is used directly, and only a null item is ignored.
                    if (data == null) {
                        return;
                    }
                    // The dialog gets only the exercise id. Whatever exercise it adds is forwarded
                    // to the host activity.
                    new AlertExerciseRecordAdd().setDetailId(data.getId()).setOnExerciseAddCallBack(new OnExerciseAddCallBack() {
                        @Override
                        public void exerciseAddResult(ExerciseAddDataRes res) {
                            mAddExerciseRecordActivity.addExerciseResultData(res);
                        }
                    }).show(getChildFragmentManager(), "alertExerciseRecordAdd");
                }
            });
        }
        // Called last because the category reply refreshes the category adapter built above.
        getSystemExerciseCategoryList();
    }

    private void getSystemClientExerciseInfoData(SystemFoodExerciseTypeRes.DataDTO data) {
        if (data == null) {
            return;
        }
        currentSystemExerciseTypeData = data;
        // The host is given the library id (pid) of the chosen category.
        mAddExerciseRecordActivity.setSystemLibId(data.getPid());
        // The page is reset before the request, because the list request reads it.
        page = 1;
        getSystemClientExerciseListData();
    }

    /**
     * 系统运动列表
     */
    private void getSystemClientExerciseListData() {
        // Example: tapping two categories quickly sends requests 1 and 2. A late reply to request
        // 1 finds the sequence at 2 and is dropped.
        final int requestSeq = ++listRequestSeq;
        EasyHttp.get("https://api.nutrition.example/api/client/sport/list")
                .params("lib_id", String.valueOf(currentSystemExerciseTypeData.getPid()))
                .params("cate_id", String.valueOf(currentSystemExerciseTypeData.getId()))
                .params("page", String.valueOf(page))
                .params("num", String.valueOf(num))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the list helper still runs for the requested page with null
                        // items. A parse failure in onSuccess does the same.
                        hideLoading();
                        setLoadListData(systemClientExerciseDataList, null, binding.rvSystemExerciseList, exerciseRepositorySystemDetailAdapter, page);
                    }

                    @Override
                    public void onSuccess(String res) {
                        // hideLoading runs before the staleness check, so even a dropped reply
                        // clears the indicator.
                        hideLoading();
                        if (requestSeq != listRequestSeq) {
                            return;
                        }
                        try {
                            SystemClientExerciseRes dietTypeRes = JsonUtils.parseResBean(res, SystemClientExerciseRes.class);
                            initSystemClientExerciseData(dietTypeRes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void initSystemClientExerciseData(SystemClientExerciseRes res) {
        // A null reply or null/empty data becomes an empty list, so here setLoadListData always
        // gets a non-null list.
        List<SystemClientExerciseRes.DataDTO> addExerciseList = new ArrayList<>();
        if (res != null) {
            List<SystemClientExerciseRes.DataDTO> data = res.getData();
            if (data != null && data.size() > 0) {
                addExerciseList.addAll(data);
            }
        }
        // Hands the page's items to setLoadListData together with the current page and the shared
        // exercise list.
        setLoadListData(systemClientExerciseDataList, addExerciseList, binding.rvSystemExerciseList, exerciseRepositorySystemDetailAdapter, page);
    }

    /**
     * 运动分类
     */
    private void getSystemExerciseCategoryList() {
        showLoading();
        // Fetches the sport categories with pid 2 in one request for page 1, num 999, so
        // categories are never paged.
        EasyHttp.get("https://api.nutrition.example/api/client/my_category/list")
                .params("user_type", "system")
                .params("type", "sport")
                .params("pid", "2")
                .params("page", String.valueOf(1))
                .params("num", String.valueOf(999))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the old categories stay and no exercise list is requested.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String res) {
                        hideLoading();
                        try {
                            SystemFoodExerciseTypeRes dietTypeRes = JsonUtils.parseResBean(res, SystemFoodExerciseTypeRes.class);
                            initSystemExerciseTypeData(dietTypeRes);
                        } catch (Exception e) {
                            // A parse failure is only logged, and the lists are left unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initSystemExerciseTypeData(SystemFoodExerciseTypeRes res) {
        // The list is cleared even when the reply is empty, so a null or empty reply leaves no
        // categories.
        if (systemExerciseDataList.size() > 0) {
            systemExerciseDataList.clear();
        }
        if (res != null) {
            List<SystemFoodExerciseTypeRes.DataDTO> data = res.getData();
            if (data != null && data.size() > 0) {
                systemExerciseDataList.addAll(data);
            }
        }
        // Row 0 is selected even when no categories arrived, in which case the check below skips
        // the exercise request.
        selectPosition = 0;
        exerciseRepositorySystemTypeAdapter.refreshData(0);
        if (systemExerciseDataList.size() > 0) {
            // Requesting the first category's exercises here is what fills the exercise list when
            // the screen opens.
            getSystemClientExerciseInfoData(systemExerciseDataList.get(0));
        }
    }
}
