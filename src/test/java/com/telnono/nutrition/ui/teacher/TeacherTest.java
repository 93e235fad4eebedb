/*
 * Runs Robolectric tests for the nutritionist list, a nutritionist's home page with its tabs, the
 * feed detail and the collection list, each driven against the AppTest server. Each test logs in
 * with its own phone number, then compares what the screens show with what the server returns
 * after likes, switches and deletes, including checks that another user's data stays apart. row
 * forces the list to lay out tall enough for every holder to exist, so any position can be read.
 * openHome, tab and types wait for a tab's rows by their item types; delete sends raw DELETE
 * requests that the screens themselves do not expose.
 */
package com.telnono.nutrition.ui.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.PersonalHomMultiAdapter;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.entity.PersonalHomeItemEntity;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.ui.alert.AlertConsultBottom;
import com.telnono.nutrition.ui.collection.MyCollectionListActivity;
import com.telnono.nutrition.ui.fileviewer.PhotoViewActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.youth.banner.listener.OnBannerListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TeacherTest extends AppTest {

    /** Lays the list out tall enough for every row and returns the row view at a position. */
    private static View row(RecyclerView rv, int position) {
        // A 1080 by 6000 exact layout gives every row a holder, because
        // findViewHolderForAdapterPosition returns null for rows not laid out and .itemView would
        // then throw; the list is laid out again on each call since its data may have changed.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JSONObject delete(String path, String token) {
        // Builds a DELETE against the client API path with the token in the User-Token header and
        // returns the parsed JSON body.
        Request request = new Request.Builder().url(server.url() + "/api/client/" + path).delete().header("User-Token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, so the test fails rather than treating the
            // call as refused.
            throw new AssertionError(e);
        }
    }

    private static PersonalHomeActivity openHome(int teacherId) {
        // The nutritionist's id travels as an int extra named teacherId.
        Intent intent = new Intent().putExtra("teacherId", teacherId);
        PersonalHomeActivity home = Robolectric.buildActivity(PersonalHomeActivity.class, intent).setup().get();
        // Tabs and rows load separately, so both are awaited before the page is returned.
        waitFor(() -> home.r.tabLayout.getTabCount() > 0 && !types(home).isEmpty());
        return home;
    }

    private static List<Integer> types(PersonalHomeActivity home) {
        // The rows are the multi-type adapter's data; their item types show which tab's content is
        // on screen.
        List<PersonalHomeItemEntity> rows = ((PersonalHomMultiAdapter) home.r.rvList.getAdapter()).getData();
        return rows.stream().map(PersonalHomeItemEntity::getItemType).collect(Collectors.toList());
    }

    /** Taps a tab of the home page and waits for its rows. */
    private static void tab(PersonalHomeActivity home, int index, int type) {
        ((ViewGroup) home.r.tabLayout.getChildAt(0)).getChildAt(index).performClick();
        // The previous tab's rows stay until they are replaced, so a non-empty list alone would
        // pass at once; waiting for the expected first row type means the new tab's data has
        // arrived.
        waitFor(() -> !types(home).isEmpty() && types(home).get(0) == type);
    }

    @Test
    public void theListShowsMyNutritionistsAndSwitchingMakesAnotherCurrent() {
        String phone = "13913000001";
        String token = logIn(phone).getToken();
        MyTeacherListActivity list = Robolectric.buildActivity(MyTeacherListActivity.class).setup().get();
        RecyclerView rv = list.r.rvList;
        waitFor(() -> rv.getAdapter() != null);
        // This user has two nutritionists on the server.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("林营养师", text(row(rv, 0), R.id.tv_name));
        assertEquals("签约至：2027-11-30", text(row(rv, 0), R.id.tv_end_time));
        assertEquals("当前", text(row(rv, 0), R.id.tv_check));
        // The second row has no end-time line.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_end_time).getVisibility());
        assertEquals("切换", text(row(rv, 1), R.id.tv_check));

        // after a pull to refresh the list is new; switching still leaves one entry current
        long t = SystemClock.uptimeMillis();
        // The drag goes down at y 60 and moves in 20-pixel steps to 800, idling 10 ms each step so
        // the refresh layout follows it; the release at 800 lets the refresh run.
        list.r.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 60, 0));
        for (int y = 80; y <= 800; y += 20) {
            list.r.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        list.r.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 800, 0));
        // The refresh is awaited with time still moving, so its animation can finish and return
        // the state to None.
        waitRunning(() -> list.r.refreshView.getState() == RefreshState.None);
        // Rows are fetched again after the refresh, because the old views may have been replaced.
        row(rv, 1).findViewById(R.id.tv_check).performClick();
        waitFor(() -> "切换成功".equals(lastToast()));
        assertEquals("切换", text(row(rv, 0), R.id.tv_check));
        assertEquals("当前", text(row(rv, 1), R.id.tv_check));
        // The server's profile follows the switch to id 2.
        assertEquals(2, server.user(phone).profile.getIntValue("biz_user_id"));
        // On the server, the second nutritionist entry is now marked current.
        assertTrue(get("business/biz_users", token).getJSONArray("data").getJSONObject(1).getBooleanValue("current"));
        assertEquals("周营养师", get("profile/info", token).getJSONObject("data").getJSONObject("biz_user").getString("username"));

        // a nutritionist who is not the user's cannot be made current
        assertEquals(0, post("business/switch_biz_user", "{\"biz_user_id\":9}", token).getIntValue("code"));
        assertEquals(2, server.user(phone).profile.getIntValue("biz_user_id"));

        row(rv, 0).findViewById(R.id.root).performClick();
        Intent next = nextStarted(list);
        assertEquals(PersonalHomeActivity.class.getName(), next.getComponent().getClassName());
        // The first row opens nutritionist 1's home page.
        assertEquals(1, next.getIntExtra("teacherId", -1));
    }

    @Test
    public void theHomePageShowsTheServersInfoAndTabsAndLikesChangeTheCount() {
        String token = logIn("13913000002").getToken();
        PersonalHomeActivity home = openHome(1);
        assertEquals("林营养师", home.r.tvUserName.getText().toString());
        assertEquals("禾苗营养中心 | 主任营养师", home.r.tvTips1.getText().toString());
        assertEquals("擅长体重管理与慢病膳食", home.r.tvTips2.getText().toString());
        // Tab index to first row type: 0 (intro) gives 3, 1 (feeds) gives 4, 2 (articles) gives 5,
        // 3 (appraisals) gives 6.
        assertEquals(4, home.r.tabLayout.getTabCount());
        // intro: service, pictures, jobs, education, team
        assertEquals(List.of(3, 0, 1, 2, 7), types(home));
        RecyclerView rv = home.r.rvList;
        assertTrue(text(row(rv, 0), R.id.tv_info).contains("一对一膳食方案"));
        // The pictures row holds two images.
        assertEquals(2, ((ViewGroup) row(rv, 1).findViewById(R.id.ll_imgs)).getChildCount());
        // Reads the company of the job row's child at index 1.
        assertEquals("市第一医院", text(((ViewGroup) row(rv, 2).findViewById(R.id.ll_parent)).getChildAt(1), R.id.tv_company));

        tab(home, 1, 4);
        assertEquals(2, types(home).size());
        // tv_num is the feed's like counter.
        TextView likes = row(rv, 0).findViewById(R.id.tv_num);
        assertEquals("12", likes.getText().toString());
        likes.performClick();
        waitFor(() -> "点赞成功".equals(lastToast()));
        // One tap lifts the count from 12 to 13 and selects the counter.
        assertEquals("13", text(row(rv, 0), R.id.tv_num));
        assertTrue(row(rv, 0).findViewById(R.id.tv_num).isSelected());
        // The server's first feed shows the same count and the liked flag for this user.
        JSONObject served = get("biz_user/1/feed/list?page=1&num=20", token).getJSONObject("data").getJSONArray("data").getJSONObject(0);
        assertEquals(13, served.getIntValue("like_ct"));
        assertTrue(served.getBooleanValue("liked"));
        // A second tap undoes the like: the count goes back to 12 and the counter is unselected.
        row(rv, 0).findViewById(R.id.tv_num).performClick();
        waitFor(() -> "取消点赞成功".equals(lastToast()));
        assertEquals("12", text(row(rv, 0), R.id.tv_num));
        assertFalse(row(rv, 0).findViewById(R.id.tv_num).isSelected());

        tab(home, 2, 5);
        assertEquals(3, types(home).size());
        int index = 0;
        // The article is found by its title rather than by a fixed position; if it were missing,
        // row would throw once the index passes the list.
        while (!"一周减脂食谱".equals(text(row(rv, index), R.id.tv_title))) {
            index++;
        }
        row(rv, index).findViewById(R.id.tv_like).performClick();
        waitFor(() -> "点赞成功".equals(lastToast()));
        // This article's likes go from 20 to 21.
        assertEquals("21", text(row(rv, index), R.id.tv_like));
        JSONArray articles = get("biz_user/1/article/list?page=1&num=20", token).getJSONObject("data").getJSONArray("data");
        // On the server the same article is entry 1 of the list.
        assertEquals(21, articles.getJSONObject(1).getIntValue("like_ct"));

        tab(home, 3, 6);
        assertEquals(2, types(home).size());
        assertEquals("方案很细致，三个月瘦了 6 斤。", text(row(rv, 0), R.id.tv_content));
        assertEquals("王女士", text(row(rv, 0), R.id.tv_user_name));

        // back on the intro, the recycled rows show each picture, job and education entry once
        tab(home, 0, 3);
        // After the tab switch the recycled intro rows must not pile up children: two pictures,
        // two jobs and one education entry, as on the first visit.
        assertEquals(2, ((ViewGroup) row(rv, 1).findViewById(R.id.ll_imgs)).getChildCount());
        assertEquals(2, ((ViewGroup) row(rv, 2).findViewById(R.id.ll_parent)).getChildCount());
        assertEquals(1, ((ViewGroup) row(rv, 3).findViewById(R.id.ll_parent)).getChildCount());

        // likes are this user's own: another user sees the seed's count, not liked
        String other = logIn("13913000003").getToken();
        // The same article seen with another user's token.
        JSONObject seen = get("biz_user/1/article/list?page=1&num=20", other).getJSONObject("data").getJSONArray("data").getJSONObject(1);
        assertEquals(20, seen.getIntValue("like_ct"));
        assertFalse(seen.getBooleanValue("liked"));
    }

    /** The consult sheet (BaseDialogFragment.show drops the tag under this fragment library, so found by type). */
    private static AlertConsultBottom sheet(PersonalHomeActivity home) {
        // Returns null while no sheet is attached, so callers can poll for it or assert that it is
        // absent.
        return (AlertConsultBottom) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertConsultBottom).findFirst().orElse(null);
    }

    @Test
    public void consultingOpensTheSheetWithoutAContractAndTheChatWithASignedOne() {
        logIn("13913000004");
        // Nutritionist 2 has no contract with this user.
        PersonalHomeActivity unsigned = openHome(2);
        // nutritionist 2 hides appraisals, pictures, education and team
        assertEquals(3, unsigned.r.tabLayout.getTabCount());
        // The intro shows only the service row (3) and the jobs row (1).
        assertEquals(List.of(3, 1), types(unsigned));
        unsigned.r.rlConsult.performClick();
        waitFor(() -> sheet(unsigned) != null);
        AlertConsultBottom sheet = sheet(unsigned);
        assertEquals("zhou_nutrition", sheet.getBinding().tvWechatNo.getText().toString());
        // The phone is shown masked, with the middle four digits starred.
        assertEquals("138****0002", sheet.getBinding().tvPhoneNo.getText().toString());
        // No screen starts; the sheet is the only response.
        assertEquals(null, nextStarted(unsigned));

        PersonalHomeActivity signed = openHome(1);
        signed.r.rlConsult.performClick();
        // The chat start is peeked, not consumed, so nextStarted below still returns it.
        waitFor(() -> shadowOf(signed).peekNextStartedActivity() != null);
        Intent chat = nextStarted(signed);
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id is biz_ followed by the nutritionist id, and chatType is 1.
        assertEquals("biz_1", chat.getStringExtra("chatId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
        // With a signed nutritionist no sheet is shown.
        assertEquals(null, sheet(signed));
    }

    @Test
    public void aFeedOpensItsDetail() {
        logIn("13913000005");
        PersonalHomeActivity home = openHome(1);
        tab(home, 1, 4);
        // Taps the body of the first feed row.
        row(home.r.rvList, 0).findViewById(R.id.ll_parent).performClick();
        Intent next = nextStarted(home);
        assertEquals(FeedDetailActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the detail gets the feed's extras.
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, next).setup().get();
        assertEquals("三餐怎么搭配更耐饿", detail.r.tvTitle.getText().toString());
        assertEquals("早餐加一份蛋白质，午餐先吃蔬菜再吃主食。", detail.r.tvContent.getText().toString());
        assertEquals("2026-12-10 09:30:00", detail.r.tvCreateAt.getText().toString());
        assertEquals(2, detail.r.banner.getRealCount());
        // a tap on the second picture opens the photo viewer
        OnBannerListener listener = ReflectionHelpers.getField(detail.r.banner.getAdapter(), "mOnBannerListener");
        // The banner's listener is a private field read by reflection and is called directly with
        // position 1, the second picture.
        listener.OnBannerClick(null, 1);
        assertEquals(PhotoViewActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void theCollectionListsTheServersArticlesAndASwipeDeleteRemovesOne() {
        String token = logIn("13913000006").getToken();
        MyCollectionListActivity list = Robolectric.buildActivity(MyCollectionListActivity.class).setup().get();
        RecyclerView rv = list.r.rvList;
        // Waits for the adapter and all three items.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("控糖饮食入门", text(row(rv, 0), R.id.tv_title));
        assertEquals("从认识升糖指数开始", text(row(rv, 0), R.id.tv_content));
        assertEquals("孩子挑食怎么办", text(row(rv, 2), R.id.tv_title));

        row(rv, 0).findViewById(R.id.ll_parent).performClick();
        Intent web = nextStarted(list);
        assertEquals(HealthWebActivity.class.getName(), web.getComponent().getClassName());
        // The web page for the first row's article carries id 701.
        assertTrue(web.getStringExtra("url").contains("id=701"));

        // the delete item of the second row's swipe menu, then confirm
        View menu = row(rv, 1).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        ((ViewGroup) menu).getChildAt(0).performClick();
        // The first child of the second row's right swipe menu is its delete item, clicked without
        // swiping; the confirmation is awaited by its delete tag.
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("delete") != null);
        ((CommonTips2Alert) list.getSupportFragmentManager().findFragmentByTag("delete")).binding.tvOk.performClick();
        // Waits for both the success toast and the shorter list.
        waitFor(() -> "删除成功".equals(lastToast()) && rv.getAdapter().getItemCount() == 2);
        // The old third row has moved up to index 1.
        assertEquals("孩子挑食怎么办", text(row(rv, 1), R.id.tv_title));
        JSONArray served = get("collection/list?page=1&num=20", token).getJSONObject("data").getJSONArray("data");
        assertEquals(2, served.size());
        // Article 703, the deleted second row's target, is gone from the server.
        assertTrue(served.stream().noneMatch(o -> ((JSONObject) o).getJSONObject("target").getIntValue("id") == 703));

        // an item of another user's collection cannot be deleted
        String other = logIn("13913000007").getToken();
        // Another user's DELETE of this collection entry gets code 0; the owner keeps 2 entries
        // and the other user still has 3.
        assertEquals(0, delete("collection/" + served.getJSONObject(0).getString("id"), other).getIntValue("code"));
        assertEquals(2, get("collection/list", token).getJSONObject("data").getJSONArray("data").size());
        assertEquals(3, get("collection/list", other).getJSONObject("data").getJSONArray("data").size());
    }

    @Test
    public void pullingUpTheCollectionLoadsItsLastPageAndEndsPaging() {
        String phone = "13913000008";
        logIn(phone);
        JSONArray collection = new JSONArray();
        // Twenty-five entries with ids from 9000, whose article ids cycle 701, 702, 703 by i % 3.
        for (int i = 0; i < 25; i++) {
            collection.add(new JSONObject().fluentPut("id", 9000 + i).fluentPut("article_id", 701 + i % 3).fluentPut("create_at", "2026-01-01 10:00:00"));
        }
        // The collection is set before the activity is built, so the first load sees it.
        server.user(phone).data.put("collection", collection);
        MyCollectionListActivity list = Robolectric.buildActivity(MyCollectionListActivity.class).setup().visible().get();
        RecyclerView rv = list.r.rvList;
        // The first page brings 20 of the 25 entries.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20);

        assertTrue(list.r.refreshView.autoLoadMore());
        // Loading more brings the last 5, giving 25 in all, and the loader returns to None.
        waitRunning(() -> rv.getAdapter().getItemCount() == 25 && list.r.refreshView.getState() == RefreshState.None);
        // Row 24 is entry i = 24, and 24 % 3 = 0 maps to article 701, so it shows the same title
        // as the first row.
        assertEquals("控糖饮食入门", text(row(rv, 24), R.id.tv_title));
        // the last page ends paging: a further pull up loads nothing
        assertFalse(list.r.refreshView.autoLoadMore());
        // The refused load leaves the layout idle.
        assertEquals(RefreshState.None, list.r.refreshView.getState());
    }
}
