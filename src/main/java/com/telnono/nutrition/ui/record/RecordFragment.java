/*
 * Shows a remote record page in a WebView, loaded with the stored user token as a query parameter,
 * and connects that page to native features. init sets up the WebView fully before it loads the
 * page. The WebViewClient copies each finished page's title into the toolbar and cancels loads
 * that hit certificate errors. The WebChromeClient drives the progress bar and answers the page's
 * file inputs by picking one gallery image, compressing it and handing back the compressed file's
 * Uri. The toolbar arrow and system back walk the WebView history, and page script calls back into
 * Java through the object exposed as "android".
 */
package com.telnono.nutrition.ui.record;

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

import androidx.activity.OnBackPressedCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.databinding.FragmentRecordBinding;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.ui.teacher.MyTeacherListActivity;
import com.telnono.nutrition.util.SpManager;
import com.telnono.nutrition.views.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RecordFragment extends BaseFragment<FragmentRecordBinding> {


    @Override
    public void init(View view) {
        // Settings, clients and the JavaScript bridge are installed before loadUrl so the first
        // page already runs with them.
        initWebSettings();
        // The token is read from SpManager once per init call, so a later token change reaches the
        // page only on a new load.
        String url = "https://client.nutrition.example?platform=android&userToken="+SpManager.getToken();
        r.wvRecord.loadUrl(url);
    }

    @Override
    public void initListener() {
        // Unlike system back, this arrow only steps back through history and does nothing on the
        // first page.
        r.ivBackWeb.setOnClickListener(view -> {
            if (r.wvRecord.canGoBack()){
                r.wvRecord.goBack();
            }
        });
        // The callback lives with this view. On this tab back first walks the WebView history,
        // and it finishes the host activity when no page is left or another tab is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isResumed() && r.wvRecord.canGoBack()){
                    r.wvRecord.goBack();
                }else {
                    mActivity.finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again on every resume so the page can take key input when the tab
        // comes back.
        r.wvRecord.requestFocus();
    }

    private void initWebSettings() {
        /**********WebView的配置******************/
        WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings settings = r.wvRecord.getSettings();

        settings.setJavaScriptEnabled(true);
        // File URLs may be loaded, but the next two settings stop scripts on such pages from
        // reading other files or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowContentAccess(true);// 是否可访问Content Provider的资源，默认值 true
        settings.setLoadsImagesAutomatically(true); // 加载图片
        settings.setDomStorageEnabled(true); // 开启 localStorage
        settings.setDatabaseEnabled(true); // 开启 database storage API
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式混合加载http和https内容
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        //缩放操作
        settings.setSupportZoom(true); //支持缩放，默认为true。
        settings.setSupportMultipleWindows(true);// 支持在同一时间支持打开多个WebView

        r.wvRecord.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String mTitle = view.getTitle(); //获取title
                // An empty title is skipped, so a page without a title keeps the text of the
                // previous one.
                if (!TextUtils.isEmpty(mTitle)){
                    r.tvTitle.setText(mTitle);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时拒绝加载
            }
        });

        r.wvRecord.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Above 90 the bar hides; e.g. 95 hides it, while 60 shows it at 60 of a maximum
                // of 100.
                if (newProgress>90){
                    r.pbProgress.setVisibility(View.GONE);
                }else {
                    r.pbProgress.setVisibility(View.VISIBLE);
                    r.pbProgress.setProgress(newProgress);
                    r.pbProgress.setMax(100);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // 就是这个方法实现在webview中 选取图片,调起相册
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Permission is checked only when the host is MainActivity; any other host goes
                // straight to the picker.
                if (mActivity instanceof MainActivity){
                    boolean granted = ((MainActivity)mActivity).checkCameraAndStoragePermission();
                    if (!granted){
                        // On denial the page receives an array holding Uri.EMPTY, and returning
                        // true tells the WebView this method has answered the request.
                        filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                        return true;
                    }
                }

                // The gallery allows one image, and that image is compressed before the page gets
                // it.
                PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {// 结果回调
                                // Only the first result's real path goes to Luban, which reports
                                // success or failure for it by index.
                                if (result!=null && result.size()>0){
                                    Luban.with(mContext).load(result.get(0).getRealPath()).setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(int index, File compressFile) {
                                            // The page receives a file Uri for the compressed
                                            // copy, not for the picked original.
                                            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(compressFile)});
                                        }

                                        @Override
                                        public void onError(int index, Throwable e) {
                                            filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                                        }
                                    }).launch();
                                }else {
                                    // Every path that yields no image (error, empty result,
                                    // cancel) still answers with Uri.EMPTY so the page's pending
                                    // file request is completed.
                                    filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                                }
                            }

                            @Override
                            public void onCancel() {
                                filePathCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                            }
                        });
                // True claims the request even though the answer arrives later through the picker
                // and compression callbacks.
                return true;
            }
        });

        // Under the name "android", page script can call only the @JavascriptInterface methods of
        // JsInvokeJava.
        r.wvRecord.addJavascriptInterface(new JsInvokeJava(),"android");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    public class JsInvokeJava{
        @JavascriptInterface
        public void jsMessageHandler(String msg){
            try {
                LogUtils.i("devlog213--> js传参=>" + msg);
                // Malformed JSON or a null message throws into the catch, so a bad message is
                // printed and ignored.
                JSONObject jsonObject = JSON.parseObject(msg);
                String type = jsonObject.getString("type");
                // A missing or unknown type matches nothing and is ignored.
                if ("bizUserChange".equals(type)){ // 切换当前营养师
                    MyTeacherListActivity.launch(mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
