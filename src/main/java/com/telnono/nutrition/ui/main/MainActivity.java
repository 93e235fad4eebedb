package com.telnono.nutrition.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.VersionUpdateAlert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.bean.AppVerRes;
import com.telnono.nutrition.bean.LoginRes;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.databinding.ActivityMainBinding;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.ui.discovery.DiscoveryFragment;
import com.telnono.nutrition.ui.guide.GuideHomeFragment;
import com.telnono.nutrition.ui.message.MessageFragment;
import com.telnono.nutrition.ui.mine.MineMainFragment;
import com.telnono.nutrition.ui.record.RecordFragment;
import com.telnono.nutrition.ui.teacher.PersonalHomeActivity;
import com.telnono.nutrition.util.AndroidBug5497Workaround;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.SpManager;
import com.telnono.nutrition.views.ViewPagerAdapter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyBroadcastReceiver myBroadcastReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void init() {
        AndroidBug5497Workaround.assistActivity(mActivity);
        fragmentList.add(new GuideHomeFragment());
        fragmentList.add(new DiscoveryFragment());
        fragmentList.add(new RecordFragment());
        fragmentList.add(new MessageFragment());
        fragmentList.add(new MineMainFragment());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.setList(fragmentList);
        r.viewPager.setAdapter(viewPagerAdapter);
        r.viewPager.setUserInputEnabled(false);
        r.viewPager.setOffscreenPageLimit(fragmentList.size());
        r.llGuide.setSelected(true);
        r.llGuide.setOnClickListener(view -> switchTabViewPager(0, r.ivGuide, r.llGuide));
        r.llDiscovery.setOnClickListener(view -> switchTabViewPager(1, r.ivDiscovery, r.llDiscovery));
        r.llRecord.setOnClickListener(view -> switchTabViewPager(2, r.ivRecord, r.llRecord));
        r.llMsg.setOnClickListener(view -> switchTabViewPager(3, r.ivMsg, r.llMsg));
        r.llMine.setOnClickListener(view -> switchTabViewPager(4, r.ivMine, r.llMine));
        registerReceiver();
    }

    private void registerReceiver() {
        if (myBroadcastReceiver == null) {
            myBroadcastReceiver = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.telnono.nutrition.ui.guide");
            mContext.registerReceiver(myBroadcastReceiver, intentFilter);
        }
    }

    private void unRegisterReceiver() {
        if (myBroadcastReceiver != null) {
            mContext.unregisterReceiver(myBroadcastReceiver);
            myBroadcastReceiver = null;
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String stringExtra;
            if (intent.getAction().equals("com.telnono.nutrition.ui.guide")) {
                stringExtra = intent.getStringExtra("startTime");
                String imageUrl = intent.getStringExtra("imageUrl");
                int pos = r.viewPager.getCurrentItem();
                Fragment f = fragmentList.get(pos);
                if (f instanceof GuideHomeFragment) {
                    GuideHomeFragment guideFragment = (GuideHomeFragment) f;
                    if (!TextUtils.isEmpty(stringExtra)) {
                        switchTabViewPager(0, r.ivGuide, r.llGuide);
                        guideFragment.getSelectDateData(stringExtra);
                    }
                    if (!TextUtils.isEmpty(imageUrl)) {
                        guideFragment.deleteImageData(imageUrl);
                    }
                }
            }
        }
    }

    private void switchTabViewPager(int index, View iconView, View tabView) {
        if (index == r.viewPager.getCurrentItem()) {
            return;
        }
        setAnim(iconView);
        selTab(tabView);
        r.viewPager.setCurrentItem(index, false);
    }

    void setAnim(View codeView) {
        YoYo.with(Techniques.Pulse)
                .duration(200)
                .playOn(codeView);
    }

    void selTab(View view) {
        r.llMine.setSelected(false);
        r.llDiscovery.setSelected(false);
        r.llRecord.setSelected(false);
        r.llMsg.setSelected(false);
        r.llGuide.setSelected(false);
        view.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkVer();
        loginIm();
    }

    private void checkVer() {
        showLoading();
        EasyHttp.get("https://backend.example/api/client/app/latest")
                .params("name", AppUtils.getAppPackageName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            AppVerRes res = JsonUtils.parseResBean(s, AppVerRes.class);
                            if (res != null && res.getVerNum() > AppUtils.getAppVersionCode()) {
                                new VersionUpdateAlert()
                                        .setAppVerRes(res)
                                        .show(getSupportFragmentManager(), "versionUpdateAlert");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void loginIm() {
        if (TUILogin.isUserLogined()) {
            loadH5Query();
            addImConversationListener();
            return;
        }
        LoginRes loginRes = SpManager.getLoginRes();
        if (loginRes == null) {
            return;
        }
        LoginRes.ImSignDTO imSignBean = loginRes.getImSign();
        if (imSignBean == null) {
            return;
        }
        LogUtils.i("zxhhh124--> YOUR_IM_APP_ID , " + imSignBean.getId());
        TUILogin.login(mContext, 1600032019, imSignBean.getId(), imSignBean.getSign(), new TUICallback() {
            @Override
            public void onSuccess() {
                loadH5Query();
                addImConversationListener();
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i("zxhhh125--> YOUR_IM_APP_ID , " + imSignBean.getId() + " , " + code + "," + desc);
            }
        });
    }

    private void addImConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                LogUtils.i("zxhhh126--> " + totalUnreadCount);
                DataConstant.currentUnreadCount = totalUnreadCount;
                r.vUnReadCount.setVisibility(totalUnreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
                int pos = r.viewPager.getCurrentItem();
                Fragment f = fragmentList.get(pos);
                if (f instanceof MessageFragment) {
                    MessageFragment messageFragment = (MessageFragment) f;
                    messageFragment.setUnReadCount();
                }
            }
        });
    }

    private void loadH5Query() {
        //如果有聊天消息
        if (!DataConstant.openAppChatMap.isEmpty()) {
            Intent intent = new Intent(mContext, TUIC2CChatActivity.class);
            intent.putExtra("chatType", 1);
            intent.putExtra("chatId", DataConstant.openAppChatMap.get("bizUserId"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            //清空
            DataConstant.openAppChatMap.clear();
        }

        //如果有文章id
        if (!DataConstant.openAppArticleInfoMap.isEmpty()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", DataConstant.openAppArticleInfoMap.get("articleId"));
            map.put("bizUserId", DataConstant.openAppArticleInfoMap.get("bizUserId"));
            HealthWebActivity.launcher(mContext, "https://client.example/pages/mine/articleDetail", map);
            //清空
            DataConstant.openAppArticleInfoMap.clear();
        }

        //是否有名片消息id
        if (!DataConstant.openAppIntroduceMap.isEmpty()) {
            String bizUserId = DataConstant.openAppIntroduceMap.get("bizUserId");
            if (!TextUtils.isEmpty(bizUserId)) {
                PersonalHomeActivity.launch(mContext, Integer.parseInt(bizUserId));
            }
            //清空
            DataConstant.openAppIntroduceMap.clear();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterReceiver();
    }
}
