/*
 * Hosts a WebView page opened through the static launchers, which append platform=android and the
 * stored user token to the URL before starting the activity. init reads the url and optional title
 * extras, configures the WebView in initWeb and loads the page. The page talks back through the
 * JsInvokeJava bridge, whose JSON messages set a header menu or share button, open a share sheet
 * or start diet recording. Back navigation walks the web history before closing. Pages opened with
 * launcherForResult report RESULT_OK on system Back so the caller can refresh.
 */
package com.telnono.nutrition.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.ShareAlert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityWebViewBinding;
import com.telnono.nutrition.ui.guide.AddDietRecordActivity;
import com.telnono.nutrition.util.SpManager;
import com.telnono.nutrition.util.TextViewUtils;
import com.telnono.nutrition.views.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 健康界面
 */
public class HealthWebActivity extends BaseActivity<ActivityWebViewBinding> {
    /**
     * Title passed by the launcher. When it is empty, onPageFinished shows the loaded page's own
     * title instead.
     */
    private String title;
    /**
     * Set only in onBackPressed, from the needRefresh extra, which only launcherForResult
     * supplies.
     */
    private boolean needRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        binding.web.requestFocus();
    }

    public static void launcher(Context context, String url, String title) {
        launcher(context, url, null, title);
    }

    public static void launcher(Context context, String url) {
        launcher(context, url, null, "");
    }

    /**
     * Always adds '?' and then the platform and token parameters, so the given url should carry no
     * query of its own; for example 'x' becomes 'x?platform=android&userToken=T'. Request code 817
     * lets the caller's onActivityResult recognise this page.
     */
    public static void launcherForResult(Activity activity, String url) {
        url = url + "?";
        url = url + "platform=android" + "&userToken=" + SpManager.getToken();
        Intent intent = new Intent(activity, HealthWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("needRefresh", true);
        activity.startActivityForResult(intent, 817);
    }

    public static void launcher(Context context, String url, HashMap<String, Object> params) {
        launcher(context, url, params, "");
    }

    /**
     * Builds the final URL by appending the map entries and then the platform and token, using the
     * '=' check to decide whether a separator is needed. For example, 'a/b' with map {id=5}
     * becomes 'a/b?', then 'a/b?id=5', then 'a/b?id=5&platform=android&userToken=T'. With a null
     * map it becomes 'a/b?platform=android&userToken=T'.
     */
    public static void launcher(Context context, String url, HashMap<String, Object> map, String title) {
        if (!url.contains("?")) url = url + "?";
        String action = "&";
        if (map != null) {
            for (String s : map.keySet()) {
                // HashMap gives no fixed key order, so parameter order can vary between calls.
                // Each value is added as its string form.
                url = url + (url.contains("=") ? "&" : "") + s + "=" + map.get(s);
            }

        }
        url += (url.contains("=") ? action : "") + "platform=android" + "&userToken=" + SpManager.getToken();
        LogUtils.i("zxhhh100--> " + maskToken(url));
        Intent intent = new Intent(context, HealthWebActivity.class);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // The url extra comes from one of the launchers. The title extra may be absent, and
        // getStringExtra then gives null.
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        LogUtils.i("zxhhh101--> " + maskToken(url) + " , " + title);

        // The header back arrow walks the web history like the system Back key, but on the last
        // page it finishes without setting a result.
        binding.ivBackWeb.setOnClickListener(v -> {
            if (binding.web.canGoBack()) {
                binding.web.goBack();//返回上一个页面
            } else {
                finish();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        initWeb(binding.web);
        binding.web.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (binding.web.canGoBack()) {
            binding.web.goBack();//返回上一个页面
        } else {
            // Pages opened via launcherForResult report RESULT_OK here so the caller can refresh.
            // Pages from plain launcher calls finish with no result set.
            needRefresh = getIntent().getExtras().getBoolean("needRefresh", false);
            if (needRefresh)
                setResult(RESULT_OK);
            finish();
        }
    }

    private void initWeb(WebView nWeb) {
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//仅调试版本开启debug调试
        WebSettings settings = nWeb.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setAllowFileAccess(true);//设置可以访问文件
        // File URLs may load, but these two settings stop such pages from using script to read
        // other files or other origins.
        nWeb.getSettings().setAllowFileAccessFromFileURLs(false);
        nWeb.getSettings().setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        // Compatibility mode lets an https page load some http content, such as images, instead of
        // blocking all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Exposes JsInvokeJava as the global 'android' object, so page script calls
        // android.jsMessageHandler(jsonString).
        nWeb.addJavascriptInterface(new JsInvokeJava(), "android");
        nWeb.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
        nWeb.getSettings().setSupportZoom(true);          //支持缩放
        nWeb.getSettings().setSupportMultipleWindows(true);
        nWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                LogUtils.i("zxhhh102--> " + maskToken(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.i("zxhhh103--> " + maskToken(url));
                // The launcher's title takes priority. The header follows the page's document
                // title only when no title was passed.
                if (TextUtils.isEmpty(title)) {
                    TextViewUtils.setText(binding.tvTitle, view.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.i("zxhhh104--> " + maskToken(url));
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时不加载
            }
        });

        nWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.i("zxhhh105--> " + maskToken(view.getUrl()) + " , " + newProgress);
                // Above 90 the bar is hidden, so 95 hides it while 40 shows it at 40 of 100. The
                // max is reset to 100 on every visible update.
                if (newProgress > 90) {
                    binding.progress.setVisibility(View.GONE);
                } else {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(newProgress);
                    binding.progress.setMax(100);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this code owns filePathCallback. Each branch below answers
                // it, with Uri.EMPTY on denied permission, empty selection, cancel or compression
                // error.
                if (checkCameraAndStoragePermission()) {
                    // Only one image can be picked, and it is displayed through the Glide-based
                    // engine.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result != null && result.size() > 0) {
                                        Luban.with(mContext).load(result.get(0).getRealPath()).setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onSuccess(int index, File file) {
                                                Uri[] results = new Uri[]{Uri.fromFile(file)};
                                                filePathCallback.onReceiveValue(results);
                                            }

                                            @Override
                                            public void onError(int i, Throwable throwable) {
                                                Uri[] results = new Uri[]{Uri.EMPTY};
                                                filePathCallback.onReceiveValue(results);
                                            }
                                        }).launch();
                                    } else {
                                        Uri[] results = new Uri[]{Uri.EMPTY};
                                        filePathCallback.onReceiveValue(results);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    Uri[] results = new Uri[]{Uri.EMPTY};
                                    filePathCallback.onReceiveValue(results);
                                }
                            });
                } else {
                    Uri[] results = new Uri[]{Uri.EMPTY};
                    filePathCallback.onReceiveValue(results);
                }
                return true;
            }
        });


    }

    public class JsInvokeJava {

        public JsInvokeJava() {
        }

        /**
         * 与JS交互时用到的方法，在JS里直接调用的
         */
        @JavascriptInterface
        public void jsMessageHandler(String message) {//接收及解释message信息

            // Bridge calls arrive on a WebView background thread, so all view and dialog work is
            // posted to the UI thread.
            runOnUiThread(() -> {//在UI线程中执行
                try {
                    LogUtils.i("zxhhh106--> js传参=>" + message);
                    // Messages are JSON with a type field plus a res or data object. Malformed
                    // JSON or a missing object throws, and the catch below only prints the
                    // exception.
                    JSONObject jsonObject = JSON.parseObject(message);
                    String type = jsonObject.getString("type");
                    // For setBarMenu, res.title becomes the header menu text and res.action names
                    // a page function. For example, action 'openShare' makes a tap run openShare()
                    // in the page.
                    if ("setBarMenu".equals(type)) {//设置分享
                        JSONObject res = jsonObject.getJSONObject("res");
                        String title = res.getString("title");
                        String action = res.getString("action");
                        TextViewUtils.setText(binding.tvMenu, title);
                        binding.tvMenu.setVisibility(View.VISIBLE);
                        binding.tvMenu.setOnClickListener(v -> {
                            binding.web.evaluateJavascript(action + "()", value -> {
                            });
                        });
                        // A title of 分享 swaps the text menu for the share button, which runs the
                        // same page function.
                        if ("分享".equals(title)) {
                            binding.tvMenu.setVisibility(View.GONE);
                            binding.btnShare.setVisibility(View.VISIBLE);
                            binding.btnShare.setOnClickListener(v -> {
                                binding.web.evaluateJavascript(action + "()", value -> {
                                });
                            });
                        }
                    } else if ("rechargeVIP".equals(type)) {//充值
                        JSONObject res = jsonObject.getJSONObject("data");
                        String id = res.getString("id");

                    } else if ("shareUrl".equals(type)) {//分享
                        JSONObject res = jsonObject.getJSONObject("res");
                        String shareId = res.getString("shareId");
                        String shareType = res.getString("shareType");
                        // A shareType containing 'article', such as 'article_detail', maps to the
                        // biz_article action. Any other type passes an empty action to ShareAlert
                        // along with shareId.
                        String action = shareType.contains("article") ? "biz_article" : "";
                        ShareAlert shareAlert = new ShareAlert().setAction(action).setId(shareId);
                        shareAlert.show(getSupportFragmentManager(), "share");
                    } else if ("recordDiet".equals(type)) {//立即记录
                        // Opens diet recording for today's date, formatted as yyyy-MM-dd, with
                        // 'breakfast' as the meal argument.
                        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                        AddDietRecordActivity.launch(mContext, date, "breakfast");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        }

    }

    private void createVipOrder(String payment, String vipId) {
        showLoading();
        HashMap<String, Object> option = new HashMap<>();
        option.put("payment_type", payment);
        option.put("vip_id", vipId);
        if (payment.equals("wechat_pay")) {
            option.put("payment_sub_type", "APP");
        }
    }

    // 日志中隐藏userToken的值
    private static String maskToken(String url) {
        // The regex replaces everything after userToken= up to the next & or #, so
        // 'p?userToken=abc&x=1' is logged as 'p?userToken=***&x=1'. A null url stays null.
        return url == null ? null : url.replaceAll("userToken=[^&#]*", "userToken=***");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
