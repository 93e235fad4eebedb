package com.telnono.nutrition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.luck.picture.lib.utils.DoubleUtils;
import com.telnono.nutrition.base.BaseActivityManager;
import com.telnono.nutrition.bean.LoginRes;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.util.SpManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.NutritionServer;

/**
 * Runs the app under Robolectric against the replacement server, started once on a free port of this
 * machine; the Application sends every request there through the "nutrition.api" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static NutritionServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new NutritionServer(0);
        }
        System.setProperty("nutrition.api", server.url());
    }

    @Before
    public void clearSession() {
        SpManager.clearAll();
        SPUtils.getInstance().clear();
        V2TIMManager.reset();
        DataConstant.currentUnreadCount = 0;
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(null);
        }
        // Glide keeps the previous test's application and requests
        Glide.tearDown();
        // PictureSelector ignores a tap within 600 ms of its last one, on a clock that each test restarts
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
    }

    /** A test's screens stay attached to the shared main looper: take their windows away. */
    @After
    public void detachWindows() {
        for (Activity activity : BaseActivityManager.getInstance().list) {
            View decor = activity.getWindow().getDecorView();
            if (decor.isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
        BaseActivityManager.getInstance().list.clear();
    }

    /**
     * Runs the main looper until the condition holds and no request of the app is under way (HTTP answers
     * arrive from OkHttp's threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        await(() -> condition.getAsBoolean() && EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0,
                () -> shadowOf(Looper.getMainLooper()).idle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, letting the device clock run too (FileDownloader and PDFView work on timed threads). */
    protected static void waitRunning(BooleanSupplier condition) {
        await(condition, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)));
    }

    /** Runs the step until the condition holds, for 15 s at the most. */
    private static void await(BooleanSupplier condition, Runnable step) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            step.run();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Robolectric binds no service by itself: hands FileDownloader its download service, in this process. */
    protected static void bindDownloadService() {
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent()));
    }

    /** Logs in as the app's login screen does (SMS code, then login) and stores the session. */
    protected static LoginRes logIn(String phone) {
        post("captcha/sms", "{\"phone\":\"" + phone + "\",\"action\":\"login\"}", null);
        JSONObject answer = post("login", "{\"phone\":\"" + phone + "\",\"captcha\":\"" + server.smsCode(phone) + "\"}", null);
        LoginRes res = answer.getObject("data", LoginRes.class);
        SpManager.setToken(res.getToken());
        SpManager.setLoginRes(res);
        return res;
    }

    /** A request straight to the server, as another client of the same account would send it. */
    protected static JSONObject post(String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(server.url() + "/api/client/" + path)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        return call(request, token);
    }

    protected static JSONObject get(String path, String token) {
        return call(new Request.Builder().url(server.url() + "/api/client/" + path), token);
    }

    private static JSONObject call(Request.Builder request, String token) {
        if (token != null) {
            request.header("User-Token", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the last toast (utilcode's toasts carry it in their view). */
    protected static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
