/*
 * Tests the sport-recording screens the way DietRecordTest tests diet, reusing its static helpers:
 * click settles all network work, rows are read after a forced layout, and libraries are seeded
 * through the API with type sport. The tests follow sports from the system list through the cart
 * to the dashboard, manage an own library with its categories, and create sports in estimate mode,
 * where an intensity level is picked, and in precise mode, where energy per 60 minutes is typed.
 * Checks read both the rendered text and the server's stored JSON.
 */
package com.telnono.nutrition.ui.guide;

import static com.telnono.nutrition.ui.guide.DietRecordTest.adapter;
import static com.telnono.nutrition.ui.guide.DietRecordTest.click;
import static com.telnono.nutrition.ui.guide.DietRecordTest.confirm;
import static com.telnono.nutrition.ui.guide.DietRecordTest.fragment;
import static com.telnono.nutrition.ui.guide.DietRecordTest.library;
import static com.telnono.nutrition.ui.guide.DietRecordTest.menu;
import static com.telnono.nutrition.ui.guide.DietRecordTest.row;
import static com.telnono.nutrition.ui.guide.DietRecordTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.R;
import com.telnono.nutrition.ui.alert.AlertCommonSelectBottom;
import com.telnono.nutrition.ui.alert.AlertExerciseDetailAdd;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordAdd;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordSelected;
import com.telnono.nutrition.ui.alert.AlertExerciseRepositoryModify;
import com.telnono.nutrition.ui.alert.AlertExerciseRepositoryTypeAddModify;
import com.telnono.nutrition.ui.alert.AlertGuSuanSelectBottom;
import com.telnono.nutrition.ui.alert.AlertRepositoryMineExerciseAdd;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.views.rule.ScreenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ExerciseRecordTest extends AppTest {

    /**
     * Opens the add-exercise screen with a fixed date and switches to the user's own repository
     * tab; unlike the diet version, it returns that fragment, and the activity's binding is the
     * field r.
     */
    static ExerciseRepositoryMineFragment openMine(String phone) {
        logIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddExerciseRecordActivity.class).putExtra("currentDate", "2026-03-03");
        AddExerciseRecordActivity add = Robolectric.buildActivity(AddExerciseRecordActivity.class, intent).setup().get();
        settle();
        click(add.r.rlRepositoryMine);
        return fragment(add.getSupportFragmentManager(), ExerciseRepositoryMineFragment.class);
    }

    /** Taps a sport of a list, sets the ruler to the minutes in the dialog and confirms. */
    static void addSport(Fragment host, RecyclerView list, int position, int minutes) {
        click(row(list, position, R.id.rlRootView));
        AlertExerciseRecordAdd dialog = fragment(host.getChildFragmentManager(), AlertExerciseRecordAdd.class);
        assertEquals(DietRecordTest.text(list, position, R.id.tvName), dialog.getBinding().tvName.getText().toString());
        // The ruler has one unit per 10 dp, so 30 minutes scrolls to 300 dp.
        dialog.getBinding().horScrollview.scrollTo(minutes * ScreenUtil.dip2px(host.getContext(), 10), 0);
        assertEquals(String.valueOf(minutes), dialog.getBinding().tvNumber.getText().toString());
        click(dialog.getBinding().tvConfirm);
    }

    @Test
    public void twoSystemSportsSavedShowAsBurnedEnergyOnTheDashboard() {
        String phone = "13910000001";
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        GuideHomeFragment guide = fragment(main.getSupportFragmentManager(), GuideHomeFragment.class);
        // The dashboard date keys the stored records, so it is read before leaving.
        String date = guide.binding.tvGuideDate.getText().toString();
        guide.binding.rlExerciseRecord.performClick();
        // The tap only starts the activity, which is then built from the captured intent.
        AddExerciseRecordActivity add = Robolectric.buildActivity(AddExerciseRecordActivity.class, nextStarted(main)).setup().get();
        settle();
        ExerciseRepositorySystemFragment system = fragment(add.getSupportFragmentManager(), ExerciseRepositorySystemFragment.class);
        assertEquals("有氧运动", DietRecordTest.text(system.binding.rvSystemTypeList, 0, R.id.tvName));
        // Sports are listed as energy per 60 minutes, so the first at 30 minutes gives 120; if
        // energy scales with time, the second at 60 minutes supplies the remaining 420 of the
        // cart's 540.
        assertEquals("60分钟 240千卡", DietRecordTest.text(system.binding.rvSystemExerciseList, 0, R.id.tvInfo));
        addSport(system, system.binding.rvSystemExerciseList, 0, 30);
        addSport(system, system.binding.rvSystemExerciseList, 1, 60);
        assertEquals("2", add.r.tvShoppingCartCount.getText().toString());
        click(add.r.rlShoppingCart);
        AlertExerciseRecordSelected cart = fragment(add.getSupportFragmentManager(), AlertExerciseRecordSelected.class);
        // Unlike the diet cart, there is no meal to pick here; both items count at once.
        assertEquals("共 2 条记录，总计540千卡", cart.getBinding().tvTotalRecord.getText().toString());
        click(cart.getBinding().tvConfirm);
        click(add.r.tvSaveExerciseRecord);
        // click has already settled, so the activity has finished by this point without waitFor.
        assertTrue(add.isFinishing());
        assertEquals("记录运动成功", lastToast());

        assertEquals(2, server.user(phone).data.getJSONObject("records").getJSONObject(date).getJSONArray("exercise").size());
        // A fresh MainActivity reloads the dashboard from the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertEquals("540", fragment(again.getSupportFragmentManager(), GuideHomeFragment.class).binding.tvExerciseConsume.getText().toString());
    }

    @Test
    public void anExerciseLibraryWithCategoriesIsCreatedRenamedAndDeleted() {
        String phone = "13910000002";
        ExerciseRepositoryMineFragment mine = openMine(phone);
        click(adapter(mine.binding.rvRepositoryMineType).getFooterLayout().findViewById(R.id.rlRepositoryExerciseAdd));
        AlertRepositoryMineExerciseAdd create = fragment(mine.getChildFragmentManager(), AlertRepositoryMineExerciseAdd.class);
        // Here the library name is a field of the dialog's binding, not an adapter header, so
        // category rows start at position 0.
        create.getBinding().etName.setText("健身房");
        click(adapter(create.getBinding().rvTypeList).getFooterLayout().findViewById(R.id.rlAddExerciseClassification));
        click(adapter(create.getBinding().rvTypeList).getFooterLayout().findViewById(R.id.rlAddExerciseClassification));
        ((EditText) row(create.getBinding().rvTypeList, 0, R.id.etContent)).setText("有氧");
        ((EditText) row(create.getBinding().rvTypeList, 1, R.id.etContent)).setText("力量");
        click(create.getBinding().tvSave);
        assertEquals("健身房", DietRecordTest.text(mine.binding.rvRepositoryMineType, 0, R.id.tvName));
        assertEquals("力量", DietRecordTest.text(mine.binding.rvMineTypeList, 1, R.id.tvName));

        // A category added from the mine list is appended after the two created with the library,
        // at position 2.
        click(adapter(mine.binding.rvMineTypeList).getFooterLayout().findViewById(R.id.tvRepositoryExerciseTypeAdd));
        AlertExerciseRepositoryTypeAddModify category = fragment(mine.getChildFragmentManager(), AlertExerciseRepositoryTypeAddModify.class);
        category.getBinding().etName.setText("拉伸");
        click(category.getBinding().tvSave);
        assertEquals("拉伸", DietRecordTest.text(mine.binding.rvMineTypeList, 2, R.id.tvName));

        menu(mine, mine.binding.rlMineMenu, true);
        click(row(mine.binding.rvRepositoryMineType, 0, R.id.llRootView));
        AlertExerciseRepositoryModify modify = fragment(mine.getChildFragmentManager(), AlertExerciseRepositoryModify.class);
        modify.getBinding().etName.setText("家庭健身");
        click(modify.getBinding().tvSave);
        assertEquals("修改运动库成功", lastToast());
        assertEquals("家庭健身", DietRecordTest.text(mine.binding.rvRepositoryMineType, 0, R.id.tvName));
        // Still in edit mode after the rename, so tapping a category opens its edit dialog.
        click(row(mine.binding.rvMineTypeList, 2, R.id.llRootView));
        category = fragment(mine.getChildFragmentManager(), AlertExerciseRepositoryTypeAddModify.class);
        assertEquals("编辑运动分类", category.getBinding().tvTitle.getText().toString());
        category.getBinding().etName.setText("拉伸放松");
        click(category.getBinding().tvSave);
        assertEquals("拉伸放松", DietRecordTest.text(mine.binding.rvMineTypeList, 2, R.id.tvName));
        click(row(mine.binding.rvMineTypeList, 2, R.id.llRootView));
        // The category dialog deletes without a confirmation step, leaving the two original
        // categories.
        click(fragment(mine.getChildFragmentManager(), AlertExerciseRepositoryTypeAddModify.class).getBinding().tvDelete);
        assertEquals(2, adapter(mine.binding.rvMineTypeList).getData().size());

        click(mine.binding.tvMineMenuComplete);
        menu(mine, mine.binding.rlMineMenu, false);
        click(row(mine.binding.rvRepositoryMineType, 0, R.id.llRootView));
        confirm(mine);
        assertEquals("删除运动库成功", lastToast());
        assertEquals(0, adapter(mine.binding.rvRepositoryMineType).getData().size());
        // The library's categories go with it on the server.
        assertEquals(0, server.user(phone).data.getJSONArray("categories").size());
    }

    @Test
    public void exercisesInEstimateAndPreciseModeAreListedEditedAndDeleted() {
        String phone = "13910000003";
        logIn(phone);
        library(phone, "sport", "我的运动", "居家");
        ExerciseRepositoryMineFragment mine = openMine(phone);
        click(mine.binding.llGoToAddExercise);
        AlertExerciseDetailAdd detail = fragment(mine.getChildFragmentManager(), AlertExerciseDetailAdd.class);
        detail.getBinding().etName.setText("跳绳");
        // Selecting estimate mode reveals the intensity picker.
        click(detail.getBinding().tvGuSuanSelected);
        assertEquals(View.VISIBLE, detail.getBinding().rlGuSuanUnit.getVisibility());
        click(detail.getBinding().rlGuSuanUnit);
        AlertGuSuanSelectBottom levels = fragment(detail.getChildFragmentManager(), AlertGuSuanSelectBottom.class);
        assertEquals("高强度（跳绳、冲刺跑）", DietRecordTest.text(levels.getBinding().rvGuSuanData, 3, R.id.tvName));
        // Row 3 picks the high-intensity level; no energy is typed in this mode.
        click(row(levels.getBinding().rvGuSuanData, 3, 0));
        click(detail.getBinding().tvSave);
        assertEquals("添加运动成功", lastToast());

        click(mine.binding.llGoToAddExercise);
        detail = fragment(mine.getChildFragmentManager(), AlertExerciseDetailAdd.class);
        detail.getBinding().etName.setText("瑜伽");
        click(detail.getBinding().llRightUnitHeat);
        click(row(fragment(detail.getChildFragmentManager(), AlertCommonSelectBottom.class).getBinding().rvCommonData, 1, 0));
        // In precise mode, row 1 of the unit picker switches to kilojoules per 60 minutes.
        assertEquals("千焦/60分钟", detail.getBinding().tvRightUnitHeat.getText().toString());
        detail.getBinding().etUnitHeat.setText(".");
        click(detail.getBinding().tvSave);
        assertEquals("未填写有效的热量数值", lastToast());
        detail.getBinding().etUnitHeat.setText("840");
        click(detail.getBinding().tvSave);
        assertEquals("跳绳", DietRecordTest.text(mine.binding.srvMineExerciseList, 0, R.id.tvName));
        // The estimated sport shows 600 kcal per 60 minutes from its level, and the 840 kJ typed
        // for the second shows as 199 kcal.
        assertEquals("60分钟 600千卡", DietRecordTest.text(mine.binding.srvMineExerciseList, 0, R.id.tvInfo));
        assertEquals("60分钟 199千卡", DietRecordTest.text(mine.binding.srvMineExerciseList, 1, R.id.tvInfo));

        menu(mine, mine.binding.rlMineMenu, true);
        click(row(mine.binding.srvMineExerciseList, 0, R.id.rlRootView));
        detail = fragment(mine.getChildFragmentManager(), AlertExerciseDetailAdd.class);
        // The edit dialog reopens with the saved level.
        assertEquals("高强度（跳绳、冲刺跑）", detail.getBinding().tvGuSuanUnit.getText().toString());
        // Switching to precise mode and typing 500 replaces the level, which the server then
        // stores as 0.
        click(detail.getBinding().tvJingSuanSelected);
        detail.getBinding().etUnitHeat.setText("500");
        click(detail.getBinding().tvSave);
        assertEquals("修改运动成功", lastToast());
        assertEquals("60分钟 500千卡", DietRecordTest.text(mine.binding.srvMineExerciseList, 0, R.id.tvInfo));
        // This object is read before the deletion below.
        JSONObject sport = server.user(phone).data.getJSONArray("sports").getJSONObject(0);
        assertEquals(0, sport.getIntValue("level"));

        click(row(mine.binding.srvMineExerciseList, 0, R.id.rlRootView));
        detail = fragment(mine.getChildFragmentManager(), AlertExerciseDetailAdd.class);
        click(detail.getBinding().tvDelete);
        confirm(detail);
        assertEquals("删除运动成功", lastToast());
        assertEquals(1, adapter(mine.binding.srvMineExerciseList).getData().size());
        assertEquals("瑜伽", DietRecordTest.text(mine.binding.srvMineExerciseList, 0, R.id.tvName));
        // The test expects the server to keep the sport flagged as deleted, and the object read
        // earlier to show that flag.
        assertTrue(sport.getBooleanValue("deleted"));
    }
}
