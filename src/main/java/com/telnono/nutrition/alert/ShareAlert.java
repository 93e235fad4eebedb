/*
 * Presents a bottom share sheet for one item identified by action and id. Both must be set before
 * the dialog is shown, because init requests the share data at once. getShareInfo fetches the
 * title, link, description and image asynchronously and stores them in fields, which the share and
 * copy-link buttons read when tapped. Until the request has filled in url, those buttons show a
 * failure toast instead of sharing. doShare hands a web link to the social share SDK for the
 * chosen platform and shows a loading indicator while it runs. Each button dismisses the sheet
 * after acting.
 */
package com.telnono.nutrition.alert;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.bean.ShareInfoRes;
import com.telnono.nutrition.databinding.AlertShareBinding;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 分享
 */
public class ShareAlert extends BaseDialog<AlertShareBinding> {

    /**
     * Query parameters for the share-info request; the empty defaults are sent as they are if no
     * setter is called.
     */
    private String action = "";
    private String id = "";

    /**
     * getShareInfo fills these on success; they may stay empty if the request fails or parsing
     * throws.
     */
    private String title = "";
    private String description = "";
    private String url = "";
    private String image = "";

    public ShareAlert() {
        setStyle(STYLE_NO_FRAME, R.style.SheetAlert);
    }

    public ShareAlert setAction(String action) {
        this.action = action;
        return this;
    }

    public ShareAlert setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void init(View view) {
        getShareInfo();
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.llShareWx.setOnClickListener(v -> {
            // The dialog is dismissed at once; the share itself carries on through the SDK and its
            // callback.
            doShare(SHARE_MEDIA.WEIXIN);
            dismiss();
        });
        binding.llShareWechatCircle.setOnClickListener(v -> {
            doShare(SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });
        binding.llShareUrl.setOnClickListener(v -> {
            // Copy-link uses the same empty-url check as doShare, so it also fails until the share
            // data has arrived.
            if (StringUtils.isEmpty(url)) {
                MyToaster.info("生成分享信息失败");
            } else {
                ClipboardUtils.copyText(url);
                MyToaster.info("已成功复制");
            }
            dismiss();
        });
        binding.llShareQQ.setOnClickListener(v -> {
            doShare(SHARE_MEDIA.QQ);
            dismiss();
        });
        binding.llShareQQZone.setOnClickListener(v -> {
            doShare(SHARE_MEDIA.QZONE);
            dismiss();
        });
    }

    private void doShare(SHARE_MEDIA share_media) {
        // Stops a share from going out if it is tapped before getShareInfo has succeeded or after
        // it has failed.
        if (StringUtils.isEmpty(url)) {
            MyToaster.info("生成分享信息失败");
            return;
        }
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(new UMImage(mContext, image));
        umWeb.setDescription(description);
        // getActivity() hosts the share. The listener keeps the loading indicator balanced by
        // hiding it on result, error and cancel alike.
        new ShareAction(getActivity()).setPlatform(share_media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                showLoading();
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                hideLoading();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                hideLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                hideLoading();
            }
        }).withMedia(umWeb).share();
    }

    private void getShareInfo() {
        // The call is asynchronous: the fields are set later in the callback, not by the time this
        // method returns.
        EasyHttp.get("https://be.app.example/api/client/share/get")
                .params("action", action)
                .params("id", id)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A bad response is only logged; any fields assigned before the exception
                        // keep their new values.
                        try {
                            ShareInfoRes shareInfoRes = JsonUtils.parseResBean(s, ShareInfoRes.class);
                            title = shareInfoRes.getTitle();
                            url = shareInfoRes.getUrl();
                            description = shareInfoRes.getDescription();
                            image = shareInfoRes.getImage();
                        } catch (Exception e) {
                            Log.e("sjy", "出错了");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_share;
    }
}
