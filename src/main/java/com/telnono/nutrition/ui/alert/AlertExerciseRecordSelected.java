/*
 * A bottom dialog that lists the exercises picked so far, taken from a map keyed by exercise id,
 * and shows a total calorie line. Tapping an item's remove icon drops it from the list and records
 * its id. Confirm dismisses the dialog and hands the recorded ids to the callback. The map must be
 * set before the dialog is shown.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.ExerciseRecordSelectedAdapter;
import com.telnono.nutrition.callbacks.OnExerciseRecordSelectedCallBack;
import com.telnono.nutrition.databinding.AlertExerciseRecordSelectedBinding;
import com.telnono.nutrition.entity.ExerciseAddDataRes;
import com.telnono.nutrition.util.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlertExerciseRecordSelected extends BaseDialogFragment<AlertExerciseRecordSelectedBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.alert_exercise_record_selected;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Supplied by the caller. It is read whenever initView runs and is never modified here, so
     * removals exist only in removeKeyList.
     */
    private Map<String, ExerciseAddDataRes> exerciseAddDataMap;
    /**
     * The adapter's backing list, which getExerciseRecordSelectedData rebuilds from the map minus
     * the removed ids.
     */
    private List<ExerciseAddDataRes> exerciseExerciseDataList = new ArrayList<>();

    private OnExerciseRecordSelectedCallBack onExerciseRecordSelectedCallBack;
    private ExerciseRecordSelectedAdapter exerciseRecordSelectedAdapter;
    /**
     * Ids removed while this instance exists. Because the list is never cleared, reopening the
     * same instance keeps those entries hidden.
     */
    private List<String> removeKeyList = new ArrayList<>();
    @Override
    protected void initView() {
        // The adapter and its click handler are created only once, so a second initView on the
        // same instance reuses them.
        if (exerciseRecordSelectedAdapter == null) {
            r.rvExerciseRecordData.setLayoutManager(new LinearLayoutManager(context));
            exerciseRecordSelectedAdapter = new ExerciseRecordSelectedAdapter(R.layout.item_exercise_record_selected, exerciseExerciseDataList);
            r.rvExerciseRecordData.setAdapter(exerciseRecordSelectedAdapter);
            exerciseRecordSelectedAdapter.addChildClickViewIds(R.id.ivRemove);
            exerciseRecordSelectedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores clicks on a position the backing list no longer holds.
                    if (position >= exerciseExerciseDataList.size()) {
                        return;
                    }

                    ExerciseAddDataRes exerciseAddDataRes = exerciseExerciseDataList.get(position);
                    removeKeyList.add(String.valueOf(exerciseAddDataRes.getExerciseId()));
                    // Removes the tapped entry and then refreshes the list and the total so that
                    // the count matches.
                    exerciseExerciseDataList.remove(exerciseAddDataRes);
                    exerciseRecordSelectedAdapter.notifyDataSetChanged();
                    setTotalRecordUI();
                }
            });
        }

        getExerciseRecordSelectedData();
    }

    private void getExerciseRecordSelectedData() {
        if (exerciseExerciseDataList.size() > 0) {
            exerciseExerciseDataList.clear();
        }
        // Entries appear in the map's key order, and ids in removeKeyList or mapped to null are
        // skipped.
        if (!exerciseAddDataMap.isEmpty()) {
            for (String exerciseId : exerciseAddDataMap.keySet()) {
                if (!removeKeyList.contains(exerciseId)) {
                    ExerciseAddDataRes exerciseAddDataRes = exerciseAddDataMap.get(exerciseId);
                    if (exerciseAddDataRes != null) {
                        exerciseExerciseDataList.add(exerciseAddDataRes);
                    }
                }
            }
        }

        exerciseRecordSelectedAdapter.notifyDataSetChanged();

        setTotalRecordUI();
    }

    private void setTotalRecordUI() {
        float totalCalorie = 0;
        for (ExerciseAddDataRes exerciseAddDataRes : exerciseExerciseDataList) {
            // Each entry contributes its calorie times its duration divided by its default
            // duration. For example, 100 calories per 10 minutes over 30 minutes adds 300. The
            // total is always labelled in kilocalories.
            totalCalorie += exerciseAddDataRes.getExerciseCalorie() * (exerciseAddDataRes.getDuration() / (float) exerciseAddDataRes.getDefaultDuration());
        }
        r.tvTotalRecord.setText("共 " + exerciseExerciseDataList.size() + " 条记录，总计" + BigDecimalUtil.keepOneHalfUpDecimals(totalCalorie) + "千卡");
    }

    @Override
    protected void initListener() {
        r.ivClose.setOnClickListener(view -> dismiss());
        // Closing with the X dismisses without invoking the callback, so the caller is never given
        // the removed ids.
        r.tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (onExerciseRecordSelectedCallBack != null) {
                onExerciseRecordSelectedCallBack.onRemove(removeKeyList);
            }
        });
    }

    public AlertExerciseRecordSelected setExerciseAddDataMap(Map<String, ExerciseAddDataRes> exerciseAddDataMap) {
        this.exerciseAddDataMap = exerciseAddDataMap;
        return this;
    }

    public AlertExerciseRecordSelected setOnExerciseRecordSelectedCallBack(OnExerciseRecordSelectedCallBack onExerciseRecordSelectedCallBack) {
        this.onExerciseRecordSelectedCallBack = onExerciseRecordSelectedCallBack;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

}
