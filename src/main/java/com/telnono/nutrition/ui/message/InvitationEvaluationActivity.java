/*
 * Shows an evaluation screen for one invite task. The server's existing appraisal is shown
 * read-only, or a blank form is offered if there is none. init reads the two ids from the intent,
 * wires the tag grid, image grid, rating bars and text field, then starts the invite request, the
 * profile request and a broadcast receiver. The invite response picks the mode.
 * initBizUserAppraisalInvite fills and locks the form. noAppraisalData sets canSubmit, adds the
 * "IMAGE_RECORD_ADD" placeholder tile and loads the tag catalogue. In create mode each picked
 * image is compressed, uploaded and stored as the returned key. clientAppraisalCreate posts
 * scores, tags, text and keys as JSON.
 */
package com.telnono.nutrition.ui.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.AppraisalTagAdapter;
import com.telnono.nutrition.adapter.ImageRecordAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.base.BaseResBean;
import com.telnono.nutrition.bean.UploadFileBean;
import com.telnono.nutrition.bean.UserInfoBean;
import com.telnono.nutrition.callbacks.ImageRecordCallBack;
import com.telnono.nutrition.databinding.ActivityInvitationEvaluationBinding;
import com.telnono.nutrition.entity.AppraisalTagRes;
import com.telnono.nutrition.entity.BizUserAppraisalInviteRes;
import com.telnono.nutrition.ui.fileviewer.PhotoViewActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.TextViewUtils;
import com.telnono.nutrition.views.GlideEngine;
import com.telnono.nutrition.views.GridItemDividerDecoration;
import com.telnono.nutrition.views.rating.MyRatingBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * State shared by the many async callbacks below. All of them run their UI changes through
 * mBinding and the two adapters, which read the backing lists directly.
 */
public class InvitationEvaluationActivity extends BaseActivity<ActivityInvitationEvaluationBinding> {
    /**
     * Created once in registerReceiver and released in onDestroy through unRegisterReceiver.
     */
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Both ids come from intent extras and are placed into the request URLs. clientAppraisalCreate
     * returns without a request if either is empty.
     */
    private String bizUserId;
    private String taskId;
    /**
     * The same list instance is handed to AppraisalTagAdapter, so it is changed in place rather
     * than reassigned.
     */
    private List<AppraisalTagRes> appraisalTagDataList = new ArrayList<>();
    private AppraisalTagAdapter appraisalTagAdapter;
    /**
     * In view mode this holds every tag id of the existing appraisal. In create mode it holds the
     * tags the user has toggled on. It is sent as "tag_ids" only when non-empty.
     */
    private List<String> tagIdList = new ArrayList<>();//标签ID
    /**
     * Becomes true only in noAppraisalData. It gates tag toggling and the re-adding of the
     * placeholder in deleteImageData.
     */
    private boolean canSubmit = false;
    /**
     * Each score holds a rating bar value truncated to int. It stays 0 if the bar is never touched
     * and is submitted as is.
     */
    private int scoreServ = 0;//服务态度评分
    private int scoreProf = 0;//专业能力评分
    /**
     * Third score, kept the same way as the two above and sent as "score_comp".
     */
    private int scoreComp = 0;

    /**
     * Upper bound on uploaded image keys. Once the list holds this many keys, no placeholder tile
     * is appended.
     */
    private final int maxImageCount = 8;
    /**
     * Uploaded keys or picture URLs. In create mode it also has a trailing "IMAGE_RECORD_ADD"
     * sentinel while fewer than maxImageCount keys exist. The list is shared with
     * ImageRecordAdapter.
     */
    private List<String> imageRecordList = new ArrayList<>();
    private ImageRecordAdapter imageRecordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_evaluation;
    }

    @Override
    public void init() {
        // A missing extra yields null here, and String.format writes that as the text "null" in
        // the URLs below.
        bizUserId = getIntent().getStringExtra("bizUserId");
        taskId = getIntent().getStringExtra("taskId");
        // The null checks keep adapter and listener setup to a single pass if init runs again.
        if (appraisalTagAdapter == null) {
            mBinding.rvAppraisalData.setLayoutManager(new GridLayoutManager(mContext, 3));
            appraisalTagAdapter = new AppraisalTagAdapter(R.layout.item_appraisal_tag, appraisalTagDataList);
            mBinding.rvAppraisalData.setAdapter(appraisalTagAdapter);
            appraisalTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Ignores positions beyond the backing list.
                    if (position >= appraisalTagDataList.size()) {
                        return;
                    }
                    // In view mode the tags are display-only, so clicks do nothing.
                    if (!canSubmit) {
                        return;
                    }
                    AppraisalTagRes bean = appraisalTagDataList.get(position);
                    // Ids are compared as strings because tagIdList stores String.valueOf(id).
                    String bizTagId = String.valueOf(bean.getId());
                    // Toggle: tapping a tag with id 12 adds "12", and tapping it again removes it.
                    // remove takes the String as an object, so it removes by value, not by index.
                    if (tagIdList.contains(bizTagId)) {
                        tagIdList.remove(bizTagId);
                    } else {
                        tagIdList.add(bizTagId);
                    }
                    // Redraws the grid with the current selection set.
                    appraisalTagAdapter.refreshData(tagIdList);
                }
            });
        }
        if (imageRecordAdapter == null) {
            // Four image tiles per row. The decoration uses the same dp_4 dimension, cast to whole
            // pixels, for both spacing arguments.
            mBinding.rvImageData.setLayoutManager(new GridLayoutManager(mContext, 4));
            imageRecordAdapter = new ImageRecordAdapter(R.layout.item_image_record, imageRecordList);
            mBinding.rvImageData.addItemDecoration(new GridItemDividerDecoration(
                    (int) mContext.getResources().getDimension(com.chad.library.R.dimen.dp_4),
                    (int) mContext.getResources().getDimension(com.chad.library.R.dimen.dp_4)));
            mBinding.rvImageData.setAdapter(imageRecordAdapter);
            imageRecordAdapter.setImageRecordCallBack(new ImageRecordCallBack() {
                @Override
                public void onAdd() {
                    // Counts images only: the placeholder, while present, is left out. For
                    // example, seven keys plus the placeholder give 7, and the picker opens.
                    int imageCount = imageRecordList.size() - (imageRecordList.contains("IMAGE_RECORD_ADD") ? 1 : 0);
                    // With maxImageCount keys already present, a toast is shown instead of opening
                    // the picker.
                    if (imageCount >= maxImageCount) {
                        MyToaster.info("最多上传" + maxImageCount + "张图片");
                        return;
                    }
                    // The picker opens only when the base-class permission check returns true.
                    if (!checkCameraAndStoragePermission()) {
                        return;
                    }
                    // Opens the gallery for a single image, with Glide loading the thumbnails.
                    PictureSelector.create((Context) mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> listData) {
                                    // A null or empty selection is ignored.
                                    if (listData == null || listData.size() <= 0) {
                                        return;
                                    }
                                    LocalMedia media = listData.get(0);
                                    // The picked file is compressed by Luban from its real path
                                    // before any upload. onStart has nothing to do.
                                    Luban.with(mContext).load(media.getRealPath()).setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(int index, File file) {
                                            // The loading indicator appears only after compression
                                            // succeeds, and both upload callbacks hide it.
                                            showLoading();
                                            List<File> fileList = new ArrayList<>();
                                            fileList.add(new File(file.getAbsolutePath()));
                                            // Sends the compressed file as a multipart field named
                                            // "file". Upload progress is ignored.
                                            PostRequest request = EasyHttp.post("https://api.app-server.example/api/client/upload/file")
                                                    .headers("Content-Type", "multipart/form-data")
                                                    .addFileParams("file", fileList, (progress, total, done) -> {

                                                    });
                                            request.execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onError(ApiException e) {
                                                    hideLoading();
                                                }

                                                @Override
                                                public void onSuccess(String res) {
                                                    hideLoading();
                                                    try {
                                                        // A parsed result carries the stored key that
                                                        // replaces the local file in the list.
                                                        UploadFileBean bizData = JsonUtils.parseResBean(res, UploadFileBean.class);
                                                        if (bizData != null) {
                                                            // Drops the trailing entry, the placeholder in
                                                            // create mode, appends the key, then re-adds the
                                                            // placeholder only below the cap. For example, seven
                                                            // keys plus the placeholder become eight keys and no
                                                            // placeholder, because 8 < 8 is false.
                                                            imageRecordList.remove(imageRecordList.size() - 1);
                                                            imageRecordList.add(bizData.getKey());
                                                            if (imageRecordList.size() < maxImageCount) {
                                                                imageRecordList.add("IMAGE_RECORD_ADD");
                                                            }
                                                        }
                                                        // The grid is redrawn even when parsing returned
                                                        // null, which leaves the list unchanged.
                                                        imageRecordAdapter.notifyDataSetChanged();
                                                    } catch (Exception e) {
                                                        // Parse errors are only logged, so the tile stays as
                                                        // it was.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onError(int index, Throwable e) {
                                            // Compression failure shows a toast and skips the
                                            // upload.
                                            MyToaster.info("图片处理失败");
                                        }
                                    }).launch();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                @Override
                public void onPreview(int position) {
                    // Builds the preview list without the placeholder. Since the placeholder is
                    // always last, the clicked position still points at the same image.
                    ArrayList<String> imageData = new ArrayList<>();
                    Iterator<String> iterator = imageRecordList.iterator();
                    while (iterator.hasNext()) {
                        String item = iterator.next();
                        if (!item.equals("IMAGE_RECORD_ADD")) {
                            imageData.add(item);
                        }
                    }
                    PhotoViewActivity.launcher(mContext, position, imageData, true);
                }
            });
        }
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // The button always calls clientAppraisalCreate. That method checks only bizUserId and
        // taskId.
        mBinding.tvSubmit.setOnClickListener(v -> {
            clientAppraisalCreate();
        });
        // Each bar truncates its float rating to int, so 3.5 becomes 3, and shows the matching
        // label from getRatingData.
        mBinding.mrbScoreServ.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar ratingBar, float ratingCount) {
                scoreServ = (int) ratingCount;
                mBinding.tvScoreServ.setText(getRatingData(scoreServ));
            }
        });
        mBinding.mrbScoreProf.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar ratingBar, float ratingCount) {
                scoreProf = (int) ratingCount;
                mBinding.tvScoreProf.setText(getRatingData(scoreProf));
            }
        });
        mBinding.mrbScoreComp.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(MyRatingBar ratingBar, float ratingCount) {
                scoreComp = (int) ratingCount;
                mBinding.tvScoreComp.setText(getRatingData(scoreComp));
            }
        });
        // Only afterTextChanged is used, to update the length counter shown as "n/100".
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the length from the field itself, which holds the same text as s.
                int len = mBinding.etContent.getText().length();
                mBinding.tvCameraRecordCount.setText(len + "/100");
            }
        });
        // The invite request decides the mode. The profile request runs alongside it, and the
        // receiver listens for image deletions from elsewhere.
        getBizUserAppraisalInviteData();
        getUserInfo();
        registerReceiver();
    }

    /**
     * Loads any existing appraisal for this invite. A parsed response goes to
     * initBizUserAppraisalInvite, and a null parse switches to create mode.
     */
    private void getBizUserAppraisalInviteData() {
        // Empties the selection so view mode starts from the appraisal's own tags only.
        if (tagIdList.size() > 0) {
            tagIdList.clear();
        }
        showLoading();
        // The positional specifiers put bizUserId first and taskId second.
        String url = String.format("https://api.app-server.example/api/client/biz_user/%1$s/appraisal/invite/%2$s", bizUserId, taskId);
        EasyHttp.get(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String res) {
                try {
                    hideLoading();
                    BizUserAppraisalInviteRes bizData = JsonUtils.parseResBean(res, BizUserAppraisalInviteRes.class);
                    if (bizData != null) {
                        initBizUserAppraisalInvite(bizData);
                    } else {
                        noAppraisalData();
                    }
                } catch (Exception e) {
                    // Exceptions from parsing or from the mode setup are only logged. Either way
                    // the form stays in its initial state.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * View mode: copies tags, text, pictures and scores from the appraisal into the form and locks
     * it. An appraisal that is null sends the screen to create mode instead.
     */
    private void initBizUserAppraisalInvite(BizUserAppraisalInviteRes bizData) {
        BizUserAppraisalInviteRes.AppraisalDTO appraisal = bizData.getAppraisal();
        if (appraisal == null) {
            noAppraisalData();
            return;
        }
        List<BizUserAppraisalInviteRes.AppraisalDTO.TagsDTO> appraisalTagList = appraisal.getTags();
        if (appraisalTagList != null && appraisalTagList.size() > 0) {
            // Each tag becomes both a display item and an id in tagIdList, so refreshData receives
            // every shown tag as selected.
            for (BizUserAppraisalInviteRes.AppraisalDTO.TagsDTO item : appraisalTagList) {
                AppraisalTagRes tagRes = new AppraisalTagRes();
                tagRes.setName(item.getName());
                tagRes.setId(item.getId());
                tagIdList.add(String.valueOf(item.getId()));
                appraisalTagDataList.add(tagRes);
            }
        }
        String content = appraisal.getContent();
        mBinding.etContent.setText(content);
        // TYPE_NULL stops the field from opening a keyboard, and the counter is hidden.
        mBinding.etContent.setInputType(InputType.TYPE_NULL);
        mBinding.tvCameraRecordCount.setVisibility(View.GONE);
        List<String> pictureList = appraisal.getPictures();
        if (pictureList != null && pictureList.size() > 0) {
            // No placeholder is added here, so view mode shows the stored pictures with no add
            // tile.
            imageRecordList.addAll(pictureList);
        }
        imageRecordAdapter.notifyDataSetChanged();
        // The image grid is hidden when the appraisal has no pictures.
        mBinding.rvImageData.setVisibility(imageRecordList.size() <= 0 ? View.GONE : View.VISIBLE);
        Integer scoreServValue = appraisal.getScoreServ();//服务态度评分
        Integer scoreProfValue = appraisal.getScoreProf();//专业能力评分
        Integer scoreCompValue = appraisal.getScoreComp();
        // The stored scores go to the bars, which are then marked as indicators. noAppraisalData
        // sets the same flag back to false.
        mBinding.mrbScoreServ.setRating(scoreServValue.intValue());
        mBinding.mrbScoreProf.setRating(scoreProfValue.intValue());
        mBinding.mrbScoreComp.setRating(scoreCompValue.intValue());
        mBinding.mrbScoreServ.setIsIndicator(true);
        mBinding.mrbScoreProf.setIsIndicator(true);
        mBinding.mrbScoreComp.setIsIndicator(true);
        appraisalTagAdapter.refreshData(tagIdList);
        // Only the button's text and grey background change. Its click listener stays attached.
        mBinding.tvSubmit.setText("已评价");
        mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_d8d8d8_radius_22dp);
    }

    /**
     * Create mode: enables tag toggling, editing and rating, seeds the image list with the
     * placeholder, and fetches the tag catalogue.
     */
    private void noAppraisalData() {
        canSubmit = true;
        mBinding.rvImageData.setVisibility(View.VISIBLE);
        // At this point the placeholder is the only entry, so onAdd counts 0 images.
        imageRecordList.add("IMAGE_RECORD_ADD");
        imageRecordAdapter.notifyDataSetChanged();
        mBinding.tvSubmit.setText("提交评价");
        mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_47cf86_radius_22dp);
        mBinding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.tvCameraRecordCount.setVisibility(View.VISIBLE);
        mBinding.mrbScoreServ.setIsIndicator(false);
        mBinding.mrbScoreProf.setIsIndicator(false);
        mBinding.mrbScoreComp.setIsIndicator(false);
        getClientTagListData();
    }

    /**
     * Builds the submission as a map serialized by fastjson. It returns early, with no request,
     * when either id is empty.
     */
    private void clientAppraisalCreate() {
        if (TextUtils.isEmpty(bizUserId)) {
            return;
        }
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        String content = mBinding.etContent.getText().toString();
        HashMap<String, Object> paramMap = new HashMap<>();
        // The invite is identified by taskId, while bizUserId goes into the URL.
        paramMap.put("invite_id", taskId);
        paramMap.put("score_serv", scoreServ);//服务态度
        paramMap.put("score_prof", scoreProf);//专业能力
        paramMap.put("score_comp", scoreComp);
        // "tag_ids" and "pictures" are left out of the body when empty. "content" is always sent,
        // even as an empty string.
        if (tagIdList.size() > 0) {
            paramMap.put("tag_ids", tagIdList);
        }
        paramMap.put("content", content);
        // The placeholder sentinel is filtered out so only real keys are submitted.
        List<String> tempList = new ArrayList<>();
        Iterator<String> iterator = imageRecordList.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            if (!item.equals("IMAGE_RECORD_ADD")) {
                tempList.add(item);
            }
        }
        if (tempList.size() > 0) {
            paramMap.put("pictures", tempList);
        }
        showLoading();
        String url = String.format("https://api.app-server.example/api/client/biz_user/%1$s/appraisal/create", bizUserId);
        PostRequest request = EasyHttp.post(url);
        request.upJson(JSON.toJSONString(paramMap));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String res) {
                hideLoading();
                try {
                    BaseResBean resBean = JsonUtils.parseBean(res, Object.class);
                    // The screen closes with a thanks toast only when the response code is 1. Any
                    // other code or a parse failure leaves the form open.
                    if (resBean != null && resBean.getCode() == 1) {
                        MyToaster.info("谢谢您的评价");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the current profile for the header. This request shows no loading indicator itself
     * but calls hideLoading in both callbacks.
     */
    private void getUserInfo() {
        EasyHttp.get("https://api.app-server.example/api/client/profile/info").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String res) {
                try {
                    hideLoading();
                    UserInfoBean userInfoBean = JsonUtils.parseResBean(res, UserInfoBean.class);
                    if (userInfoBean != null) {
                        initBizUserInfo(userInfoBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initBizUserInfo(UserInfoBean resBean) {
        if (resBean == null) {
            return;
        }
        UserInfoBean.BizUserDTO bizUserDTO = resBean.getBizUser();
        if (bizUserDTO != null) {
            // The avatar falls back to a default image when loading fails.
            Glide.with(mContext).load(bizUserDTO.getAvatar()).error(R.mipmap.person_info_default_bg).into(mBinding.ivBizUserAvatar);
            TextViewUtils.setText(mBinding.tvUserName, bizUserDTO.getUsername());
        }
        UserInfoBean.CustomerDTO customerDTO = resBean.getCustomer();
        if (customerDTO != null) {
            UserInfoBean.CustomerDTO.ContractDTO contractDTO = customerDTO.getContract();
            if (contractDTO != null) {
                // Shows the contract begin and end dates joined into one service-time line.
                mBinding.tvServiceTime.setText("服务时间：" + contractDTO.getBeginDate() + "～" + contractDTO.getEndDate());//服务时间
            }
        }
    }

    /**
     * Clears the selection before loading the catalogue, so create mode starts with no tags
     * chosen.
     */
    private void getClientTagListData() {
        if (tagIdList.size() > 0) {
            tagIdList.clear();
        }
        showLoading();
        EasyHttp.get("https://api.app-server.example/api/client/tag/list?type=appraisal").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String res) {
                hideLoading();
                try {
                    // A null or empty list is handled by initAppraisalTag, which then shows no
                    // tags.
                    List<AppraisalTagRes> bizData = JsonUtils.parseResList(res, AppraisalTagRes.class);
                    initAppraisalTag(bizData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the tag items in place so the adapter keeps the same list, then redraws it with the
     * current selection.
     */
    private void initAppraisalTag(List<AppraisalTagRes> bizData) {
        if (appraisalTagDataList.size() > 0) {
            appraisalTagDataList.clear();
        }
        if (bizData != null && bizData.size() > 0) {
            appraisalTagDataList.addAll(bizData);
        }
        appraisalTagAdapter.refreshData(tagIdList);
    }

    /**
     * Removes the first entry equal to the given key and redraws the grid. In create mode the add
     * tile is put back at the end if it was missing. If the key is not in the list, nothing
     * changes.
     */
    private void deleteImageData(String imageUrl) {
        // In create mode, deleting one of eight keys restores the add tile because no placeholder
        // was present. In view mode canSubmit is false, so only the removal happens.
        if (imageRecordList.remove(imageUrl) && canSubmit && !imageRecordList.contains("IMAGE_RECORD_ADD")) {
            imageRecordList.add("IMAGE_RECORD_ADD");
        }
        imageRecordAdapter.notifyDataSetChanged();
    }

    private void registerReceiver() {
        // The null check keeps a second call from registering another receiver.
        if (myBroadcastReceiver == null) {
            myBroadcastReceiver = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.telnono.nutrition.ui.guide");
            // Registered on mContext, and released by unRegisterReceiver in onDestroy.
            mContext.registerReceiver(myBroadcastReceiver, intentFilter);
        }
    }

    private void unRegisterReceiver() {
        if (myBroadcastReceiver != null) {
            // The field is cleared so a repeated call does nothing.
            mContext.unregisterReceiver(myBroadcastReceiver);
            myBroadcastReceiver = null;
        }
    }

    /**
     * An intent with action "com.telnono.nutrition.ui.guide" and a non-empty "imageUrl" extra
     * removes that image from the list.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.telnono.nutrition.ui.guide")) {
                String data = intent.getStringExtra("imageUrl");
                if (!TextUtils.isEmpty(data)) {
                    deleteImageData(data);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class teardown so the receiver cannot outlive the screen.
        unRegisterReceiver();
    }

    /**
     * Maps a truncated score to its label text. Scores 1 and 2 share a label, and 0, the value of
     * an untouched bar, maps to the empty string.
     */
    private String getRatingData(int score) {
        String text;
        switch (score) {
            case 5:
                text = "超赞";
                break;
            case 4:
                text = "满意";
                break;
            case 3:
                text = "一般";
                break;
            case 1:
            case 2:
                text = "差";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }
}
