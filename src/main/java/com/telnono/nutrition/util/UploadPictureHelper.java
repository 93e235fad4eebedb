/*
 * Uploads a list of image files one after another as multipart POSTs and hands the collected URLs
 * to a callback. A single shared instance owns the file queue, the URL list and the current index,
 * so uploadMultiFile resets all three before the chain starts.
 */
package com.telnono.nutrition.util;

import com.telnono.nutrition.bean.UploadFileBean;
import com.telnono.nutrition.callbacks.UploadPictureCallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图片上传辅助类
 */
public class UploadPictureHelper {
    /**
     * Position of the next file in fileList; pushing it to the list size is what ends the chain.
     */
    private int index = 0;
    private List<File> fileList = new ArrayList<>();
    private List<String> pictureList = new ArrayList<>();

    public static UploadPictureHelper getInstance() {
        return UploadPictureHelper.SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised, and the instance created, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final UploadPictureHelper INSTANCE = new UploadPictureHelper();
    }

    /**
     * 逐个上传文件，再组装PictureList
     */
    public void uploadMultiFile(List<File> fileList, UploadPictureCallback uploadPictureCallback) {
        if (this.fileList.size() > 0) {
            this.fileList.clear();
        }
        if (this.pictureList.size() > 0) {
            this.pictureList.clear();
        }
        // Null or empty input leaves the queue empty, so the callback runs at once with an empty
        // list.
        if (fileList != null && fileList.size() > 0) {
            this.fileList.addAll(fileList);
        }
        index = 0;
        uploadFile(uploadPictureCallback);
    }

    /**
     * Files upload one at a time; each success appends its URL and recurses. pictureList order
     * therefore matches fileList order. The callback fires once every file has produced a bean,
     * or early with the URLs gathered so far when an upload or its response fails.
     */
    private void uploadFile(UploadPictureCallback uploadPictureCallback) {
        if (index >= fileList.size()) {
            if (uploadPictureCallback != null) {
                // The callback gets the helper's own list, which the next uploadMultiFile call
                // clears.
                uploadPictureCallback.callback(pictureList);
            }
            return;
        }
        File file = fileList.get(index);
        String url = "https://api.nutrition.example/api/client/upload/file";
        PostRequest request = EasyHttp.post(url)
                .headers("Content-Type", "multipart/form-data");
        // The progress listener is empty, so upload progress is ignored.
        request.addFileParams("file", Arrays.asList(file), (written, total, done) -> {

        });
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // With three files and a failure on the second, the callback receives one URL.
                index = fileList.size();
                uploadFile(uploadPictureCallback);
            }

            @Override
            public void onSuccess(String response) {
                UploadFileBean bean = null;
                try {
                    // parseResBean catches parse errors itself and shows a toast; whatever data it
                    // returns is checked below.
                    bean = JsonUtils.parseResBean(response, UploadFileBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean != null) {
                    pictureList.add(bean.getFullurl());
                    index++;
                } else {
                    index = fileList.size();
                }
                uploadFile(uploadPictureCallback);//递归上传文件
            }
        });
    }


}
