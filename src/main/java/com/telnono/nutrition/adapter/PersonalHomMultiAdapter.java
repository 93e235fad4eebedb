/*
 * Binds the rows of a personal profile list, where each entity's item type picks one of nine
 * registered layouts: album, work history, education, service text, feeds, articles, ratings, team
 * text and an empty view. convert dispatches each row to one binder by type, and each binder fills
 * the row's views from the entity's matching payload. The avatar and user name are read once from
 * the stored login and reused for every feed row. All taps (more buttons, image previews, likes,
 * opening details) go to the single OnEventListener. The activity passed to setActivity is handed
 * to the HTML text helper for the service and team rows.
 */
package com.telnono.nutrition.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.kyleduo.switchbutton.SwitchButton;
import com.telnono.nutrition.R;
import com.telnono.nutrition.bean.LoginRes;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.entity.BizAppraisalRes;
import com.telnono.nutrition.entity.BizArticleInfoRes;
import com.telnono.nutrition.entity.BizFeedInfoRes;
import com.telnono.nutrition.entity.BizHomeInfoRes;
import com.telnono.nutrition.entity.PersonalHomeItemEntity;
import com.telnono.nutrition.util.SpManager;
import com.telnono.nutrition.util.TextViewUtils;
import com.telnono.nutrition.views.GlideCircleTransform;
import com.telnono.nutrition.views.HtmlFromUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomMultiAdapter extends BaseMultiItemQuickAdapter<PersonalHomeItemEntity, BaseViewHolder> {
    /**
     * Receives every tap from the rows, and click handlers call it directly, so it has to be set
     * before the list can be tapped; onEvent receives the section's item type (0, 1, 2 or 7) from
     * its more button.
     */
    private OnEventListener onEventListener;
    /**
     * Taken from the login record at construction and left null when no login is stored; only feed
     * rows use these, and later login changes are not picked up.
     */
    private String userLogo;
    private String userName;

    /**
     * Passed to HtmlFromUtils when service and team rows bind, so it should be set before those
     * rows appear.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public PersonalHomMultiAdapter(List<PersonalHomeItemEntity> data) {
        super(data);
        // Login data is read here only, so an adapter created before login keeps a null logo and
        // name for its lifetime.
        LoginRes res = SpManager.getLoginRes();
        if (res!=null) {
            userLogo = res.getAvatar();
            userName = res.getUsername();
        }
        //图片类型
        addItemType(0, R.layout.item_personal_multi_album);
        //工作经历
        addItemType(1, R.layout.item_personal_multi_work_exp);
        //教育经历
        addItemType(2, R.layout.item_personal_multi_study_exp);
        //服务信息
        addItemType(3, R.layout.item_personal_multi_service);
        //动态
        addItemType(4, R.layout.item_personal_multi_feed);
        //文章
        addItemType(5, R.layout.item_personal_multi_article);
        //评价
        addItemType(6, R.layout.item_personal_multi_rating);
        //团队
        addItemType(7, R.layout.item_personal_multi_team);
        //统一空布局
        addItemType(-1, R.layout.item_layout_empty_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalHomeItemEntity item) {
        // Each branch tests a different type, so their order does not matter; type -1 and any
        // other unmatched type keep their layout exactly as inflated.
        if (item.getItemType() == 0) {
            initPictures(helper, item);
        } else if (item.getItemType() == 1) {
            initJobs(helper, item);
        } else if (item.getItemType() == 2) {
            initEdus(helper, item);
        } else if (item.getItemType() == 3) {
            initServiceInfo(helper, item);
        } else if (item.getItemType() == 7) {
            //团队
            initTeamInfo(helper, item);

        } else if (item.getItemType() == 4) {
            initFeed(helper, item);
        } else if (item.getItemType() == 5) {
            initArticle(helper, item);
        } else if (item.getItemType() == 6) {
            initAppraisal(helper, item);
        }
    }

    /*评价*/
    private void initAppraisal(BaseViewHolder helper, PersonalHomeItemEntity item) {
        // The appraisal and its customer are dereferenced without checks, so rating rows require
        // both to be present.
        BizAppraisalRes.DataDTO data = item.getAppraisal();
        AppCompatRatingBar ratingBar = helper.findView(R.id.rating);

        TextView tvTime = helper.findView(R.id.tv_time);
        TextView tvUserName = helper.findView(R.id.tv_user_name);
        SwitchButton sbAnoy = helper.findView(R.id.switch_btn);
        LinearLayout llImgRoot = helper.findView(R.id.ll_img_root);
        // Holders are recycled, so the picture strip is emptied first; without this, every rebind
        // would append another appraisal's images.
        llImgRoot.removeAllViews();
        final List<String> picturesDTOList2 = data.getPictures();
        if (picturesDTOList2 != null) {
            for (String s : picturesDTOList2) {
                // Each picture gets an 80dp square, center-cropped, with a 4dp right gap and a
                // light gray background that shows until Glide finishes loading.
                ImageView imageView1 = new ImageView(llImgRoot.getContext());
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80));
                params.rightMargin = ConvertUtils.dp2px(4);
                imageView1.setLayoutParams(params);
                imageView1.setBackgroundColor(0xFFefefef);
                Glide.with(imageView1)
                        .load(s)
                        .into(imageView1);
                llImgRoot.addView(imageView1);
                imageView1.setOnClickListener(view -> {
                    // indexOf finds the first matching URL, so with duplicate URLs the preview
                    // opens at the earlier copy; the cast requires getPictures to return an
                    // ArrayList.
                    onEventListener.onPreviewImg(picturesDTOList2.indexOf(s), (ArrayList<String>) picturesDTOList2);
                });
            }
        }

        // Only a grade of exactly 1 turns the switch on; every other value, including 0, leaves it
        // off.
        if (data.getGrade() == 1) {
            sbAnoy.setChecked(true);
        } else {
            sbAnoy.setChecked(false);
        }
        tvTime.setText(data.getUpdateAt() + "");
        tvUserName.setText(data.getCustomer().getName() + "");
        ratingBar.setRating(data.getScoreProf());
        helper.setText(R.id.tv_content, data.getContent());

        TagView tagGroup = (TagView) helper.findView(R.id.tag_group);
        ImageView ivUserAvatar = helper.getView(R.id.iv);
        TextView ivName = helper.getView(R.id.iv_txt);
        // A photo is used only when the avatar is a URL starting with "http"; otherwise the first
        // character of the name is shown as an initial (name "abc" shows "a"), and INVISIBLE keeps
        // both views' space so the row layout does not shift.
        if (data.getCustomer().getAvatar() != null && data.getCustomer().getAvatar().startsWith("http")) {
            Glide.with(ivUserAvatar).load(data.getCustomer().getAvatar()).transform(new CircleCrop()).into(ivUserAvatar);
            ivName.setVisibility(View.INVISIBLE);
            ivUserAvatar.setVisibility(View.VISIBLE);
        } else {
            ivUserAvatar.setVisibility(View.INVISIBLE);
            ivName.setVisibility(View.VISIBLE);
            ivName.setText(StringUtils.isEmpty(data.getCustomer().getName()) ? ""
                    : data.getCustomer().getName().substring(0, 1));
        }
        // The tag view is cleared on every bind so a recycled row does not keep the previous
        // appraisal's tags.
        tagGroup.removeAll();
        List<BizAppraisalRes.DataDTO.TagsDTO> tags = data.getTags();
        if (tags != null && tags.size() > 0) {
            tagGroup.setVisibility(View.VISIBLE);
            for (int index = 0; index < tags.size(); index++) {
                Tag tag = new Tag(tags.get(index).getName());
                // Tags use a translucent version of the gray text color as their fill, both
                // normally and when pressed.
                tag.radius = 8f;
                tag.layoutColorPress = Color.parseColor("#20999999");
                tag.tagTextSize = 12f;
                tag.layoutColor = Color.parseColor("#20999999");
                tag.tagTextColor = Color.parseColor("#ff999999");

                tagGroup.addTag(tag);
            }
        } else {
            tagGroup.setVisibility(View.GONE);
        }

    }

    /*文章*/
    private void initArticle(BaseViewHolder helper, PersonalHomeItemEntity item) {
        View vFirstLine = helper.getView(R.id.v_first_line);
        TextView tvCreateDate = helper.getView(R.id.tv_create_date);
        View vDateLine = helper.getView(R.id.v_create_date_line);

        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLength = helper.getView(R.id.tv_like);
        ImageView ivBottomLine = helper.getView(R.id.iv_bottom_line);
        RelativeLayout rllastLine = helper.getView(R.id.rl_last_line);
        LinearLayout llParent = helper.getView(R.id.ll_parent);
        BizArticleInfoRes.DataDTO dataDTO = item.getArticle();
        // The date header and its lines appear only on an article flagged as first; the date text
        // is still set on every row.
        vFirstLine.setVisibility(dataDTO.isFirstItem() ? View.VISIBLE : View.GONE);
        tvCreateDate.setVisibility(dataDTO.isFirstItem() ? View.VISIBLE : View.GONE);
        // Keeps the first ten characters of createAt, so createAt must be at least ten characters
        // long.
        tvCreateDate.setText(dataDTO.getCreateAt().substring(0, 10));
        vDateLine.setVisibility(dataDTO.isFirstItem() ? View.VISIBLE : View.GONE);
        tvTitle.setText(dataDTO.getTitle());
        tvLength.setText(String.valueOf(dataDTO.getLikeCt()));
        // A selected like counter marks an article the user already liked; the last article gets
        // the rounded bottom drawable and hides the divider row.
        tvLength.setSelected(dataDTO.isLiked());
        ivBottomLine.setImageResource(dataDTO.isLastItem() ? R.drawable.shape_bottom_ffffff_radius_8dp : R.color.white);
        rllastLine.setVisibility(dataDTO.isLastItem() ? View.GONE : View.VISIBLE);

        Glide.with(getContext()).load(dataDTO.getCover()).into(ivCover);

        // Listeners are reattached on every bind so a recycled row reports the article it
        // currently shows.
        tvLength.setOnClickListener(v -> onEventListener.onArticleLike(dataDTO));
        llParent.setOnClickListener(v -> onEventListener.onSkipToArticle(String.valueOf(dataDTO.getId())));
    }

    /*动态*/
    private void initFeed(BaseViewHolder helper, PersonalHomeItemEntity item) {
        BizFeedInfoRes.DataDTO feedDTO = item.getFeed();
        LinearLayout llParent = helper.getView(R.id.ll_parent);
        TextView tvTop = helper.getView(R.id.tv_top);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivLogo = helper.getView(R.id.iv_logo);

        TextViewUtils.setText(tvTitle, feedDTO.getTitle());
        // Pinned feeds (top == 1) show the label; INVISIBLE instead of GONE keeps the title from
        // shifting.
        tvTop.setVisibility(feedDTO.getTop() == 1 ? View.VISIBLE : View.INVISIBLE);
        TextViewUtils.setText(tvNum, feedDTO.getLikeCt() + "");
        TextViewUtils.setText(tvName, userName);
        if (feedDTO.getLiked()) {
            tvNum.setSelected(true);
        } else {
            tvNum.setSelected(false);
        }

        // Only the first image URL is used as the cover; without images a new load is still issued
        // on the view, replacing any request left from a recycled row.
        if (feedDTO.getImagesUrl() != null && feedDTO.getImagesUrl().size() > 0) {
            Glide.with(ivCover).load(feedDTO.getImagesUrl().get(0)).into(ivCover);
        } else {
            Glide.with(ivCover).load("").into(ivCover);
        }
        // Every feed row shows the same logo from the login snapshot, circle-cropped with a
        // zero-width white border.
        Glide.with(ivLogo)
                .load(userLogo)
                .transform(new GlideCircleTransform(ConvertUtils.dp2px(0), 0xFFFFFFFF))
                .into(ivLogo);

        llParent.setOnClickListener(view -> {
            onEventListener.onFeedDetail(feedDTO);
        });
        tvNum.setOnClickListener(v -> {
            onEventListener.onFeedLike(feedDTO);
        });
    }

    /*服务*/
    private void initServiceInfo(BaseViewHolder helper, PersonalHomeItemEntity item) {
        BizHomeInfoRes.InfoDTO infoDTO = item.getInfoDTO();
        TextView tvInfo = helper.getView(R.id.tv_info);
        // When the service text is empty or missing, tvInfo is left untouched and keeps whatever
        // text it already has.
        if (infoDTO != null && !TextUtils.isEmpty(infoDTO.getService()))
            HtmlFromUtils.setTextFromHtml(activity, tvInfo, infoDTO.getService());
    }

    /*团队*/
    private void initTeamInfo(BaseViewHolder helper, PersonalHomeItemEntity item) {
        BizHomeInfoRes.InfoDTO infoDTO = item.getInfoDTO();
        TextView tvInfo = helper.getView(R.id.tv_info);
        if (infoDTO != null && infoDTO.getTeamIntro() != null && !infoDTO.getTeamIntro().isEmpty()) {
            HtmlFromUtils.setTextFromHtml(activity, tvInfo, infoDTO.getTeamIntro());
        }
        // Opening the full team section is reported as event 7, the same number as the team item
        // type.
        helper.getView(R.id.tv_more).setOnClickListener(view -> {
            onEventListener.onEvent(7);
        });
    }

    private void initEdus(BaseViewHolder holder, PersonalHomeItemEntity item) {
        List<BizHomeInfoRes.EduDTO> eduDTOList = item.getEduDTOList();
        item.getEduDTOList();
        LinearLayout llParent = holder.getView(R.id.ll_parent);
        // Rows are recycled: the entries bound here before are removed first. With entries, the
        // placeholder text and line are hidden and one inflated row per entry is appended to ll_parent.
        llParent.removeAllViews();
        if (eduDTOList != null && eduDTOList.size() > 0) {
            holder.getView(R.id.tv_info).setVisibility(View.GONE);
            holder.getView(R.id.line_info).setVisibility(View.GONE);
            for (BizHomeInfoRes.EduDTO educationDTO : eduDTOList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_edu, null);
                //学校
                TextView tvTitle = view.findViewById(R.id.tv_school);
                //时间
                TextView tvTime = view.findViewById(R.id.tv_time);
                //介绍
                TextView tvInfo = view.findViewById(R.id.tv_info);

                TextViewUtils.setText(tvTitle, educationDTO.getSchool());
                TextViewUtils.setText(tvTime, educationDTO.getBeginDate() + "至" + educationDTO.getEndDate());
                // Unknown degree codes give an empty label, so major "X" with an unmapped degree
                // reads "X | ".
                TextViewUtils.setText(tvInfo, educationDTO.getMajor() + " | " + (DataConstant.DegreeMap.get(educationDTO.getDegree()) == null ? "" : DataConstant.DegreeMap.get(educationDTO.getDegree())));
                llParent.addView(view);
            }
        } else {
            holder.getView(R.id.tv_info).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_info).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.tv_more).setOnClickListener(view -> {
            // Event 2 matches the education item type.
            onEventListener.onEvent(2);
        });
    }

    private void initJobs(BaseViewHolder holder, PersonalHomeItemEntity item) {
        List<BizHomeInfoRes.JobsDTO> jobsDTOList = item.getJobsDTOList();
        LinearLayout llParent = holder.getView(R.id.ll_parent);
        // Rows are recycled: the jobs bound here before are removed first. With entries, the
        // placeholder is hidden and one inflated row per job is appended to ll_parent.
        llParent.removeAllViews();
        if (jobsDTOList != null && jobsDTOList.size() > 0) {
            holder.getView(R.id.tv_info).setVisibility(View.GONE);
            holder.getView(R.id.line_info).setVisibility(View.GONE);
            for (BizHomeInfoRes.JobsDTO jobsDTO : jobsDTOList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_job, null);
                //公司
                TextView tvTitle = view.findViewById(R.id.tv_company);
                //时间
                TextView tvTime = view.findViewById(R.id.tv_time);
                //职位
                TextView tvInfo = view.findViewById(R.id.tv_position);
                //简介
                TextView tvContent = view.findViewById(R.id.tv_content);
                TextViewUtils.setText(tvTitle, jobsDTO.getCompany());
                TextViewUtils.setText(tvTime, jobsDTO.getBeginDate() + "至" + jobsDTO.getEndDate());
                TextViewUtils.setText(tvInfo, jobsDTO.getPosition());
                TextViewUtils.setText(tvContent, jobsDTO.getContent());
                llParent.addView(view);
            }
        } else {
            holder.getView(R.id.tv_info).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_info).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.tv_more).setOnClickListener(view -> {
            // Event 1 matches the work history item type.
            onEventListener.onEvent(1);
        });
    }

    private void initPictures(BaseViewHolder holder, PersonalHomeItemEntity item) {
        List<BizHomeInfoRes.PicturesDTO> picturesDTOList = item.getPicturesDTOList();
        // An empty or missing list only shows the default image; the strip is cleared and rebuilt
        // only when pictures exist.
        if (picturesDTOList == null || picturesDTOList.size() == 0) {
            holder.getView(R.id.iv_default).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_default).setVisibility(View.GONE);
            LinearLayout llImgs = (LinearLayout) holder.getView(R.id.ll_imgs);
            llImgs.removeAllViews();
            for (int index = 0; index < picturesDTOList.size(); index++) {
                ImageView imageView = new ImageView(getContext());
                // Each album image is a 100dp center-cropped square with an 8dp end margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
                params.setMarginEnd(ConvertUtils.dp2px(8));
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                llImgs.addView(imageView);
                Glide.with(imageView).load(picturesDTOList.get(index).getImageUrl()).into(imageView);
                // clickIndex is an effectively final copy for the lambda; the URL list is rebuilt
                // on each tap, so tapping the third image previews from index 2.
                int clickIndex = index;
                imageView.setOnClickListener(view -> {
                    ArrayList<String> photoUrlList = new ArrayList<>();
                    for (BizHomeInfoRes.PicturesDTO picturesDTO : picturesDTOList) {
                        photoUrlList.add(picturesDTO.getImageUrl());
                    }
                    onEventListener.onPreviewImg(clickIndex, photoUrlList);
                });
            }
        }
        holder.getView(R.id.tv_more).setOnClickListener(view -> {
            onEventListener.onEvent(0);
        });
    }


    /**
     * Callbacks for every interaction the rows expose; the host decides what previewing, liking or
     * navigating means.
     */
    public interface OnEventListener {
        void onEvent(int type);

        void onPreviewImg(int index, ArrayList<String> photoUrlList);

        void onArticleLike(BizArticleInfoRes.DataDTO dataDTO);

        void onSkipToArticle(String articleId);

        void onFeedLike(BizFeedInfoRes.DataDTO feedDTO);

        void onFeedDetail(BizFeedInfoRes.DataDTO feedDTO);
    }


}
