/*
 * Shows one feed item passed in as a JSON intent extra: its title, content, creation time and an
 * auto-looping image banner. init builds the banner adapter over bannerDataList, the list that
 * setUIData refills and the click handler reads. setUIData must run after the adapter exists
 * because it calls notifyDataSetChanged on it. Tapping a banner page opens the photo viewer at
 * that index over a copy of all image URLs.
 */
package com.telnono.nutrition.ui.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityFeedDetailBinding;
import com.telnono.nutrition.entity.BizFeedInfoRes;
import com.telnono.nutrition.ui.fileviewer.PhotoViewActivity;
import com.telnono.nutrition.util.GlideUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FeedDetailActivity extends BaseActivity<ActivityFeedDetailBinding> {
    /**
     * Its contents are replaced in place and the list object is kept, so the adapter's reference
     * to it stays valid.
     */
    private List<String> bannerDataList = new ArrayList<>();
    private BannerImageAdapter bannerImageAdapter;

    @Override
    public void init() {
        r.toolbar.tvTitle.setText("动态详情");

        // The adapter is built and attached only once, so a repeated init keeps the existing one.
        if (bannerImageAdapter==null){
            bannerImageAdapter = new BannerImageAdapter<String>(bannerDataList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {

                    if (holder instanceof BannerImageHolder){
                        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
                        // A position past the end of the list is skipped, leaving that holder's
                        // image unchanged.
                        if (bannerDataList.size()>position){
                            String imgUrl = bannerDataList.get(position);
                            GlideUtil.loadImg(imgUrl,bannerImageHolder.imageView);
                        }
                    }
                }
            };

            r.banner.setAdapter(bannerImageAdapter);
        }
        //设置是否自动轮播
        r.banner.isAutoLoop(true);
        r.banner.setIndicator(new CircleIndicator(mContext));

        r.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A click whose index is beyond the current URLs is ignored.
                if (position>=bannerDataList.size()){
                    return;
                }

                // The viewer gets its own copy, so later refills of bannerDataList do not touch
                // it.
                ArrayList<String> selList = new ArrayList<>();
                for (String imgUrl : bannerDataList) {
                    selList.add(imgUrl);
                }
                PhotoViewActivity.launcher(mActivity,position,selList,false);
            }
        });

        setUIData();
    }

    private void setUIData() {
        String feedInfoJson = getIntent().getStringExtra("feedInfoJson");
        // A missing or empty extra returns early, leaving the text views unset and the banner
        // empty.
        if (TextUtils.isEmpty(feedInfoJson)){
            return;
        }

        // Gson turns the JSON into a DataDTO, and a null result also ends the method early.
        BizFeedInfoRes.DataDTO infoRes = GsonUtils.fromJson(feedInfoJson, BizFeedInfoRes.DataDTO.class);
        if (infoRes==null){
            return;
        }

        r.tvTitle.setText(infoRes.getTitle());
        r.tvContent.setText(infoRes.getContent());
        r.tvCreateAt.setText(infoRes.getCreateAt());

        // The list is cleared and refilled; e.g. three URLs give three banner pages, while a null
        // or empty imagesUrl leaves it empty.
        if (bannerDataList.size()>0){
            bannerDataList.clear();
        }

        List<String> imagesUrl = infoRes.getImagesUrl();
        if (imagesUrl!=null && imagesUrl.size()>0){
            bannerDataList.addAll(imagesUrl);
        }

        bannerImageAdapter.notifyDataSetChanged();
    }


    public static void launch(Context mContext, String feedInfoJson){
        mContext.startActivity(new Intent(mContext, FeedDetailActivity.class).putExtra("feedInfoJson",feedInfoJson));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_detail;
    }
}
