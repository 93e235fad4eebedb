/*
 * Collects a new exercise library name plus a list of sub-category rows, then creates them on the
 * server in two chained POST requests. The first request creates the top-level entry with type
 * "sport" and pid "0". Its parsed response feeds saveClientCategoryData, which sends every
 * non-empty row content in one second request under the new entry's id. The category list is
 * shared by the adapter, the swipe-delete menu and the footer's add button. Each edit to it is
 * followed by notifyDataSetChanged so the RecyclerView stays in step. On success the dialog closes
 * and the optional OnRepositoryAddCallBack is fired.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.RepositoryMineExerciseTypeAdapter;
import com.telnono.nutrition.callbacks.OnRepositoryAddCallBack;
import com.telnono.nutrition.databinding.AlertRepositoryMineExerciseAddBinding;
import com.telnono.nutrition.databinding.FooterRepositoryMineExerciseTypeBinding;
import com.telnono.nutrition.entity.ClientMyCategoryCreateRes;
import com.telnono.nutrition.entity.DietExerciseCategoryBean;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.RecyclerViewUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：自定义我的运动
 */
public class AlertRepositoryMineExerciseAdd extends BaseDialogFragment<AlertRepositoryMineExerciseAddBinding> {

    /**
     * Bound only inside initView's first-run block and dereferenced in initListener, so listener
     * setup depends on initView having run first.
     */
    private FooterRepositoryMineExerciseTypeBinding mFooterRepositoryMineExerciseTypeBinding;
    //分类
    private List<DietExerciseCategoryBean> exerciseCategoryList = new ArrayList<>();
    private RepositoryMineExerciseTypeAdapter repositoryMineExerciseTypeAdapter;

    /**
     * Optional and set through the chaining setter; null means success only closes the dialog.
     */
    private OnRepositoryAddCallBack onRepositoryAddCallBack;

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return true;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_repository_mine_exercise_add;
    }

    @Override
    protected void initView() {
        // The null check keeps the layout manager, footer and swipe listener from being attached a
        // second time if initView runs again on the same instance.
        if (null == repositoryMineExerciseTypeAdapter) {
            getBinding().rvTypeList.setLayoutManager(new LinearLayoutManager(context));
            repositoryMineExerciseTypeAdapter = new RepositoryMineExerciseTypeAdapter(R.layout.item_repository_mine_exercise_type, exerciseCategoryList);
            View footView = LayoutInflater.from(context).inflate(R.layout.footer_repository_mine_exercise_type, null);
            mFooterRepositoryMineExerciseTypeBinding = DataBindingUtil.bind(footView);
            repositoryMineExerciseTypeAdapter.addFooterView(footView);
            // Keeps the footer, and with it the add-category row, visible even when the list has
            // zero categories.
            repositoryMineExerciseTypeAdapter.setFooterWithEmptyEnable(true);
            //设置侧拉删除
            getBinding().rvTypeList.setSwipeItemMenuEnabled(true);
            getBinding().rvTypeList.setSwipeMenuCreator(RecyclerViewUtil.createSwipeDelete(context, exerciseCategoryList));
            //设置删除按钮点击监听
            getBinding().rvTypeList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    menuBridge.closeMenu();
                    // Ignores positions at or past the list end, such as the footer, which sits
                    // after the data rows; with 2 categories the footer is position 2 and is
                    // skipped.
                    if (position >= exerciseCategoryList.size()){
                        return;
                    }
                    exerciseCategoryList.remove(position);
                    repositoryMineExerciseTypeAdapter.notifyDataSetChanged();
                }
            });
            getBinding().rvTypeList.setAdapter(repositoryMineExerciseTypeAdapter);
        }
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initListener() {
        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Only an empty name is rejected; a name of spaces passes TextUtils.isEmpty and is sent as
        // is.
        getBinding().tvSave.setOnClickListener(v -> {
            String diet_repositoryName = getBinding().etName.getText().toString();
            if (TextUtils.isEmpty(diet_repositoryName)) {
                MyToaster.info("请填写运动库名称");
                return;
            }
            saveClientMyCategoryCreate(diet_repositoryName);
        });
        mFooterRepositoryMineExerciseTypeBinding.rlAddExerciseClassification.setOnClickListener(v -> {
            // Default title numbers from size + 1, so with 2 rows the new one is numbered 3; after
            // a deletion a number can repeat. Content starts empty, and saveClientCategoryData
            // skips rows whose content is still empty.
            DietExerciseCategoryBean dietExerciseCategoryBean = new DietExerciseCategoryBean("运动库分类" + (exerciseCategoryList.size() + 1), "");
            exerciseCategoryList.add(dietExerciseCategoryBean);
            repositoryMineExerciseTypeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 运动库新建(所属一级分类)
     */
    private void saveClientMyCategoryCreate(String diet_repositoryName) {
        // First step of the save chain. On error only the loading state is cleared and the dialog
        // stays open for retry. A parse exception is logged, and the second step is never reached.
        showLoading();
        Map<String,Object> param=new HashMap<>();
        param.put("type","sport");
        // pid "0" places the new entry at the top level; its returned id becomes the pid of the
        // sub-categories.
        param.put("pid","0");
        param.put("name",diet_repositoryName);
        EasyHttp.post("https://be.app-service.example/api/client/my_category/create")
                .upJson(JSON.toJSONString(param))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            ClientMyCategoryCreateRes clientMyCategoryCreateRes = JsonUtils.parseResBean(s, ClientMyCategoryCreateRes.class);
                            saveClientCategoryData(clientMyCategoryCreateRes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 运动库新建(所属分类)
     */
    private void saveClientCategoryData(ClientMyCategoryCreateRes clientMyCategoryCreateRes) {
        // Only the content of each row is sent, never its numbered title, and empty contents are
        // dropped.
        List<String> name = new ArrayList<>();
        if (exerciseCategoryList.size() > 0){
            for (DietExerciseCategoryBean dietDiaryCallback : exerciseCategoryList) {
                if (TextUtils.isEmpty(dietDiaryCallback.getContent())) {
                    continue;
                }
                name.add(dietDiaryCallback.getContent());
            }
        }
        // With no usable sub-category names the job is already done, so the dialog closes and the
        // callback fires without a second request.
        if (name.size() <= 0){
            dismiss();
            if (null != onRepositoryAddCallBack) {
                onRepositoryAddCallBack.onRepositoryAdd();
            }
            return;
        }
        // A null parse result from the first step skips the second request entirely, leaving the
        // dialog open with no message.
        if (null != clientMyCategoryCreateRes) {
            showLoading();
            Map<String,Object> param = new HashMap<>();
            param.put("type","sport");
            param.put("pid",clientMyCategoryCreateRes.getId());
            // The whole name list goes in one request, serialised by fastjson as a JSON array of
            // strings.
            param.put("name",name);
            EasyHttp.post("https://be.app-service.example/api/client/my_category/create")
                    .upJson(JSON.toJSONString(param))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            hideLoading();
                        }

                        @Override
                        public void onSuccess(String s) {
                            hideLoading();
                            try {
                                ClientMyCategoryCreateRes clientMyCategoryCreateRes1 = JsonUtils.parseResBean(s, ClientMyCategoryCreateRes.class);
                                // Close and notify only when the response parses to a non-null
                                // object; otherwise the dialog stays open.
                                if (null != clientMyCategoryCreateRes1) {
                                    dismiss();
                                    if (null != onRepositoryAddCallBack) {
                                        onRepositoryAddCallBack.onRepositoryAdd();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Lets the dialog be dismissed by back or an outside tap, sized to its content and centred
        // on screen.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Returns this so the callback can be chained onto construction before show.
     */
    public AlertRepositoryMineExerciseAdd setOnRepositoryAddCallBack(OnRepositoryAddCallBack onRepositoryAddCallBack) {
        this.onRepositoryAddCallBack = onRepositoryAddCallBack;
        return this;
    }
}
