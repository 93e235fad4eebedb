/*
 * Offers an app update described by an AppVerRes, downloads the APK into the external cache
 * directory and starts installation when the download is done. setAppVerRes has to be called
 * before the dialog is shown, because init and onResume both read it. init shows the release notes
 * and decides from getForceUpdate whether the update is forced; a forced update starts downloading
 * at once and blocks the cancel button. fileDownLoad disables both buttons and checks that the
 * target path stays inside the cache folder. It then runs a FileDownloader task whose callbacks
 * show percentage progress and re-enable the buttons on completion or error.
 */
package com.telnono.nutrition.alert;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.bean.AppVerRes;
import com.telnono.nutrition.databinding.AlertUpdateVersionBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

/**
 * 版本更新
 */
public class VersionUpdateAlert extends BaseDialog<AlertUpdateVersionBinding> {

    private AppVerRes appVerRes;
    private BaseDownloadTask downloadTask;
    /**
     * init sets this once from appVerRes; while it is true, the cancel button does nothing.
     */
    private boolean isForceUpdate = false;

    public VersionUpdateAlert() {
        setStyle(STYLE_NO_FRAME, R.style.CommonAlert);
    }

    public VersionUpdateAlert setAppVerRes(AppVerRes appVerRes) {
        this.appVerRes = appVerRes;
        return this;
    }

    @Override
    public void init(View view) {
        binding.tvContent.setText(appVerRes.getIntro());
        binding.tvOk.setText("立即升级");
        binding.tvCancel.setText("暂不升级");
        if (appVerRes != null) {
            // Any value of 1 or more counts as forced; 0 or less means the update is optional.
            isForceUpdate = appVerRes.getForceUpdate() >= 1;
        }
        binding.tvOk.setOnClickListener(v -> {
            immediatelyDownload();
        });
        binding.tvCancel.setOnClickListener(v -> {
            // Ignoring the tap keeps a forced update from being skipped; onResume also blocks back
            // press and outside taps.
            if (isForceUpdate) return;
            dismiss();
        });
        if (isForceUpdate) {
            //强制更新直接下载
            immediatelyDownload();
        }
    }

    private void immediatelyDownload() {
        // The file is named after the version string, e.g. version 2.1.0 is saved as 2.1.0.apk.
        fileDownLoad(appVerRes.getDownloadFile(), appVerRes.getVerStr() + ".apk");
    }

    private void fileDownLoad(String url, String fileName) {
        // Both buttons are disabled so repeated taps cannot start a second download. The failure
        // branch below, completed and error each turn them back on.
        binding.tvOk.setClickable(false);
        binding.tvCancel.setClickable(false);
        binding.tvOk.setText("正在下载");
        String baseDir = String.valueOf(getContext().getExternalCacheDir());
        String filePath = baseDir + "/" + fileName;
        final File file = new File(filePath);
        // Rejects a file name that would resolve outside the cache folder, such as one containing
        // ../, and shows failure without downloading anything.
        if (!isInsideFolder(new File(baseDir), file)) {
            binding.tvOk.setClickable(true);
            binding.tvOk.setText("下载失败");
            binding.tvCancel.setClickable(true);
            return;
        }
        FileDownloader.setup(getContext());
        downloadTask = FileDownloader.getImpl().create(url)
                .setPath(filePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // 已经下载的百分比
                        if (totalBytes <= 0) return;
                        // The MB divisions cancel out, leaving soFar/total*100 rounded to no
                        // decimals. For example, 5 MB of 20 MB shows 已下载25%.
                        String show = NumberUtils.format(soFarBytes / (1024.0 * 1024) / (totalBytes / (1024.0 * 1024)) * 100, 0) + "%";
                        binding.tvOk.setText("已下载" + show);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // 下载完成后安装
                        binding.tvOk.setText("下载完成");
                        // Installs from the same File built above, which is the path the task was
                        // told to write to.
                        AppUtils.installApp(file);
                        binding.tvOk.setClickable(true);
                        binding.tvCancel.setClickable(true);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // 下载出错
                        binding.tvOk.setClickable(true);
                        binding.tvOk.setText("下载失败");
                        binding.tvCancel.setClickable(true);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }
                });
        // Downloads again even if a file already exists at the path, so an old or partial APK left
        // there is not reused.
        downloadTask.setForceReDownload(true);
        downloadTask.start();
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. A separator is
     * appended so that a sibling path passes as inside only when it really is: base /data/cache
     * gives the prefix /data/cache/, which /data/cache2/x.apk does not match.
     */
    private static boolean isInsideFolder(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside, which aborts the download.
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Mirrors isForceUpdate: a forced update cannot be closed by back press or by a tap
        // outside the dialog.
        dialog.setCancelable(appVerRes.getForceUpdate() < 1);
        dialog.setCanceledOnTouchOutside(appVerRes.getForceUpdate() < 1);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same integer sizing as the other centered alerts, e.g. 1080*6/7 = 925 px.
        params.width = ScreenUtils.getScreenWidth() * 6 / 7;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_update_version;
    }
}
