/*
 * Shows one nutritionist's public profile: a header with banner, name, titles and avatar, plus
 * tabs for intro, feed, articles and appraisals that share a single RecyclerView. init wires the
 * listeners and the adapter, then getBizUserInfo fetches the profile. Only after that request
 * succeeds are the tabs built from the profile's display settings and the first tab loaded. All
 * tabs share dataEntityList, page, isNoMore and isLoadingMore: switching tabs clears and resets
 * them, and scrolling to the bottom requests the current tab's next page. Like toggles and the
 * consult button call the server and then patch local state instead of reloading the list.
 */
package com.telnono.nutrition.ui.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.PersonalHomMultiAdapter;
import com.telnono.nutrition.alert.ShareAlert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.base.BaseResBean;
import com.telnono.nutrition.bean.MyTeacherRes;
import com.telnono.nutrition.callbacks.CommonCallBack;
import com.telnono.nutrition.databinding.ActivityPersonalHomeBinding;
import com.telnono.nutrition.entity.BizAppraisalRes;
import com.telnono.nutrition.entity.BizArticleInfoRes;
import com.telnono.nutrition.entity.BizFeedInfoRes;
import com.telnono.nutrition.entity.BizFeedLikeRes;
import com.telnono.nutrition.entity.BizHomeInfoRes;
import com.telnono.nutrition.entity.BizUserInfo;
import com.telnono.nutrition.entity.PersonalHomeItemEntity;
import com.telnono.nutrition.entity.TabEntity;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.ui.alert.AlertConsultBottom;
import com.telnono.nutrition.ui.fileviewer.PhotoViewActivity;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.TextViewUtils;
import com.telnono.nutrition.views.RecyclerViewUtil;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Every network call here shows the loading indicator before the request and hides it in both the
 * error and success callbacks, so showLoading and hideLoading stay paired whatever the outcome.
 */
public class PersonalHomeActivity extends BaseActivity<ActivityPersonalHomeBinding>{

    /**
     * Id of the profile being shown, read once in init and formatted into every endpoint URL; it
     * stays -1 when the launch extra is missing.
     */
    private int teacherId;
    /**
     * One-based page number of the current tab's list. It is reset to 1 on every tab switch,
     * incremented before a load-more request, and stepped back by the loaders' onError when that
     * request fails.
     */
    private int page=1;
    /**
     * Set by each list loader when a page returns fewer than 20 items or none; while it is true,
     * reaching the bottom sends no request. A tab switch resets it to false.
     */
    private boolean isNoMore=false;
    private PersonalHomMultiAdapter adapter;
    /**
     * These strings double as dispatch keys: checkTabPosition and the scroll listener compare tab
     * titles against the same literals, so changing one here means changing those comparisons too.
     */
    private String[] mTitles = {"简介", "动态", "文章",  "评价"};
    /**
     * Filled by getBizUserInfo. Once initBizUserInfo has run on a non-null value its setting is
     * never null, which initHomeInfo relies on when it calls getSetting without a check.
     */
    private BizUserInfo bizUserInfo;
    /**
     * The visible tabs, rebuilt by initTabLayout. A tab's position is its index here, which
     * differs from its index in mTitles when some tabs are hidden.
     */
    private ArrayList<CustomTabEntity> tabEntityList=new ArrayList<CustomTabEntity>();
    private int currentPos=0;
    /**
     * The one list handed to the adapter at construction; every loader edits it in place and then
     * calls notifyDataSetChanged. Item types set in this screen: -1 empty placeholder, 0 pictures,
     * 1 jobs, 2 education, 3 service, 4 feed, 5 article, 6 appraisal, 7 team intro.
     */
    private List<PersonalHomeItemEntity> dataEntityList=new ArrayList<>();

    /**
     * Articles from every page loaded so far, grouped by the first ten characters of their
     * creation time. LinkedHashMap keeps groups in first-seen order, so the flattened list keeps
     * the server's order across pages.
     */
    private Map<String, List<BizArticleInfoRes.DataDTO>> articleDayMap = new LinkedHashMap<>();
    /**
     * Blocks repeated load-more requests while one is in flight. The scroll listener sets it
     * before the request, and both callbacks of the list loaders clear it.
     */
    private boolean isLoadingMore=false;
    /**
     * After one query made once the user info has loaded, this never returns to -1. A teacher not
     * in the list, or without a contract, becomes 0. Value 1 opens chat directly; any other value shows the consult sheet.
     */
    private int statusCode=-1;//我的营养师关系状态，-1=未查询


    /**
     * Starts the screen with the teacher id stored under the same extra key that init reads back.
     */
    public static void launch(Context context,int teacherId){
        Intent intent=new Intent(context,PersonalHomeActivity.class);
        intent.putExtra("teacherId",teacherId);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        teacherId=getIntent().getIntExtra("teacherId",-1);
        r.ivBack.setOnClickListener(view->finish());
        r.ivBack2.setOnClickListener(view->finish());
        r.rlConsult.setOnClickListener(view->openConsult());
        r.tvShare.setOnClickListener(view->{
            new ShareAlert().setId(String.valueOf(teacherId)).setAction("biz_home")
                    .show(getSupportFragmentManager(),"share");
        });
        /**
         * 监听 appbarLayout 滑动
         */
        r.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("sjy",""+ (Math.abs(ConvertUtils.px2dp(verticalOffset))));
                // Shows the compact top bar once the app bar has collapsed past 185 dp.
                // verticalOffset is zero or negative and in pixels, so it is converted to dp and
                // made positive. For example, -600 px at density 3 converts to about -200 dp,
                // which passes the threshold and shows the bar. At -300 px it is about 100 dp, and
                // the bar is hidden again.
                if (Math.abs(ConvertUtils.px2dp(verticalOffset)) > 185){
                    r.llHiddenBar.setVisibility(View.VISIBLE);
                }else {
                    r.llHiddenBar.setVisibility(View.INVISIBLE);
                }
            }
        });
        /**
         * 监听recyclerview上拉
         */
        r.rvList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Paging fires only at the bottom, when the last page was full, no request is
                // pending, and tabs exist; tabEntityList stays empty until the profile has loaded.
                if (RecyclerViewUtil.isSlideToBottom(r.rvList)) {
                    if (!isNoMore&&!isLoadingMore&&tabEntityList.size()>0){
                        //如果不是最后一页，请求数据
                        String tabTitle=tabEntityList.get(r.tabLayout.getCurrentTab()).getTabTitle();
                        // page is advanced before the request goes out, so the loaders send the
                        // new value; their onError steps it back so the same page is asked for
                        // again.
                        page++;
                        // The intro tab is a single unpaged request, so nothing is loaded for it
                        // here.
                        if ("简介".equals(tabTitle)){
                        } else  if ("动态".equals(tabTitle)){ //动态
                            isLoadingMore=true;
                            getBizFeedList();
                        }else  if ("文章".equals(tabTitle)){
                            isLoadingMore=true;
                            getBizArticleList();
                        } else  if ("评价".equals(tabTitle)){
                            isLoadingMore=true;
                            getBizAppraisalList();
                        }
                    }
                }
            }
        });

        // The adapter is built once, starting on a linear layout. Loaders later swap layout
        // managers but always keep this adapter and its list.
        if (adapter == null) {
            r.rvList.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new PersonalHomMultiAdapter(dataEntityList);
            adapter.setActivity(this);
            r.rvList.setAdapter(adapter);
            adapter.setOnEventListener(new PersonalHomMultiAdapter.OnEventListener() {
                @Override
                public void onEvent(int index) {
                }

                @Override
                public void onSkipToArticle(String id) {
                    // Opens the article detail page in the web activity, passing the article id
                    // and this profile's id as parameters.
                    HashMap<String, Object> map=new HashMap<>();
                    map.put("id",id);
                    map.put("bizUserId",teacherId);
                    HealthWebActivity.launcher(mContext,"https://client.example/pages/mine/articleDetail",map);
                }

                @Override
                public void onArticleLike(BizArticleInfoRes.DataDTO dto) {
                    // The current liked flag picks the request: a liked article sends the unlike
                    // call, otherwise the like call. The item changes only after the server
                    // confirms.
                    if (dto.isLiked()){
                        deleteBizArticleLike(dto.getId());
                    }else{
                        addBizArticleLike(dto.getId());
                    }
                }

                @Override
                public void onPreviewImg(int position, ArrayList<String> list) {
                    PhotoViewActivity.launcher(mContext,position, list);
                }

                @Override
                public void onFeedLike(BizFeedInfoRes.DataDTO dto) {
                    // Same toggle for feed posts: a liked post is unliked, otherwise it is liked,
                    // and local state changes only on confirmation.
                    if (dto.getLiked()){
                        deleteBizFeedLike(dto.getId());
                    }else{
                        addBizFeedLike(dto.getId());
                    }
                }

                @Override
                public void onFeedDetail(BizFeedInfoRes.DataDTO dto) {
                    // A null item is ignored. Otherwise the whole post is serialized to JSON and
                    // handed to the detail screen.
                    if (dto==null){
                        return;
                    }
                    FeedDetailActivity.launch(mContext,GsonUtils.toJson(dto));
                }
            });
        }

        //数据
        getBizUserInfo(new CommonCallBack() {
            @Override
            public void onCall() {
                // Runs only after the profile request succeeds and initBizUserInfo has built the
                // tabs. Index 0 is the intro tab, which initTabLayout always adds first.
                checkTabPosition(0);//初始化默认第一页简介
            }
        });
    }

    //取消点赞文章
    private void deleteBizArticleLike(int articleId){
        showLoading();
        // Unlike is an HTTP DELETE on the same URL that the like call POSTs to, with both ids
        // formatted as decimal strings.
        EasyHttp.delete(String.format("https://api.example/api/client/biz_user/%1$s/article/%2$s/like",String.valueOf(teacherId),String.valueOf(articleId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // Article and feed like responses both parse as BizFeedLikeRes, which
                            // carries a result flag and the new like count.
                            BaseResBean baseResBean = JsonUtils.parseBean(s, BizFeedLikeRes.class);
                            if (baseResBean.getCode() == 1) {
                                BizFeedLikeRes data= (BizFeedLikeRes) baseResBean.getData();
                                // A change counts only when the envelope code is 1 and the payload
                                // result is 1. If the code is not 1, the server's info message is
                                // shown when it has one, and nothing local changes.
                                if (data != null&&data.getResult()==1) {
                                    MyToaster.info("取消点赞成功");
                                    // isCancel true marks the article as not liked, and the count
                                    // comes from the server rather than being decremented locally.
                                    updateArticleLikeData(true,articleId,data.getLikeCt());
                                }
                            } else {
                                if (!TextUtils.isEmpty(baseResBean.getInfo()))
                                    MyToaster.info(baseResBean.getInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //点赞文章
    private void addBizArticleLike(int articleId){
        showLoading();
        EasyHttp.post(String.format("https://api.example/api/client/biz_user/%1$s/article/%2$s/like",String.valueOf(teacherId),String.valueOf(articleId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResBean baseResBean = JsonUtils.parseBean(s, BizFeedLikeRes.class);
                            if (baseResBean.getCode() == 1) {
                                BizFeedLikeRes data= (BizFeedLikeRes) baseResBean.getData();
                                if (data != null&&data.getResult()==1) {
                                    MyToaster.info("点赞成功");
                                    // isCancel false marks the article as liked, using the
                                    // server's count.
                                    updateArticleLikeData(false,articleId,data.getLikeCt());
                                }
                            } else {
                                if (!TextUtils.isEmpty(baseResBean.getInfo()))
                                    MyToaster.info(baseResBean.getInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //取消点赞动态
    private void deleteBizFeedLike(int feedId){
        showLoading();
        // Feed unlike mirrors the article version: DELETE on the feed like URL, and the local feed
        // item is patched only on confirmation.
        EasyHttp.delete(String.format("https://api.example/api/client/biz_user/%1$s/feed/%2$s/like",String.valueOf(teacherId),String.valueOf(feedId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResBean baseResBean = JsonUtils.parseBean(s, BizFeedLikeRes.class);
                            if (baseResBean.getCode() == 1) {
                                BizFeedLikeRes data= (BizFeedLikeRes) baseResBean.getData();
                                if (data != null&&data.getResult()==1) {
                                    MyToaster.info("取消点赞成功");
                                    updateFeedLikeData(true,feedId,data.getLikeCt());
                                }
                            } else {
                                if (!TextUtils.isEmpty(baseResBean.getInfo()))
                                    MyToaster.info(baseResBean.getInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    //点赞动态
    private void addBizFeedLike(int feedId){
        showLoading();
        // Feed like is a POST to the same URL that the unlike call DELETEs.
        EasyHttp.post(String.format("https://api.example/api/client/biz_user/%1$s/feed/%2$s/like",String.valueOf(teacherId),String.valueOf(feedId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResBean baseResBean = JsonUtils.parseBean(s, BizFeedLikeRes.class);
                            if (baseResBean.getCode() == 1) {
                                BizFeedLikeRes data= (BizFeedLikeRes) baseResBean.getData();
                                if (data != null&&data.getResult()==1) {
                                    MyToaster.info("点赞成功");
                                    updateFeedLikeData(false,feedId,data.getLikeCt());
                                }
                            } else {
                                if (!TextUtils.isEmpty(baseResBean.getInfo()))
                                    MyToaster.info(baseResBean.getInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Finds the first article item (type 5) with this id and sets its count and its liked flag to
     * !isCancel. For example, isCancel true with likeCount 4 leaves liked false and count 4. The
     * list is refreshed even when nothing matched, for example after a tab switch emptied it while
     * the request was pending.
     */
    private void updateArticleLikeData(boolean isCancel,int articleId,int likeCount){
        if (dataEntityList.size() > 0) {
            for (PersonalHomeItemEntity personalHomeItemEntity : dataEntityList) {
                if (personalHomeItemEntity.getType()==5 ) {
                    BizArticleInfoRes.DataDTO dto=personalHomeItemEntity.getArticle();
                    if (dto!=null){
                        if(dto.getId()==articleId){
                            dto.setLikeCt(likeCount);
                            dto.setLiked(!isCancel);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Feed counterpart of updateArticleLikeData: it scans type 4 items for the first matching id,
     * sets its count and liked flag, then refreshes the list.
     */
    private void updateFeedLikeData(boolean isCancel,int feedId,int likeCount){
        if (dataEntityList.size() > 0) {
            for (PersonalHomeItemEntity personalHomeItemEntity : dataEntityList) {
                if (personalHomeItemEntity.getType()==4 ) {
                    BizFeedInfoRes.DataDTO dto=personalHomeItemEntity.getFeed();
                    if (dto!=null){
                        if(dto.getId()==feedId){
                            dto.setLikeCt(likeCount);
                            dto.setLiked(!isCancel);
                            break;
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The callback runs only when the response is handled without an exception. On a network error
     * nothing further loads, so no tabs are built and the list stays empty.
     */
    private void getBizUserInfo(CommonCallBack commonCallBack){

        showLoading();
        EasyHttp.get(String.format("https://api.example/api/client/biz_user/%1$s/info",String.valueOf(teacherId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String res) {
                        hideLoading();
                        try {
                            // parseResBean may give null. initBizUserInfo then returns early and
                            // builds no tabs.
                            bizUserInfo = JsonUtils.parseResBean(res, BizUserInfo.class);
                            initBizUserInfo(bizUserInfo);
                            commonCallBack.onCall();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the header (blurred banner, name, company and position line, intro, occupation,
     * avatar) and then builds the tabs; a null profile leaves the header untouched.
     */
    private void initBizUserInfo(BizUserInfo bizUserInfo) {
        if (bizUserInfo==null){
            return;
        }

        BizUserInfo.SettingDTO settingDTO =bizUserInfo.getSetting();
        // With no setting object, a default is installed that hides feed, articles and appraisals,
        // so only the intro tab exists, and shows pictures, education, team intro and the other
        // sections.
        if (settingDTO==null){
            settingDTO=new BizUserInfo.SettingDTO();
            settingDTO.setShowArticle(0);
            settingDTO.setShowAppraisal(0);
            settingDTO.setShowFeed(0);
            settingDTO.setShowHomeEdu(1);
            settingDTO.setShowHomePicture(1);
            settingDTO.setShowWechat(1);
            settingDTO.setShowHomeTeamIntro(1);
            settingDTO.setShowHomeService(1);
            // The default is stored back on the profile so that initTabLayout and initHomeInfo
            // read the same flags; the banner URL below then comes from this default.
            bizUserInfo.setSetting(settingDTO);
        }
        //背景图
        Glide.with(mContext)
                .load(settingDTO.getBannerBg())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(75)))
                .error(R.mipmap.person_info_default_bg)
                .into(r.ivMineBg);
        TextViewUtils.setText(r.tvUserName,bizUserInfo.getUsername());
        // Shows "company | position" only when both are non-empty. If either is missing, a fixed
        // placeholder line is used instead.
        if (!StringUtils.isEmpty(bizUserInfo.getCompany()) && !StringUtils.isEmpty(bizUserInfo.getPosition())) {
            String strTips1 = bizUserInfo.getCompany() + " | " + bizUserInfo.getPosition();
            TextViewUtils.setText(r.tvTips1, strTips1);
        }else{
            TextViewUtils.setText(r.tvTips1, "营养师 | -");
        }

        // An empty intro falls back to fixed text, and an empty occupation likewise falls back to
        // a fixed title below.
        String tips2=StringUtils.isEmpty(bizUserInfo.getIntro())? "暂无简介":bizUserInfo.getIntro();
        TextViewUtils.setText(r.tvTips2, tips2);

        String occupation=bizUserInfo.getOccupation();
        if(StringUtils.isEmpty(occupation) ){
            TextViewUtils.setText(r.tvOccupation, "注册营养师");
        }else{
            TextViewUtils.setText(r.tvOccupation, bizUserInfo.getOccupation());
        }
        // 性别，2=女
        int default_head_icon =2==bizUserInfo.getGender()? R.mipmap.default_headicon_women : R.mipmap.default_headicon_man;
        // Loads the avatar with a white border. Gender 2 picks the women's default icon as the
        // error image, and any other value picks the men's icon.
        GlideUtil.loadImgWhiteBorderErr(bizUserInfo.getAvatar(),r.ivLogo,default_head_icon);

        // Tabs are built last; they need bizUserInfo's setting to be in place, which the steps
        // above guarantee.
        initTabLayout();
    }

    private void initTabLayout() {

        // Without a profile or setting, no tabs are built, and the existing list is left as it
        // was.
        if (bizUserInfo==null){
            return;
        }
        BizUserInfo.SettingDTO settingDTO=bizUserInfo.getSetting();
        if (settingDTO==null){
            return;
        }
        // Clears old entries so that rebuilding does not duplicate tabs.
        if (tabEntityList.size()>0){
            tabEntityList.clear();
        }
        // Intro is always added. Each other tab is added only when its flag is exactly 1. For
        // example, showFeed 1, showArticle 0 and showAppraisal 1 give intro, feed and appraisal at
        // positions 0, 1 and 2, so position 2 means appraisal. This is why the loaders are chosen
        // by title, not by position.
        for (int i=0;i<mTitles.length;i++){
            if (i==0){
                tabEntityList.add(new TabEntity(mTitles[i], 0, 0));
            }else if (i==1&&settingDTO.getShowFeed()==1){//动态
                tabEntityList.add(new TabEntity(mTitles[i], 0, 0));
            }else if(i==2&&settingDTO.getShowArticle()==1){//文章
                tabEntityList.add(new TabEntity(mTitles[i], 0, 0));
            } else if (i==3&&settingDTO.getShowAppraisal()==1){//评价
                tabEntityList.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        // Both tab strips receive the same entries. Each one's listener moves the other strip to
        // the same position and then loads that tab, keeping the two strips in step.
        r.tabLayout.setTabData(tabEntityList);
        r.tabLayout2.setTabData(tabEntityList);
        r.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                r.tabLayout2.setCurrentTab(position);
                checkTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        r.tabLayout2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                r.tabLayout.setCurrentTab(position);
                checkTabPosition(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Resets paging and clears both the item list and the article groups, then picks the loader by
     * the tab's title. isLoadingMore is not touched here.
     */
    private void checkTabPosition(int position){

        currentPos=position;
        // position indexes the visible tab list, not mTitles, so the title is looked up here.
        String tabTitle=tabEntityList.get(position).getTabTitle();

        page=1;
        isNoMore=false;
        if (dataEntityList.size()>0) {
            dataEntityList.clear();
        }
        // The article map must be cleared too, because initArticleData rebuilds the list from it;
        // without this, a previous article load would reappear.
        if (!articleDayMap.isEmpty()) {
            articleDayMap.clear();
        }

        if ("简介".equals(tabTitle)){
            getBizHomeInfo();
        }else if ("动态".equals(tabTitle)){ //动态
            getBizFeedList();
        }else if ("文章".equals(tabTitle)){
            getBizArticleList();
        } else if ("评价".equals(tabTitle)){
            getBizAppraisalList();
        }
    }

    //评价
    private void getBizAppraisalList(){
        // Requests the current page of appraisals, 20 at a time.
        showLoading();
        EasyHttp.get(String.format("https://api.example/api/client/biz_user/%1$s/appraisal/list",String.valueOf(teacherId)))
                .params("page",""+page)
                .params("num","20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Cleared on both outcomes so that the next bottom scroll can request
                        // again.
                        isLoadingMore=false;
                        // A failed page is asked for again by the next scroll.
                        if (page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        isLoadingMore=false;
                        try {
                            // A null parse result adds nothing, and the list stays as it was.
                            BizAppraisalRes bizAppraisalRes = JsonUtils.parseResBean(s, BizAppraisalRes.class);
                            if (bizAppraisalRes!=null){
                                initAppraiseData(bizAppraisalRes.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Appends one type 6 item per appraisal. A full page of 20 means more may exist; fewer or null
     * stops paging. For example, 45 appraisals arrive as 20, 20 and 5, so the third page sets
     * isNoMore. Exactly 40 takes one extra request that returns none.
     */
    private void initAppraiseData(List<BizAppraisalRes.DataDTO> list){
        if (list!=null&&list.size()==20){
            isNoMore=false;
        }else{
            isNoMore=true;
        }
        if (list!=null) {
            for (BizAppraisalRes.DataDTO bean : list) {
                PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
                personalHomeItemEntity.setAppraisal(bean);
                personalHomeItemEntity.setType(6);
                dataEntityList.add(personalHomeItemEntity);
            }
        }
        // The placeholder is added only when the whole list is empty, which means the first page
        // returned nothing; a later empty page keeps the earlier items.
        if (dataEntityList.size()==0){
            PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
            personalHomeItemEntity.setType(-1);
            dataEntityList.add(personalHomeItemEntity);
        }
        // Appraisals use a vertical list, and the feed tab may have left a staggered grid
        // installed.
        RecyclerView.LayoutManager layoutManager = r.rvList.getLayoutManager();
        if (layoutManager!=null&&!(layoutManager instanceof LinearLayoutManager)){
            r.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        }
        adapter.notifyDataSetChanged();

    }

    //文章
    private void getBizArticleList(){
        // Requests the current page of articles, 20 at a time; success feeds the grouping in
        // initArticleData.
        showLoading();
        EasyHttp.get(String.format("https://api.example/api/client/biz_user/%1$s/article/list",String.valueOf(teacherId)))
                .params("page",""+page)
                .params("num","20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Cleared on both outcomes, like the other list loaders.
                        isLoadingMore=false;
                        // A failed page is asked for again by the next scroll.
                        if (page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        isLoadingMore=false;
                        try {
                            BizArticleInfoRes bizArticleInfoRes = JsonUtils.parseResBean(s, BizArticleInfoRes.class);
                            if (bizArticleInfoRes!=null){
                                initArticleData(bizArticleInfoRes.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Same 20-item rule for isNoMore as the other loaders. The articles are merged into
     * articleDayMap, and the whole list is then rebuilt from that map.
     */
    private void initArticleData(List<BizArticleInfoRes.DataDTO> list) {
        if (list!=null&&list.size()==20){
            isNoMore=false;
        }else{
            isNoMore=true;
        }

        if (list!=null) {
            //按日期分组
            for (BizArticleInfoRes.DataDTO bean : list) {
                // The group key is the first ten characters of createAt, so articles that share
                // that prefix land in one group.
                String time = bean.getCreateAt().substring(0,10);
                List<BizArticleInfoRes.DataDTO> dayList = articleDayMap.get(time);
                if (dayList == null) {
                    dayList = new ArrayList<>();
                }
                dayList.add(bean);
                // The put is needed for a new group; for an existing one it stores the same list
                // again.
                articleDayMap.put(time, dayList);
            }
        }
        // Unlike the other loaders, this one rebuilds the list from the map on every page, so a
        // group that spans two pages merges into one. For example, if page 1 ends with three
        // articles of one group and page 2 starts with two more, the group holds five after page
        // 2. Only the first item is flagged first, only the fifth is flagged last, and the third
        // is no longer flagged last.
        if (dataEntityList.size()>0) {
            dataEntityList.clear();
        }
        for (String key : articleDayMap.keySet()) {
            List<BizArticleInfoRes.DataDTO> daylList = articleDayMap.get(key);
            if (daylList != null && daylList.size() > 0) {
                for (int i=0;i<daylList.size();i++) {
                    BizArticleInfoRes.DataDTO dataDTO=daylList.get(i);
                    // The first and last flags mark each group's edges for the adapter and are
                    // recomputed on every rebuild.
                    dataDTO.setFirstItem(i==0);
                    dataDTO.setLastItem(i== daylList.size()-1);
                    PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
                    personalHomeItemEntity.setArticle(dataDTO);
                    personalHomeItemEntity.setType(5);
                    dataEntityList.add(personalHomeItemEntity);
                }
            }
        }
        // The placeholder is added when no article has loaded across all pages.
        if (dataEntityList.size()==0){
            PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
            personalHomeItemEntity.setType(-1);
            dataEntityList.add(personalHomeItemEntity);
        }

        // Articles use a vertical list; the feed tab's grid is replaced here when present.
        RecyclerView.LayoutManager layoutManager = r.rvList.getLayoutManager();
        if (layoutManager!=null&&!(layoutManager instanceof LinearLayoutManager)){
            r.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        }
        adapter.notifyDataSetChanged();
    }

    //动态
    private void getBizFeedList(){
        // Requests the current page of feed posts, 20 at a time.
        showLoading();
        EasyHttp.get(String.format("https://api.example/api/client/biz_user/%1$s/feed/list",String.valueOf(teacherId)))
                .params("page",""+page)
                .params("num","20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Cleared on both outcomes so that a failed or finished request never
                        // blocks paging.
                        isLoadingMore=false;
                        // A failed page is asked for again by the next scroll.
                        if (page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        isLoadingMore=false;
                        try {
                            BizFeedInfoRes bizFeedInfoRes = JsonUtils.parseResBean(s, BizFeedInfoRes.class);
                            // A parse failure is caught and printed, leaving the list as it was.
                            List<BizFeedInfoRes.DataDTO> list=bizFeedInfoRes.getData();
                            initFeedData(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Appends one type 4 item per post, with the same rule that a full page of 20 keeps paging
     * open.
     */
    private void initFeedData(List<BizFeedInfoRes.DataDTO> list) {
        if (list!=null&&list.size()==20){
            isNoMore=false;
        }else{
            isNoMore=true;
        }
        if (list!=null) {
            for (BizFeedInfoRes.DataDTO bean : list) {
                PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
                personalHomeItemEntity.setFeed(bean);
                personalHomeItemEntity.setType(4);
                dataEntityList.add(personalHomeItemEntity);
            }
        }
        // Posts show in a two-column staggered grid when there are items, and an empty result
        // falls back to the linear layout the other tabs use. The manager is replaced only when it
        // is of the other kind, so appending a later page keeps the current one.
        RecyclerView.LayoutManager layoutManager = r.rvList.getLayoutManager();
        if (layoutManager!=null){
            if (dataEntityList.size()<=0) {
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    r.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                }
            }else{
                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                    r.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                }
            }
        }

        // The placeholder is added after the layout choice, so an empty feed ends up as a linear
        // list with one placeholder item.
        if (dataEntityList.size()==0){
            PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
            personalHomeItemEntity.setType(-1);
            dataEntityList.add(personalHomeItemEntity);
        }
        adapter.notifyDataSetChanged();
    }

    //简介
    private void getBizHomeInfo(){
        // Switches to a linear list and refreshes before the request, so the list cleared by
        // checkTabPosition shows as empty while the intro loads.
        RecyclerView.LayoutManager layoutManager = r.rvList.getLayoutManager();
        if (layoutManager!=null&&!(layoutManager instanceof LinearLayoutManager)){
            r.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        }
        adapter.notifyDataSetChanged();

        showLoading();
        // The intro is one unpaged request to the profile endpoint, and its failure leaves the
        // list empty.
        EasyHttp.get(String.format("https://api.example/api/client/biz_user/%1$s",String.valueOf(teacherId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BizHomeInfoRes bizHomeInfoRes = JsonUtils.parseResBean(s, BizHomeInfoRes.class);
                            initHomeInfo(bizHomeInfoRes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the intro sections in a fixed order: service (3), pictures (0), jobs (1), education
     * (2) and team intro (7). Each is added only when its data is non-empty; pictures, education
     * and team intro also need their setting flag to be 1, while jobs and service need no flag.
     */
    private void initHomeInfo(BizHomeInfoRes bizHomeInfoRes) {

        BizHomeInfoRes.InfoDTO infoDTO=bizHomeInfoRes.getInfo();
        // The service section and the team intro section both carry the same infoDTO, and the
        // adapter tells them apart by type.
        if (infoDTO!=null &&!TextUtils.isEmpty(infoDTO.getService())){
            PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
            personalHomeItemEntity.setType(3);
            personalHomeItemEntity.setInfoDTO(infoDTO);
            dataEntityList.add(personalHomeItemEntity);
        }
        //精彩照片 是否显示，1=显示
        if (bizUserInfo!=null && bizUserInfo.getSetting().getShowHomePicture()==1){
            List<BizHomeInfoRes.PicturesDTO> picturesDTOList=bizHomeInfoRes.getPictures();
            if (picturesDTOList!=null&&picturesDTOList.size()>0){
                PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
                personalHomeItemEntity.setType(0);
                personalHomeItemEntity.setPicturesDTOList(picturesDTOList);
                dataEntityList.add(personalHomeItemEntity);
            }
        }
        //工作经历
        List<BizHomeInfoRes.JobsDTO> jobsDTOList=bizHomeInfoRes.getJobs();
        // Work history has no setting flag and appears whenever the list is non-empty.
        if (jobsDTOList!=null&&jobsDTOList.size()>0){
            PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
            personalHomeItemEntity.setType(1);
            personalHomeItemEntity.setJobsDTOList(jobsDTOList);
            dataEntityList.add(personalHomeItemEntity);
        }
        //教育经历
        if (bizUserInfo!=null){
            // The education and team intro sections are skipped entirely when the profile has not
            // loaded.
            if (bizUserInfo.getSetting().getShowHomeEdu()==1){
                List<BizHomeInfoRes.EduDTO> eduDTOList=bizHomeInfoRes.getEdu();
                if (eduDTOList!=null&&eduDTOList.size()>0){
                    PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
                    personalHomeItemEntity.setType(2);
                    personalHomeItemEntity.setEduDTOList(eduDTOList);
                    dataEntityList.add(personalHomeItemEntity);
                }
            }
            //入驻团队
            if (bizUserInfo.getSetting().getShowHomeTeamIntro()==1){
                if (infoDTO!=null&&!TextUtils.isEmpty(infoDTO.getTeamIntro())){
                    PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
                    personalHomeItemEntity.setType(7);
                    personalHomeItemEntity.setInfoDTO(infoDTO);
                    dataEntityList.add(personalHomeItemEntity);
                }
            }
        }
        // The placeholder is added when no section qualified.
        if (dataEntityList.size()==0){
            PersonalHomeItemEntity personalHomeItemEntity=new PersonalHomeItemEntity();
            personalHomeItemEntity.setType(-1);
            dataEntityList.add(personalHomeItemEntity);
        }
        adapter.notifyDataSetChanged();
    }

    //询问
    private void openConsult(){
        // The first tap only queries the relationship. initMyTeacherData calls back here, and by
        // then statusCode is no longer -1, so the second pass opens chat or the sheet. A failed
        // query, or one answered before the user info has loaded, leaves -1, so the next tap
        // queries again.
        if (statusCode==-1){//初始化状态
            getMyTeacher();
            return;
        }
        if (bizUserInfo==null){
            return;
        }
        // Status 1 opens the one-to-one chat with the profile's IM user id and chatType 1, started
        // with FLAG_ACTIVITY_NEW_TASK.
        if (statusCode == 1) {
            Intent intent = new Intent(mContext, TUIC2CChatActivity.class);
            intent.putExtra("chatType", 1);
            intent.putExtra("chatId", bizUserInfo.getImUserId());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {//其他
            // Any other status, including the fallback 0, opens the consult sheet with the status
            // code, phone and WeChat handle.
            new AlertConsultBottom().setImUserId(bizUserInfo.getImUserId()).setStatusCode(statusCode).setPhone(bizUserInfo.getPhone()).setWechat(bizUserInfo.getWechat()).show(getSupportFragmentManager(), "alertConsultBottom");
        }
    }

    /**
     * Fetches the list of MyTeacherRes entries. The entry whose id matches this profile supplies
     * statusCode.
     */
    private void getMyTeacher(){
        showLoading();
        EasyHttp.get("https://api.example/api/client/business/biz_users")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // The response body parses as a list, and the list goes straight to
                        // initMyTeacherData.
                        List<MyTeacherRes> list=JsonUtils.parseResList(s,MyTeacherRes.class);
                        initMyTeacherData(list);
                    }
                });

    }

    private void initMyTeacherData(List<MyTeacherRes> list){
        if (bizUserInfo==null){
            return;
        }
        if (list!=null&&list.size()>0&&bizUserInfo!=null){
            for (MyTeacherRes bean:list) {
                LogUtils.i("zxhhh876--> "+ bizUserInfo.getId()+" , "+bean.getId());
                // Ids are compared with equals because getId returns an object here. The first
                // match ends the scan.
                if (bizUserInfo.getId().equals(bean.getId())){
                    MyTeacherRes.ContractDTO dto=bean.getContract();
                    if(dto!=null){
                        // The match's contract supplies the status code. A match without a
                        // contract leaves statusCode unchanged.
                        statusCode=dto.getStatusCode();
                    }
                    break;
                }
            }
        }
        LogUtils.i("zxhhh877--> "+statusCode);
        if (statusCode==-1){
            statusCode=0;//默认初始化
        }
        // bizUserInfo was checked above, so this call gets past openConsult's own guard and acts
        // on the resolved status.
        openConsult();
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the app bar, both tab strips, the top bar and the list bound in init.
        return R.layout.activity_personal_home;
    }
}
