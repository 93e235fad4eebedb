/*
 * Drives the app's HTTP layer and date pickers against the test server. The first test points
 * EasyHttp at a port with nothing listening to force the error path, then restores it. The other
 * tests check the mine-tab banners against the server's seed data and that uploads come back as
 * URLs in order, with the file bytes intact. They also check that a stale token is cleared and
 * that picked dates are kept inside the picker's range.
 */
package com.telnono.nutrition.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.ui.mine.MineMainFragment;
import com.telnono.nutrition.util.SpManager;
import com.telnono.nutrition.util.UploadPictureHelper;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpAndPickerTest extends AppTest {

    @Test
    public void aRefusedConnectionEndsInOnErrorAndTheJsonPostThenReachesTheServer() throws IOException {
        String phone = "13903000001";
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.r.etAccount.setText(phone);
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port on which nothing is
        // listening, so a connection there is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the trailing ":port" of the server URL is swapped, so the host and scheme stay the
        // same.
        EasyHttp.setServer(server.url().replaceFirst(":\\d+$", ":" + closedPort));
        try {
            login.r.tvGetMsg.performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // The loading dialog hides only once the refused call has reached onError.
            waitFor(() -> !loading.isShowing());
            // A null code shows that the failed request never reached the server.
            assertNull(server.smsCode(phone));
        } finally {
            EasyHttp.setServer(server.url());
        }
        login.r.tvGetMsg.performClick();
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // With the real address back, the same tap must reach the server, which then holds a
        // six-digit code for the phone.
        assertTrue(server.smsCode(phone).matches("\\d{6}"));
    }

    @Test
    public void theQueryParamsChooseTheBannersOfTheMineTab() {
        logIn("13903000002");
        // The banners the mine tab should show are the seeded swipers whose location is
        // client_mine.
        long expected = server.seed.getJSONObject("mine").getJSONArray("swipers").stream()
                .filter(s -> "client_mine".equals(((JSONObject) s).getString("location"))).count();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.r.llMine.performClick();
        // Runs the tab switch so the mine fragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MineMainFragment mine = (MineMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineMainFragment).findFirst().get();
        waitFor(() -> mine.binding.banner.getAdapter().getRealCount() == expected);
        // Without this check, an empty seed would let 0 == 0 pass the wait above.
        assertTrue(expected > 0);
    }

    @Test
    public void picturesAreUploadedAsMultipartFilesInOrderAndAStaleTokenIsDropped() throws IOException {
        logIn("13903000003");
        File breakfast = File.createTempFile("breakfast", ".jpg");
        File lunch = File.createTempFile("lunch", ".jpg");
        Files.write(breakfast.toPath(), "breakfast-bytes".getBytes());
        Files.write(lunch.toPath(), "lunch-bytes".getBytes());
        List<String> urls = new ArrayList<>();
        UploadPictureHelper.getInstance().uploadMultiFile(Arrays.asList(breakfast, lunch), urls::addAll);
        // The callback receives the URLs in the order of the files, so index 0 must serve the
        // breakfast bytes and index 1 the lunch bytes.
        waitFor(() -> urls.size() == 2);
        assertEquals("breakfast-bytes", fetch(urls.get(0)));
        assertEquals("lunch-bytes", fetch(urls.get(1)));

        // a 401 answer: the resumed screen forgets the token, and no URL comes back
        Robolectric.buildActivity(ActivityLogin.class).setup();
        SpManager.setToken("stale");
        urls.clear();
        UploadPictureHelper.getInstance().uploadMultiFile(Arrays.asList(breakfast), urls::addAll);
        // The token is emptied when the server answers the stale token with 401, and the callback
        // never adds a URL.
        waitFor(() -> SpManager.getToken().isEmpty());
        assertTrue(urls.isEmpty());
    }

    @Test
    public void chooseDateReportsThePickedDayWithinItsRange() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        List<String> picked = new ArrayList<>();
        int[][] picks = {{2024, 2, 29}, {2019, 5, 1}, {2099, 12, 31}};
        for (int[] pick : picks) {
            // Each pick opens a fresh picker, so the latest dialog is the one just shown.
            login.chooseDate(picked::add);
            DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
            picker.getWheelLayout().setSelectedDate(pick[0], pick[1], pick[2]);
            picker.getOkView().performClick();
            assertFalse(picker.isShowing());
        }
        login.chooseDateMaxIsToday(picked::add);
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setSelectedDate(2050, 12, 31);
        picker.getOkView().performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The expected list shows the clamping: 2019-05-01 comes back as 2023-05-01, 2099-12-31 as
        // 2050-12-31, and the picker capped at today turns 2050-12-31 into today's date.
        assertEquals(Arrays.asList("2024-02-29", "2023-05-01", "2050-12-31", today), picked);
    }

    /**
     * Reads back an uploaded file's URL with a plain GET that carries no token.
     */
    private static String fetch(String url) throws IOException {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
