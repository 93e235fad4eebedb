/*
 * Runs Robolectric tests that drive the mine tab and the account screens against the test server
 * that the AppTest base exposes as server, and checks both what the screens show and what the
 * server then holds. Each test logs in with its own phone number, so one test's server-side
 * profile never leaks into another. openMineTab and openSettings bring a screen up and wait until
 * server data has reached it. isOn reads a switch's state from its picture, and profile reads the
 * server's copy of the user's profile, so an edit made on screen can be checked against what was
 * stored.
 */
package com.telnono.nutrition.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.alert.BottomEditAlert;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.ui.archives.AccountSafeActivity;
import com.telnono.nutrition.ui.archives.ActivityAccountSettings;
import com.telnono.nutrition.ui.archives.ActivityEditPhone;
import com.telnono.nutrition.ui.archives.DeviceSetActivity;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.util.SpManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MineTest extends AppTest {

    /**
     * Clicks the mine entry and lets queued main-thread work run, then picks the MineMainFragment
     * out of the attached fragments by type; get() throws NoSuchElementException if the tab never
     * attached one.
     */
    private static MineMainFragment openMineTab(MainActivity main) {
        main.r.llMine.performClick();
        idle();
        return (MineMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineMainFragment).findFirst().get();
    }

    private static ActivityAccountSettings openSettings(String phone) {
        // The settings screen fills in from the server asynchronously, so the shown phone matching
        // the logged-in one is the sign that the load has finished; callers read other fields only
        // after this returns.
        ActivityAccountSettings settings = Robolectric.buildActivity(ActivityAccountSettings.class).setup().get();
        waitFor(() -> phone.equals(settings.r.tvPhone.getText().toString()));
        return settings;
    }

    /** The colour a switch image shows: the placeholder art is green when on, grey when off. */
    private static boolean isOn(ImageView view) {
        // A null or non-bitmap drawable counts as off, so callers wait for a drawable to appear
        // before they assert the off state.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1) == 0xFF47CF86;
    }

    private static JSONObject profile(String token) {
        // Reads the server's stored profile with the user's token, not the screen, and returns its
        // data object.
        return get("profile/info", token).getJSONObject("data");
    }

    @Test
    public void theMineTabShowsTheServersUserScoreContractAndBanners() {
        String phone = "13912000001";
        logIn(phone);
        // The profile is changed before the activity is built, so the first load already sees the
        // name and score.
        server.user(phone).profile.put("username", "李华");
        server.user(phone).profile.put("score", 120);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MineMainFragment mine = openMineTab(main);
        // Both the name and a banner count of 2 are awaited, because these values arrive
        // asynchronously and the other fields are read right after.
        waitFor(() -> "李华".equals(mine.binding.tvName.getText().toString()) && mine.binding.banner.getRealCount() == 2);
        assertEquals("120积分", mine.binding.tvScore.getText().toString());
        assertEquals("我的营养师：林营养师", mine.binding.tvMyTeacher.getText().toString());
        assertEquals("注册营养师", mine.binding.tvTeacherInfo.getText().toString());
        assertEquals("合约有效期2026-12-01日 至 2027-11-30日", mine.binding.tvMyTeacherEndTime.getText().toString());
        // With a signed nutritionist the sign-up button stays invisible.
        assertEquals(View.INVISIBLE, mine.binding.btnQy.getVisibility());

        // a nutritionist without a contract (status 0) shows the sign-up prompt on the next resume
        server.user(phone).profile.put("biz_user_id", 2);
        // Pausing and resuming the activity is what brings the changed biz_user_id to the
        // fragment; without it the old profile would still be on screen.
        controller.pause().resume();
        waitFor(() -> mine.binding.btnQy.getVisibility() == View.VISIBLE);
        // The nutritionist line and the sign-up prompt replace each other.
        assertEquals(View.INVISIBLE, mine.binding.tvMyTeacher.getVisibility());

        mine.binding.llAccountSet.performClick();
        // The click only records the intent to start settings; the settings activity is not
        // created here.
        assertEquals(ActivityAccountSettings.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void settingsSaveNameSexAndBirthdayAndStoreTheSyncSwitch() {
        String phone = "13912000002";
        String token = logIn(phone).getToken();
        // Sync starts off, so the later click is a real switch from off to on.
        server.user(phone).profile.put("sync_archives", 0);
        ActivityAccountSettings settings = openSettings(phone);
        // isOn treats a missing drawable as off, so asserting before the image loads would pass
        // whatever the server said.
        waitFor(() -> settings.r.ivSyncArchives.getDrawable() != null);
        assertFalse(isOn(settings.r.ivSyncArchives));

        settings.r.rlUserName.performClick();
        idle();
        // The edit sheet is found by its fragment tag.
        BottomEditAlert edit = (BottomEditAlert) settings.getSupportFragmentManager().findFragmentByTag("edit");
        edit.binding.etContent.setText("王小明");
        edit.binding.tvOk.performClick();
        settings.r.rlSex.performClick();
        OptionPicker sex = (OptionPicker) ShadowDialog.getLatestDialog();
        // Wheel value 2 is what later reaches the server as gender 2 and shows as the female
        // label.
        sex.getWheelView().setValue(2);
        sex.getOkView().performClick();
        settings.r.rlBirthday.performClick();
        DatePicker birthday = (DatePicker) ShadowDialog.getLatestDialog();
        // Month 5 and day 6 come back zero-padded in the saved birthday string.
        birthday.getWheelLayout().setSelectedDate(1990, 5, 6);
        birthday.getOkView().performClick();
        idle();
        // The expected age is the device calendar's current year minus the birth year, so the
        // assertion holds whatever year the test runs in.
        String age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990);
        assertEquals("王小明", settings.r.tvUserName.getText().toString());
        assertEquals("女", settings.r.tvSex1.getText().toString());
        assertEquals(age, settings.r.tvAge.getText().toString());

        // The title-right button sends name, sex and birthday together; the sync switch below
        // needs no save.
        settings.r.btnTitleRight.performClick();
        // The save is asynchronous, so the name is polled first and the other fields are read from
        // a fresh fetch after it.
        waitFor(() -> "王小明".equals(profile(token).getString("username")));
        JSONObject saved = profile(token);
        assertEquals(2, saved.getIntValue("gender"));
        assertEquals("1990-05-06", saved.getString("birthday"));
        assertEquals(age, saved.getString("age"));

        // the sync switch goes to the server at once
        settings.r.ivSyncArchives.performClick();
        assertTrue(isOn(settings.r.ivSyncArchives));
        // The sync flag is read from the separate profile/setting endpoint, not from profile/info.
        waitFor(() -> get("profile/setting", token).getJSONObject("data").getIntValue("sync_archives") == 1);

        // a new visit shows what the server holds
        ActivityAccountSettings again = openSettings(phone);
        assertEquals("王小明", again.r.tvUserName.getText().toString());
        assertEquals("女", again.r.tvSex1.getText().toString());
        assertEquals("1990-05-06", again.r.tvBirthday.getText().toString());
        waitFor(() -> isOn(again.r.ivSyncArchives));
    }

    @Test
    public void theAvatarIsPickedCroppedUploadedAndSaved() throws Exception {
        String phone = "13912000003";
        String token = logIn(phone).getToken();
        // Granting storage and camera first lets the avatar tap open the picker instead of asking
        // for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityAccountSettings settings = openSettings(phone);
        // the picker ignores taps within 600 ms of the device clock's start (Robolectric's starts at 100 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.r.cvAvatar.performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted(settings).getComponent().getClassName());

        // the gallery hands back the picked photo, as its screen does
        File photo = new File(settings.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The gallery screen is never run: its result listener is called directly with the picked
        // photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Intent crop = nextStarted(settings);
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the picked file's URI as input.
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        // the crop screen writes its output and answers RESULT_OK
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] cropped = {9, 8, 7, 6};
        // These bytes stand for the crop result, so that the uploaded file can later be told apart
        // from the picked photo.
        Files.write(new File(output.getPath()).toPath(), cropped);
        // The result is handed to the settings screen as if the crop screen had returned it.
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // ivLogo is a private field read by reflection; a value whose string form contains /files/
        // is the sign that the screen has taken up the cropped image.
        waitFor(() -> String.valueOf((Object) ReflectionHelpers.getField(settings, "ivLogo")).contains("/files/"));

        settings.r.btnTitleRight.performClick();
        // The avatar stays empty on the server until the title-right save runs.
        waitFor(() -> !profile(token).getString("avatar").isEmpty());
        String avatar = profile(token).getString("avatar");
        // The served avatar is downloaded, and matching the cropped bytes shows that the crop
        // output, not the original photo, was uploaded.
        try (okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertArrayEquals(cropped, file.body().bytes());
        }
    }

    @Test
    public void logOutAndDeregisterClearTheSessionAndOpenLogin() {
        String phone = "13912000004";
        logIn(phone);
        // The chat SDK is logged in too, so that the exit path can be seen to log it out; its user
        // id is the server id with a c_ prefix.
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, "c_" + server.user(phone).id, "sig", null);
        ActivityAccountSettings settings = openSettings(phone);
        settings.r.tvExit.performClick();
        idle();
        ((CommonTips2Alert) settings.getSupportFragmentManager().findFragmentByTag("settings")).binding.tvOk.performClick();
        // The line before confirmed the exit tip found by the settings tag.
        idle();
        assertFalse(TUILogin.isUserLogined());
        // The token is cleared to an empty string, not to null.
        assertEquals("", SpManager.getToken());
        assertEquals(ActivityLogin.class.getName(), nextStarted(settings).getComponent().getClassName());

        // Log-out cleared the session, so the deregister half needs a new login.
        logIn(phone);
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.binding.tvUnregister.performClick();
        idle();
        CommonTips2Alert tip = (CommonTips2Alert) safe.getSupportFragmentManager().findFragmentByTag("tip");
        assertEquals("立即注销", tip.binding.tvOk.getText().toString());
        tip.binding.tvOk.performClick();
        idle();
        assertEquals("", SpManager.getToken());
        // Deregistering also drops the stored login result entirely.
        assertEquals(null, SpManager.getLoginRes());
        assertEquals(ActivityLogin.class.getName(), nextStarted(safe).getComponent().getClassName());
        // The account-safety screen closes itself once it has sent the user to login.
        assertTrue(safe.isFinishing());
    }

    @Test
    public void aPhoneChangeWithTheIssuedCodeIsSavedAndABadPhoneIsRefused() {
        String phone = "13912000005";
        String newPhone = "13912000055";
        String token = logIn(phone).getToken();
        ActivityEditPhone edit = Robolectric.buildActivity(ActivityEditPhone.class).setup().get();
        // A seven-digit number is refused locally, before any request is made.
        edit.r.etAccount.setText("1391200");
        edit.r.tvGetMsg.performClick();
        assertEquals("请填写正确的手机号", lastToast());
        // The get-code button stays enabled because no countdown started.
        assertTrue(edit.r.tvGetMsg.isEnabled());
        edit.r.btn.performClick();
        assertEquals("请填写正确的手机号", lastToast());

        edit.r.etAccount.setText(newPhone);
        edit.r.tvGetMsg.performClick();
        // Waits until the server has issued a code for the new number.
        waitFor(() -> server.smsCode(newPhone) != null);
        edit.r.btn.performClick();
        assertEquals("请填写验证码", lastToast());
        // Picks a code that surely differs from the issued one: if the server issued 000000,
        // 111111 is sent, otherwise 000000.
        edit.r.etPwd.setText("000000".equals(server.smsCode(newPhone)) ? "111111" : "000000");
        edit.r.btn.performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(edit.isFinishing());
        // A wrong code leaves the server's phone unchanged.
        assertEquals(phone, profile(token).getString("phone"));

        edit.r.etPwd.setText(server.smsCode(newPhone));
        edit.r.btn.performClick();
        waitFor(edit::isFinishing);
        // A correct code updates both the locally stored login result and the server profile.
        assertEquals(newPhone, SpManager.getLoginRes().getPhone());
        assertEquals(newPhone, profile(token).getString("phone"));
    }

    @Test
    public void theDevicesPageOpensFromTheMineTab() {
        logIn("13912000006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineMainFragment mine = openMineTab(main);
        mine.binding.llDeviceSet.performClick();
        // The captured intent is reused to build the device screen, so it gets the same extras the
        // tab sent.
        Intent intent = nextStarted(main);
        assertEquals(DeviceSetActivity.class.getName(), intent.getComponent().getClassName());
        DeviceSetActivity devices = Robolectric.buildActivity(DeviceSetActivity.class, intent).setup().get();
        assertEquals("穿戴设备", devices.r.toolbar.tvTitle.getText().toString());
        // The toolbar back button finishes the screen.
        devices.r.toolbar.btnBack.performClick();
        assertTrue(devices.isFinishing());
    }
}
