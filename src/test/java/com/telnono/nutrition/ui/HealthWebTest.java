/*
 * Drives the in-app web shell and the record tab against the test server from AppTest. The test
 * plays the page by calling the object the screen registered under the JavaScript name "android"
 * with JSON messages of the form {type, res}. After each such call the main looper is idled before
 * the UI is checked. Login through logIn supplies the token that must appear in every loaded page
 * address. Each activity started by a screen is read back with nextStarted, and some of those
 * intents are used to build the next activity under test.
 */
package com.telnono.nutrition.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.alert.ShareAlert;
import com.telnono.nutrition.ui.discovery.FoodRankingListActivity;
import com.telnono.nutrition.ui.guide.AddDietRecordActivity;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.ui.record.RecordFragment;
import com.telnono.nutrition.ui.teacher.MyTeacherListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The web page shell and the record tab, with the page's side of the "android" bridge played by the test. */
public class HealthWebTest extends AppTest {

    /**
     * Fetches the interface object that Robolectric's shadow WebView recorded under the name
     * "android". The cast fails if something of another type was registered under that name.
     */
    private static HealthWebActivity.JsInvokeJava bridge(HealthWebActivity web) {
        return (HealthWebActivity.JsInvokeJava) shadowOf(web.binding.web).getJavascriptInterface("android");
    }

    @Test
    public void foodDetailPageLoadsWithTokenAndParamsAndAnswersTheBridge() {
        String token = logIn("13911000004").getToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodRankingListActivity.class).putExtra("rankingId", 3);
        FoodRankingListActivity ranking = Robolectric.buildActivity(FoodRankingListActivity.class, intent).setup().get();
        RecyclerView list = ranking.binding.rvFoodRanking;
        // The ranking list fills from the server asynchronously, so the test waits for at least
        // one adapter item before it taps a row.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent the row click started is used to build the web activity, so the activity
        // receives the same extras the list sent.
        HealthWebActivity web = Robolectric.buildActivity(HealthWebActivity.class, nextStarted(ranking)).setup().get();

        // The expected address carries food id 105 from the first item of ranking 3, followed by
        // the platform flag and the logged-in user's token.
        assertEquals("https://client.app-host.example/pages/guide/view/diet/foodDetail?id=105&platform=android&userToken=" + token,
                shadowOf(web.binding.web).getLastLoadedUrl());
        assertEquals("食物详情", web.binding.tvTitle.getText().toString());

        // A setBarMenu message with action "collect" puts its title on the text menu. Tapping that
        // menu evaluates the action name with "()" appended in the page.
        bridge(web).jsMessageHandler("{\"type\":\"setBarMenu\",\"res\":{\"title\":\"收藏\",\"action\":\"collect\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收藏", web.binding.tvMenu.getText().toString());
        web.binding.tvMenu.performClick();
        assertEquals("collect()", shadowOf(web.binding.web).getLastEvaluatedJavascript());
        // With action "share", the text menu is hidden and the share button is shown instead.
        // Tapping the button again evaluates "share()".
        bridge(web).jsMessageHandler("{\"type\":\"setBarMenu\",\"res\":{\"title\":\"分享\",\"action\":\"share\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, web.binding.tvMenu.getVisibility());
        assertEquals(View.VISIBLE, web.binding.btnShare.getVisibility());
        web.binding.btnShare.performClick();
        assertEquals("share()", shadowOf(web.binding.web).getLastEvaluatedJavascript());

        // A recordDiet message starts the diet record screen with today's date in yyyy-MM-dd form
        // and the guide type "breakfast".
        bridge(web).jsMessageHandler("{\"type\":\"recordDiet\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent record = nextStarted(web);
        assertEquals(AddDietRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), record.getStringExtra("currentDate"));
        assertEquals("breakfast", record.getStringExtra("currentGuideType"));

        // The back icon finishes the web activity.
        web.binding.ivBackWeb.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void shareUrlOpensTheShareAlertWithTheServersInfoAndCopiesTheLink() {
        String token = logIn("13911000005").getToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthWebActivity.class)
                .putExtra("url", "https://client.nutrition-app.example/pages/mine/articleDetail?id=702&platform=android&userToken=" + token);
        HealthWebActivity web = Robolectric.buildActivity(HealthWebActivity.class, intent).setup().get();

        // A shareUrl message opens a ShareAlert tagged "share" that holds the share info for the
        // given id and type.
        bridge(web).jsMessageHandler("{\"type\":\"shareUrl\",\"res\":{\"shareId\":\"702\",\"shareType\":\"article\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShareAlert alert = (ShareAlert) web.getSupportFragmentManager().findFragmentByTag("share");
        assertNotNull(alert);
        waitFor(() -> true);
        alert.binding.llShareUrl.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected link is read from the server's share endpoint using action biz_article for
        // an article share. It is the article page address with a bizUserId parameter, and no
        // token.
        String url = get("share/get?action=biz_article&id=702", token).getJSONObject("data").getString("url");
        assertEquals("https://client.nutrition-app.example/pages/mine/articleDetail?id=702&bizUserId=1", url);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已成功复制", lastToast());
        // After the link is copied and the toast shown, the alert has been dismissed.
        assertNull(web.getSupportFragmentManager().findFragmentByTag("share"));

        // without share info (the server refused the id) a share target is not called
        bridge(web).jsMessageHandler("{\"type\":\"shareUrl\",\"res\":{\"shareId\":\"x\",\"shareType\":\"article\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> true);
        // The server refuses id "x", and its message is shown as a toast while the alert still
        // opens.
        assertEquals("文章不存在", lastToast());
        ((ShareAlert) web.getSupportFragmentManager().findFragmentByTag("share")).binding.llShareWx.performClick();
        // With no share info loaded, tapping a share target only reports that the share info could
        // not be generated.
        assertEquals("生成分享信息失败", lastToast());
    }

    @Test
    public void recordTabLoadsItsPageAndBizUserChangeOpensTheNutritionistList() {
        String token = logIn("13911000006").getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the record tab, then idling, lets the tab's fragment attach before it is
        // looked up by type.
        main.r.llRecord.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordFragment record = (RecordFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecordFragment).findFirst().get();
        WebView page = record.binding.wvRecord;
        // The record page is loaded with only the platform flag and token appended to its base
        // address.
        assertEquals("https://client.nutrition.example?platform=android&userToken=" + token, shadowOf(page).getLastLoadedUrl());

        // Making the shadow WebView report history lets the back icon call goBack, and the shadow
        // counts each call.
        shadowOf(page).setCanGoBack(true);
        record.binding.ivBackWeb.performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());

        // Intents started while other tabs were set up are drained here. After that, the next
        // nextStarted returns the one started by bizUserChange.
        while (nextStarted(main) != null) {
            // drop what the other tabs started
        }
        ((RecordFragment.JsInvokeJava) shadowOf(page).getJavascriptInterface("android")).jsMessageHandler("{\"type\":\"bizUserChange\"}");
        // A bizUserChange message opens the nutritionist list.
        assertEquals(MyTeacherListActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // back walks the page's history on the record tab only; on another tab it leaves the app
        main.getOnBackPressedDispatcher().onBackPressed();
        // On the record tab, system back is used for the page's history, so the goBack count rises
        // from 1 to 2.
        assertEquals(2, shadowOf(page).getGoBackInvocations());
        main.r.llGuide.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        // After switching to the guide tab, back leaves the count at 2 and finishes the main
        // activity.
        assertEquals(2, shadowOf(page).getGoBackInvocations());
        assertTrue(main.isFinishing());
    }
}
