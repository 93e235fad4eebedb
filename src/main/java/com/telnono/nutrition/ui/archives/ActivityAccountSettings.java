/*
 * Builds an account settings screen that loads the signed-in client's profile from the server. The
 * user can edit name, sex, birthday and avatar in the views, and these are sent together only when
 * the title-bar right button calls save. init wires the click handlers and paints the two local
 * switches from SpManager, then starts getUserInfo and getClientProfileSetting, whose callbacks
 * fill the views and the fields ivLogo, selSex and syncArchives. The avatar goes from the gallery
 * picker into a square UCrop crop written to localIconPath, and onActivityResult uploads that file
 * and keeps the returned URL in ivLogo for the next save. The sync-archives switch is sent to the
 * server at once, while the recommendation and push switches are only stored through SpManager.
 */
package com.telnono.nutrition.ui.archives;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.BottomEditAlert;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.alert.VersionUpdateAlert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.base.BaseActivityManager;
import com.telnono.nutrition.base.BaseResBean;
import com.telnono.nutrition.bean.AppVerRes;
import com.telnono.nutrition.bean.LoginRes;
import com.telnono.nutrition.bean.UploadFileBean;
import com.telnono.nutrition.bean.UserInfoBean;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.databinding.ActivityAccountSettingsBinding;
import com.telnono.nutrition.entity.ClientProfileSettingRes;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.SpManager;
import com.telnono.nutrition.util.TextViewUtils;
import com.telnono.nutrition.views.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.yalantis.ucrop.UCrop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityAccountSettings extends BaseActivity<ActivityAccountSettingsBinding> {

    /**
     * Avatar URL sent as avatar by save; initUserInfo sets it from the profile, and a successful
     * upload in onActivityResult replaces it with the returned full URL.
     */
    private String ivLogo;
    /**
     * Gender id sent by save; it starts from the profile's gender and becomes the id of the entry
     * picked from DataConstant.sexList, while tvSex1 shows that entry's name.
     */
    private int selSex;
    // 该字段不会提交到后端，专门用于存本地
    private boolean personalizedRecommend;
    // 该字段不会提交到后端，专门用于存本地
    private boolean messagePush;
    // 是否同步客户档案，1：同步，0：不同步
    private int syncArchives = 1;

    /**
     * Destination file of the cropped avatar in the cache dir; it is set just before the gallery
     * opens and read again in onActivityResult to find the file to upload.
     */
    private String localIconPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_settings;
    }

    @Override
    public void init() {
        // Both switch states come only from local storage, so their icons are painted before any
        // network call returns.
        personalizedRecommend = SpManager.getPersonalizedRecommend();
        messagePush = SpManager.getMessagePush();
        r.ivPersonalizedRecommend.setImageResource(personalizedRecommend ? R.mipmap.icon_switch_checked : R.mipmap.icon_switch_unchecked);
        r.ivMessagePush.setImageResource(messagePush ? R.mipmap.icon_switch_checked : R.mipmap.icon_switch_unchecked);
        // The profile arrives asynchronously, and initUserInfo overwrites the name, age, sex,
        // birthday and phone views when it does, including anything edited before the response.
        getUserInfo();
        // A name edit changes only tvUserName, and nothing is sent until save reads the text back;
        // the dialog opens on the current text and caps input at 20 characters.
        r.rlUserName.setOnClickListener(view -> {
            (new BottomEditAlert()).setMaxCount(20).setHint("请输入姓名，字数最多不超过20").setContent(r.tvUserName.getText().toString()).setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                @Override
                public void onSave(String content) {
                    r.tvUserName.setText(content);
                }
            }).show(getSupportFragmentManager(), "edit");
        });

        r.tvExit.setOnClickListener(view -> {
            (new CommonTips2Alert()).setTitle("提示").setContent("您确定要退出当前账号吗？").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                @Override
                public void onOK() {
                    // Local data is cleared and the login screen opened only after the chat SDK
                    // logout succeeds; the error callback does nothing, so the user stays on this
                    // screen.
                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onSuccess() {
                            // Stored data is cleared before the login screen is opened, so the
                            // next start begins from an empty store.
                            SpManager.clearAll();
                            goTo(ActivityLogin.class);
                            BaseActivityManager.getInstance().finishButOne(ActivityLogin.class);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), "settings");
        });
        r.ivBack.setOnClickListener(view -> finish());
        // The footer year is read from the device calendar each time the screen opens.
        r.tvCopp.setText("示例公司 版权所有\ufe0f\u00a9" + Calendar.getInstance().get(Calendar.YEAR));
        // The age shown is the current year minus the picked birth year, with month and day
        // ignored; if the current year is 30 greater than the picked year, tvAge shows 30 even
        // when the birthday has not yet come this year.
        r.rlBirthday.setOnClickListener(view -> {
            chooseBirthday(new OnChooseBirthdayListener() {
                @Override
                public void onChoose(String birthDay, int year) {
                    r.tvBirthday.setText(birthDay);
                    r.tvAge.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - year));
                }
            });
        });

        r.rlSex.setOnClickListener(view -> {
            OptionPicker picker = new OptionPicker(ActivityAccountSettings.this);
            picker.setTitle("选择性别");
            picker.setData(DataConstant.sexList);
            // The picker always opens on the first entry of sexList, not on the sex currently
            // shown.
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    // The same position indexes sexList for both the shown name and the stored id,
                    // so the label and selSex always come from one entry.
                    r.tvSex1.setText(DataConstant.sexList.get(position).getName());
                    selSex = DataConstant.sexList.get(position).getId();
                }
            });
            picker.show();
        });
        r.rlAccountSafe.setOnClickListener(view -> goTo(AccountSafeActivity.class));
        // Only this button sends the name, sex, birthday, avatar and age to the server; leaving
        // without it discards those edits.
        r.btnTitleRight.setOnClickListener(view -> save());

        // Both agreement rows open the same page and differ only in the type parameter; user here
        // selects the user agreement.
        r.rlProtocol.setOnClickListener(view -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "user");
            HealthWebActivity.launcher(mContext, "https://web.nutrition.example/pages/set/agreenMent", map);

        });

        r.rlPrivacy.setOnClickListener(view -> {
            HashMap<String, Object> map = new HashMap<>();
            // type privacy selects the privacy text on the same page as the user agreement.
            map.put("type", "privacy");
            HealthWebActivity.launcher(mContext, "https://web.nutrition.example/pages/set/agreenMent", map);
        });

        r.cvAvatar.setOnClickListener(view -> {
            // The tap ends here when the camera and storage permission check fails.
            if (!checkCameraAndStoragePermission()) {
                return;
            }
            // A fixed file name, so each crop overwrites the previous one in the cache dir.
            localIconPath = getCacheDir() + "/my-icon.png";
            PictureSelector.create((Context) mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {

                            // Only the first selection is used; setMaxSelectNum(1) already limits
                            // the picker to one image.
                            if (result != null && result.size() > 0) {
                                Uri sourceUri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                Uri destinationUri = Uri.fromFile(new File(localIconPath));
                                // Crops to a 1:1 square of at most 320x320 pixels written to
                                // localIconPath; the result returns through onActivityResult with
                                // UCrop.REQUEST_CROP.
                                UCrop.of(sourceUri, destinationUri)
                                        .withAspectRatio(1, 1)
                                        .withMaxResultSize(320, 320)
                                        .start(ActivityAccountSettings.this);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        r.rlPhone.setOnClickListener(view -> {
            goTo(ActivityEditPhone.class);
        });
        // Shows the installed version name and version code; checkVer compares that same code with
        // the server's number.
        r.tvVersion.setText("ver:" + AppUtils.getAppVersionName() + "-build:" + AppUtils.getAppVersionCode());
        r.rlVersion.setOnClickListener(view -> {
            checkVer();
        });

        r.ivSyncArchives.setOnClickListener(view -> {
            // Flips between 1 and 0; a value from the server other than 1 shows as off and becomes
            // 1 on the first tap.
            syncArchives = syncArchives == 1 ? 0 : 1;
            r.ivSyncArchives.setImageResource(syncArchives == 1 ? R.mipmap.icon_switch_checked : R.mipmap.icon_switch_unchecked);
            // The server is updated at once, unlike the profile fields; the local value and icon
            // stay flipped whatever the request returns.
            saveClientProfileSetting();
        });

        r.ivPersonalizedRecommend.setOnClickListener(view -> {
            personalizedRecommend = !personalizedRecommend;
            r.ivPersonalizedRecommend.setImageResource(personalizedRecommend ? R.mipmap.icon_switch_checked : R.mipmap.icon_switch_unchecked);
            // Written on every tap, so init reads the new value the next time the screen opens.
            SpManager.setPersonalizedRecommend(personalizedRecommend);
        });

        r.ivMessagePush.setOnClickListener(view -> {
            messagePush = !messagePush;
            r.ivMessagePush.setImageResource(messagePush ? R.mipmap.icon_switch_checked : R.mipmap.icon_switch_unchecked);
            SpManager.setMessagePush(messagePush);
        });
        // Runs alongside getUserInfo; its callback replaces the default 1 with the server's value
        // and repaints the sync icon.
        getClientProfileSetting();
    }

    /**
     * Reads values straight from the views plus selSex and ivLogo, so every field the user left
     * alone is sent back as initUserInfo loaded it.
     */
    private void save() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("username", r.tvUserName.getText().toString());
        map.put("gender", selSex);
        map.put("birthday", r.tvBirthday.getText());
        map.put("avatar", ivLogo);
        map.put("age", r.tvAge.getText().toString());

        // On success the server's info message is shown as a toast; a body that fails to parse is
        // dropped without a message.
        EasyHttp.post("https://api.nutrition.example/api/client/profile/set")
                .upJson(JSON.toJSONString(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResBean resBean = JSON.parseObject(s, BaseResBean.class);
                            MyToaster.info(resBean.getInfo());
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * The body carries only the sync_archives flag, 1 or 0 as toggled in init.
     */
    private void saveClientProfileSetting() {
        Map<String, Object> map = new HashMap<>();
        map.put("sync_archives", syncArchives);

        showLoading();
        EasyHttp.post("https://api.nutrition.example/api/client/profile/setting")
                .upJson(JSON.toJSONString(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                    }
                });
    }

    /**
     * Loads the sync flag; a null parse result leaves the current value and icon unchanged, and a
     * parse error is only logged.
     */
    private void getClientProfileSetting() {
        showLoading();
        EasyHttp.get("https://api.nutrition.example/api/client/profile/setting")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            ClientProfileSettingRes clientProfileSettingRes = JsonUtils.parseResBean(s, ClientProfileSettingRes.class);
                            if (clientProfileSettingRes != null) {
                                syncArchives = clientProfileSettingRes.getSyncArchives();
                                r.ivSyncArchives.setImageResource(syncArchives == 1 ? R.mipmap.icon_switch_checked : R.mipmap.icon_switch_unchecked);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Compares the server's verNum with this build's version code: equal or lower shows an
     * up-to-date toast, higher opens the update dialog. For example, verNum 12 against code 12
     * gives the toast, and 13 against 12 opens the dialog.
     */
    private void checkVer() {
        showLoading();
        EasyHttp.get("https://api.nutrition.example/api/client/app/latest")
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
                            AppVerRes appVerRes = JsonUtils.parseResBean(s, AppVerRes.class);
                            if (appVerRes != null) {
                                if (appVerRes.getVerNum() <= AppUtils.getAppVersionCode()) {
                                    MyToaster.info("当前是最新版本啦～");
                                } else {
                                    (new VersionUpdateAlert()).setAppVerRes(appVerRes).show(getSupportFragmentManager(), "versionUpdateAlert");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Fetches the profile and hands a non-null parsed bean to initUserInfo; parse failures are
     * only logged.
     */
    private void getUserInfo() {
        showLoading();
        EasyHttp.get("https://api.nutrition.example/api/client/profile/info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            UserInfoBean userInfoBean = JsonUtils.parseResBean(s, UserInfoBean.class);
                            if (null != userInfoBean) {
                                initUserInfo(userInfoBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Copies server values into the fields save sends and into the views; an empty name, birthday
     * or phone is shown as an empty string.
     */
    private void initUserInfo(UserInfoBean infoBean) {
        ivLogo = infoBean.getAvatar();
        GlideUtil.loadAvator(ivLogo, r.ivAvatar);

        selSex = infoBean.getGender();
        TextViewUtils.setText(r.tvUserName, TextUtils.isEmpty(infoBean.getUsername()) ? "" : infoBean.getUsername());
        TextViewUtils.setText(r.tvAge, String.valueOf(infoBean.getAge()));
        // The label comes from DataConstant.GenderMap by gender id, while the picker takes its
        // names from DataConstant.sexList.
        TextViewUtils.setText(r.tvSex1, DataConstant.GenderMap.get(selSex));
        TextViewUtils.setText(r.tvBirthday, TextUtils.isEmpty(infoBean.getBirthday()) ? "" : infoBean.getBirthday());
        TextViewUtils.setText(r.tvPhone, !TextUtils.isEmpty(infoBean.getPhone()) ? infoBean.getPhone() : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                showLoading();
                List<File> fileList = new ArrayList<>();
                // The cropped file at localIconPath is uploaded as the multipart field file; the
                // progress callback is empty.
                fileList.add(new File(localIconPath));
                EasyHttp.post("https://api.nutrition.example/api/client/upload/file")
                        .headers("Content-Type", "multipart/form-data")
                        .addFileParams("file", fileList, (soFarBytes, totalBytes, isDone) -> {

                        })
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                hideLoading();
                            }

                            @Override
                            public void onSuccess(String s) {
                                hideLoading();
                                try {
                                    UploadFileBean uploadFileBean = JsonUtils.parseResBean(s, UploadFileBean.class);
                                    if (null != uploadFileBean) {
                                        // The shown avatar and the ivLogo that save sends switch
                                        // to the returned full URL; the profile itself keeps the
                                        // old avatar until save runs.
                                        ivLogo = uploadFileBean.getFullurl();
                                        GlideUtil.loadAvator(ivLogo, r.ivAvatar);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the phone each time the screen resumes, which covers returning from the phone
        // editor.
        setPhoneChange();
    }

    /**
     * Replaces the shown phone with the one in the stored login data, but only when a phone is
     * already shown and login data exists. On the first resume, before getUserInfo returns,
     * tvPhone is empty, so nothing changes.
     */
    private void setPhoneChange() {
        String phone = r.tvPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            return;
        }
        LoginRes loginRes = SpManager.getLoginRes();
        if (loginRes == null) {
            return;
        }
        TextViewUtils.setText(r.tvPhone, loginRes.getPhone());
    }
}
