/*
 * Checks the discovery tab, the food ranking list screen and the questionnaire screen against the
 * test server's seed data. The static helpers read rows by adapter position and read item data
 * straight from the BaseQuickAdapter. Tests wait for server data before they read rows. Taps on
 * rows start other screens, and their intents are read back with nextStarted to check the extras
 * passed on.
 */
package com.telnono.nutrition.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.ClientRankingDataRes;
import com.telnono.nutrition.entity.ClientRankingDetailRes;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryTest extends AppTest {

    static View row(RecyclerView list, int position) {
        // Only a bound, laid-out position has a view holder. For any other position the lookup
        // returns null and the call throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static List<?> data(RecyclerView list) {
        // Assumes every list here uses a BaseQuickAdapter, and the cast fails otherwise.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void discoveryTabListsQuestionnairesAndTheRankingsOfTheChosenType() {
        String token = logIn("13911000001").getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the discovery tab, then idling, attaches its fragment so it can be found by
        // type.
        main.r.llDiscovery.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoveryFragment discovery = (DiscoveryFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoveryFragment).findFirst().get();
        RecyclerView questionnaires = discovery.binding.rvHealthQuestionnaire;
        RecyclerView types = discovery.binding.rvFoodRankingTypeList;
        RecyclerView rankings = discovery.binding.rvFoodRankingList;
        // The questionnaire list and the rankings load from the server separately, so the test
        // waits for both to be non-empty.
        waitFor(() -> data(questionnaires).size() > 0 && data(rankings).size() > 0);

        // at most four of the server's five questionnaires, in its order
        assertEquals(4, data(questionnaires).size());
        // The list keeps the server's order, so the first and fourth items are checked by name.
        assertEquals("饮食习惯自评问卷", text(questionnaires, 0, R.id.tvContent));
        assertEquals("体重管理问卷", text(questionnaires, 3, R.id.tvContent));
        // the first type is chosen and its rankings show their first three foods
        assertEquals("减脂", text(types, 0, R.id.tvName));
        // The line under a type marks it as chosen. Only the first type shows it at start.
        assertEquals(View.VISIBLE, row(types, 0).findViewById(R.id.vLine).getVisibility());
        assertEquals(View.GONE, row(types, 1).findViewById(R.id.vLine).getVisibility());
        assertEquals("低热量食物榜", text(rankings, 0, R.id.tvTitle));
        assertEquals("西兰花", text(rankings, 0, R.id.tvRankingFirstName));
        // The first food's value is shown as 能量： plus the value plus 千卡 for the low-calorie
        // ranking.
        assertEquals("能量：36千卡", text(rankings, 0, R.id.tvRankingFirstValue));
        assertEquals("低脂肪食物榜", text(rankings, 1, R.id.tvTitle));

        row(types, 1).performClick();
        // Choosing the second type reloads the rankings. The test waits until the first ranking's
        // id is 3, so it never reads the old list.
        waitFor(() -> ((ClientRankingDataRes.DataDTO) data(rankings).get(0)).getId() == 3);
        assertEquals(View.VISIBLE, row(types, 1).findViewById(R.id.vLine).getVisibility());
        assertEquals(View.GONE, row(types, 0).findViewById(R.id.vLine).getVisibility());
        assertEquals("高蛋白食物榜", text(rankings, 0, R.id.tvTitle));
        assertEquals("鸡胸肉", text(rankings, 0, R.id.tvRankingFirstName));
        // The high-protein ranking labels its value as protein in grams and keeps the decimal, as
        // in 24.6克.
        assertEquals("蛋白质：24.6克", text(rankings, 0, R.id.tvRankingFirstValue));
        assertEquals("全麦面包", text(rankings, 0, R.id.tvRankingThirdName));
        assertEquals("高碳水食物榜", text(rankings, 1, R.id.tvTitle));

        // a ranking opens its list; a questionnaire opens its page with the user's token
        row(rankings, 1).performClick();
        Intent list = nextStarted(main);
        assertEquals(FoodRankingListActivity.class.getName(), list.getComponent().getClassName());
        // The second ranking of the chosen type has id 4, which is passed on as "rankingId".
        assertEquals(4, list.getIntExtra("rankingId", -1));
        row(questionnaires, 1).performClick();
        Intent page = nextStarted(main);
        assertEquals(HealthWebActivity.class.getName(), page.getComponent().getClassName());
        // The second questionnaire has id 2. Its page address gets the platform flag and token
        // appended, and its title is 健康问卷.
        assertEquals("https://client.app-host.example/pages/find/attainment/detail?id=2&platform=android&userToken=" + token,
                page.getStringExtra("url"));
        assertEquals("健康问卷", page.getStringExtra("title"));
        discovery.binding.rlDailyAttendance.performClick();
        // The daily attendance row opens the sign-in page with the same platform and token
        // parameters.
        assertEquals("https://client.app-host.example/pages/find/dailySign?platform=android&userToken=" + token,
                nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void aRankingListsAllFoodsInOrderWithTheTopThreeMarked() {
        logIn("13911000002");
        // Ranking 1 is the low-calorie ranking, whose title and intro appear in the header.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodRankingListActivity.class).putExtra("rankingId", 1);
        FoodRankingListActivity activity = Robolectric.buildActivity(FoodRankingListActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.rvFoodRanking;
        waitFor(() -> data(list).size() > 0);

        assertEquals("低热量食物榜", activity.binding.tvTitle.getText().toString());
        assertEquals("每100克热量最低的食物", activity.binding.tvIntro.getText().toString());
        List<String> names = new ArrayList<>();
        for (Object item : data(list)) {
            names.add(((ClientRankingDetailRes.ItemsDTO) item).getName() + " " + ((ClientRankingDetailRes.ItemsDTO) item).getAttrValue());
        }
        // Foods are listed in ascending energy, from 36 up to 246.
        assertEquals(List.of("西兰花 36", "苹果 53", "牛奶 54", "米饭 116", "鸡胸肉 133", "鸡蛋 144", "全麦面包 246"), names);
        assertEquals("西兰花", text(list, 0, R.id.tvRankingName));
        assertEquals("能量：36千卡", text(list, 0, R.id.tvRankingValue));
        // The first three rows show a logo instead of a number. From the fourth row on, the
        // position number is shown, so the fourth row reads "4".
        assertTrue(row(list, 2).findViewById(R.id.ivRankingLogo).getVisibility() == View.VISIBLE);
        assertTrue(row(list, 2).findViewById(R.id.tvRankingPosition).getVisibility() != View.VISIBLE);
        assertTrue(row(list, 3).findViewById(R.id.ivRankingLogo).getVisibility() != View.VISIBLE);
        assertEquals("4", text(list, 3, R.id.tvRankingPosition));

        // an unknown ranking is refused
        assertEquals(0, get("ranking/99", server.user("13911000002").token).getIntValue("code"));
    }

    @Test
    public void questionnaireScreenSwitchesBetweenItsTwoTabs() {
        logIn("13911000003");
        HealthQuestionnaireMoreActivity activity = Robolectric.buildActivity(HealthQuestionnaireMoreActivity.class).setup().get();
        // Colors are resolved from resources so they can be compared with each tab label's current
        // text color.
        int green = activity.getResources().getColor(R.color.color47CF86);
        int grey = activity.getResources().getColor(R.color.color999999);
        assertEquals("健康问卷", activity.binding.toolbar.tvTitle.getText().toString());
        // This screen lists all five questionnaires, while the discovery tab shows at most four.
        assertEquals(5, activity.binding.rvHealthQuestionnaire.getAdapter().getItemCount());
        // At start the "not filled in" tab is chosen: its label is green and its underline
        // visible, while the other label is grey and its underline invisible.
        assertEquals(green, activity.binding.tvNotFilledIn.getCurrentTextColor());
        assertEquals(grey, activity.binding.tvCompletedFilledIn.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.binding.vNotFilledInLine.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.vCompletedFilledInLine.getVisibility());

        // Tapping the completed tab swaps both label colors and both underline visibilities.
        activity.binding.rlCompletedFilledIn.performClick();
        assertEquals(grey, activity.binding.tvNotFilledIn.getCurrentTextColor());
        assertEquals(green, activity.binding.tvCompletedFilledIn.getCurrentTextColor());
        assertEquals(View.INVISIBLE, activity.binding.vNotFilledInLine.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.vCompletedFilledInLine.getVisibility());

        // The toolbar's back button finishes the screen.
        activity.binding.toolbar.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
