/*
 * Shows a PDF named by a URL passed in the launch intent: init reads the URL and hands it to
 * fileDownLoad, which maps it to a file under the external cache directory. A file already there
 * is opened at once. Otherwise a FileDownloader task saves it to that path, and its listener
 * reports percent progress in the title and opens the file on completion. The task is kept in a
 * field so onDestroy can pause it, and the title text is the only status and error display.
 */
package com.telnono.nutrition.ui.fileviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.NumberUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityPdfViewBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

public class PdfViewActivity extends BaseActivity<ActivityPdfViewBinding> {

    /**
     * Callers pass the URL under the "pdfurl" extra, which init reads back with an empty-string
     * default.
     */
    public static void launcher(Context context,String loadUrl) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra("pdfurl",loadUrl);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is downloaded and the screen offers only the back button.
        if (extras != null) {
            String pdfUrl = extras.getString("pdfurl", "");
            fileDownLoad(pdfUrl);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads the file into the PDF view with swiping enabled; it is called only once the file is on
     * disk.
     */
    private void openPdf(File file){
        binding.pdfView.fromFile(file)
                .enableSwipe(true)
                .load();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_view;
    }

    private BaseDownloadTask downloadTask;

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The appended
     * separator means a sibling such as cache2 does not match cache, and the base directory itself
     * counts as outside. Any IOException also counts as outside.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing stops the transfer so the listener stops updating this screen after it closes;
        // the field stays null when the file was already cached or was rejected.
        if (downloadTask!=null){
            downloadTask.pause();
        }
    }


    private void fileDownLoad(String url){
        showLoading();
        binding.tvTitle.setText("加载中...");
        // The URL string itself becomes the relative path, e.g. a/b.pdf gives <cache>/a/b.pdf, and
        // the same string is later passed to create as the download address.
        String target = getExternalCacheDir() + "/" +  url;
        File target1 =new File(target);
        // Rejects a target whose canonical path leaves the cache directory, such as one containing
        // ../, or equals it, as with an empty URL.
        if (!isInside(new File(String.valueOf(getExternalCacheDir())), target1)){
            binding.tvTitle.setText("下载失败文件失败");
            hideLoading();
            return;
        }
        if (target1.exists()){
            hideLoading();
            binding.tvTitle.setText("加载完成");
            openPdf(target1);
            return;
        }

        // Setup must run before getImpl so the downloader is bound to a context.
        FileDownloader.setup(this);
        downloadTask = FileDownloader.getImpl().create(url)
                .setPath(target)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {//progress
                        // An unknown or zero size would make the ratio infinite or NaN, so no
                        // percentage is shown.
                        if (totalBytes <= 0) return;
                        // The MB divisions cancel, leaving soFar/total*100 to one decimal: 524288
                        // of 1048576 bytes gives 50.0%.
                        String speed =  NumberUtils.format(((soFarBytes/1048576D)/((double)totalBytes/1048576D) * 100), 1) +"%";
                        binding.tvTitle.setText("已下载"+speed);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        binding.tvTitle.setText("下载完成");
                        // target1 is the same path given to setPath, so the freshly written file
                        // is the one that opens.
                        openPdf(target1);
                        hideLoading();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {//error
                        binding.tvTitle.setText("下载失败文件失败");
                        hideLoading();
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                });

        // Forces a fresh transfer instead of letting the library treat an existing file at the
        // path as already done.
        downloadTask.setForceReDownload(true);
        downloadTask.start();
    }
}
