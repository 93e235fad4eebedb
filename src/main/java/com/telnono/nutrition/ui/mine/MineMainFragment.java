/*
 * Builds the profile tab: a looping image banner, a grid of entries that open screens or web
 * pages, and a header with avatar, name, points and teacher contract state. Each onResume fires
 * two independent GET requests whose callbacks may land in either order. The profile response
 * fills the header through initUserInfo, initMyTeacherInfo and initScoreInfo. The banner response
 * refills bannerDataList and notifies the adapter. That list is the state shared by the banner
 * binder and the click listener, which both index into it by position. Failed requests are
 * ignored, so the screen keeps whatever it last showed.
 */
package com.telnono.nutrition.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.UserInfoBean;
import com.telnono.nutrition.databinding.FragmentMineMainBinding;
import com.telnono.nutrition.entity.BannerInfoRes;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.ui.archives.ActivityAccountSettings;
import com.telnono.nutrition.ui.archives.ActivityCustomerArchives;
import com.telnono.nutrition.ui.archives.DeviceSetActivity;
import com.telnono.nutrition.ui.collection.MyCollectionListActivity;
import com.telnono.nutrition.ui.teacher.MyTeacherListActivity;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.TextViewUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MineMainFragment extends BaseFragment<FragmentMineMainBinding> {

    /**
     * Kept as the same instance and refilled in place by getBannerData. The adapter's binder and
     * the banner click listener both read items from it by position.
     */
    private List<BannerInfoRes> bannerDataList = new ArrayList<>();
    private BannerImageAdapter bannerImageAdapter;

    @Override
    public void init(View view) {
        // Created only once. It wraps bannerDataList, which getBannerData refills, and each new
        // view gets it.
        if (bannerImageAdapter == null) {
            bannerImageAdapter = new BannerImageAdapter<BannerInfoRes>(bannerDataList) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerInfoRes data, int position, int size) {
                    if (holder instanceof BannerImageHolder) {
                        BannerImageHolder bannerImageHolder = ((BannerImageHolder) holder);
                        // Guards against a position beyond the current list, e.g. position 3 after
                        // a refresh left only 2 items, where get would throw
                        // IndexOutOfBoundsException.
                        if (bannerDataList.size() > position) {
                            GlideUtil.loadImg(bannerDataList.get(position).getImage(), bannerImageHolder.imageView);
                        }
                    }
                }
            };
        }
        // Runs on every init, so a freshly inflated banner view is given the adapter, auto-looping
        // and a circle indicator again.
        binding.banner.setAdapter(bannerImageAdapter);
        binding.banner.isAutoLoop(true);
        binding.banner.setIndicator(new CircleIndicator(mContext));
    }

    @Override
    public void initListener() {
        //banner 跳转
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Uses the same bounds guard as the binder. An item whose URL is null or empty
                // ignores the click; otherwise the URL opens in HealthWebActivity without a title
                // argument.
                if (bannerDataList.size() <= position) return;
                BannerInfoRes data1 = bannerDataList.get(position);
                if (TextUtils.isEmpty(data1.getUrl())) return;
                HealthWebActivity.launcher(mContext, data1.getUrl());
            }
        });
        //archives
        binding.llArchives.setOnClickListener(v -> startActivity(new Intent(mContext, ActivityCustomerArchives.class)));
        //我的文章
        binding.llMyArticle.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MyCollectionListActivity.class));
        });
        //我的营养师
        binding.llTeacher.setOnClickListener(v -> {
            MyTeacherListActivity.launch(mContext);
        });
        //积分兑换
        binding.llScoreEx.setOnClickListener(v -> {
            // Points exchange, goal, reminder and daily sign-in all open fixed web pages in
            // HealthWebActivity, passing a title as the third argument.
            HealthWebActivity.launcher(mContext, "https://client.health.example/pages/mine/integral/index", "积分兑换");
        });
        //目标设置
        binding.llGoalSet.setOnClickListener(v -> {
            HealthWebActivity.launcher(mContext, "https://client.health.example/pages/mine/goalSetting/index", "目标设置");
        });
        //账号设置
        binding.llAccountSet.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ActivityAccountSettings.class));
        });
        //账号设置2
        binding.ivAccountEdit.setOnClickListener(v -> {
            // The edit icon opens the same account settings screen as the account row above.
            startActivity(new Intent(mContext, ActivityAccountSettings.class));
        });
        //提醒设置
        binding.llNoticeSet.setOnClickListener(v -> {
            HealthWebActivity.launcher(mContext, "https://client.health.example/pages/mine/remindSetting/index", "提醒设置");
        });
        //设备设置
        binding.llDeviceSet.setOnClickListener(v -> {
            startActivity(new Intent(mContext, DeviceSetActivity.class));
        });
        //签约提示
        binding.btnQy.setOnClickListener(v -> MyToaster.info("请线下联系健管师，开启您\n的健康之旅~"));
        //签到
        binding.tvSign.setOnClickListener(v -> {
            HealthWebActivity.launcher(mContext, "https://client.health.example/pages/find/dailySign", "每日签到");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_main;
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, not just the first, so header and banner reflect
        // changes made on screens opened from here once the user returns.
        super.onResume();
        getUserInfo();
        getBannerData();
    }

    private void getBannerData() {
        // Fetches the banner items for the location query parameter. The raw string body is parsed
        // into a list of BannerInfoRes.
        EasyHttp.get("https://api.health.example/api/client/swiper/list")
                .params("location", "client_mine")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            List<BannerInfoRes> arrSummary = JsonUtils.parseResList(t, BannerInfoRes.class);
                            // Parsing happens before clearing, so a parse exception leaves the old
                            // items in place. Clearing first replaces the list rather than
                            // appending to it. A null parse result leaves the banner empty once
                            // the adapter is notified.
                            if (bannerDataList.size() > 0) bannerDataList.clear();
                            if (null != arrSummary) bannerDataList.addAll(arrSummary);
                            bannerImageAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are swallowed, so the banner keeps its previous items.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void getUserInfo() {
        EasyHttp.get("https://api.health.example/api/client/profile/info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            UserInfoBean arrSummary = JsonUtils.parseResBean(t, UserInfoBean.class);
                            // A null bean skips all three updates, and the header stays as it was.
                            // The three calls touch separate views, so their order does not
                            // matter.
                            if (null != arrSummary) {
                                initUserInfo(arrSummary);
                                initMyTeacherInfo(arrSummary);
                                initScoreInfo(arrSummary);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    private void initScoreInfo(UserInfoBean userInfoBean) {
        //设置积分
        UserInfoBean.CustomerDTO customer = userInfoBean.getCustomer();
        // Defaults to 0 when the customer or its score is missing, so the label never reads null.
        // For example, a customer whose score is null shows 0 followed by the points suffix.
        Integer score = 0;
        if (null != customer) {
            Integer slClientScore = customer.getScore();
            if (null != slClientScore) {
                score = slClientScore;
            }
        }
        TextViewUtils.setText(binding.tvScore, score + "积分");
    }

    private void initUserInfo(UserInfoBean userInfoBean) {
        //设置头像与用户名
        String image = userInfoBean.getAvatar();
        // An avatar that is empty or does not start with http gets a generated image instead. A
        // TextView is inflated from avator_view_tv, shows the first character of the username, and
        // is rendered to a Bitmap loaded into ivUsrLogo. Values beginning with https also pass
        // this check.
        if (TextUtils.isEmpty(image) || !image.startsWith("http")) {
            LayoutInflater inflate = LayoutInflater.from(mContext);
            View view = inflate.inflate(R.layout.avator_view_tv, null);
            TextView tvView = (TextView) view.findViewById(R.id.tv);
            // Gives the detached TextView an explicit 40dp square size before it is drawn into a
            // bitmap.
            tvView.setLayoutParams(new ViewGroup.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            String username = userInfoBean.getUsername();
            // Takes the first UTF-16 char, so a username of Anna shows A; an empty or null
            // username gives an empty string instead of throwing.
            String substring = TextUtils.isEmpty(username) ? "" : username.substring(0, 1);
            tvView.setText(substring);
            Bitmap bitmap = ConvertUtils.view2Bitmap(tvView);
            GlideUtil.loadAvator(bitmap, binding.ivUsrLogo);
        } else {
            GlideUtil.loadAvator(image, binding.ivUsrLogo);
        }
        // The name is set whichever avatar branch ran.
        TextViewUtils.setText(binding.tvName, userInfoBean.getUsername());
    }

    private void initMyTeacherInfo(UserInfoBean userInfoBean) {
        //营养师信息
        UserInfoBean.BizUserDTO bizUser = userInfoBean.getBizUser();
        // With a teacher assigned, the teacher name, end-time and info views are shown and the
        // sign-up button and its image are hidden. The contract status below can then switch that
        // back.
        if (null != bizUser) {
            binding.btnQy.setVisibility(View.INVISIBLE);
            binding.ivQy.setVisibility(View.INVISIBLE);
            binding.tvMyTeacher.setVisibility(View.VISIBLE);
            binding.tvMyTeacherEndTime.setVisibility(View.VISIBLE);
            binding.tvTeacherInfo.setVisibility(View.VISIBLE);
            binding.tvTeacherInfo.setText(bizUser.getOccupation());
            TextViewUtils.setText(binding.tvMyTeacher, "我的营养师：" + bizUser.getUsername());
            TextViewUtils.setTextOverStyle(binding.tvMyTeacher, TextUtils.TruncateAt.MARQUEE);
            //到期信息
            String endTime = "";
            UserInfoBean.CustomerDTO customer = userInfoBean.getCustomer();
            if (null != customer) {
                UserInfoBean.CustomerDTO.ContractDTO contract = customer.getContract();
                if (null != contract) {
                    // Status 0 restores the same layout as having no teacher and leaves endTime
                    // empty.
                    if (contract.getStatusCode() == 0) {
                        binding.btnQy.setVisibility(View.VISIBLE);
                        binding.ivQy.setVisibility(View.VISIBLE);
                        binding.tvMyTeacher.setVisibility(View.INVISIBLE);
                        binding.tvMyTeacherEndTime.setVisibility(View.INVISIBLE);
                        binding.tvTeacherInfo.setVisibility(View.INVISIBLE);
                        binding.tvTeacherTip.setVisibility(View.INVISIBLE);
                    } else if (contract.getStatusCode() == 1) {
                        binding.tvTeacherTip.setVisibility(View.INVISIBLE);
                        // When the status text equals the fixed signed label, only the end date is
                        // shown: end date E gives the until-label, E and the day suffix. Any other
                        // text yields a range: begin B and end E give the label, B, the day
                        // suffix, a separator, E and the suffix.
                        boolean isBefor = contract.getStatusTxt().equals("已签约");
                        String prefix = isBefor ? "合约有效期至" : "合约有效期";
                        prefix = isBefor ? prefix : prefix + contract.getBeginDate() + "日";
                        endTime = prefix + (isBefor ? "" : " 至 ") + contract.getEndDate() + "日";
                    } else if (contract.getStatusCode() == 2) {
                        binding.tvTeacherTip.setVisibility(View.VISIBLE);
                        endTime = "合约有效期至" + contract.getEndDate() + "日";
                    }
                }
            } else {
                // Without customer data there is no contract, so the tip is hidden and endTime
                // stays empty.
                binding.tvTeacherTip.setVisibility(View.INVISIBLE);
            }
            // An empty endTime clears any end-date text left from an earlier refresh.
            TextViewUtils.setText(binding.tvMyTeacherEndTime, !TextUtils.isEmpty(endTime) ? endTime : "");
        } else {
            // No teacher assigned: show the sign-up button and its image, and hide every teacher
            // view, including the tip.
            binding.btnQy.setVisibility(View.VISIBLE);
            binding.ivQy.setVisibility(View.VISIBLE);
            binding.tvMyTeacher.setVisibility(View.INVISIBLE);
            binding.tvMyTeacherEndTime.setVisibility(View.INVISIBLE);
            binding.tvTeacherInfo.setVisibility(View.INVISIBLE);
            binding.tvTeacherTip.setVisibility(View.INVISIBLE);
        }
    }


}
