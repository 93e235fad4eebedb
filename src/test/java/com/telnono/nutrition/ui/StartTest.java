/*
 * Covers the launch path: the splash screen with its privacy agreement alert, SMS-code login
 * against the test server, the five-tab main screen, and the version update alert. The first test
 * relies on order, because agreeing stores a flag that makes a second splash skip the alert. Login
 * state lives in SpManager's stored token, which the tests read back. The test that changes the
 * server seed restores it in a finally block.
 */
package com.telnono.nutrition.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.alert.ProtocolPrivacyAlert;
import com.telnono.nutrition.alert.VersionUpdateAlert;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.ui.message.MessageFragment;
import com.telnono.nutrition.util.SpManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheAgreementAndAgreeingOpensLogin() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Advancing the main looper clock by one second lets the splash's delayed work run before
        // the alert is looked up by its tag "tips".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ProtocolPrivacyAlert alert = (ProtocolPrivacyAlert) splash.getSupportFragmentManager().findFragmentByTag("tips");
        assertNotNull(alert);
        assertTrue(alert.binding.tvContent.getText().toString().contains("《隐私政策》"));

        // Agreeing stores the flag that isHaveAgreed reads, starts login and finishes the splash.
        alert.binding.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProtocolPrivacyAlert.isHaveAgreed());
        assertEquals(ActivityLogin.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // once agreed, the next start goes on without the alert
        ActivitySplash again = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The second splash finds the flag already set, so no alert is added and login starts
        // directly.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tips"));
        assertEquals(ActivityLogin.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void loginWithTheIssuedCodeOpensTheMainScreenWithFiveTabs() {
        String phone = "13900000001";
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.r.etAccount.setText(phone);
        login.r.tvGetMsg.performClick();
        // The server records the code only after the request from the "get code" tap reaches it,
        // so the test polls until smsCode returns non-null.
        waitFor(() -> server.smsCode(phone) != null);
        login.r.etPwd.setText(server.smsCode(phone));
        login.r.btn.performClick();
        // The login activity finishes only after a successful login, so waiting for isFinishing
        // also waits out the network round trip.
        waitFor(login::isFinishing);

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The token saved locally must equal the one the server issued to this phone.
        assertEquals(server.user(phone).token, SpManager.getToken());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(5, main.r.viewPager.getAdapter().getItemCount());
        main.r.llMsg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message tab is page index 3 of the five.
        assertEquals(3, main.r.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment));
    }

    @Test
    public void aWrongCodeStaysOnLogin() {
        String phone = "13900000002";
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.r.etAccount.setText(phone);
        login.r.tvGetMsg.performClick();
        waitFor(() -> server.smsCode(phone) != null);
        // Picks a code that can never match the issued one. If the server issued 000000, 111111 is
        // entered, and otherwise 000000 is entered.
        login.r.etPwd.setText("000000".equals(server.smsCode(phone)) ? "111111" : "000000");
        login.r.btn.performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertTrue(!login.isFinishing());
        assertNull(nextStarted(login));
        // A failed login leaves the stored token as the empty string.
        assertEquals("", SpManager.getToken());

        login.r.etAccount.setText("");
        // With the phone field cleared, pressing login shows the prompt to fill in a phone number.
        login.r.btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写手机号", lastToast());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateAlert() {
        logIn("13900000003");
        // Raising the server's ver_num from 37 to 38 makes the server report a newer version when
        // the main screen starts. The finally block puts 37 back so later tests see the original
        // seed.
        server.seed.getJSONObject("app").put("ver_num", 38);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("versionUpdateAlert") != null);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("versionUpdateAlert") instanceof VersionUpdateAlert);
        } finally {
            server.seed.getJSONObject("app").put("ver_num", 37);
        }
    }
}
