/*
 * Hosts a customer archive screen of seven tabs, each backed by one fragment and paged only by tab
 * selection. mTitles and mFragments are parallel by index, so tab i shows fragment i. The header's
 * name, birthday, phone and sex icon are filled by the basic-info fragment's export callback. The
 * @Subscribe handler for EventUpdateCusUsrInfo later refreshes the text lines.
 */
package com.telnono.nutrition.ui.archives;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityCustomerArchivesBinding;
import com.telnono.nutrition.events.EventUpdateCusUsrInfo;
import com.telnono.nutrition.util.TextViewUtils;
import com.telnono.nutrition.views.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityCustomerArchives extends BaseActivity<ActivityCustomerArchivesBinding> {
    /**
     * The order must match mFragments: the title at index i labels the fragment added at index i.
     */
    private String[] mTitles = {"基础信息", "生活习惯", "饮食偏好", "过敏史", "个人病史", "家族病史","体检报告"};
    private ViewPagerAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_archives;
    }

    @Override
    public void init() {
        r.btnBack.setOnClickListener(view -> {
            finish();
        });
        // Each tab gets a custom view inflated from item_tab that carries only its title.
        for (int i = 0; i < mTitles.length; i++) {
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
            TextView tab_title = tabView.findViewById(R.id.title);
            tab_title.setText(mTitles[i]);
            r.myTabLayout.addTab(r.myTabLayout.newTab().setCustomView(tabView));
        }

        ArchiveBasicInfoFragment archiveBasicInfoFragment = new ArchiveBasicInfoFragment();
        // Fired by the basic-info fragment. Any sex other than the exact string 男, including empty
        // or null, shows the women icon.
        archiveBasicInfoFragment.setOnInfoExportListener((name, sex, birthDay, phone) -> {
            r.tvUserName.setText("姓名：" + name);
            r.tvBirthday.setText("生日：" + birthDay);
            r.tvTel.setText("手机：" + phone);
            if ("男".equals(sex)) {
                Glide.with((Context) mContext)
                        .load(R.mipmap.archive_man)
                        .into(r.ivSex);
            } else {
                Glide.with((Context) mContext)
                        .load(R.mipmap.archive_women)
                        .into(r.ivSex);
            }
        });
        mFragments.add(archiveBasicInfoFragment);
        mFragments.add(new ArchiveLifeStyleFragment());
        mFragments.add(new ArchiveEatHabbitFragment());
        mFragments.add(new ArchiveAllergensFragment());
        // The same fragment class is added twice; the me and family arguments separate personal
        // from family history.
        mFragments.add(new ArchiveSickFragment("me"));
        mFragments.add(new ArchiveSickFragment("family"));
        mFragments.add(new ArchiveFilesFragment());//体检报告

        mAdapter = new ViewPagerAdapter(this);
        mAdapter.setList(mFragments);
        r.vp.setAdapter(mAdapter);
        // Swiping is off, so pages change only through the tab listener below.
        r.vp.setUserInputEnabled(false);
        // The limit equals the tab count, so every page stays kept once created rather than being
        // rebuilt on tab switches.
        r.vp.setOffscreenPageLimit(mTitles.length);
        r.myTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position maps straight to the page index, which relies on the two lists
                // sharing one order.
                r.vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Subscribe
    public void onUpdateUsrInfo(EventUpdateCusUsrInfo eventUpdateCusUsrInfo) {
        TextViewUtils.setText(r.tvUserName,"姓名："+eventUpdateCusUsrInfo.getName());
        TextViewUtils.setText(r.tvBirthday,"生日："+eventUpdateCusUsrInfo.getBirthday());
        TextViewUtils.setText(r.tvTel,"手机："+eventUpdateCusUsrInfo.getPhone());
    }

}
