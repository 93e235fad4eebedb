/*
 * Drives the diet-recording screens end to end under Robolectric against the test server from
 * AppTest: each test logs a phone number in, builds real activities, taps views, and reads back
 * both on-screen text and the server's stored JSON. The static helpers form the shared harness
 * that ExerciseRecordTest also uses. click performs a tap and then settle, which pumps the main
 * looper until OkHttp has no calls left, so every helper that clicks leaves the UI in its answered
 * state. row lays a list out before reading a view holder, fragment finds dialogs by type, and
 * library seeds data through the HTTP API as a second client would.
 */
package com.telnono.nutrition.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.ui.alert.AlertCommonSelectBottom;
import com.telnono.nutrition.ui.alert.AlertDietDetailAdd;
import com.telnono.nutrition.ui.alert.AlertDietRecordAdd;
import com.telnono.nutrition.ui.alert.AlertDietRecordSelected;
import com.telnono.nutrition.ui.alert.AlertDietRepositoryTypeAddModify;
import com.telnono.nutrition.ui.alert.AlertMineMenu;
import com.telnono.nutrition.ui.alert.AlertRepositoryMineAdd;
import com.telnono.nutrition.ui.alert.AlertRepositoryModify;
import com.telnono.nutrition.ui.alert.AlertSelectDietCategoryBottom;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.views.rule.ScreenUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import okhttp3.Dispatcher;

public class DietRecordTest extends AppTest {

    /** Runs the main looper, its clock too, until no request is in flight and the answers are handled. */
    static void settle() {
        // OkHttp's dispatcher counts the calls running or waiting on its own threads; those
        // counts, not the looper, tell whether answers are still to come.
        Dispatcher dispatcher = EasyHttp.getOkHttpClient().dispatcher();
        // The loop ends only after four turns in a row find no call in flight, because a finished
        // call still posts its answer to the main looper and that answer may start another
        // request; any busy turn resets the count to zero.
        for (int quiet = 0, turns = 0; quiet < 4; turns++) {
            // At 1000 turns of 100 ms of looper time each, a chain of requests that never quiets
            // fails the test after about 100 seconds of looper time instead of hanging.
            assertTrue("timed out", turns < 1000);
            // Advancing the paused looper's clock also runs delayed posts, not only those already
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            // Parks the test thread for 10 ms of real time so the OkHttp threads, which the looper
            // clock does not drive, can make progress between turns.
            LockSupport.parkNanos(10_000_000);
        }
    }

    /** A fragment or dialog of a manager (BaseDialogFragment.show drops the tag). */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Takes the first instance of the type among the manager's current fragments, so only one
        // dialog of a type should be showing; get throws NoSuchElementException when none is,
        // which fails the test at the lookup.
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The view of a row (0: the row itself), the list laid out as on a tall screen. */
    static View row(RecyclerView list, int position, int id) {
        // Measuring and laying out at exactly 1080 by 4000 pixels makes the list bind every row
        // that fits; without it a fresh or just-changed list has no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The position is the adapter position, so when a BaseQuickAdapter has a header view, the
        // header takes position 0 and data rows start at 1.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        // SwipeRecyclerView wraps the adapter it is given in its own, so the data adapter with its
        // header, footer and getData is reached through getOriginAdapter; a plain RecyclerView
        // returns it directly.
        return (BaseQuickAdapter<?, ?>) (list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getOriginAdapter() : list.getAdapter());
    }

    static void click(View view) {
        // performClick runs the listener synchronously; settle then lets any request it sent, and
        // the UI updates from its answer, finish before the caller reads views.
        view.performClick();
        settle();
    }

    /**
     * Opens the add-diet screen straight from an intent with a fixed date and the supper meal
     * type, then switches to the user's own repository tab; the returned activity's fragment
     * manager holds DietRepositoryMineFragment.
     */
    static AddDietRecordActivity openMine(String phone) {
        logIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDietRecordActivity.class)
                .putExtra("currentDate", "2026-03-02").putExtra("currentGuideType", "supper");
        AddDietRecordActivity add = Robolectric.buildActivity(AddDietRecordActivity.class, intent).setup().get();
        settle();
        click(add.binding.rlRepositoryMine);
        return add;
    }

    /** A library with its categories, as another client of the account would create it. */
    static void library(String phone, String type, String name, String... categories) {
        // Requests carry the token of the user the server holds for this phone, so the data lands
        // in the same account the UI later loads.
        String token = server.user(phone).token;
        // pid 0 makes a top-level library, and the id from the response becomes the parent of the
        // categories. The server's categories array counts the library too, as the tests' totals
        // show: one library with two categories gives 3.
        int id = post("my_category/create", "{\"type\":\"" + type + "\",\"pid\":\"0\",\"name\":\"" + name + "\"}", token).getJSONObject("data").getIntValue("id");
        // All categories go in one request as a JSON array of names; categories 主食 and 汤, for
        // example, give name ["主食","汤"].
        post("my_category/create", "{\"type\":\"" + type + "\",\"pid\":" + id + ",\"name\":[\"" + String.join("\",\"", categories) + "\"]}", token);
    }

    static void menu(Fragment host, View trigger, boolean edit) {
        // Dialogs shown by the mine fragment live in its child fragment manager, so the menu is
        // looked up there.
        click(trigger);
        AlertMineMenu menu = fragment(host.getChildFragmentManager(), AlertMineMenu.class);
        // Choosing edit or delete puts the fragment into a mode where tapping a row opens its edit
        // dialog or a delete confirmation instead of selecting it; tvMineMenuComplete leaves that
        // mode.
        click(edit ? menu.getBinding().tvEdit : menu.getBinding().tvDelete);
    }

    static void confirm(Fragment host) {
        // The confirmation is a child of whichever fragment asked for it, the mine fragment or an
        // open detail dialog, so the host must match.
        click(fragment(host.getChildFragmentManager(), CommonTips2Alert.class).binding.tvOk);
    }

    /** Taps a food of a list, sets the ruler to the weight in the dialog and confirms. */
    static void addFood(Fragment host, RecyclerView list, int position, int weight) {
        click(row(list, position, R.id.rlRootView));
        AlertDietRecordAdd dialog = fragment(host.getChildFragmentManager(), AlertDietRecordAdd.class);
        // Checks that the dialog opened for the tapped food and is not a stale one.
        assertEquals(text(list, position, R.id.tvName), dialog.getBinding().tvName.getText().toString());
        // The ruler has one unit per 10 dp, so scrolling to weight times that pixel width selects
        // the weight; 150 scrolls to 1500 dp. The readout must match, or the confirmed amount
        // would differ.
        dialog.getBinding().horScrollview.scrollTo(weight * ScreenUtil.dip2px(host.getContext(), 10), 0);
        assertEquals(String.valueOf(weight), dialog.getBinding().tvNumber.getText().toString());
        click(dialog.getBinding().tvConfirm);
    }

    @Test
    public void twoSystemFoodsPutInTheCartAndSavedShowOnTheDashboard() {
        // Each test uses its own phone number, so its account's data on the server stays apart
        // from the other tests'.
        String phone = "13909000001";
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GuideHomeFragment guide = fragment(main.getSupportFragmentManager(), GuideHomeFragment.class);
        // The dashboard's date is read before leaving, because the server keys records by that
        // date string.
        String date = guide.binding.tvGuideDate.getText().toString();
        guide.binding.rlLunchRecord.performClick();
        // The click only starts an activity; nextStarted yields its intent, from which the
        // activity is built here.
        AddDietRecordActivity add = Robolectric.buildActivity(AddDietRecordActivity.class, nextStarted(main)).setup().get();
        settle();
        DietRepositorySystemFragment system = fragment(add.getSupportFragmentManager(), DietRepositorySystemFragment.class);
        assertEquals("谷薯类", text(system.binding.rvSystemTypeList, 0, R.id.tvName));
        assertEquals("米饭", text(system.binding.rvSystemDietList, 0, R.id.tvName));
        // Energy is listed per 100 g, so 150 g of this food is 174 kcal; if energy scales with
        // weight, the second food at 100 g makes up the remaining 53 of the 227 below.
        assertEquals("116千卡/100克", text(system.binding.rvSystemDietList, 0, R.id.tvInfo));
        addFood(system, system.binding.rvSystemDietList, 0, 150);
        // Switching the category reloads the food list, hence the settle before the list is read.
        row(system.binding.rvSystemTypeList, 1, R.id.llRootView).performClick();
        settle();
        assertEquals("苹果", text(system.binding.rvSystemDietList, 1, R.id.tvName));
        addFood(system, system.binding.rvSystemDietList, 1, 100);
        assertEquals("2", add.binding.tvShoppingCartCount.getText().toString());

        add.binding.rlShoppingCart.performClick();
        settle();
        AlertDietRecordSelected cart = fragment(add.getSupportFragmentManager(), AlertDietRecordSelected.class);
        // The cart shows no record until a meal is picked; choosing lunch assigns both items to
        // it, and the total becomes 227.
        assertEquals("共 0 条记录，总计0千卡", cart.getBinding().tvTotalRecord.getText().toString());
        cart.getBinding().tvLunch.performClick();
        assertEquals("共 2 条记录，总计227千卡", cart.getBinding().tvTotalRecord.getText().toString());
        cart.getBinding().tvConfirm.performClick();
        add.binding.tvSaveDietRecord.performClick();
        // After the save, the test waits until the activity finishes rather than settling.
        waitFor(add::isFinishing);
        assertEquals("记录饮食成功", lastToast());

        JSONArray diet = server.user(phone).data.getJSONObject("records").getJSONObject(date).getJSONArray("diet");
        assertEquals(2, diet.size());
        assertEquals("lunch", diet.getJSONObject(0).getString("type"));
        // Sums the weight of every entry with food_id 101, so the check holds in whatever order
        // the server stores the entries.
        assertEquals(150, diet.stream().mapToInt(o -> ((JSONObject) o).getIntValue("food_id") == 101 ? ((JSONObject) o).getIntValue("weight") : 0).sum());
        // A new MainActivity loads the dashboard from the server, proving the totals were stored
        // and not just held by the old screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GuideHomeFragment dashboard = fragment(again.getSupportFragmentManager(), GuideHomeFragment.class);
        assertEquals("227", dashboard.binding.tvDietaryIntake.getText().toString());
        assertEquals("227千卡", dashboard.binding.tvLunchThermalUnit.getText().toString());
    }

    @Test
    public void aLibraryCreatedWithTwoCategoriesListsThemAndIsRenamedAndDeleted() {
        String phone = "13909000002";
        AddDietRecordActivity add = openMine(phone);
        DietRepositoryMineFragment mine = fragment(add.getSupportFragmentManager(), DietRepositoryMineFragment.class);
        // The add-library button sits in the footer of the library list's adapter, not in the
        // fragment's binding.
        click(adapter(mine.binding.rvRepositoryMineType).getFooterLayout().findViewById(R.id.rlRepositoryDietAdd));
        AlertRepositoryMineAdd create = fragment(mine.getChildFragmentManager(), AlertRepositoryMineAdd.class);
        // The library name field is this adapter's header and the add-category button its footer,
        // so category rows start at position 1.
        BaseQuickAdapter<?, ?> rows = adapter(create.getBinding().rvTypeList);
        ((EditText) rows.getHeaderLayout().findViewById(R.id.etName)).setText("家常菜");
        click(rows.getFooterLayout().findViewById(R.id.rlAddDietClassification));
        click(rows.getFooterLayout().findViewById(R.id.rlAddDietClassification));
        // Each added row gets a numbered default name; the second row, at position 2, shows 2.
        assertEquals("食物库分类2", text(create.getBinding().rvTypeList, 2, R.id.tvName));
        ((EditText) row(create.getBinding().rvTypeList, 1, R.id.etContent)).setText("主食");
        ((EditText) row(create.getBinding().rvTypeList, 2, R.id.etContent)).setText("汤");
        // a third row is added and swiped away again; the swipe menu counts the header row
        click(rows.getFooterLayout().findViewById(R.id.rlAddDietClassification));
        ((ViewGroup) row(create.getBinding().rvTypeList, 3, com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick();
        // The swipe menu's first button removes the row, and settle lets the removal finish before
        // saving, leaving two categories.
        settle();
        click(create.getBinding().tvSave);
        assertEquals("家常菜", text(mine.binding.rvRepositoryMineType, 0, R.id.tvName));
        assertEquals("主食", text(mine.binding.rvMineTypeList, 0, R.id.tvName));
        assertEquals("汤", text(mine.binding.rvMineTypeList, 1, R.id.tvName));
        // Three entries: the library and its two categories.
        assertEquals(3, server.user(phone).data.getJSONArray("categories").size());

        // In edit mode, a tap on the library opens its rename dialog filled with the current name.
        menu(mine, mine.binding.rlMineMenu, true);
        click(row(mine.binding.rvRepositoryMineType, 0, R.id.llRootView));
        AlertRepositoryModify modify = fragment(mine.getChildFragmentManager(), AlertRepositoryModify.class);
        assertEquals("家常菜", modify.getBinding().etName.getText().toString());
        modify.getBinding().etName.setText("家常菜谱");
        click(modify.getBinding().tvSave);
        assertEquals("修改食物库成功", lastToast());
        assertEquals("家常菜谱", text(mine.binding.rvRepositoryMineType, 0, R.id.tvName));

        // Edit mode is closed before the menu is opened again for delete.
        click(mine.binding.tvMineMenuComplete);
        menu(mine, mine.binding.rlMineMenu, false);
        click(row(mine.binding.rvRepositoryMineType, 0, R.id.llRootView));
        // Deleting the library takes its categories with it, both on screen and on the server.
        confirm(mine);
        assertEquals("删除食物库成功", lastToast());
        assertEquals(0, adapter(mine.binding.rvRepositoryMineType).getData().size());
        assertEquals(0, adapter(mine.binding.rvMineTypeList).getData().size());
        assertEquals(0, server.user(phone).data.getJSONArray("categories").size());
    }

    @Test
    public void aCategoryIsAddedRenamedAndDeleted() {
        String phone = "13909000003";
        logIn(phone);
        // Seeds a library with one category, so the mine tab opens on existing data.
        library(phone, "food", "减脂餐", "早餐");
        AddDietRecordActivity add = openMine(phone);
        DietRepositoryMineFragment mine = fragment(add.getSupportFragmentManager(), DietRepositoryMineFragment.class);
        click(adapter(mine.binding.rvMineTypeList).getFooterLayout().findViewById(R.id.tvRepositoryDietTypeAdd));
        AlertDietRepositoryTypeAddModify dialog = fragment(mine.getChildFragmentManager(), AlertDietRepositoryTypeAddModify.class);
        // The same dialog serves add and edit; its title tells which mode it opened in.
        assertEquals("添加食物分类", dialog.getBinding().tvTitle.getText().toString());
        dialog.getBinding().etName.setText("水果");
        click(dialog.getBinding().tvSave);
        // A new category is appended after the seeded one, at position 1.
        assertEquals("水果", text(mine.binding.rvMineTypeList, 1, R.id.tvName));

        menu(mine, mine.binding.rlMineMenu, true);
        click(row(mine.binding.rvMineTypeList, 1, R.id.llRootView));
        dialog = fragment(mine.getChildFragmentManager(), AlertDietRepositoryTypeAddModify.class);
        assertEquals("编辑食物分类", dialog.getBinding().tvTitle.getText().toString());
        assertEquals("水果", dialog.getBinding().etName.getText().toString());
        dialog.getBinding().etName.setText("鲜果");
        click(dialog.getBinding().tvSave);
        assertEquals("鲜果", text(mine.binding.rvMineTypeList, 1, R.id.tvName));

        click(mine.binding.tvMineMenuComplete);
        menu(mine, mine.binding.rlMineMenu, false);
        click(row(mine.binding.rvMineTypeList, 1, R.id.llRootView));
        confirm(mine);
        assertEquals("删除食物分类成功", lastToast());
        assertEquals(1, adapter(mine.binding.rvMineTypeList).getData().size());
        assertEquals("早餐", text(mine.binding.rvMineTypeList, 0, R.id.tvName));
    }

    @Test
    public void aFoodCreatedWithEnergyAndNutrientsIsFoundInItsCategoryAndBySearchEditedAndDeleted() {
        String phone = "13909000004";
        logIn(phone);
        library(phone, "food", "我的食物", "主食", "汤");
        AddDietRecordActivity add = openMine(phone);
        DietRepositoryMineFragment mine = fragment(add.getSupportFragmentManager(), DietRepositoryMineFragment.class);
        click(mine.binding.llGoToAddDiet);
        AlertDietDetailAdd detail = fragment(mine.getChildFragmentManager(), AlertDietDetailAdd.class);
        // A new food defaults to the first category of the selected library and to kilocalories
        // per 100 g.
        assertEquals("主食", detail.getBinding().tvSelectDietCategory.getText().toString());
        assertEquals("千卡/100克", detail.getBinding().tvRightUnitHeat.getText().toString());
        detail.getBinding().etName.setText("燕麦粥");
        click(detail.getBinding().llRightUnitHeat);
        AlertCommonSelectBottom units = fragment(detail.getChildFragmentManager(), AlertCommonSelectBottom.class);
        // Row 1 of the unit picker selects kilojoules; id 0 makes row return the row's own view to
        // tap.
        click(row(units.getBinding().rvCommonData, 1, 0));
        assertEquals("千焦/100克", detail.getBinding().tvRightUnitHeat.getText().toString());
        detail.getBinding().etUnitHeat.setText("420");
        click(detail.getBinding().llNutritionalComposition);
        RecyclerView nutrients = detail.getBinding().rvNutritionalComposition;
        assertEquals("碳水化合物", text(nutrients, 0, R.id.tvSystemName));
        ((EditText) row(nutrients, 0, R.id.etSystemValue)).setText("12.5");
        ((EditText) row(nutrients, 1, R.id.etSystemValue)).setText("3");
        // The footer appends a custom row with its own name and value fields; it lands at position
        // 4, after the system rows at 0 to 3.
        click(adapter(nutrients).getFooterLayout().findViewById(R.id.rlAddNutritionalComposition));
        ((EditText) row(nutrients, 4, R.id.etCustomName)).setText("维生素C");
        ((EditText) row(nutrients, 4, R.id.etCustomValue)).setText("8");
        click(detail.getBinding().tvSave);
        assertEquals("添加食物成功", lastToast());
        assertEquals("燕麦粥", text(mine.binding.srvMineDietList, 0, R.id.tvName));
        // The food is listed in kilocalories: the 420 kJ entered shows as 99.
        assertEquals("99千卡/100克", text(mine.binding.srvMineDietList, 0, R.id.tvInfo));
        JSONObject food = server.user(phone).data.getJSONArray("foods").getJSONObject(0);
        // The server stores system nutrients by key under attrs, and custom ones as name-value
        // objects in custom_attrs.
        assertEquals(12.5, food.getJSONObject("attrs").getDoubleValue("carbohydrate"), 0);
        assertEquals("维生素C", food.getJSONArray("custom_attrs").getJSONObject(0).getString("name"));

        add.binding.etSearch.setText("燕麦");
        // Search runs from the keyboard's search action, not from typing.
        add.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, add.binding.llSerachData.getVisibility());
        assertEquals("燕麦粥", text(add.binding.rvSerachData, 0, R.id.tvName));
        add.binding.etSearch.setText("");

        menu(mine, mine.binding.rlMineMenu, true);
        click(row(mine.binding.srvMineDietList, 0, R.id.rlRootView));
        detail = fragment(mine.getChildFragmentManager(), AlertDietDetailAdd.class);
        // The edit dialog reopens with the stored kilocalorie value 99, not the 420 kJ typed, and
        // with both the system and the custom nutrient values.
        assertEquals("99", detail.getBinding().etUnitHeat.getText().toString());
        assertEquals("12.5", ((EditText) row(detail.getBinding().rvNutritionalComposition, 0, R.id.etSystemValue)).getText().toString());
        assertEquals("8", ((EditText) row(detail.getBinding().rvNutritionalComposition, 4, R.id.etCustomValue)).getText().toString());
        detail.getBinding().etName.setText("燕麦牛奶粥");
        // another category picked in the dialog takes the food there
        click(detail.getBinding().rlSelectDietCategory);
        click(row(fragment(detail.getChildFragmentManager(), AlertSelectDietCategoryBottom.class).getBinding().rvCategory, 1, 0));
        assertEquals("汤", detail.getBinding().tvSelectDietCategory.getText().toString());
        click(detail.getBinding().tvSave);
        assertEquals("修改食物成功", lastToast());
        // Moving the food to another category removes it from the category being shown, so this
        // list is empty until category 1 is opened.
        assertEquals(0, adapter(mine.binding.srvMineDietList).getData().size());
        click(mine.binding.tvMineMenuComplete);
        // Outside edit mode, tapping a category selects it and loads its foods.
        click(row(mine.binding.rvMineTypeList, 1, R.id.llRootView));
        assertEquals("燕麦牛奶粥", text(mine.binding.srvMineDietList, 0, R.id.tvName));

        menu(mine, mine.binding.rlMineMenu, true);
        click(row(mine.binding.srvMineDietList, 0, R.id.rlRootView));
        detail = fragment(mine.getChildFragmentManager(), AlertDietDetailAdd.class);
        click(detail.getBinding().tvDelete);
        // The confirmation belongs to the detail dialog, which asked for it.
        confirm(detail);
        assertEquals("删除食物成功", lastToast());
        assertEquals(0, adapter(mine.binding.srvMineDietList).getData().size());
        // Queries the server's food list for the library directly, so the deletion is checked
        // beyond the screen.
        assertEquals(0, get("food/list?lib_id=" + food.getIntValue("lib_id"), server.user(phone).token).getJSONObject("data").getJSONArray("data").size());
    }

    @Test
    public void savingWithoutANameOrAnEnergyIsRefusedWithItsMessage() {
        String phone = "13909000005";
        logIn(phone);
        library(phone, "food", "我的食物", "主食");
        AddDietRecordActivity add = openMine(phone);
        DietRepositoryMineFragment mine = fragment(add.getSupportFragmentManager(), DietRepositoryMineFragment.class);
        click(adapter(mine.binding.rvRepositoryMineType).getFooterLayout().findViewById(R.id.rlRepositoryDietAdd));
        // Saving a library with no name is refused with a toast and sends nothing, as the server
        // counts at the end confirm.
        click(fragment(mine.getChildFragmentManager(), AlertRepositoryMineAdd.class).getBinding().tvSave);
        assertEquals("请填写食物库名称", lastToast());
        click(adapter(mine.binding.rvMineTypeList).getFooterLayout().findViewById(R.id.tvRepositoryDietTypeAdd));
        click(fragment(mine.getChildFragmentManager(), AlertDietRepositoryTypeAddModify.class).getBinding().tvSave);
        assertEquals("请输入食物分类名称", lastToast());
        click(mine.binding.llGoToAddDiet);
        AlertDietDetailAdd detail = fragment(mine.getChildFragmentManager(), AlertDietDetailAdd.class);
        click(detail.getBinding().tvSave);
        assertEquals("请填入食物名称", lastToast());
        detail.getBinding().etName.setText("无热量");
        // A lone dot is accepted as text but is not a number, so the energy check refuses it.
        detail.getBinding().etUnitHeat.setText(".");
        click(detail.getBinding().tvSave);
        assertEquals("未填写有效的热量数值", lastToast());
        // Two entries, the library and the category seeded above; none of the refused saves
        // reached the server.
        assertEquals(2, server.user(phone).data.getJSONArray("categories").size());
        assertEquals(0, server.user(phone).data.getJSONArray("foods").size());
    }

    @Test
    public void recordingDietFromTheExerciseTabRecordsABreakfast() {
        String phone = "13909000006";
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GuideHomeFragment guide = fragment(main.getSupportFragmentManager(), GuideHomeFragment.class);
        String date = guide.binding.tvGuideDate.getText().toString();
        // The exercise tab's add button opens a chooser whose first row records diet.
        click(guide.binding.rlExercise);
        click(guide.binding.ivAddDietExerciseRecord);
        AlertCommonSelectBottom choice = fragment(guide.getChildFragmentManager(), AlertCommonSelectBottom.class);
        assertEquals("记录饮食", text(choice.getBinding().rvCommonData, 0, R.id.tvName));
        click(row(choice.getBinding().rvCommonData, 0, 0));
        AddDietRecordActivity add = Robolectric.buildActivity(AddDietRecordActivity.class, nextStarted(main)).setup().get();
        settle();
        DietRepositorySystemFragment system = fragment(add.getSupportFragmentManager(), DietRepositorySystemFragment.class);
        // The food at position 1 of the first category is saved without a meal being picked in a
        // cart, and the server stores it as breakfast.
        addFood(system, system.binding.rvSystemDietList, 1, 100);
        click(add.binding.tvSaveDietRecord);
        assertEquals("记录饮食成功", lastToast());
        JSONObject record = server.user(phone).data.getJSONObject("records").getJSONObject(date).getJSONArray("diet").getJSONObject(0);
        assertEquals("breakfast", record.getString("type"));
        assertEquals(102, record.getIntValue("food_id"));
    }
}
