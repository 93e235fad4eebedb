/*
 * Collects a food library name and a list of category rows in a dialog, then creates the library
 * and its categories through two chained POST requests. The header row holds the name field, the
 * footer row appends a category, and a swipe menu removes one. All three act on dietCategoryList,
 * which the adapter shows by reference. Saving first sends the library with pid 0, then sends the
 * non-empty category names under the id the server returned, and only then dismisses and calls
 * onRepositoryAddCallBack. A failed request hides the loading indicator and leaves the dialog
 * open.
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
import com.telnono.nutrition.adapter.RepositoryMineDietTypeAdapter;
import com.telnono.nutrition.callbacks.OnRepositoryAddCallBack;
import com.telnono.nutrition.databinding.AlertRepositoryMineAddBinding;
import com.telnono.nutrition.databinding.FooterRepositoryMineDietTypeBinding;
import com.telnono.nutrition.databinding.HeaderRepositoryMineDietTypeBinding;
import com.telnono.nutrition.entity.ClientMyCategoryCreateRes;
import com.telnono.nutrition.entity.DietExerciseCategoryBean;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.RecyclerViewUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 新增食物库Dialog
 * </pre>
 */
public class AlertRepositoryMineAdd extends BaseDialogFragment<AlertRepositoryMineAddBinding> {

    /**
     * 表头的Binding
     */
    private HeaderRepositoryMineDietTypeBinding mHeaderRepositoryMineDietTypeBinding;

    /**
     * 表尾的Binding
     */
    private FooterRepositoryMineDietTypeBinding mFooterRepositoryMineDietTypeBinding;

    /**
     * 饮食分类
     */
    private List<DietExerciseCategoryBean> dietCategoryList = new ArrayList<>();

    /**
     * 饮食分类Adapter
     */
    private RepositoryMineDietTypeAdapter repositoryMineDietTypeAdapter;

    /**
     * 食物回调
     */
    private OnRepositoryAddCallBack onRepositoryAddCallBack;

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return true;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_repository_mine_add;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        // The adapter doubles as a set-up flag: header, footer, swipe menu and adapter are
        // attached only on the first initView call for this instance.
        if (repositoryMineDietTypeAdapter == null) {
            r.rvTypeList.setLayoutManager(new LinearLayoutManager(context));
            repositoryMineDietTypeAdapter = new RepositoryMineDietTypeAdapter(R.layout.item_repository_mine_diet_type, dietCategoryList);
            View headerView = LayoutInflater.from(context).inflate(R.layout.header_repository_mine_diet_type, null);
            // These bindings are kept in fields because initListener reads the name field and the
            // add row from them, so initView has to run first.
            mHeaderRepositoryMineDietTypeBinding = DataBindingUtil.bind(headerView);
            repositoryMineDietTypeAdapter.addHeaderView(headerView);
            // Header and footer stay visible while the list is empty, so a name can be typed and
            // the first category added.
            repositoryMineDietTypeAdapter.setHeaderWithEmptyEnable(true);

            View footerView = LayoutInflater.from(context).inflate(R.layout.footer_repository_mine_diet_type, null);
            mFooterRepositoryMineDietTypeBinding = DataBindingUtil.bind(footerView);
            repositoryMineDietTypeAdapter.addFooterView(footerView);
            repositoryMineDietTypeAdapter.setFooterWithEmptyEnable(true);

            //右侧添加侧滑菜单。
            r.rvTypeList.setSwipeItemMenuEnabled(true);
            // The swipe menu is built from the same list the adapter shows, for the rows below the
            // header.
            SwipeMenuCreator deleteMenu = RecyclerViewUtil.createSwipeDelete(context, dietCategoryList);
            r.rvTypeList.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
                // Adapter positions count the header rows; with one header, position 1 maps to
                // list index 0, and the header itself gets a negative index and no menu.
                int index = position - repositoryMineDietTypeAdapter.getHeaderLayoutCount();
                if (index >= 0) deleteMenu.onCreateMenu(leftMenu, rightMenu, index);
            });
            //侧滑菜单点击监听。
            r.rvTypeList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
                    swipeMenuBridge.closeMenu();
                    int index = adapterPosition - repositoryMineDietTypeAdapter.getHeaderLayoutCount();
                    // A position past the last category, such as the footer's, is ignored;
                    // otherwise the row is removed from the shared list and the whole adapter
                    // refreshes.
                    if (index >= dietCategoryList.size()) return;
                    dietCategoryList.remove(index);
                    repositoryMineDietTypeAdapter.notifyDataSetChanged();
                }
            });
            r.rvTypeList.setAdapter(repositoryMineDietTypeAdapter);


        }
    }

    @Override
    protected void initListener() {

        r.ivClose.setOnClickListener(v -> dismiss());

        r.tvCancel.setOnClickListener(v -> dismiss());

        r.tvSave.setOnClickListener(v -> {
            String name = mHeaderRepositoryMineDietTypeBinding.etName.getText().toString();
            // An empty name stops the save with a toast before any request is made.
            if (TextUtils.isEmpty(name)) {
                MyToaster.info("请填写食物库名称");
                return;
            }

            saveClientMyCategoryCreate(name);
        });

        mFooterRepositoryMineDietTypeBinding.rlAddDietClassification.setOnClickListener(v -> {
            // New rows are numbered from the current size, so with two categories the added row is
            // labelled 3.
            dietCategoryList.add(new DietExerciseCategoryBean("食物库分类" + (dietCategoryList.size() + 1), ""));
            repositoryMineDietTypeAdapter.notifyDataSetChanged();
        });


    }

    /**
     * 创建我的食物库
     *
     * @param name 食物库名称
     */
    private void saveClientMyCategoryCreate(String name) {
        showLoading();

        Map<String, Object> stringObjectMap = new HashMap<>();
        // First request: the library itself, at the top level (pid 0), with the typed name.
        stringObjectMap.put("type", "food");
        stringObjectMap.put("pid", "0");
        stringObjectMap.put("name", name);
        String s1 = JSON.toJSONString(stringObjectMap);
        EasyHttp.post("https://api.example/api/client/my_category/create")
                .upJson(s1)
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
                            // Called even when parsing returns null, so the category step decides
                            // what happens next; a thrown parse error stops here with the dialog
                            // open.
                            saveClientCategoryData(clientMyCategoryCreateRes);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存分类
     *
     * @param clientMyCategoryCreateRes 已创建的食物库
     */
    private void saveClientCategoryData(ClientMyCategoryCreateRes clientMyCategoryCreateRes) {
        //得到分类名字列表
        List<String> dietNameList = new ArrayList<>();
        // Only rows with non-empty content are sent, e.g. three rows with one left blank send two
        // names.
        if (dietCategoryList.size() > 0) {
            for (DietExerciseCategoryBean dietExerciseCategoryBean : dietCategoryList) {
                if (!TextUtils.isEmpty(dietExerciseCategoryBean.getContent()))
                    dietNameList.add(dietExerciseCategoryBean.getContent());
            }
        }
        // With no names to send, the library alone counts as done: the dialog closes and the
        // callback fires, even if the first response parsed to null.
        if (dietNameList.size() <= 0) {
            dismiss();
            //回调通知已经修改
            if (onRepositoryAddCallBack != null)
                onRepositoryAddCallBack.onRepositoryAdd();
            return;
        }

        // A null create result with names pending sends no second request and leaves the dialog
        // open with no callback.
        if (clientMyCategoryCreateRes != null) {
            showLoading();
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("type", "food");
            stringObjectMap.put("pid", clientMyCategoryCreateRes.getId());
            // The names go as one JSON array in a single request under the new library's id, not
            // one request per category.
            stringObjectMap.put("name", dietNameList);
            String s1 = JSON.toJSONString(stringObjectMap);
            EasyHttp.post("https://api.example/api/client/my_category/create")
                    .upJson(s1)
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
                                // Only a non-null parse result closes the dialog and notifies;
                                // otherwise the dialog stays open.
                                if (clientMyCategoryCreateRes1 != null) {
                                    dismiss();
                                    //回调通知已经修改
                                    if (onRepositoryAddCallBack != null)
                                        onRepositoryAddCallBack.onRepositoryAdd();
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
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        //屏幕中间显示
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap-content size with centre gravity puts the dialog in the middle of the screen at its
        // layout's own size.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Notified after both requests succeed, or after the first one when no category names are
     * given.
     */
    public AlertRepositoryMineAdd setOnRepositoryAddCallBack(OnRepositoryAddCallBack onRepositoryAddCallBack) {
        this.onRepositoryAddCallBack = onRepositoryAddCallBack;
        return this;
    }
}
