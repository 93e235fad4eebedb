/*
 * Covers the messaging side of the app under Robolectric, against AppTest's server. It checks
 * unread counts on the message tab and the notice list, and the cards that custom chat messages
 * turn into. It follows the appraisal form from upload to its read-only view, a deep link that
 * survives login, and the pay result page. Messages are injected with the conversation manager's
 * receiveMessage instead of arriving over a network. Activities the code under test launches are
 * captured with nextStarted and then built by hand from the captured intent. Lists get a fixed
 * large size from layout() before their rows are read.
 */
package com.telnono.nutrition.ui.message;

import static com.tencent.qcloud.tuikit.tuichat.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.ImageRecordAdapter;
import com.telnono.nutrition.ui.ActivitySplash;
import com.telnono.nutrition.ui.ExhibitionListActivity;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.ui.teacher.PersonalHomeActivity;
import com.telnono.nutrition.wxapi.WXPayEntryActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.views.rating.MyRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The tests share no fields. Those that need the server log in a user of their own first.
 */
public class MessageTest extends AppTest {

    @Test
    public void aNutritionistsMessageRaisesTheUnreadCountsAndTheNoticeListShowsTheServersNotices() {
        String token = logIn("13915000001").getToken();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Switches the main screen to its message tab.
        main.r.llMsg.performClick();
        idle();
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        // The notice count arrives from the server asynchronously; the seeded user has 3 unread
        // notices.
        waitFor(() -> tab.binding.tvSysMsgCount.getVisibility() == View.VISIBLE);
        assertEquals("3", tab.binding.tvSysMsgCount.getText().toString());

        // A message in the "biz_1" conversation should raise both the main tab's dot and the count
        // in the tab title.
        V2TIMManager.getConversationManager().receiveMessage("biz_1", V2TIMMessage.createTextMessage("今天的早餐拍给我看看"));
        idle();
        assertEquals(View.VISIBLE, main.r.vUnReadCount.getVisibility());
        assertEquals("消息(1)", tab.binding.tvMsgTitle.getText().toString());

        tab.binding.ivSysMsg.performClick();
        Intent open = nextStarted(main);
        assertEquals(SystemMessageListActivity.class.getName(), open.getComponent().getClassName());
        SystemMessageListActivity list = Robolectric.buildActivity(SystemMessageListActivity.class, open).setup().get();
        // The list loads its notices asynchronously, so this waits until all 3 are there.
        waitFor(() -> list.r.rvList.getAdapter().getItemCount() == 3);
        layout(list.r.rvList);
        // newest first; the second notice of the same day hides its date; only the one with a link offers more
        String[][] shown = {{"系统维护通知", "2026.12.10", "gone"}, {"冬季饮食小贴士", "", "more"}, {"服务开通", "2026.12.01", "gone"}};
        for (int i = 0; i < 3; i++) {
            View item = list.r.rvList.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(shown[i][0], text(item, R.id.tv_title));
            assertEquals(View.VISIBLE, item.findViewById(R.id.dot).getVisibility());
            // An empty expected date means the row must hide its date view.
            assertEquals(shown[i][1].isEmpty() ? View.GONE : View.VISIBLE, item.findViewById(R.id.tv_date).getVisibility());
            assertEquals(shown[i][2].equals("more") ? View.VISIBLE : View.GONE, item.findViewById(R.id.tv_more).getVisibility());
        }
        // Opening the list marks the notices read on the server.
        assertEquals(0, get("notice/unread", token).getJSONObject("data").getIntValue("notice"));

        // back on the tab: the notices are read; the conversation list offers the chat, which reads the message
        controller.pause().resume();
        waitFor(() -> tab.binding.tvSysMsgCount.getVisibility() == View.GONE);
        ViewGroup conversations = (ViewGroup) tab.getChildFragmentManager().findFragmentById(R.id.msg_fragment).getView();
        // Each conversation row is a TextView that starts with the conversation id, two spaces,
        // then the last message.
        assertTrue(((TextView) conversations.getChildAt(0)).getText().toString().startsWith("biz_1  今天的早餐拍给我看看"));
        conversations.getChildAt(0).performClick();
        // Building the chat page from the captured intent is what marks the message read. After
        // that the dot turns INVISIBLE, not GONE, and the title loses its count.
        Robolectric.buildActivity(TUIC2CChatActivity.class, nextStarted(main)).setup();
        idle();
        assertEquals(View.INVISIBLE, main.r.vUnReadCount.getVisibility());
        assertEquals("消息", tab.binding.tvMsgTitle.getText().toString());
    }

    @Test
    public void eachCustomCardShowsTheValuesOfItsMessage() {
        // Written with single quotes for readability; they become double quotes before sending,
        // which makes each one valid JSON.
        String[] messages = {
                "{'businessID':'diet','calorie':'1500','startTime':'2026-12-01','endTime':'2026-12-31','elements':[{'name':'碳水化合物','value':'180','unit':'克'},{'name':'蛋白质','value':'75.5','unit':'克'}]}",
                "{'businessID':'sport','calorie':'300','startTime':'2026-12-01','endTime':'2026-12-07','elements':[{'name':'快走','value':'30','unit':'分钟'}]}",
                "{'businessID':'food','foodName':'燕麦粥','attrs':[{'name':'碳水化合物','value':'30'},{'name':'蛋白质','value':'10'},{'name':'脂肪','value':'10'}]}",
                "{'businessID':'article','title':'冬季怎么吃','content':'多吃深色蔬菜','cover':'','taskId':'7','bizUserId':'1'}",
                "{'businessID':'exhort','content':'记得每天喝够水'}",
                "{'businessID':'vip','taskId':'3','name':'年度会员','time':'2026-12-01至2027-11-30','isConfirm':'1'}",
                "{'businessID':'appraisal','taskId':'11','content':'请为本月的服务评分','bizUserId':'1'}",
                "{'businessID':'appraisalDone','taskId':'11','score':'4','bizUserId':1,'inviteId':11}"};
        for (String message : messages) {
            V2TIMManager.getConversationManager().receiveMessage("biz_1",
                    V2TIMMessage.createCustomMessage(message.replace('\'', '"').getBytes(StandardCharsets.UTF_8)));
        }
        Intent starter = new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class)
                .putExtra("chatType", 1).putExtra("chatId", "biz_1");
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, starter).setup().get();
        // The content view's first child is the message list. Cards sit at positions 0-7 in the
        // order they were received.
        RecyclerView cards = (RecyclerView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        layout(cards);
        View[] card = new View[8];
        for (int i = 0; i < 8; i++) {
            card[i] = cards.findViewHolderForAdapterPosition(i).itemView;
        }
        assertEquals("1500", text(card[0], tv_total_cal));
        assertEquals("饮食方案(2026-12-01~2026-12-31)", text(card[0], tv_time));
        ViewGroup dietRows = card[0].findViewById(ll_content);
        assertEquals("蛋白质", text(dietRows.getChildAt(1), tv_name));
        assertEquals("75.5克", text(dietRows.getChildAt(1), tv_val));
        assertEquals("运动方案(2026-12-01~2026-12-07)", text(card[1], tv_time));
        // Sport values are shown as decimals: "30" becomes "30.0".
        assertEquals("30.0分钟", text(((ViewGroup) card[1].findViewById(ll_content)).getChildAt(0), tv_val));
        assertEquals("燕麦粥", text(card[2], tvFoodName));
        assertEquals("30克", text(card[2], tvCarbohydrateValue));
        // The shares are by weight of the three nutrients: 30 / (30 + 10 + 10) = 60% carbohydrate,
        // and 10 / 50 = 20% fat.
        assertEquals("60%", text(card[2], tvCarbohydrateProportion));
        assertEquals("20%", text(card[2], tvFatProportion));
        assertEquals("冬季怎么吃", text(card[3], tvTitle));
        assertEquals("多吃深色蔬菜", text(card[3], tvContent));
        // An empty cover falls back to the default image.
        assertEquals(View.VISIBLE, card[3].findViewById(rlCoverDefaultImage).getVisibility());
        assertEquals("记得每天喝够水", text(card[4], tv_content));
        assertEquals("会员名：年度会员", text(card[5], tv_name));
        // An isConfirm of "1" shows as signed.
        assertEquals("已签约", text(card[5], tv_state));
        assertEquals("请为本月的服务评分", text(card[6], tv_content));
        card[6].performClick();
        Intent invitation = shadowOf(chat).getNextStartedActivity();
        assertEquals(InvitationEvaluationActivity.class.getName(), invitation.getComponent().getClassName());
        // The card passes taskId and bizUserId on as string extras.
        assertEquals("11", invitation.getStringExtra("taskId"));
        assertEquals("1", invitation.getStringExtra("bizUserId"));
        MyRatingBar stars = card[7].findViewById(mrbChatScoreComp);
        assertEquals(4f, stars.getRating(), 0.01);
        assertTrue(stars.isIndicator());
        assertEquals("满意", text(card[7], tvChatScoreComp));
    }

    @Test
    public void anAppraisalWithTagsScoresAndAPhotoIsStoredAndThenShownReadOnly() throws Exception {
        String token = logIn("13915000003").getToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        InvitationEvaluationActivity form = openInvite();
        // Waits for the nutritionist's name and for more than one tag, both loaded from the
        // server.
        waitFor(() -> "林营养师".equals(form.r.tvUserName.getText().toString()) && form.r.rvAppraisalData.getAdapter().getItemCount() > 1);
        assertEquals("服务时间：2026-12-01～2027-11-30", form.r.tvServiceTime.getText().toString());
        assertEquals("提交评价", form.r.tvSubmit.getText().toString());
        // The names of the first two tags are kept to compare with what the server stores.
        String[] tags = new String[2];
        for (int i = 0; i < 2; i++) {
            // Laid out again each round, since a click can rebind the rows.
            layout(form.r.rvAppraisalData);
            View tag = form.r.rvAppraisalData.findViewHolderForAdapterPosition(i).itemView;
            tags[i] = text(tag, R.id.tvTag);
            tag.performClick();
        }
        form.r.mrbScoreServ.setRating(5);
        form.r.mrbScoreProf.setRating(4);
        form.r.mrbScoreComp.setRating(2);
        assertEquals("超赞", form.r.tvScoreServ.getText().toString());
        assertEquals("满意", form.r.tvScoreProf.getText().toString());
        assertEquals("差", form.r.tvScoreComp.getText().toString());
        form.r.etContent.setText("方案很实用");
        // Five characters of the 100 allowed.
        assertEquals("5/100", form.r.tvCameraRecordCount.getText().toString());

        // the add tile opens the gallery (which refuses taps within 600 ms of its last one), which hands back a
        // photo; the tile takes 8 photos, then goes
        File photo = new File(form.getCacheDir(), "meal.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        ImageRecordAdapter images = (ImageRecordAdapter) form.r.rvImageData.getAdapter();
        // After each pick the add tile moves one place down: with i photos it sits at position i,
        // so round i clicks position i.
        for (int i = 0; i < 8; i++) {
            // A second passes the gallery's 600 ms tap guard.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            layout(form.r.rvImageData);
            form.r.rvImageData.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rlImageRecordAdd).performClick();
            assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted(form).getComponent().getClassName());
            // The same one-photo result is handed back each round, so one file is added 8 times.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            int photos = i + 1;
            // Counts the photos, leaving out the add tile.
            waitFor(() -> images.getData().stream().filter(key -> !key.equals(ImageRecordAdapter.IMAGE_RECORD_ADD)).count() == photos);
        }
        // With 8 photos the tile is gone, leaving exactly 8 entries.
        assertEquals(8, images.getData().size());

        form.r.tvSubmit.performClick();
        // The form finishes itself once the appraisal is saved.
        waitFor(form::isFinishing);
        assertEquals("谢谢您的评价", lastToast());
        // Stored under biz user 1 and invite 21, the same values openInvite passes as extras.
        JSONObject saved = get("biz_user/1/appraisal/invite/21", token).getJSONObject("data").getJSONObject("appraisal");
        assertEquals(5, saved.getIntValue("score_serv"));
        assertEquals(4, saved.getIntValue("score_prof"));
        assertEquals(2, saved.getIntValue("score_comp"));
        assertEquals("方案很实用", saved.getString("content"));
        assertEquals(tags[0], saved.getJSONArray("tags").getJSONObject(0).getString("name"));
        assertEquals(tags[1], saved.getJSONArray("tags").getJSONObject(1).getString("name"));
        assertEquals(8, saved.getJSONArray("pictures").size());
        // Each picture was uploaded and is stored as a URL under the server's files path.
        assertTrue(saved.getJSONArray("pictures").getString(0).startsWith(server.url() + "/files/"));

        // opened again, the invite shows the appraisal read-only; a second submit is refused
        InvitationEvaluationActivity shown = openInvite();
        waitFor(() -> "已评价".equals(shown.r.tvSubmit.getText().toString()));
        assertEquals("方案很实用", shown.r.etContent.getText().toString());
        // TYPE_NULL is what blocks editing of the shown text.
        assertEquals(InputType.TYPE_NULL, shown.r.etContent.getInputType());
        assertEquals(5f, shown.r.mrbScoreServ.getRating(), 0.01);
        assertTrue(shown.r.mrbScoreServ.isIndicator());
        assertEquals("超赞", shown.r.tvScoreServ.getText().toString());
        // Only the two chosen tags are shown.
        assertEquals(2, shown.r.rvAppraisalData.getAdapter().getItemCount());
        // 8 pictures and no add tile.
        assertEquals(8, shown.r.rvImageData.getAdapter().getItemCount());
        shown.r.tvSubmit.performClick();
        waitFor(() -> "您已经评价过了".equals(lastToast()));
    }

    @Test
    public void anOutsideLinkToANutritionistsPageOpensItAfterLogin() {
        SPUtils.getInstance().put("agree", "true");
        // A view intent whose query carries bizUserId 2.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nutrition://app/pages/mine/bizIntroduce?bizUserId=2"));
        ExhibitionListActivity exhibition = Robolectric.buildActivity(ExhibitionListActivity.class, link).setup().get();
        // The link screen forwards to the splash and finishes at once.
        assertTrue(exhibition.isFinishing());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, nextStarted(exhibition)).setup().get();
        // With no login stored, the splash moves on to the login screen within this second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(ActivityLogin.class.getName(), nextStarted(splash).getComponent().getClassName());

        logIn("13915000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After login, the main screen opens the linked page itself.
        Intent page = nextStarted(main);
        assertEquals(PersonalHomeActivity.class.getName(), page.getComponent().getClassName());
        // The id from the link's query arrives as an int extra.
        assertEquals(2, page.getIntExtra("teacherId", -1));
    }

    @Test
    public void aFailedPayResponseShowsTheFailure() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        pay.onResp(payResp(BaseResp.ErrCode.ERR_COMM));
        idle();
        assertEquals("支付失败", pay.binding.tvPay.getText().toString());
        assertEquals("支付出错，正在取消订单\n点击返回", pay.binding.tvContent.getText().toString());
        // A tap on the failure text closes the page.
        pay.binding.tvContent.performClick();
        assertTrue(pay.isFinishing());

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        cancelled.onResp(payResp(BaseResp.ErrCode.ERR_USER_CANCEL));
        idle();
        assertEquals("支付失败", cancelled.binding.tvPay.getText().toString());
        assertEquals("未支付，正在取消订单\n点击返回", cancelled.binding.tvContent.getText().toString());

        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        paid.onResp(payResp(BaseResp.ErrCode.ERR_OK));
        // Success finishes the page directly, with no failure text.
        assertTrue(paid.isFinishing());
    }

    private static InvitationEvaluationActivity openInvite() {
        // The extras are strings, the same types the appraisal card sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationEvaluationActivity.class)
                .putExtra("bizUserId", "1").putExtra("taskId", "21");
        return Robolectric.buildActivity(InvitationEvaluationActivity.class, intent).setup().get();
    }

    private static PayResp payResp(int errCode) {
        PayResp resp = new PayResp();
        // Only errCode is set, because only errCode picks the outcome checked here.
        resp.errCode = errCode;
        return resp;
    }

    /** Lays a list out on a tall page, so that every row has its view. */
    private static void layout(RecyclerView list) {
        // 1080 × 6000 px exactly is large enough that every row of these short lists gets a view
        // and a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }
}
