/*
 * Lists the user's physical-exam report files and lets the user add or remove them. getBasicInfo
 * fetches the reports of type physical and binds them to a swipeable list whose rows open an image
 * or PDF preview. Adding goes through a chooser: a gallery image is compressed first, while a PDF
 * comes back through onActivityResult. Both are then uploaded as multipart, and the returned URL
 * goes to save, which records it as a report. Save and delete call getBasicInfo on success, so the
 * list is refetched after every change, and each request shows the loading indicator and hides it
 * in both of its callbacks.
 */
package com.telnono.nutrition.ui.archives;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.FileAdapter;
import com.telnono.nutrition.alert.ChooseFileTypeAlert;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.ArchiveReportRes;
import com.telnono.nutrition.bean.UploadRes;
import com.telnono.nutrition.databinding.FragmentArchiveFilesBinding;
import com.telnono.nutrition.ui.fileviewer.PdfViewActivity;
import com.telnono.nutrition.ui.fileviewer.PhotoViewAlert;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.views.GlideEngine;
import com.telnono.nutrition.views.RecyclerViewUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zlylib.fileselectorlib.FileSelector;
import com.zlylib.fileselectorlib.bean.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ArchiveFilesFragment extends BaseFragment<FragmentArchiveFilesBinding> {

    /**
     * Start-up only triggers the first list fetch; the adapter, layout manager and swipe menu are
     * built later, when that fetch succeeds.
     */
    @Override
    public void init(View view) {

        getBasicInfo();
    }

    @Override
    public void initListener() {
        binding.ivAdd.setOnClickListener(view -> {
            LogUtils.i("debug65--> ivAdd");

            // The permission gate applies only when the host activity is ActivityCustomerArchives:
            // if its check returns false the click ends here, and any other host goes straight to
            // the chooser.
            if (mActivity instanceof ActivityCustomerArchives && !((ActivityCustomerArchives) mActivity).checkCameraAndStoragePermission()){
                return;
            }

            // The chooser dialog offers two paths that end the same way, an upload followed by
            // save, but return by different routes: images through a callback, PDFs through
            // onActivityResult.
            new ChooseFileTypeAlert().setOnCreateListener(new ChooseFileTypeAlert.OnSelectorListener() {
                @Override
                public void onChooseImg() {

                    // The gallery is limited to one image, and only the first entry of the result
                    // is used below.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    if (result != null && result.size() > 0 ) {

                                        // Compress the picked image before uploading it
                                        Luban.with(mContext)
                                                .load(result.get(0).getRealPath())
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {
                                                    }

                                                    // Runs once Luban has produced the compressed file;
                                                    // the upload sends that compressed copy, not the
                                                    // original picked image.
                                                    @Override
                                                    public void onSuccess(int code, File file) {
                                                        showLoading();

                                                        List<File> files = new ArrayList<>();
                                                        files.add(new File(file.getAbsolutePath()));

                                                        // Sends the file as the multipart part named "file";
                                                        // the response is expected to carry the stored
                                                        // file's full URL.
                                                        PostRequest post = EasyHttp.post("https://be.app.example/api/client/upload/file");
                                                        post.headers("Content-Type", "multipart/form-data");
                                                        post.addFileParams("file", files, (bytesWritten, contentLength, isDone) -> {
                                                        });

                                                        post.execute(new SimpleCallBack<String>() {
                                                            @Override
                                                            public void onError(ApiException e) {
                                                                hideLoading();
                                                            }

                                                            // If parsing throws, the exception is swallowed,
                                                            // save is never called and no report is recorded,
                                                            // though the loading indicator has already been
                                                            // hidden.
                                                            @Override
                                                            public void onSuccess(String s) {
                                                                hideLoading();
                                                                try {
                                                                    UploadRes res = JsonUtils.parseResBean(s, UploadRes.class);
                                                                    save(res.getFullurl());
                                                                } catch (Exception e) {
                                                                }
                                                            }
                                                        });

                                                    }

                                                    // A compression failure ends the flow silently: no
                                                    // upload is made and no loading indicator was shown
                                                    // yet.
                                                    @Override
                                                    public void onError(int code, Throwable e) {
                                                    }
                                                }).launch();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });;
                }

                @Override
                public void onChoosePdf() {

                    // Starting the selector from this fragment routes its result to this
                    // fragment's onActivityResult, and the request code 1 here is the value that
                    // method tests for; the two must change together.
                    FileSelector
                            .from(ArchiveFilesFragment.this)
                            .setMaxCount(1)
                            .setFileTypes("pdf")
                            .requestCode(1)
                            .start();
                }
            }).show(getChildFragmentManager(), "chooseFileTypeAlertAdd");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the PDF file selector started with request code 1
        if (requestCode == 1 && data != null) {

            // The selector returns its picks under this extra key; with the max count set to 1,
            // only the first file is uploaded.
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            if (essFiles != null && essFiles.size() > 0) {

                showLoading();

                List<File> files = new ArrayList<>();
                files.add(new File(essFiles.get(0).getAbsolutePath()));
                
                // Same upload and save sequence as the image path, but with the selected PDF sent
                // uncompressed.
                PostRequest post = EasyHttp.post("https://be.app.example/api/client/upload/file");
                post.headers("Content-Type", "multipart/form-data");
                post.addFileParams("file", files, (bytesWritten, contentLength, isDone) -> {
                });

                post.execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            UploadRes res = JsonUtils.parseResBean(s, UploadRes.class);
                            save(res.getFullurl());
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }
    }

    /**
     * Null until the first successful list load; getBasicInfo uses that null to choose between
     * building the list once and only swapping its data.
     */
    FileAdapter fileAdapter;

    /**
     * Fetches the report list and binds it. It is the single refresh point, also called after each
     * save and delete.
     */
    private void getBasicInfo(){

        showLoading();

        GetRequest get = EasyHttp.get("https://be.app.example/api/client/archives/report");
        // The report type must match the one save posts, otherwise newly added files would not
        // appear in this list.
        get.params("report_type", "physical");

        get.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    List<ArchiveReportRes> list = JsonUtils.parseResList(s, ArchiveReportRes.class);

                    // The first success wires up previews, the swipe-delete menu, the layout
                    // manager and the adapter; later calls skip all of this so listeners are not
                    // registered twice.
                    if (fileAdapter == null){
                        fileAdapter = new FileAdapter(list);
                        fileAdapter.setOnPreviewListener(new FileAdapter.OnPreviewListener() {
                            @Override
                            public void onPreviewImg(String url) {
                                new PhotoViewAlert().setUrl(url).show(getChildFragmentManager(), "img");
                            }

                            @Override
                            public void onPreviewPdf(String url) {
                                PdfViewActivity.launcher(mContext, url);
                            }
                        });

                        binding.rvList.setSwipeItemMenuEnabled(true);
                        binding.rvList.setSwipeMenuCreator(RecyclerViewUtil.createSwipeDeleteAll(mContext));
                        binding.rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                            @Override
                            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                                // Deletion waits for confirmation; cancelling leaves the swipe
                                // menu open and the item untouched.
                                new CommonTips2Alert().setTitle("提示").setContent("确定要删除吗？").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                                    @Override
                                    public void onOK() {
                                        menuBridge.closeMenu();
                                        // The position indexes the adapter's current data, so the
                                        // id comes from the list as last loaded; it is turned into
                                        // a string to be appended to the delete URL.
                                        delete(fileAdapter.getData().get(adapterPosition).getId() + "");
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show(getChildFragmentManager(), "delete");
                            }
                        });

                        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                        binding.rvList.setAdapter(fileAdapter);
                    }else{
                        // Later loads replace the data in the existing adapter, so the listeners
                        // and swipe menu set up on the first load stay in place.
                        fileAdapter.setNewInstance(list);
                        fileAdapter.notifyDataSetChanged();
                    }

                    // An empty or null result shows the placeholder and turns swiping off, since
                    // there is no row to delete; any non-empty result turns it back on.
                    if (list == null || list.size() == 0){
                        fileAdapter.setEmptyView(RecyclerViewUtil.createEmptyView(mContext, "您还未上传任何体检报告～"));
                        fileAdapter.setUseEmpty(true);
                        binding.rvList.setSwipeItemMenuEnabled(false);
                    }else {
                        fileAdapter.setUseEmpty(false);
                        binding.rvList.setSwipeItemMenuEnabled(true);
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Records an uploaded file's URL as a physical report, then refetches the list so the new
     * entry appears. A failed post leaves the list as it was.
     */
    private void save(String file_path){

        showLoading();

        Map<String , Object> params = new HashMap<>();
        params.put("report_type", "physical");
        params.put("file_path", file_path);

        PostRequest post = EasyHttp.post("https://be.app.example/api/client/archives/report");
        post.upJson(JSON.toJSONString(params));
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    getBasicInfo();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Deletes one report by its id and refetches the list on success; on error, only the loading
     * indicator is hidden.
     */
    private void delete(String id){

        showLoading();

        EasyHttp.delete("https://be.app.example/api/client/archives/report/id/" + id).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    getBasicInfo();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive_files;
    }
}
