/*
 * Lists the dietitians returned by the biz_users endpoint and lets the user pull to refresh, open
 * one's personal home page or make one current. init wires up the toolbar and refresh, then calls
 * getMyTeacher, whose success path passes the parsed list to initList. initList builds the adapter
 * on the first result and only swaps data after that. Checking an entry posts switch_biz_user, and
 * only after the server answers with success does check mark that entry alone as current.
 * myTeacherAdapter is shared by initList, the item listener and check.
 */
package com.telnono.nutrition.ui.teacher;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.MyTeacherAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.bean.MyTeacherRes;
import com.telnono.nutrition.databinding.ActivityMyTeacherListBinding;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.RecyclerViewUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

public class MyTeacherListActivity extends BaseActivity<ActivityMyTeacherListBinding> {

    private MyTeacherAdapter myTeacherAdapter;

    @Override
    public void init() {
        r.toolbar.btnBack.setOnClickListener(view -> finish());
        r.toolbar.tvTitle.setText("营养师");

        // Pull-to-refresh repeats the same request, and both of its outcomes end the refresh.
        r.refreshView.setOnRefreshListener(refreshLayout -> getMyTeacher());

        getMyTeacher();
    }

    private void getMyTeacher() {
        // The loading state covers the first load and each refresh, and is hidden on error as well
        // as on success.
        showLoading();
        EasyHttp.get("https://be.nutrition.example/api/client/business/biz_users")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error the shown list stays as it was and no message is given.
                        hideLoading();
                        r.refreshView.finishRefresh();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        r.refreshView.finishRefresh();

                        // initList handles a null or empty parse result by showing the empty view.
                        List<MyTeacherRes> list = JsonUtils.parseResList(s, MyTeacherRes.class);
                        initList(list);
                    }
                });
    }

    private void initList(List<MyTeacherRes> list) {
        // The first call builds the adapter, listener, layout and decoration; later calls only
        // replace data, so the spacing decoration is never added twice.
        if (myTeacherAdapter==null){
            myTeacherAdapter = new MyTeacherAdapter();
            myTeacherAdapter.setOnListener(new MyTeacherAdapter.OnListener() {
                @Override
                public void onSkipToDetail(MyTeacherRes myTeacherRes) {
                    PersonalHomeActivity.launch(mContext,myTeacherRes.getId());
                }

                @Override
                public void onCheck(MyTeacherRes myTeacherRes) {
                    // The adapter's current data is passed along so check can clear the flag on
                    // every shown entry.
                    changeCurrentTeacher(myTeacherRes,myTeacherAdapter.getData());
                }
            });
            myTeacherAdapter.setList(list);
            r.rvList.setLayoutManager(new GridLayoutManager(mContext,1));
            // One column with 10dp spacing, converted to pixels, and edge spacing turned on.
            r.rvList.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(10),true));
            r.rvList.setAdapter(myTeacherAdapter);
        }else {
            myTeacherAdapter.setNewInstance(list);
            myTeacherAdapter.notifyDataSetChanged();
        }
        // The empty view is switched on or off after each load, so a refresh that returns entries
        // hides it again.
        if (list==null || list.size()==0){
            myTeacherAdapter.setEmptyView(RecyclerViewUtil.createEmptyView(mContext,"您还未签约任何营养师哦～"));
            myTeacherAdapter.setUseEmpty(true);
        }else {
            myTeacherAdapter.setUseEmpty(false);
        }
    }

    private void changeCurrentTeacher(MyTeacherRes myTeacherRes,List<MyTeacherRes> myTeacheList) {
        showLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        // The body sent is a JSON object with the chosen entry's id under "biz_user_id".
        paramMap.put("biz_user_id",myTeacherRes.getId());
        PostRequest postRequest = EasyHttp.post("https://be.nutrition.example/api/client/business/switch_biz_user");
        postRequest.upJson(JSON.toJSONString(paramMap)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // On failure no entry's current flag is changed.
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();

                // Local flags change only after the server confirms the switch.
                check(myTeacherRes,myTeacheList);
                MyToaster.info("切换成功");
            }
        });
    }


    private void check(MyTeacherRes myTeacherRes, List<MyTeacherRes> myTeacheList) {
        // All flags are cleared before the chosen one is set, so after this exactly one shown
        // entry is current.
        for (MyTeacherRes myTeacher : myTeacheList) {
            myTeacher.setCurrent(false);
        }

        myTeacherRes.setCurrent(true);

        myTeacherAdapter.notifyDataSetChanged();
    }

    public static void launch(Context mContext){
        mContext.startActivity(new Intent(mContext, MyTeacherListActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_teacher_list;
    }
}
