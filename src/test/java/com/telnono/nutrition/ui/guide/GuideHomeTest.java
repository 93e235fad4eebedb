/*
 * Drives the Guide tab of the main screen under Robolectric against the test server from AppTest.
 * Each test logs in a user of its own and seeds diet or exercise records with post(). It then
 * opens the tab with openGuide() and checks the dashboard's sums, rows and dialogs, and finally
 * reads back what the server stored through get() or records(). Every click is followed by idle()
 * or waitFor(), because the fragment reloads asynchronously and its dialogs are added to its child
 * fragment manager. The only shared state is today, which fixes the record date for the whole test
 * instance.
 */
package com.telnono.nutrition.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.ImageRecordAdapter;
import com.telnono.nutrition.databinding.FragmentGuideHomeBinding;
import com.telnono.nutrition.ui.alert.AlertDietRecordModify;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordModify;
import com.telnono.nutrition.ui.alert.AlertGuideCalendar;
import com.telnono.nutrition.ui.alert.AlertSchemeLabel;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.views.rule.MyHorizontalScrollView;
import com.telnono.nutrition.views.rule.ScreenUtil;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

/** The Guide tab (jobs G1-G6) against the server's plan (seed.json "guide") and the user's records. */
public class GuideHomeTest extends AppTest {
    /** A 2x2 PNG, what a picked photo holds. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGNwP98GRAwQCgAsIgZx5vlP1QAAAABJRU5ErkJggg==";
    /**
     * Formatted as the server's date key, so one string builds the request paths and also indexes
     * the stored records in records().
     */
    private final String today = LocalDate.now().toString("yyyy-MM-dd");
    /**
     * Set at the start of each test from its own login. JUnit builds a new instance per test, so
     * no token carries over.
     */
    private String token;

    @Test
    public void theDashboardShowsTodaysSumsFromThePlanAndTheRecords() {
        // A separate user per test keeps each test's server records apart from every other test's.
        token = logIn("13908000001").getToken();
        // breakfast: planned bread 80 g and an apple outside the plan; a 40 minute walk
        post("guide/diet/" + today + "/create", "{\"items\":[{\"type\":\"breakfast\",\"food_id\":102,\"weight\":80},"
                + "{\"type\":\"breakfast\",\"food_id\":104,\"weight\":150}]}", token);
        post("guide/exercise/" + today + "/create", "{\"items\":[{\"exerciseId\":201,\"duration\":40}]}", token);
        // The records are posted before the tab opens, so the first load already includes them.
        GuideHomeFragment guide = openGuide();
        FragmentGuideHomeBinding b = guide.binding;

        // The dashboard shows whole numbers: 196.8 + 79.5 = 276.3 is shown as 276.
        assertEquals("276", text(b.tvDietaryIntake));          // 246 * 0.8 + 53 * 1.5 = 276.3
        assertEquals("160", text(b.tvExerciseConsume));        // 240 kcal/h * 40 min
        // 1218.4 + 160 - 276.3 = 1102.1, shown as 1102.
        assertEquals("1102", text(b.tvResidualEnergy));        // plan 1218.4 + 160 - 276.3
        // 36 + 20.55 = 56.55 rounds up to 57, and 158.6 rounds to 159, so these values are rounded
        // rather than cut.
        assertEquals("57/159 克", text(b.tvCarbohydrateValue)); // 45 * 0.8 + 13.7 * 1.5 of 158.6 planned
        assertEquals("276千卡", text(b.tvBreakfastThermalUnit));
        assertEquals("未记录", text(b.tvLunchThermalUnit));
        assertEquals("160千卡", text(b.tvExerciseThermalUnit));
        assertEquals("减脂期均衡膳食方案", text(b.tvSchemeLabel));

        // breakfast lists the three planned foods, then the apple as another food
        assertEquals(4, b.rvFoodExerciseData.getAdapter().getItemCount());
        // Row 0 is the planned bread: 80 g eaten of 80 g planned leaves 0.
        assertEquals("已摄入：80克，还需摄入0克", text(row(b.rvFoodExerciseData, 0).findViewById(R.id.tvRemark)));
        // Row 3 is the food outside the plan. Its remark has no "still needed" part because
        // nothing was planned for it.
        assertEquals("其他食物", text(row(b.rvFoodExerciseData, 3).findViewById(R.id.tvFirstTitle)));
        assertEquals("已摄入：150克", text(row(b.rvFoodExerciseData, 3).findViewById(R.id.tvRemark)));
        // the nutritionist's long advice is cut with "更多"
        assertTrue(text(b.tvBizUserAdvice).endsWith("...更多多"));
        // The exercise tab refills the same list. idle() lets that reload land before the rows are
        // counted.
        b.rlExercise.performClick();
        idle();
        assertEquals(2, b.rvFoodExerciseData.getAdapter().getItemCount());
        // The plan holds a 30 minute walk and 40 minutes were done, yet the remark shows 0 rather
        // than -10.
        assertEquals("已运动：40分钟，还需运动0分钟", text(row(b.rvFoodExerciseData, 0).findViewById(R.id.tvRemark)));

        // the scheme label opens its dialog
        b.tvSchemeLabel.performClick();
        idle();
        // The dialog is found under the tag the fragment shows it with.
        assertTrue(guide.getChildFragmentManager().findFragmentByTag("alertSchemeLabel") instanceof AlertSchemeLabel);
    }

    @Test
    public void pickingAnotherDayInTheCalendarReloadsTheDashboardForIt() {
        token = logIn("13908000002").getToken();
        LocalDate other = LocalDate.now().minusDays(1);
        // The record lies on the other day only, so today's first load does not count it.
        post("guide/diet/" + other + "/create", "{\"items\":[{\"type\":\"lunch\",\"food_id\":101,\"weight\":200}]}", token);
        GuideHomeFragment guide = openGuide();
        FragmentGuideHomeBinding b = guide.binding;
        b.rlGuideDate.performClick();
        idle();
        AlertGuideCalendar calendar = (AlertGuideCalendar) guide.getChildFragmentManager().findFragmentByTag("guideCalendarAlert");
        // Clicking a date goes through the calendar's own selection callback, which reloads the
        // dashboard asynchronously, hence waitFor.
        calendar.r.miui9Calendar.performClickDate(other);
        waitFor(() -> "232".equals(text(b.tvDietaryIntake)));  // 116 kcal/100 g * 200 g
        assertEquals(other.toString(), text(b.tvGuideDate));
        assertEquals("232千卡", text(b.tvLunchThermalUnit));

        // "today" brings the dashboard back to today
        b.rlGuideDate.performClick();
        idle();
        // Looked up again, because the earlier reference is the dialog shown by the first click.
        calendar = (AlertGuideCalendar) guide.getChildFragmentManager().findFragmentByTag("guideCalendarAlert");
        calendar.r.tvGoToToday.performClick();
        // Today has no lunch, so "未记录" here shows that the reload for today has landed.
        waitFor(() -> "未记录".equals(text(b.tvLunchThermalUnit)));
        assertEquals(today, text(b.tvGuideDate));
        // The month summary is keyed by yyyyMM and must already count the calories recorded on the
        // other day.
        JSONObject month = get("guide/month/" + other.toString("yyyyMM"), token).getJSONObject("data");
        assertEquals(232.0, month.getJSONArray("diet").getJSONObject(0).getDoubleValue("done_calorie"), 0.01);
    }

    @Test
    public void aNoteWithTwoPhotosIsSavedAndShownAgain() throws IOException {
        token = logIn("13908000003").getToken();
        // Granted up front, so the add tile can go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GuideHomeFragment guide = openGuide();
        FragmentGuideHomeBinding b = guide.binding;
        ImageRecordAdapter images = (ImageRecordAdapter) b.rvImageRecord.getAdapter();
        // With no note yet, the list holds only the add tile.
        assertEquals(Arrays.asList(ImageRecordAdapter.IMAGE_RECORD_ADD), images.getData());

        // the add tile opens the picker; the two picked photos come back through its result listener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(b.rvImageRecord, 0).findViewById(R.id.rlImageRecordAdd).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                nextStarted(guide.requireActivity()).getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"breakfast.png", "lunch.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each photo needs a real file on disk, because the fragment works from the media's
            // real path.
            Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
            LocalMedia media = new LocalMedia();
            media.setRealPath(file.getAbsolutePath());
            picked.add(media);
        }
        // Hands the picked list to the result listener the selector config holds, as the picker
        // would on finishing.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Two photos plus the add tile make 3 entries.
        waitFor(() -> images.getData().size() == 3);

        b.etCameraRecord.setText("全麦面包和牛奶");
        b.tvCameraRecordSubmit.performClick();
        // This toast appears once the note and its photos are saved.
        waitFor(() -> "提交拍照记录成功".equals(lastToast()));
        JSONObject note = get("guide/" + today + "/note", token).getJSONObject("data");
        assertEquals("全麦面包和牛奶", note.getString("content"));
        assertEquals(2, note.getJSONArray("pictures").size());

        // A fresh main activity, so the note comes from the server and not from the old fragment.
        GuideHomeFragment again = openGuide();
        ImageRecordAdapter shown = (ImageRecordAdapter) again.binding.rvImageRecord.getAdapter();
        assertEquals("全麦面包和牛奶", text(again.binding.etCameraRecord));
        // The server's picture list fills the first two entries in order; the add tile follows
        // them.
        assertEquals(note.getJSONArray("pictures").toJavaList(String.class), shown.getData().subList(0, 2));
    }

    @Test
    public void aFoodEntryIsSavedEditedAndDeleted() {
        token = logIn("13908000004").getToken();
        GuideHomeFragment guide = openGuide();
        FragmentGuideHomeBinding b = guide.binding;

        // the planned bread (80 g) is recorded as planned
        AlertDietRecordModify dialog = open(guide, 0, AlertDietRecordModify.class);
        // With no record yet, the dialog starts at the planned 80 g.
        assertEquals("80", text(dialog.getBinding().tvNumber));
        dialog.getBinding().tvSaveRecord.performClick();
        // 246 × 0.8 = 196.8, shown as 197.
        waitFor(() -> "197".equals(text(b.tvDietaryIntake)));  // 246 kcal/100 g * 80 g

        // the ruler sets 120 g
        dialog = open(guide, 0, AlertDietRecordModify.class);
        // With a record present, the dialog edits it and offers delete.
        assertEquals("修改食物", text(dialog.getBinding().tvTitle));
        assertEquals(View.VISIBLE, dialog.getBinding().tvDeleteRecord.getVisibility());
        slide(dialog.getBinding().horScrollview, 120);
        assertEquals("120", text(dialog.getBinding().tvNumber));
        // 246 × 1.2 = 295.2. The dialog keeps one decimal, while the dashboard shows 295.
        assertEquals("295.2", text(dialog.getBinding().tvEnergyNumber));
        dialog.getBinding().tvSaveRecord.performClick();
        waitFor(() -> "295".equals(text(b.tvDietaryIntake)));
        assertEquals("已摄入：120克，还需摄入0克", text(row(b.rvFoodExerciseData, 0).findViewById(R.id.tvRemark)));
        // Reads the stored weight directly from the server's data, not through the API.
        assertEquals(120, records("13908000004", "diet").getJSONObject(0).getIntValue("weight"));

        // Delete from a freshly opened dialog sends the dashboard back to 0 and breakfast back to
        // unrecorded.
        open(guide, 0, AlertDietRecordModify.class).getBinding().tvDeleteRecord.performClick();
        waitFor(() -> "0".equals(text(b.tvDietaryIntake)));
        assertEquals("未记录", text(b.tvBreakfastThermalUnit));
        assertTrue(records("13908000004", "diet").isEmpty());
    }

    @Test
    public void anExerciseEntryIsSavedEditedAndDeleted() {
        token = logIn("13908000005").getToken();
        GuideHomeFragment guide = openGuide();
        FragmentGuideHomeBinding b = guide.binding;
        // Switch to the exercise list first, so row 0 is the planned walk.
        b.rlExercise.performClick();
        idle();

        // the planned 30 minute walk is recorded as planned
        AlertExerciseRecordModify dialog = open(guide, 0, AlertExerciseRecordModify.class);
        assertEquals("30", text(dialog.getBinding().tvNumber));
        dialog.getBinding().tvSaveRecord.performClick();
        waitFor(() -> "120".equals(text(b.tvExerciseConsume)));  // 240 kcal/h * 30 min

        // no minutes is refused and the dialog stays open; 45 minutes is saved
        dialog = open(guide, 0, AlertExerciseRecordModify.class);
        // Sliding to 0 puts the duration at 0 minutes.
        slide(dialog.getBinding().horScrollview, 0);
        dialog.getBinding().tvSaveRecord.performClick();
        waitFor(() -> "请填写有效的时长".equals(lastToast()));
        // The refused save left the stored 30 minutes untouched. Because the dialog stays open,
        // the same reference is reused below.
        assertEquals(30, records("13908000005", "exercise").getJSONObject(0).getIntValue("duration"));
        slide(dialog.getBinding().horScrollview, 45);
        // 240 kcal/h × 45 / 60 = 180.
        assertEquals("180", text(dialog.getBinding().tvEnergyNumber));
        dialog.getBinding().tvSaveRecord.performClick();
        waitFor(() -> "180".equals(text(b.tvExerciseConsume)));
        assertEquals("180千卡", text(b.tvExerciseThermalUnit));
        // 1218.4 + 180 = 1398.4, shown as 1398.
        assertEquals("1398", text(b.tvResidualEnergy));  // plan 1218.4 + 180

        open(guide, 0, AlertExerciseRecordModify.class).getBinding().tvDeleteRecord.performClick();
        waitFor(() -> "0".equals(text(b.tvExerciseConsume)));
        assertEquals("未记录", text(b.tvExerciseThermalUnit));
        assertTrue(records("13908000005", "exercise").isEmpty());
    }

    @Test
    public void aFoodEntryMovedToYesterdayShowsOnYesterdaysDashboard() {
        token = logIn("13908000006").getToken();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        post("guide/diet/" + today + "/create", "{\"items\":[{\"type\":\"breakfast\",\"food_id\":102,\"weight\":80}]}", token);
        GuideHomeFragment guide = openGuide();
        FragmentGuideHomeBinding b = guide.binding;
        assertEquals("197", text(b.tvDietaryIntake));

        AlertDietRecordModify dialog = open(guide, 0, AlertDietRecordModify.class);
        // The dialog's date row opens a wheel date picker, which becomes Robolectric's latest
        // shown dialog.
        dialog.getBinding().rlGuideDate.performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Joda months are 1-12 and are passed to the wheel as they are.
        picker.getWheelLayout().setSelectedDate(yesterday.getYear(), yesterday.getMonthOfYear(), yesterday.getDayOfMonth());
        picker.getOkView().performClick();
        // Saving under the new date removes the entry from today, so today's intake drops to 0.
        dialog.getBinding().tvSaveRecord.performClick();
        waitFor(() -> "0".equals(text(b.tvDietaryIntake)));
        assertTrue(records("13908000006", "diet").isEmpty());

        b.rlGuideDate.performClick();
        idle();
        ((AlertGuideCalendar) guide.getChildFragmentManager().findFragmentByTag("guideCalendarAlert")).r.miui9Calendar.performClickDate(yesterday);
        waitFor(() -> "197".equals(text(b.tvDietaryIntake)));
        assertEquals("197千卡", text(b.tvBreakfastThermalUnit));
    }

    /** The main screen's Guide tab once today's day data and note have arrived. */
    private static GuideHomeFragment openGuide() {
        // setup() takes the activity through create, start and resume, which adds the tab
        // fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuideHomeFragment guide = null;
        // If several fragments match, the last GuideHomeFragment found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideHomeFragment) {
                guide = (GuideHomeFragment) f;
            }
        }
        // An effectively final copy, so the lambda below can read it.
        GuideHomeFragment found = guide;
        // The name and the photo list are filled by separate server loads; waiting for both means
        // the tab is fully loaded.
        waitFor(() -> "林营养师".equals(text(found.binding.tvBizUserName))
                && found.binding.rvImageRecord.getAdapter().getItemCount() > 0);
        return guide;
    }

    /** Taps a row and returns the edit dialog it shows (found by class: its show() loses the tag). */
    private static <T extends Fragment> T open(GuideHomeFragment guide, int position, Class<T> type) {
        // row() idles first, so the row already has a view to click.
        row(guide.binding.rvFoodExerciseData, position).performClick();
        idle();
        for (Fragment f : guide.getChildFragmentManager().getFragments()) {
            // Skips a dialog of the same class that is still being removed, so the one just shown
            // is returned. Returns null if none is found.
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Drags the ruler to a value (a mark past it, then onto it) once its own move to the starting value is over. */
    private static void slide(MyHorizontalScrollView ruler, int value) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One ruler mark is 10 dp in pixels, so a value v sits at scroll x = v × mark. For 120
        // that is 121 marks, then 120 marks; for 0 it is 1 mark, then 0.
        int mark = ScreenUtil.dip2px(ruler.getContext(), 10);
        ruler.scrollTo((value + 1) * mark, 0);
        ruler.scrollTo(value * mark, 0);
        idle();
    }

    /** What the server holds of the user's records today. */
    private JSONArray records(String phone, String kind) {
        // Reads the test server's stored user data directly for today's date key and the given
        // kind, "diet" or "exercise".
        return server.user(phone).data.getJSONObject("records").getJSONObject(today).getJSONArray(kind);
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // A view holder exists only for rows already laid out, so callers ask for rows on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        // Also reads EditTexts, which are TextViews.
        return ((TextView) view).getText().toString();
    }
}
