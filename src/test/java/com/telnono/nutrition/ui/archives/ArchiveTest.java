/*
 * Drives the customer archive screen's seven tabs against the test server. Each tab's fragment is
 * found by the tag "f" plus its position. Each test logs in as its own phone, may seed archive
 * data with post, opens the screen, edits through the tab's dialogs, and then polls the server
 * with saved until the expected value is stored. Several tabs write their data only when the user
 * moves to another tab, so tests select the next tab before checking. Report files (PDF and image
 * upload, viewing, swipe delete) and the photo viewer are covered too. The helpers share the
 * activity and token fields set by open and logInAs.
 */
package com.telnono.nutrition.ui.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.AlertBottomMultiChoose;
import com.telnono.nutrition.alert.AlertCommonDelete;
import com.telnono.nutrition.alert.BottomEditAlert;
import com.telnono.nutrition.alert.ChooseFileTypeAlert;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.ui.fileviewer.PdfViewActivity;
import com.telnono.nutrition.ui.fileviewer.PhotoViewActivity;
import com.telnono.nutrition.ui.fileviewer.PhotoViewAlert;
import com.zlylib.fileselectorlib.FileSelectorActivity;
import com.zlylib.fileselectorlib.bean.EssFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

public class ArchiveTest extends AppTest {
    /**
     * Set by open, and read by tab, the file helpers and the asserts.
     */
    private ActivityCustomerArchives activity;
    /**
     * Set by logInAs, and used by saved and the direct get and post calls.
     */
    private String token;

    private String logInAs(String phone) {
        // The assignment both stores and returns the token, so a call can be passed inline as the
        // token argument of post.
        return token = logIn(phone).getToken();
    }

    private void open() {
        // Waits for the fragment tagged "f6", the one tab(6) looks up, before any tab is used.
        activity = Robolectric.buildActivity(ActivityCustomerArchives.class).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f6") != null);
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseFragment<?>> T tab(int position) {
        // Selects the tab, then runs the looper clock for one second so the page switch and its
        // loading settle before the fragment is looked up. The cast is unchecked, so a wrong
        // target type only fails where the result is assigned.
        activity.r.myTabLayout.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static <T extends Fragment> T dialog(Fragment host, String tag, Class<T> type) {
        // Idling first lets a pending show transaction commit into the host's child fragment
        // manager. Class.cast passes null through, so a missing dialog comes back as null.
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(host.getChildFragmentManager().findFragmentByTag(tag));
    }

    /** Taps the labels in a multi-choose sheet, then "确定". */
    private static void choose(AlertBottomMultiChoose sheet, String... labels) {
        // Before each label, row lays the list out so its child views exist. Every child whose
        // content text equals the label is then clicked, so duplicate labels are each tapped.
        RecyclerView rv = sheet.binding.rvTag;
        for (String label : labels) {
            row(rv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (((TextView) rv.getChildAt(i).findViewById(R.id.tvContent)).getText().toString().equals(label)) {
                    rv.getChildAt(i).performClick();
                }
            }
        }
        // Confirming applies the selection to the tab and closes the sheet. The looper is idled so
        // that takes effect before the caller asserts.
        sheet.binding.tvConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, but lets the looper's clock run, for work that posts with delays (downloads, image loads). */
    private JSONObject saved(String path, String key, String expected) {
        // Polls the server until data.key equals expected. A missing key reads as null, and equals
        // then returns false, so the poll keeps going. The data is fetched once more so the caller
        // can check its other fields.
        waitFor(() -> expected.equals(get(path, token).getJSONObject("data").getString(key)));
        return get(path, token).getJSONObject("data");
    }

    @Test
    public void basicInfoLoadsAndANewNameIsSaved() {
        // The seeded gender 1 and marriage 2 should show as 男 and 已婚, and the name also appears in
        // the screen header.
        post("archives/basic", "{\"name\":\"王小明\",\"gender\":1,\"marriage\":2,\"phone\":\"13914000001\",\"birthday\":\"1990-05-01\"}",
                logInAs("13914000001"));
        open();
        ArchiveBasicInfoFragment basic = tab(0);
        waitFor(() -> basic.r.etName.getText().toString().equals("王小明"));
        assertEquals("男", basic.r.tvSex.getText().toString());
        assertEquals("已婚", basic.r.tvHunyin.getText().toString());
        assertEquals("姓名：王小明", activity.r.tvUserName.getText().toString());

        // Tapping the name row opens a BottomEditAlert tagged "edit" in the fragment's child
        // manager.
        basic.r.rlName.performClick();
        BottomEditAlert edit = dialog(basic, "edit", BottomEditAlert.class);
        edit.binding.etContent.setText("李小红");
        edit.binding.tvOk.performClick();
        JSONObject data = saved("archives/basic", "name", "李小红");
        // Saving a new name must leave the other seeded fields as they were.
        assertEquals("1|2|1990-05-01", data.getString("gender") + "|" + data.getString("marriage") + "|" + data.getString("birthday"));
        assertEquals("姓名：李小红", activity.r.tvUserName.getText().toString());
    }

    @Test
    public void lifestyleSavesThePickedSmokingWhenTheTabIsLeft() {
        post("archives/lifestyle", "{\"sleep_time\":\"22:30\",\"smoke_s\":\"0\",\"drink_s\":\"1\"}", logInAs("13914000002"));
        open();
        ArchiveLifeStyleFragment life = tab(1);
        waitFor(() -> life.binding.tvSmoke.getText().toString().equals("否"));
        assertEquals("是", life.binding.tvDrink.getText().toString());

        life.binding.rlSmoke.performClick();
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Wheel value 2 shows as 有吸烟史 and is stored as smoke_s "2". The seeded 0 and 1 showed as 否
        // and 是.
        picker.getWheelView().setValue(2);
        picker.getOkView().performClick();
        assertEquals("有吸烟史", life.binding.tvSmoke.getText().toString());
        // Leaving the tab triggers the save, and the seeded sleep time survives it.
        tab(2);
        assertEquals("22:30", saved("archives/lifestyle", "smoke_s", "2").getString("sleep_time"));
    }

    @Test
    public void eatingHabitsSaveTheChosenDietType() {
        logInAs("13914000003");
        open();
        tab(1);
        ArchiveEatHabbitFragment eat = tab(2);
        eat.binding.llEatType.performClick();
        // The diet type sheet is tagged "alertBottomMultiChooseYslx", and 素食 is chosen from it.
        choose(dialog(eat, "alertBottomMultiChooseYslx", AlertBottomMultiChoose.class), "素食");
        assertEquals("素食", eat.binding.tvEatType.getText().toString());
        tab(3);
        // Moving to tab 3 saves the diet type. The allergy field, never set here, comes back as
        // the empty string.
        assertEquals("", saved("archives/eating_habits", "diet_s", "素食").getString("allergic_r"));
    }

    @Test
    public void allergensSaveWhetherAndTheChosenTags() {
        logInAs("13914000004");
        open();
        ArchiveAllergensFragment allergens = tab(3);
        // With no seeded data, the tab starts at 无过敏原.
        waitFor(() -> allergens.r.tvErgensType.getText().toString().equals("无过敏原"));
        allergens.r.llErgensType.performClick();
        // Switching the "whether" choice reveals the allergen list row.
        assertEquals(View.VISIBLE, allergens.r.llAllErgens.getVisibility());
        allergens.r.llAllErgens.performClick();
        choose(dialog(allergens, "alertBottomMultiChooseGmy", AlertBottomMultiChoose.class), "花粉", "海鲜");
        // The chosen names are joined with commas in tap order.
        assertEquals("花粉,海鲜", allergens.r.tvAllErgens.getText().toString());
        tab(4);
        // The server stores whether as 1 and the tags as ids, 101 for 花粉 and 104 for 海鲜.
        assertEquals(Arrays.asList("101", "104"), saved("archives/allergen", "whether", "1").getJSONArray("tags"));
    }

    @Test
    public void ownDiseasesSaveTheChosenTagsOfEveryCategoryWithTheSavedOnes() {
        // Seeds one saved disease tag, 207, before the screen opens.
        post("archives/disease/me", "{\"whether\":1,\"tags\":[207]}", logInAs("13914000005"));
        open();
        ArchiveSickFragment sick = tab(4);
        // The server's disease categories give two rows, and the test waits until both are built.
        waitFor(() -> sick.r.llBottom.getChildCount() == 2);
        View row = sick.r.llBottom.getChildAt(0);
        View other = sick.r.llBottom.getChildAt(1);
        assertEquals("心脑血管疾病", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The second category row shows its text in a single-line field rather than name and info.
        assertEquals("甲状腺疾病", ((TextView) other.findViewById(R.id.tvSingleInfo)).getText().toString());
        row.performClick();
        // Both categories use a sheet with the same tag, so each lookup follows its own row tap.
        choose(dialog(sick, "alertBottomMultiChooseName", AlertBottomMultiChoose.class), "高血压", "冠心病");
        assertEquals("高血压,冠心病", ((TextView) row.findViewById(R.id.tvInfo)).getText().toString());
        other.performClick();
        choose(dialog(sick, "alertBottomMultiChooseName", AlertBottomMultiChoose.class), "糖尿病");
        tab(5);
        // Three chosen tags plus the seeded 207 make four. They are sorted for comparison because
        // the stored order is not asserted.
        waitFor(() -> get("archives/disease/me", token).getJSONObject("data").getJSONArray("tags").size() == 4);
        assertEquals(Arrays.asList("202", "203", "205", "207"),
                get("archives/disease/me", token).getJSONObject("data").getJSONArray("tags").toJavaList(String.class).stream().sorted().collect(Collectors.toList()));
        // The family disease record is never touched and stays at whether "0".
        assertEquals("0", get("archives/disease/family", token).getJSONObject("data").getString("whether"));
    }

    private ArchiveFilesFragment filesTab() {
        // Permissions are granted before the files tab opens so the add tap goes straight to the
        // file type sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ArchiveFilesFragment files = tab(6);
        files.binding.ivAdd.performClick();
        return files;
    }

    private static int reports(ArchiveFilesFragment files) {
        // Returns -1 until the adapter exists, which keeps a list that has not loaded apart from
        // an empty one.
        return files.fileAdapter == null ? -1 : files.fileAdapter.getData().size();
    }

    private static View row(RecyclerView rv) {
        // Without a window the list has no size, so it is measured at an exact width of 1080 with
        // unbounded height and laid out to create its child views. Returns the first child, or
        // null if the list is empty.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getChildAt(0);
    }

    @Test
    public void aPdfReportIsUploadedListedOpenedAndSwipeDeleted() throws Exception {
        logInAs("13914000006");
        open();
        ArchiveFilesFragment files = filesTab();
        // Waits for the empty list to load, so the later count of 1 can only come from the upload.
        waitFor(() -> reports(files) == 0);
        dialog(files, "chooseFileTypeAlertAdd", ChooseFileTypeAlert.class).binding.llPdf.performClick();
        // Choosing PDF starts the file selector. Its result is delivered with receiveResult,
        // passing the picked files in the "extra_result_selection" list.
        Intent pick = nextStarted(activity);
        assertEquals(FileSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A minimal one-page PDF. ISO_8859_1 maps each character to one byte, so the written bytes
        // match the literal exactly.
        byte[] pdf = "%PDF-1.4\n1 0 obj<</Type /Page /MediaBox [0 0 595 842]>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);
        File file = new File(activity.getExternalFilesDir(null), "report.pdf");
        Files.write(file.toPath(), pdf);
        ArrayList<EssFile> picked = new ArrayList<>(Arrays.asList(new EssFile(file.getAbsolutePath())));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        waitFor(() -> reports(files) == 1);
        // The server's record for the upload has file_type "pdf", and its file_url is what the row
        // must pass on.
        JSONObject report = get("archives/report?report_type=physical", token).getJSONArray("data").getJSONObject(0);
        assertEquals("pdf", report.getString("file_type"));

        row(files.binding.rvList).findViewById(R.id.ll_parent).performClick();
        Intent open = nextStarted(activity);
        // Tapping the row starts the PDF viewer with the report's file_url in the "pdfurl" extra.
        assertEquals(report.getString("file_url"), open.getStringExtra("pdfurl"));
        bindDownloadService();
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        // waitRunning polls until the viewer's title reads 下载完成. The file cached under the
        // external cache dir plus file_url must then hold exactly the uploaded bytes.
        waitRunning(() -> viewer.binding.tvTitle.getText().toString().equals("下载完成"));
        File cached = new File(viewer.getExternalCacheDir() + "/" + report.getString("file_url"));
        assertTrue(Arrays.equals(pdf, Files.readAllBytes(cached.toPath())));
        // The viewer then renders the downloaded file as one page.
        waitRunning(() -> viewer.binding.pdfView.getPageCount() == 1);

        files.binding.rvList.smoothOpenRightMenu(0);
        ViewGroup menu = row(files.binding.rvList).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        // The first view in the right swipe menu is the delete action. It opens a CommonTips2Alert
        // tagged "delete" whose OK removes the report on the server.
        menu.getChildAt(0).performClick();
        dialog(files, "delete", CommonTips2Alert.class).binding.tvOk.performClick();
        waitFor(() -> reports(files) == 0);
        assertEquals(0, get("archives/report?report_type=physical", token).getJSONArray("data").size());
    }

    @Test
    public void aRowReusedForAFileOfAnotherTypeNoLongerOpensTheEarlierPdf() {
        logInAs("13914000008");
        // Seeds two reports, a non-PDF file and a PDF, directly on the server.
        post("archives/report", "{\"report_type\":\"physical\",\"file_path\":\"/files/notes.docx\"}", token);
        post("archives/report", "{\"report_type\":\"physical\",\"file_path\":\"/files/report.pdf\"}", token);
        open();
        ArchiveFilesFragment files = tab(6);
        waitFor(() -> reports(files) == 2);
        // Lays the list out before opening the swipe menu, because row 0 must exist for the menu
        // to open.
        row(files.binding.rvList);
        files.binding.rvList.smoothOpenRightMenu(0);
        ((ViewGroup) row(files.binding.rvList).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick();
        dialog(files, "delete", CommonTips2Alert.class).binding.tvOk.performClick();
        waitFor(() -> reports(files) == 1);
        row(files.binding.rvList).findViewById(R.id.ll_parent).performClick();
        // After one report is deleted, tapping the remaining row must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anImageReportOpensInThePhotoAlert() throws Exception {
        logInAs("13914000007");
        open();
        ArchiveFilesFragment files = filesTab();
        dialog(files, "chooseFileTypeAlertAdd", ChooseFileTypeAlert.class).binding.llImg.performClick();
        File image = new File(activity.getExternalFilesDir(null), "checkup.png");
        Files.copy(new File("src/main/res/mipmap/archive_man.png").toPath(), image.toPath());
        LocalMedia media = new LocalMedia();
        media.setRealPath(image.getAbsolutePath());
        // Simulates the image picker by calling the selector config's result listener with one
        // LocalMedia. Its real path points at a copy of a bundled drawable.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        waitFor(() -> reports(files) == 1);
        assertEquals("image", files.fileAdapter.getData().get(0).getFileType());

        row(files.binding.rvList).findViewById(R.id.ll_parent).performClick();
        // An image report opens in a PhotoViewAlert tagged "img" inside the files fragment, not in
        // a new activity.
        PhotoViewAlert alert = dialog(files, "img", PhotoViewAlert.class);
        assertTrue(alert.getDialog().isShowing());
        waitRunning(() -> alert.binding.photoView.getDrawable() != null);
        alert.binding.ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing either clears the dialog or hides it, and both are accepted.
        assertTrue(alert.getDialog() == null || !alert.getDialog().isShowing());
    }

    @Test
    public void photoViewerKeepsItsImageWhenRecreated() {
        String image = new File("src/main/res/mipmap/archive_man.png").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putStringArrayListExtra("imgs", new ArrayList<>(Arrays.asList(image)));
        // recreate destroys and rebuilds the activity, so the image must come back from the
        // intent's "imgs" list.
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().recreate().get();
        PhotoView photoView = viewer.findViewById(R.id.photoView);
        waitRunning(() -> photoView.getDrawable() != null);
    }

    @Test
    public void photoViewerPagesThroughThreeImagesAndBroadcastsTheDeletedOne() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("/sdcard/a.png", "/sdcard/b.png", "/sdcard/c.png"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launcher starts the viewer from the host, and nextStarted returns that intent so the
        // viewer can be built with it.
        PhotoViewActivity.launcher(host, 0, images, true);
        Intent intent = nextStarted(host);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // The position label is the page index plus one over the image count, so it reads 1/3,
        // then 2/3 and 3/3.
        assertEquals("1/3", viewer.binding.tvPosition.getText().toString());
        for (int page = 1; page < 3; page++) {
            viewer.binding.viewPager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals((page + 1) + "/3", viewer.binding.tvPosition.getText().toString());
        }
        // Deleting on the last page broadcasts that page's path under the guide action, then
        // finishes the viewer.
        viewer.binding.tvDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertCommonDelete delete = (AlertCommonDelete) viewer.getSupportFragmentManager().findFragmentByTag("alertCommonDelete");
        delete.binding.tvOk.performClick();
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.telnono.nutrition.ui.guide", broadcast.getAction());
        assertEquals("/sdcard/c.png", broadcast.getStringExtra("imageUrl"));
        assertTrue(viewer.isFinishing());
    }
}
