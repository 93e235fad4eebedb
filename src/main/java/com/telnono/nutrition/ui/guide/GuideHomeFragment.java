/*
 * Shows one day of a client's nutrition guide: the energy and nutrient totals, a calorie tile for
 * each meal and for exercise, the biz user's proposal, the foods or sports of the selected tab,
 * and a photo note made of pictures and text. getGuideDataByDay resets the cached day state,
 * fetches the day, and then fills the screen in a fixed order: stats, biz user, grouped diet and
 * exercise data, tiles, and finally the list. A tab click only rebuilds the list from the cached
 * map and exercise list, while a date change fetches both the day data and the photo note again.
 * The note's pictures live in imageRecordList, which ends with an "IMAGE_RECORD_ADD" sentinel
 * while room remains, and canSubmit controls whether the note can be posted.
 */
package com.telnono.nutrition.ui.guide;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.FoodExerciseDataAdapter;
import com.telnono.nutrition.adapter.ImageRecordAdapter;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.callbacks.CalendarCallBack;
import com.telnono.nutrition.callbacks.ImageRecordCallBack;
import com.telnono.nutrition.callbacks.OnCommonCallback;
import com.telnono.nutrition.callbacks.OnDietRecordModifyCallBack;
import com.telnono.nutrition.callbacks.OnExerciseRecordModifyCallBack;
import com.telnono.nutrition.callbacks.UploadPictureCallback;
import com.telnono.nutrition.databinding.FragmentGuideHomeBinding;
import com.telnono.nutrition.entity.ClientGuideNoteDataRes;
import com.telnono.nutrition.entity.FoodExerciseDataBean;
import com.telnono.nutrition.entity.GuideDataByDayRes;
import com.telnono.nutrition.ui.alert.AlertCommonSelectBottom;
import com.telnono.nutrition.ui.alert.AlertDietRecordModify;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordModify;
import com.telnono.nutrition.ui.alert.AlertGuideCalendar;
import com.telnono.nutrition.ui.alert.AlertSchemeLabel;
import com.telnono.nutrition.ui.fileviewer.PhotoViewActivity;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.ui.teacher.PersonalHomeActivity;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.UploadPictureHelper;
import com.telnono.nutrition.views.CenterImageSpan;
import com.telnono.nutrition.views.GlideEngine;
import com.telnono.nutrition.views.GridItemDividerDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.alert.AlertChatCommonTips;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The binding, mContext, mActivity, showLoading and hideLoading are not declared here and are
 * inherited through BaseFragment; the behaviour lives in init, initListener, onResume and the
 * private loaders they call.
 */
public class GuideHomeFragment extends BaseFragment<FragmentGuideHomeBinding> {

    /**
     * currentDate is the yyyy-MM-dd day used by every request and every record screen opened here.
     * currentGuideType is one of "breakfast", "lunch", "supper", "extra" or "exercise". It picks
     * the highlighted tab, which proposal is shown and which cached data showGuideData turns into
     * rows.
     */
    private String currentDate, currentGuideType;

    private FoodExerciseDataAdapter foodExerciseDataAdapter;
    private ImageRecordAdapter imageRecordAdapter;
    /**
     * Holds the uploaded picture paths plus the "IMAGE_RECORD_ADD" sentinel. Every path that adds
     * the sentinel puts it last, and only while the list has fewer than maxImageCount entries.
     * Counting, preview and submit all filter the sentinel out.
     */
    private List<String> imageRecordList = new ArrayList<>();
    private final int maxImageCount = 8;
    /**
     * Becomes true after an upload, a deletion or a text edit, and after a load that finds no
     * note. It becomes false after a note is loaded. It sets the submit button colour and makes
     * the submit click a no-op while false.
     */
    private boolean canSubmit = false;
    /**
     * The last text the watcher saw, or the content just loaded. An edit is detected by comparing
     * the new text against this value, not against the server copy.
     */
    private String recordContent;

    /**
     * Rows behind foodExerciseDataAdapter. showGuideData clears and refills this same instance, so
     * the adapter's reference stays valid and only a notify is needed.
     */
    private List<FoodExerciseDataBean> foodExerciseDataList = new ArrayList<>();
    /**
     * Diet content entries grouped by their type string. It is filled by operateBizUserAdviceData
     * and emptied at the start of every getGuideDataByDay. The meal tiles and the meal lists both
     * read it.
     */
    private Map<String,List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO>> guideDietDataMap = new HashMap<>();
    /**
     * Every sport of every exercise content entry for the day, in response order. It is flat, with
     * no grouping by entry.
     */
    private List<GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO> exerciseDataList = new ArrayList<>();
    private String dietProposal, exerciseProposal;
    /**
     * Calories burned, summed with += in operateBizUserAdviceData, which is why getGuideDataByDay
     * resets it to 0 before each fetch.
     */
    private double doneCalorie;
    /**
     * The full guideline name. The label view shows at most 12 characters, and the popup gets this
     * full value. When it is empty, the label click does nothing.
     */
    private String schemeLabel;

    /**
     * Set to -1 before each fetch and replaced only when the response has a biz user. -1 disables
     * the profile click and makes setBizUserProposal show the unlock prompt.
     */
    private int bizUserId;

    @Override
    public void init(View view) {
        // Starts on today, in the same yyyy-MM-dd form that the calendar receives and the request
        // paths embed.
        currentDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        binding.tvGuideDate.setText(currentDate);

        // Starts on the breakfast tab. The list stays empty until getGuideDataByDay returns and
        // calls showGuideData.
        currentGuideType = "breakfast";
        setGuideDataUI();

        // Built only when the field is still null, so a repeated init on this instance does not
        // stack a second divider or swap the adapter wrapping foodExerciseDataList.
        if (foodExerciseDataAdapter == null) {
            binding.rvFoodExerciseData.setLayoutManager(new LinearLayoutManager(mContext));
            foodExerciseDataAdapter = new FoodExerciseDataAdapter(R.layout.item_food_exercise_data, foodExerciseDataList);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset_eeeeee_15dp));
            binding.rvFoodExerciseData.addItemDecoration(itemDecoration);
            binding.rvFoodExerciseData.setAdapter(foodExerciseDataAdapter);
            foodExerciseDataAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores a position past the end, which can happen when the list was just
                    // cleared and refilled by showGuideData.
                    if (position >= foodExerciseDataList.size()) {
                        return;
                    }

                    FoodExerciseDataBean bean = foodExerciseDataList.get(position);
                    if (bean == null) {
                        return;
                    }

                    // Diet rows open the diet edit dialog with the current meal type and the row's
                    // food. Exercise rows open the exercise dialog with the sport, and it takes no
                    // type. Either dialog's callback fetches the whole day again, so the totals,
                    // tiles and list all reflect the edit.
                    if (bean.isDietType()) {
                        GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO dietContentFoodsBean = bean.getDietContentFoodsBean();
                        if (dietContentFoodsBean == null) {
                            return;
                        }

                        new AlertDietRecordModify()
                                .setOtherType(bean.isOtherType())
                                .setCurrentDate(currentDate)
                                .setCurrentGuideType(currentGuideType)
                                .setDietContentFoodsBean(dietContentFoodsBean)
                                .setOnDietRecordModifyCallBack(new OnDietRecordModifyCallBack() {
                                    @Override
                                    public void onModifyCallBack() {
                                        getGuideDataByDay();
                                    }
                                })
                                .show(getChildFragmentManager(), "alertDietRecordModify");
                    } else {
                        GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO exerciseContentSportsBean = bean.getExerciseContentSportsBean();
                        if (exerciseContentSportsBean == null) {
                            return;
                        }

                        new AlertExerciseRecordModify()
                                .setOtherType(bean.isOtherType())
                                .setCurrentDate(currentDate)
                                .setExerciseContentSportsBean(exerciseContentSportsBean)
                                .setOnExerciseRecordModifyCallBack(new OnExerciseRecordModifyCallBack() {
                                    @Override
                                    public void onModifyCallBack() {
                                        getGuideDataByDay();
                                    }
                                })
                                .show(getChildFragmentManager(), "alertDietRecordModify");
                    }
                }
            });
        }

        if (imageRecordAdapter == null) {
            // A four-column grid with a 4dp gap on both axes. The adapter reports taps back
            // through onAdd and onPreview.
            binding.rvImageRecord.setLayoutManager(new GridLayoutManager(mContext, 4));
            imageRecordAdapter = new ImageRecordAdapter(R.layout.item_image_record, imageRecordList);
            binding.rvImageRecord.addItemDecoration(new GridItemDividerDecoration((int) mContext.getResources().getDimension(com.chad.library.R.dimen.dp_4), (int) mContext.getResources().getDimension(com.chad.library.R.dimen.dp_4)));
            binding.rvImageRecord.setAdapter(imageRecordAdapter);
            imageRecordAdapter.setImageRecordCallBack(new ImageRecordCallBack() {
                @Override
                public void onAdd() {
                    // Counts only real pictures. For example, three paths plus the sentinel give
                    // 3, so the picker below allows 5 more.
                    int imageCount = 0;
                    if (imageRecordList.size() > 0) {
                        for (String imagePath : imageRecordList) {
                            if (!imagePath.equals("IMAGE_RECORD_ADD")) {
                                imageCount++;
                            }
                        }
                    }

                    // A full list of 8 pictures has no sentinel, so this mainly catches an add
                    // request arriving when there is no room left.
                    if (imageCount >= maxImageCount) {
                        MyToaster.info("最多上传" + maxImageCount + "张图片");
                        return;
                    }

                    // The permission check only runs when the host is MainActivity. Under any
                    // other host, the gallery opens directly.
                    if (mActivity instanceof MainActivity) {
                        if (!((MainActivity) mActivity).checkCameraAndStoragePermission()) {
                            return;
                        }
                    }

                    // The selection limit is the remaining room. Existing pictures plus the picked
                    // ones therefore never exceed maxImageCount when the upload result is merged
                    // below.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(maxImageCount - imageCount)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result != null && result.size() > 0) {
                                        // The real file paths are compressed by Luban in one batch
                                        // before anything is uploaded.
                                        List<String> realPathList = new ArrayList<>();
                                        for (LocalMedia media : result) {
                                            realPathList.add(media.getRealPath());
                                        }

                                        // Luban reports each compressed file separately, so files
                                        // collects them and the upload starts only when the count
                                        // reaches the number picked. For example, picking 3 images
                                        // fires a single upload after the third onSuccess. Files
                                        // are appended in callback order.
                                        List<File> files = new ArrayList<>();
                                        Luban.with(mContext)
                                                .load(realPathList)
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {}

                                                    @Override
                                                    public void onSuccess(int index, File file) {
                                                        LogUtils.i("devlog228--> " + index + " , " + file.getAbsolutePath());
                                                        files.add(new File(file.getAbsolutePath()));
                                                        if (files.size() >= realPathList.size()) {
                                                            LogUtils.i("devlog229--> " + files.size());
                                                            showLoading();
                                                            // All compressed files go up in one call, and the
                                                            // callback receives the stored paths that are shown
                                                            // and later submitted.
                                                            UploadPictureHelper.getInstance().uploadMultiFile(files, new UploadPictureCallback() {
                                                                @Override
                                                                public void callback(List<String> list) {
                                                                    hideLoading();
                                                                    // Removes the last entry, which is the sentinel.
                                                                    // Upload is only reached with at most 7 pictures,
                                                                    // and in that state the sentinel was appended last.
                                                                    // The new paths follow, and the sentinel returns
                                                                    // only if room remains. For example, 5 existing plus
                                                                    // 3 new gives 8 and no add tile.
                                                                    imageRecordList.remove(imageRecordList.size() - 1);
                                                                    imageRecordList.addAll(list);
                                                                    if (imageRecordList.size() < maxImageCount) {
                                                                        imageRecordList.add("IMAGE_RECORD_ADD");
                                                                    }
                                                                    // New pictures make the note submittable even if the
                                                                    // text is unchanged.
                                                                    canSubmit = true;
                                                                    imageRecordAdapter.notifyDataSetChanged();

                                                                    setCameraRecordSubmitUI();
                                                                }
                                                            });
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(int index, Throwable e) {}
                                                }).launch();
                                    }
                                }

                                @Override
                                public void onCancel() {}
                            });
                }

                @Override
                public void onPreview(int position) {
                    // The preview list excludes the sentinel. Because the sentinel always sits
                    // last, the tapped position indexes this list the same way it indexes the
                    // grid.
                    ArrayList<String> imagePathList = new ArrayList<>();
                    for (String imagePath : imageRecordList) {
                        if (!imagePath.equals("IMAGE_RECORD_ADD")) {
                            imagePathList.add(imagePath);
                        }
                    }
                    PhotoViewActivity.launcher(mActivity, position, imagePathList, true);
                }
            });
        }

        // The photo note is fetched here and on date changes only. The day data is fetched in
        // onResume instead.
        getClientGuideNoteData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching on every resume reloads totals, tiles and rows after returning from the
        // add-record screens launched from this fragment.
        getGuideDataByDay();
    }

    @Override
    public void initListener() {
        // Pull to refresh only, with load-more off. Both callbacks of getGuideDataByDay end the
        // refresh animation.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGuideDataByDay();
            }
        });

        // The calendar dialog opens on currentDate, anchored under the date row. A picked date
        // goes to getSelectDateData, which reloads both the day data and the photo note.
        binding.rlGuideDate.setOnClickListener(view -> new AlertGuideCalendar()
                .setSelectedDay(currentDate)
                .setAnchorView(binding.rlGuideDate)
                .setCalendarCallBack(new CalendarCallBack() {
                    @Override
                    public void clickDate(String date) {
                        getSelectDateData(date);
                    }
                })
                .show(getChildFragmentManager(), "guideCalendarAlert"));

        binding.tvSchemeLabel.setOnClickListener(view -> {
            // schemeLabel is cleared before every fetch and set only when a guideline arrives, so
            // on days without one the click does nothing.
            if (TextUtils.isEmpty(schemeLabel)) {
                return;
            }

            new AlertSchemeLabel()
                    .setLabelName(schemeLabel)
                    .setAnchorView(binding.tvSchemeLabel)
                    .show(getChildFragmentManager(), "alertSchemeLabel");
        });

        // This block is visible only when no biz user is linked, and tapping it just shows a
        // toast.
        binding.llBizUserAdviceUnlock.setOnClickListener(view -> MyToaster.info("请线下联系营养师，开启您\n的健康之旅~"));

        // Each tab click is ignored when that tab is already selected. Otherwise it restyles the
        // tabs and rebuilds the rows and proposal from cached data, with no request.
        binding.rlBreakfast.setOnClickListener(view -> {
            if (currentGuideType.equals("breakfast")) {
                return;
            }

            currentGuideType = "breakfast";
            setGuideDataUI();

            showGuideData();
        });

        binding.rlLunch.setOnClickListener(view -> {
            if (currentGuideType.equals("lunch")) {
                return;
            }

            currentGuideType = "lunch";
            setGuideDataUI();

            showGuideData();
        });

        binding.rlSupper.setOnClickListener(view -> {
            if (currentGuideType.equals("supper")) {
                return;
            }

            currentGuideType = "supper";
            setGuideDataUI();

            showGuideData();
        });

        binding.rlExtra.setOnClickListener(view -> {
            if (currentGuideType.equals("extra")) {
                return;
            }

            currentGuideType = "extra";
            setGuideDataUI();

            showGuideData();
        });

        binding.rlExercise.setOnClickListener(view -> {
            if (currentGuideType.equals("exercise")) {
                return;
            }

            currentGuideType = "exercise";
            setGuideDataUI();

            showGuideData();
        });

        // Each record button opens the add screen for currentDate with its own fixed meal type,
        // independent of the selected tab.
        binding.rlBreakfastRecord.setOnClickListener(view -> {
            AddDietRecordActivity.launch(mContext, currentDate, "breakfast");
        });

        binding.rlLunchRecord.setOnClickListener(view -> {
            AddDietRecordActivity.launch(mContext, currentDate, "lunch");
        });

        binding.rlSupperRecord.setOnClickListener(view -> {
            AddDietRecordActivity.launch(mContext, currentDate, "supper");
        });

        binding.rlExtraRecord.setOnClickListener(view -> {
            AddDietRecordActivity.launch(mContext, currentDate, "extra");
        });

        // The exercise add screen takes only the date.
        binding.rlExerciseRecord.setOnClickListener(view -> {
            AddExerciseRecordActivity.launch(mContext, currentDate);
        });

        binding.llBizUserInfo.setOnClickListener(view -> {
            // Stays -1 when the last response carried no biz user, so the profile only opens for
            // an id that was actually loaded.
            if (bizUserId == -1) {
                return;
            }

            PersonalHomeActivity.launch(mContext, bizUserId);
        });

        // The bottom chooser returns the tapped option's text. Anything other than the diet option
        // opens the exercise screen.
        binding.ivAddDietExerciseRecord.setOnClickListener(view -> new AlertCommonSelectBottom()
                .setType("记饮食运动")
                .setOnCommonCallback(new OnCommonCallback() {
                    @Override
                    public void onSelectCommon(String from) {
                        if (from.equals("记录饮食")) {
                            // from the exercise tab no meal is chosen, so the screen starts on breakfast
                            AddDietRecordActivity.launch(mContext, currentDate, DataConstant.GUIDE_EXERCISE.equals(currentGuideType) ? "" : currentGuideType);
                        } else {
                            AddExerciseRecordActivity.launch(mContext, currentDate);
                        }
                    }
                })
                .show(getChildFragmentManager(), "alertAddDietExerciseRecord"));

        // The watcher also fires on the setText in initClientGuideNoteData, where recordContent
        // was set to that same text just before, so the comparison finds no change. Any user
        // keystroke differs from the previous text and makes canSubmit true. The counter shows the
        // current length against 100.
        binding.etCameraRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                String s = binding.etCameraRecord.getText().toString();
                canSubmit = !s.equals(recordContent);
                recordContent = s;
                binding.tvCameraRecordCount.setText(s.length() + "/100");

                setCameraRecordSubmitUI();
            }
        });
        // The click does nothing until something changed, matching the grey colour set by
        // setCameraRecordSubmitUI.
        binding.tvCameraRecordSubmit.setOnClickListener(view -> {
            if (!canSubmit) {
                return;
            }

            submitClientGuideNote();
        });
    }

    /**
     * Needs at least one picture and some text. The sentinel is filtered out first, so a grid
     * holding only the add tile counts as zero pictures.
     */
    private void submitClientGuideNote() {
        List<String> pictureList = new ArrayList<>();
        for (String picturePath : imageRecordList) {
            if (!picturePath.equals("IMAGE_RECORD_ADD")) {
                pictureList.add(picturePath);
            }
        }

        if (pictureList.size() <= 0) {
            MyToaster.info("请上传您的照片");
            return;
        }

        String content = binding.etCameraRecord.getText().toString();
        if (TextUtils.isEmpty(content)) {
            MyToaster.info("请输入您对食物的进一步描述");
            return;
        }

        // The JSON body has a "pictures" array of the uploaded paths and a "content" string,
        // posted to the note path for currentDate.
        Map<String,Object> bodyMap = new HashMap<>();
        bodyMap.put("pictures", pictureList);
        bodyMap.put("content", content);

        EasyHttp.post(String.format("https://api.nutrition-guide.example/api/client/guide/%1$s/note", currentDate))
                .upJson(JSON.toJSONString(bodyMap))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        // After a successful post the note is reloaded, and
                        // initClientGuideNoteData then resets canSubmit to false, so the button
                        // greys out until the next change.
                        try {
                            MyToaster.info("提交拍照记录成功");
                            getClientGuideNoteData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setCameraRecordSubmitUI() {
        // Green while canSubmit is true, grey otherwise. The click handler checks the same flag.
        binding.tvCameraRecordSubmit.setTextColor(mContext.getResources().getColor(canSubmit ? R.color.color47CE87 : R.color.color999999));
    }

    private void setGuideDataUI() {
        // Only the tab whose type equals currentGuideType gets the outlined background. The
        // exercise line tests the negated condition with swapped drawables, which gives the same
        // result.
        binding.rlBreakfast.setBackgroundResource(currentGuideType.equals("breakfast") ? R.drawable.shape_edfdf4_line_47cf86_radius_10dp : R.drawable.shape_edfdf4_radius_10dp);
        binding.rlLunch.setBackgroundResource(currentGuideType.equals("lunch") ? R.drawable.shape_edfdf4_line_47cf86_radius_10dp : R.drawable.shape_edfdf4_radius_10dp);
        binding.rlSupper.setBackgroundResource(currentGuideType.equals("supper") ? R.drawable.shape_edfdf4_line_47cf86_radius_10dp : R.drawable.shape_edfdf4_radius_10dp);
        binding.rlExtra.setBackgroundResource(currentGuideType.equals("extra") ? R.drawable.shape_edfdf4_line_47cf86_radius_10dp : R.drawable.shape_edfdf4_radius_10dp);
        binding.rlExercise.setBackgroundResource(!currentGuideType.equals("exercise") ? R.drawable.shape_edfdf4_radius_10dp : R.drawable.shape_edfdf4_line_47cf86_radius_10dp);
    }

    private void getGuideDataByDay() {
        // Clears before the request because operateBizUserAdviceData appends to the map and list
        // and adds to doneCalorie; a second fetch would otherwise double every total. Resetting
        // bizUserId makes a response with no biz user show the unlock prompt.
        if (!guideDietDataMap.isEmpty()) {
            guideDietDataMap.clear();
        }
        if (exerciseDataList.size() > 0) {
            exerciseDataList.clear();
        }
        dietProposal = "";
        exerciseProposal = "";
        doneCalorie = 0.0;
        schemeLabel = "";
        bizUserId = -1;

        showLoading();
        EasyHttp.get("https://api.nutrition-guide.example/api/client/guide/data/" + currentDate)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();

                        // The refresh indicator is finished on both outcomes, so a failed pull
                        // does not keep spinning.
                        binding.srlRefresh.finishRefresh();
                    }
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();

                        binding.srlRefresh.finishRefresh();

                        try {
                            // Order matters. setBizUserInfoData sets bizUserId before
                            // showGuideData reads it through setBizUserProposal.
                            // operateBizUserAdviceData fills the map, exercise list and
                            // doneCalorie before setGuideHorizontalData and showGuideData read
                            // them. An exception skips the remaining steps, and views keep what
                            // earlier steps already set.
                            GuideDataByDayRes res = JsonUtils.parseResBean(response, GuideDataByDayRes.class);

                            setSchemeLabelData(res.getStat());

                            setBizUserInfoData(res.getBizUser());

                            operateBizUserAdviceData(res.getGuide());
                            setGuideHorizontalData();
                            showGuideData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getClientGuideNoteData() {
        showLoading();
        // Loads the photo note for currentDate, which may be null when no note exists, and hands
        // it to initClientGuideNoteData to rebuild the grid and text.
        EasyHttp.get(String.format("https://api.nutrition-guide.example/api/client/guide/%1$s/note", currentDate))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }
                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            ClientGuideNoteDataRes res = JsonUtils.parseResBean(response, ClientGuideNoteDataRes.class);
                            LogUtils.i("devlog542--> " + response + " , " + (res == null));

                            initClientGuideNoteData(res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initClientGuideNoteData(ClientGuideNoteDataRes res) {
        // Starts from an empty list so pictures from the previous date or load do not carry over.
        if (imageRecordList.size() > 0) {
            imageRecordList.clear();
        }

        // With a note, its text and pictures are loaded and nothing is pending. Without one, the
        // text is empty and canSubmit starts true.
        if (res != null) {
            canSubmit = false;

            recordContent = res.getContent();
            List<String> pictures = res.getPictures();
            if (pictures != null && pictures.size() > 0) {
                imageRecordList.addAll(pictures);
            }
        } else {
            canSubmit = true;
            recordContent = "";
        }

        // setText runs the text watcher, which compares against the recordContent set just above.
        binding.etCameraRecord.setText(recordContent);
        // The sentinel goes last and only when there is room. For example, 8 stored pictures show
        // no add tile, and 7 show seven plus the tile.
        if (imageRecordList.size() < maxImageCount) {
            imageRecordList.add("IMAGE_RECORD_ADD");
        }
        imageRecordAdapter.notifyDataSetChanged();

        setCameraRecordSubmitUI();
    }

    /**
     * Shrinks tile text as the calorie string gets longer. Lengths 1 and 2 give 4, then each extra
     * character takes 0.2 off, down to 3 for 7 or more, all scaled by dip2px. The length is that
     * of the formatted sum, not the rounded text shown. For example, "523.5" has 5 characters and
     * gives 3.4 times density.
     */
    private float getFontSize(String dataStr) {
        switch (dataStr.length()) {
            case 1:
            case 2:
                return dip2px(4);
            case 3:
                return dip2px(3.8f);
            case 4:
                return dip2px(3.6f);
            case 5:
                return dip2px(3.4f);
            case 6:
                return dip2px(3.2f);
            default:
                return dip2px(3);
        }
    }

    /**
     * Multiplies dp by the display density. For example, 3.4 at density 3 gives 10.2.
     */
    public float dip2px(float dpValue) {
        final float scale = mContext.getApplicationContext().getResources().getDisplayMetrics().density; // 屏幕密度
        return dpValue * scale;
    }

    private void setGuideHorizontalData() {
        // Each meal tile shows its rounded calorie total and a state icon when the sum string is
        // non-empty. Otherwise it shows "未记录", and the icon is hidden but keeps its space.
        String breakfastCalorie = getDietDataByType("breakfast");
        if (!TextUtils.isEmpty(breakfastCalorie)) {
            binding.tvBreakfastThermalUnit.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(Double.parseDouble(breakfastCalorie)) + "千卡");
            binding.ivBreakfastState.setVisibility(View.VISIBLE);

            binding.tvBreakfastThermalUnit.setTextSize(getFontSize(breakfastCalorie));
        } else {
            binding.tvBreakfastThermalUnit.setText("未记录");
            binding.ivBreakfastState.setVisibility(View.INVISIBLE);
        }

        String lunchCalorie = getDietDataByType("lunch");
        if (!TextUtils.isEmpty(lunchCalorie)) {
            binding.tvLunchThermalUnit.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(Double.parseDouble(lunchCalorie)) + "千卡");
            binding.ivLunchState.setVisibility(View.VISIBLE);

            binding.tvLunchThermalUnit.setTextSize(getFontSize(lunchCalorie));
        } else {
            binding.tvLunchThermalUnit.setText("未记录");
            binding.ivLunchState.setVisibility(View.INVISIBLE);
        }

        String supperCalorie = getDietDataByType("supper");
        if (!TextUtils.isEmpty(supperCalorie)) {
            binding.tvSupperThermalUnit.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(Double.parseDouble(supperCalorie))+"千卡");
            binding.ivSupperState.setVisibility(View.VISIBLE);

            binding.tvSupperThermalUnit.setTextSize(getFontSize(supperCalorie));
        } else {
            binding.tvSupperThermalUnit.setText("未记录");
            binding.ivSupperState.setVisibility(View.INVISIBLE);
        }

        String extraCalorie = getDietDataByType("extra");
        if (!TextUtils.isEmpty(extraCalorie)) {
            binding.tvExtraThermalUnit.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(Double.parseDouble(extraCalorie))+"千卡");
            binding.ivExtraState.setVisibility(View.VISIBLE);

            binding.tvExtraThermalUnit.setTextSize(getFontSize(extraCalorie));
        } else {
            binding.tvExtraThermalUnit.setText("未记录");
            binding.ivExtraState.setVisibility(View.INVISIBLE);
        }

        // The exercise tile uses doneCalorie from the sports rather than a map lookup. It is
        // turned into the same kind of string first, so the empty check and font sizing match the
        // meal tiles.
        String exerciseCalorie = doneCalorie > 0 ? BigDecimalUtil.keepOneHalfUpDecimals(doneCalorie) : "";
        if (!TextUtils.isEmpty(exerciseCalorie)) {
            binding.tvExerciseThermalUnit.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(Double.parseDouble(exerciseCalorie))+"千卡");
            binding.ivExerciseState.setVisibility(View.VISIBLE);

            binding.tvExerciseThermalUnit.setTextSize(getFontSize(exerciseCalorie));
        } else {
            binding.tvExerciseThermalUnit.setText("未记录");
            binding.ivExerciseState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sums completedCalorie over every content entry of the type, skipping empty values. For
     * example, 120.5 and 300 give 420.5, formatted by keepOneHalfUpDecimals. A sum of zero or less
     * returns "", which the tiles show as unrecorded.
     */
    private String getDietDataByType(String guideType) {
        double calorieValue = 0.0;
        String calorie = "";

        List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO> contentList = guideDietDataMap.get(guideType);
        if (contentList != null && contentList.size() > 0) {
            for (GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO content : contentList) {
                String completedCalorie = content.getCompletedCalorie();
                if (!TextUtils.isEmpty(completedCalorie)) {
                    calorieValue += Double.parseDouble(completedCalorie);
                }
            }
        }

        if (calorieValue > 0) {
            calorie = BigDecimalUtil.keepOneHalfUpDecimals(calorieValue);
        }

        return calorie;
    }

    /**
     * Rebuilds the rows for currentGuideType from the cached data, refreshing the proposal area
     * first so both match the selected tab.
     */
    private void showGuideData() {
        setBizUserProposal();

        if (foodExerciseDataList.size() > 0) {
            foodExerciseDataList.clear();
        }

        if (currentGuideType.equals("exercise")){
            if (exerciseDataList != null && exerciseDataList.size() > 0) {
                // Rows keep response order and are not regrouped. The first custom row (isCustom
                // == 1) and the first non-custom row each get showTitle, so each group is headed
                // once. For example, default, custom, default flags rows 0 and 1 only.
                boolean isDefaultTitle = false, isOtherTitle = false;
                for (GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO content : exerciseDataList) {
                    FoodExerciseDataBean foodExerciseDataBean = new FoodExerciseDataBean();
                    foodExerciseDataBean.setDietType(false);
                    if (content.getIsCustom() == 1) {
                        foodExerciseDataBean.setOtherType(true);
                        if (!isOtherTitle) {
                            foodExerciseDataBean.setShowTitle(true);
                            isOtherTitle = true;
                        } else {
                            foodExerciseDataBean.setShowTitle(false);
                        }
                    } else {
                        foodExerciseDataBean.setOtherType(false);
                        if (!isDefaultTitle) {
                            foodExerciseDataBean.setShowTitle(true);
                            isDefaultTitle = true;
                        } else {
                            foodExerciseDataBean.setShowTitle(false);
                        }
                    }
                    foodExerciseDataBean.setExerciseContentSportsBean(content);
                    foodExerciseDataList.add(foodExerciseDataBean);
                }
            }
        } else {
            // For a meal, every food of every content entry of that type becomes one row. The
            // title flags are shared across all entries of the meal, not reset per entry.
            List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO> contentList = guideDietDataMap.get(currentGuideType);
            if (contentList != null && contentList.size() > 0) {
                boolean isDefaultTitle = false, isOtherTitle = false;
                for (GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO content : contentList) {
                    if (content == null) {
                        continue;
                    }

                    List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO> foods = content.getFoods();
                    if (foods != null && foods.size() > 0) {
                        for (int i = 0; i < foods.size(); i++) {
                            GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO food = foods.get(i);

                            FoodExerciseDataBean foodExerciseDataBean = new FoodExerciseDataBean();
                            foodExerciseDataBean.setDietType(true);
                            if (food.getIsCustom() == 1) {
                                foodExerciseDataBean.setOtherType(true);
                                if (!isOtherTitle) {
                                    foodExerciseDataBean.setShowTitle(true);
                                    isOtherTitle = true;
                                } else {
                                    foodExerciseDataBean.setShowTitle(false);
                                }
                            } else {
                                foodExerciseDataBean.setOtherType(false);
                                if (!isDefaultTitle) {
                                    foodExerciseDataBean.setShowTitle(true);
                                    isDefaultTitle = true;
                                } else {
                                    foodExerciseDataBean.setShowTitle(false);
                                }
                            }
                            foodExerciseDataBean.setDietContentFoodsBean(food);
                            foodExerciseDataList.add(foodExerciseDataBean);
                        }
                    }
                }
            }
        }

        // A full notify, since the list was rebuilt from scratch.
        foodExerciseDataAdapter.notifyDataSetChanged();
    }

    private void setBizUserInfoData(GuideDataByDayRes.BizUserDTO bizUser) {
        // With a biz user, its id enables the profile click and the proposal. When it is null, the
        // block is hidden but keeps its space, and bizUserId stays -1 from the reset in
        // getGuideDataByDay.
        if (bizUser != null) {
            bizUserId = bizUser.getId();

            binding.llBizUserInfo.setVisibility(View.VISIBLE);
            GlideUtil.loadAvatar(bizUser.getAvatar(), binding.ivBizUserAvatar, R.mipmap.default_headicon_man);
            binding.tvBizUserName.setText(!TextUtils.isEmpty(bizUser.getUsername()) ? bizUser.getUsername() : "");
        } else {
            binding.llBizUserInfo.setVisibility(View.INVISIBLE);
        }
    }

    private void setBizUserProposal() {
        // With no biz user, the advice area shows the unlock prompt instead of any proposal.
        if (bizUserId == -1) {
            binding.llBizUserAdvice.setVisibility(View.VISIBLE);
            binding.llBizUserAdviceUnlock.setVisibility(View.VISIBLE);
        } else {
            binding.llBizUserAdviceUnlock.setVisibility(View.GONE);

            // Exercise shows the exercise proposal and every meal tab shows the diet proposal.
            // Newlines are removed for the inline preview only; the dialog still gets apiProposal
            // unchanged.
            String apiProposal = currentGuideType.equals("exercise") ? exerciseProposal : dietProposal;
            final String proposal;
            if (!TextUtils.isEmpty(apiProposal)) {
                proposal = apiProposal.replaceAll("\n", "");
            } else {
                proposal = apiProposal;
            }

            // An empty proposal hides the whole advice block and clears old text, so a previous
            // day's advice does not linger.
            binding.llBizUserAdvice.setVisibility(!TextUtils.isEmpty(proposal) ? View.VISIBLE : View.GONE);
            binding.tvBizUserAdvice.setVisibility(!TextUtils.isEmpty(proposal) ? View.VISIBLE : View.GONE);

            if (TextUtils.isEmpty(proposal)) {
                binding.tvBizUserAdvice.setText("");
                return;
            }

            // A proposal longer than 46 characters keeps its first 46 and gets "...更多多" appended.
            // The last three characters are coloured and clickable, and the final one is covered
            // by the arrow image. For example, 60 characters give a 52-character string with the
            // colour and click on 49 to 52 and the image on 51 to 52.
            int realStrLength = 46;
            if (proposal.length() > realStrLength) {
                String realStr = proposal.substring(0, realStrLength) + "...更多多";
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(realStr);
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color47CF86)), realStr.length() - 3, realStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_no_data_arrow);
                int size = (int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_14);
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new CenterImageSpan(drawable), realStr.length() - 1, realStr.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Tapping the tail opens a dialog with the full, unstripped proposal.
                // updateDrawState turns off the default link underline.
                builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                new AlertChatCommonTips()
                                        .setTitle("健管师建议")
                                        .setContent(apiProposal)
                                        .show(getChildFragmentManager(), "alertCommonTipsProposal");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                            }
                        },
                        realStr.length() - 3, realStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpan.
                binding.tvBizUserAdvice.setMovementMethod(LinkMovementMethod.getInstance());

                binding.tvBizUserAdvice.setText(builder);
            } else {
                binding.tvBizUserAdvice.setText(proposal);
            }
        }
    }

    private void operateBizUserAdviceData(GuideDataByDayRes.GuideDTO guide) {
        if (guide != null) {
            // Reads the diet section of the guide, despite the local variable name: the guideline
            // label, the diet proposal and the content entries.
            GuideDataByDayRes.GuideDTO.DietDTO breakfast = guide.getDiet();
            if (breakfast != null) {
                GuideDataByDayRes.GuideDTO.DietDTO.GuidelineDTO guideline = breakfast.getGuideline();
                if (guideline != null) {
                    binding.tvSchemeLabel.setVisibility(View.VISIBLE);
                    schemeLabel = guideline.getName();
                    // The label shows at most 12 characters while schemeLabel keeps the full name
                    // for the popup.
                    binding.tvSchemeLabel.setText(schemeLabel.length() > 12 ? schemeLabel.substring(0, 12) : schemeLabel);
                } else {
                    binding.tvSchemeLabel.setVisibility(View.INVISIBLE);
                }

                dietProposal = breakfast.getProposal();

                List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO> breakfastContentList = breakfast.getContent();
                if (breakfastContentList != null)
                for (GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO content : breakfastContentList) {
                    String type = content.getType();

                    // Appends to any existing group, so two entries of the same type both count in
                    // the tile total and both feed the list.
                    List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO> contentList = guideDietDataMap.get(type);
                    if (contentList == null) {
                        contentList = new ArrayList<>();
                    }
                    contentList.add(content);
                    guideDietDataMap.put(type, contentList);

                    // Each entry's picture loads into its meal's image. Types other than the four
                    // meals are still grouped in the map but get no picture.
                    ImageView bitmapIv = null;
                    if (type.equals("breakfast")) {
                        bitmapIv = binding.ivBreakfastBitmap;
                    } else if (type.equals("lunch")) {
                        bitmapIv = binding.ivLunchBitmap;
                    } else if (type.equals("supper")) {
                        bitmapIv = binding.ivSupperBitmap;
                    } else if (type.equals("extra")) {
                        bitmapIv = binding.ivExtraBitmap;
                    }

                    if (bitmapIv != null) {
                        GlideUtil.loadImg(content.getPictureUrl(), bitmapIv);
                    }
                }
            }

            // The exercise section sets exerciseProposal, loads every non-null entry's picture
            // into the single exercise image, and adds all its sports to exerciseDataList.
            GuideDataByDayRes.GuideDTO.ExerciseDTO exercise = guide.getExercise();
            if (exercise != null) {
                exerciseProposal = exercise.getProposal();

                List<GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO> exerciseContentList = exercise.getContent();
                if (exerciseContentList != null && exerciseContentList.size() > 0) {
                    for (GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO content : exerciseContentList) {
                        if (content == null) {
                            continue;
                        }

                        GlideUtil.loadImg(content.getPictureUrl(), binding.ivExerciseBitmap);

                        List<GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO> sports = content.getSports();
                        if (sports != null) {
                            for (GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO sport : sports) {
                                String completedDuration = sport.getCompletedDuration();
                                String datumCalorie = sport.getDatumCalorie();
                                float datumCalorieValue = !TextUtils.isEmpty(datumCalorie) ? Float.parseFloat(datumCalorie) : 0.0f;
                                float completedDurationValue = 0.0f;
                                if (!TextUtils.isEmpty(completedDuration)) {
                                    completedDurationValue = Float.parseFloat(completedDuration);
                                }

                                // Only sports with a positive duration add to the burned total, as
                                // datumCalorie × duration ÷ 10. For example, 30 and 20 add 60.
                                // Sports with zero duration are still listed.
                                if (completedDurationValue > 0) {
                                    doneCalorie += datumCalorieValue * completedDurationValue / 10;
                                }
                            }
                            exerciseDataList.addAll(sports);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the completed and planned diet values and the completed exercise calories, treating
     * any missing level or null value as 0. It then fills the intake, burned and remaining
     * figures, the energy ring and the three nutrient bars.
     */
    private void setSchemeLabelData(GuideDataByDayRes.StatDTO stat) {
        double statDietCompletedCalorieValue = 0.0, statDietCompletedCarbohydrateValue = 0.0, statDietCompletedProteinValue = 0.0, statDietCompletedFatValue = 0.0;
        double statDietPlanCalorieValue = 0.0, statDietPlanCarbohydrateValue = 0.0, statDietPlanProteinValue = 0.0, statDietPlanFatValue = 0.0;
        double statExerciseCompletedCalorieValue = 0.0;
        if (stat != null) {
            GuideDataByDayRes.StatDTO.DietDTO diet = stat.getDiet();
            if (diet != null) {
                GuideDataByDayRes.StatDTO.DietDTO.CompletedDTO completed = diet.getCompleted();
                if (completed != null) {
                    GuideDataByDayRes.StatDTO.DietDTO.CompletedDTO.CalorieDTO calorie = completed.getCalorie();
                    if (calorie != null) {
                        Double calorieValue = calorie.getValue();
                        if (calorieValue != null) {
                            statDietCompletedCalorieValue = calorieValue;
                        }
                    }

                    GuideDataByDayRes.StatDTO.DietDTO.CompletedDTO.CarbohydrateDTO carbohydrate = completed.getCarbohydrate();
                    if (carbohydrate != null) {
                        Double carbohydrateValue = carbohydrate.getValue();
                        if (carbohydrateValue != null) {
                            statDietCompletedCarbohydrateValue = carbohydrateValue;
                        }
                    }

                    GuideDataByDayRes.StatDTO.DietDTO.CompletedDTO.ProteinDTO protein = completed.getProtein();
                    if (protein != null) {
                        Double proteinValue = protein.getValue();
                        if (proteinValue != null) {
                            statDietCompletedProteinValue = proteinValue;
                        }
                    }

                    GuideDataByDayRes.StatDTO.DietDTO.CompletedDTO.FatDTO fat = completed.getFat();
                    if (fat != null) {
                        Double fatValue = fat.getValue();
                        if (fatValue != null) {
                            statDietCompletedFatValue = fatValue;
                        }
                    }
                }

                GuideDataByDayRes.StatDTO.DietDTO.PlanDTO plan = diet.getPlan();
                if (plan != null) {
                    GuideDataByDayRes.StatDTO.DietDTO.PlanDTO.CalorieDTO calorie = plan.getCalorie();
                    if (calorie != null) {
                        Double calorieValue = calorie.getValue();
                        if (calorieValue != null) {
                            statDietPlanCalorieValue = calorieValue;
                        }
                    }

                    GuideDataByDayRes.StatDTO.DietDTO.PlanDTO.CarbohydrateDTO carbohydrate = plan.getCarbohydrate();
                    if (carbohydrate != null) {
                        Double carbohydrateValue = carbohydrate.getValue();
                        if (carbohydrateValue != null) {
                            statDietPlanCarbohydrateValue = carbohydrateValue;
                        }
                    }

                    GuideDataByDayRes.StatDTO.DietDTO.PlanDTO.ProteinDTO protein = plan.getProtein();
                    if (protein != null) {
                        Double proteinValue = protein.getValue();
                        if (proteinValue != null) {
                            statDietPlanProteinValue = proteinValue;
                        }
                    }

                    GuideDataByDayRes.StatDTO.DietDTO.PlanDTO.FatDTO fat = plan.getFat();
                    if (fat != null) {
                        Double fatValue = fat.getValue();
                        if (fatValue != null) {
                            statDietPlanFatValue = fatValue;
                        }
                    }
                }
            }

            GuideDataByDayRes.StatDTO.ExerciseDTO exercise = stat.getExercise();
            if (exercise != null) {
                GuideDataByDayRes.StatDTO.ExerciseDTO.CompletedDTO completed = exercise.getCompleted();
                if (completed != null) {
                    GuideDataByDayRes.StatDTO.ExerciseDTO.CompletedDTO.CalorieDTO calorie = completed.getCalorie();
                    if (calorie != null) {
                        Double calorieValue = calorie.getValue();
                        if (calorieValue != null) {
                            statExerciseCompletedCalorieValue = calorieValue;
                        }
                    }
                }
            }
        }

        binding.tvDietaryIntake.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(statDietCompletedCalorieValue));
        binding.tvExerciseConsume.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(statExerciseCompletedCalorieValue));
        // The budget is planned intake plus calories burned, and what is left is that minus
        // intake. For example, plan 1800, burned 300 and eaten 1200 give a maximum of 2100 and 900
        // remaining; it goes negative once intake passes the budget.
        double maxEnergy = statDietPlanCalorieValue + statExerciseCompletedCalorieValue;
        double residualEnergy = maxEnergy - statDietCompletedCalorieValue;
        LogUtils.i("devlog1105--> statDietPlanCalorieValue= " + statDietPlanCalorieValue + " ,statExerciseCompletedCalorieValue= " + statExerciseCompletedCalorieValue + " ,statDietCompletedCalorieValue= " + statDietCompletedCalorieValue + " ,maxEnergy= " + maxEnergy + " ,residualEnergy= " + residualEnergy);
        binding.tvResidualEnergy.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(residualEnergy));
        binding.qqsvResidualEnergyProgress.setMaxStep((float) maxEnergy);
        binding.qqsvResidualEnergyProgress.setCurrentStep((float) statDietCompletedCalorieValue);

        // Each nutrient bar shows completed against planned, with both values rounded to whole
        // grams in the label.
        binding.lsvCarbohydrateProgress.setCurrentStep((float) statDietCompletedCarbohydrateValue);
        binding.lsvCarbohydrateProgress.setMaxStep((float) statDietPlanCarbohydrateValue);
        binding.tvCarbohydrateValue.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(statDietCompletedCarbohydrateValue) + "/" + BigDecimalUtil.keepIntegerHalfUpDecimals(statDietPlanCarbohydrateValue) + " 克");

        binding.lsvProteinProgress.setCurrentStep((float) statDietCompletedProteinValue);
        binding.lsvProteinProgress.setMaxStep((float) statDietPlanProteinValue);
        binding.tvProteinValue.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(statDietCompletedProteinValue) + "/" + BigDecimalUtil.keepIntegerHalfUpDecimals(statDietPlanProteinValue) + " 克");

        binding.lsvFatProgress.setCurrentStep((float) statDietCompletedFatValue);
        binding.lsvFatProgress.setMaxStep((float) statDietPlanFatValue);
        binding.tvFatValue.setText(BigDecimalUtil.keepIntegerHalfUpDecimals(statDietCompletedFatValue) + "/" + BigDecimalUtil.keepIntegerHalfUpDecimals(statDietPlanFatValue) + " 克");
    }

    /**
     * Called from the calendar callback. It changes the date and its label, then reloads the day
     * data and the photo note. The selected tab stays the same.
     */
    public void getSelectDateData(String selectDate) {
        currentDate = selectDate;
        binding.tvGuideDate.setText(currentDate);

        getGuideDataByDay();
        getClientGuideNoteData();
    }

    /**
     * Removes the first entry equal to the path and re-adds the add tile if needed. Any deletion
     * counts as a change, so the note becomes submittable.
     */
    public void deleteImageData(String imagePath) {
        LogUtils.i("devlog1226--> " + imagePath);

        imageRecordList.remove(imagePath);
        // bring back the add tile once the list is no longer full
        if (imageRecordList.size() < maxImageCount && !imageRecordList.contains("IMAGE_RECORD_ADD")) {
            imageRecordList.add("IMAGE_RECORD_ADD");
        }

        canSubmit = true;
        imageRecordAdapter.notifyDataSetChanged();

        setCameraRecordSubmitUI();
    }

    @Override
    public int getLayoutId() {
        // The layout inflated into FragmentGuideHomeBinding.
        return R.layout.fragment_guide_home;
    }
}
