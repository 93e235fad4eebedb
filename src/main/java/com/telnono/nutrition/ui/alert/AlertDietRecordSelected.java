/*
 * Shows a bottom-sheet list of the caller's selected diet entries for one meal at a time
 * (breakfast, lunch, supper or extra) and lets the user remove entries before confirming. The
 * caller supplies a map of entries; getDietRecordSelectedData copies the entries whose keys end in
 * the current meal name into the adapter's list, and setTotalRecordUI sums their calories into a
 * count-and-total line. Removed entries are remembered by key across tab switches, and only the
 * confirm button hands that key list back through OnDietRecordSelectedCallBack.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietRecordSelectedAdapter;
import com.telnono.nutrition.callbacks.OnDietRecordSelectedCallBack;
import com.telnono.nutrition.databinding.AlertDietRecordSelectedBinding;
import com.telnono.nutrition.entity.DietAddDataRes;
import com.telnono.nutrition.util.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: 饮食记录
 */
public class AlertDietRecordSelected extends BaseDialogFragment<AlertDietRecordSelectedBinding> {

    /**
     * Current meal tab; its value is matched as a suffix of the map keys.
     */
    private String type;
    /**
     * Supplied by the caller through setDietAddDataMap and must be set before initView runs, since
     * getDietRecordSelectedData reads it without a null check.
     */
    private Map<String, DietAddDataRes> dietAddDataMap;
    private DietRecordSelectedAdapter dietRecordSelectedAdapter;
    /**
     * The adapter holds this exact list, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<DietAddDataRes> foodExerciseDataList = new ArrayList<>();
    /**
     * Keys removed in this dialog. They persist across tab switches, so a removed entry stays
     * hidden when its meal is shown again.
     */
    private List<String> removeKeyList = new ArrayList<>();
    private OnDietRecordSelectedCallBack onDietRecordSelectedCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_diet_record_selected;
    }

    @Override
    protected void initView() {
        // The adapter and listener are created only once and wrap foodExerciseDataList, so that
        // list is cleared and refilled in place rather than replaced. Each new view gets them.
        binding.rvDietRecordData.setLayoutManager(new LinearLayoutManager(context));
        if (null == dietRecordSelectedAdapter) {
            dietRecordSelectedAdapter = new DietRecordSelectedAdapter(R.layout.item_diet_record_selected, foodExerciseDataList);
            dietRecordSelectedAdapter.addChildClickViewIds(R.id.ivRemove);
            dietRecordSelectedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Ignores a click whose position is past the end of the list, e.g. one that
                    // arrives after the list has already shrunk.
                    if(position >= foodExerciseDataList.size()){
                        return;
                    }
                    DietAddDataRes dietAddDataRes = foodExerciseDataList.get(position);
                    // The key is rebuilt as foodId + "_" + type; it hides the entry on later
                    // refills only if the map key has exactly that form.
                    removeKeyList.add(dietAddDataRes.getFoodId()+ "_" + dietAddDataRes.getType());
                    foodExerciseDataList.remove(dietAddDataRes);
                    dietRecordSelectedAdapter.notifyDataSetChanged();
                    setTotalRecordUI();
                }
            });
        }
        binding.rvDietRecordData.setAdapter(dietRecordSelectedAdapter);
        // Each new view starts on breakfast and reloads its entries from the map.
        type = "breakfast";
        getDietRecordSelectedData();
    }

    private void getDietRecordSelectedData(){
        if(foodExerciseDataList.size() > 0){
            foodExerciseDataList.clear();
        }
        if(!dietAddDataMap.isEmpty()) {
            for (String key : dietAddDataMap.keySet()) {
                // Shows an entry only when its key ends in the current meal and has not been
                // removed, e.g. key "12_lunch" appears only on the lunch tab.
                if(key.endsWith(type) && !removeKeyList.contains(key)){
                    DietAddDataRes dietAddDataRes = dietAddDataMap.get(key);
                    if(null != dietAddDataRes) {
                        foodExerciseDataList.add(dietAddDataRes);
                    }
                }
            }
        }
        dietRecordSelectedAdapter.notifyDataSetChanged();
        setTotalRecordUI();
    }

    private void setTotalRecordUI(){
        float total = 0;
        for (DietAddDataRes dataRes : foodExerciseDataList) {
            // Scales calories per default weight to the recorded weight. E.g. 100 kcal per 50 g at
            // 150 g gives 100 × (150 / 50) = 300. The float cast keeps 75 / 50 at 1.5 rather than
            // integer 1.
            total += (dataRes.getFoodCalorie() * (dataRes.getWeight() / (float) dataRes.getDefaultWeight()));
        }
        // Shows the entry count and the summed total, formatted by BigDecimalUtil.
        binding.tvTotalRecord.setText("共 "+foodExerciseDataList.size() + " 条记录，总计" + BigDecimalUtil.keepOneHalfUpDecimals(total) + "千卡");
    }

    @Override
    protected void initListener() {
        // Closing this way reports nothing, so removals made in this dialog are not passed back.
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if(null != onDietRecordSelectedCallBack){
                // Passes the live removeKeyList field itself, not a copy.
                onDietRecordSelectedCallBack.onRemove(removeKeyList);
            }
        });
        binding.tvBreakfast.setOnClickListener(v -> {
            // Tapping the tab that is already selected does nothing, which avoids a redundant
            // refill.
            if(type.equals("breakfast")){
                return;
            }
            type = "breakfast";
            setDiningTypeUI();
            getDietRecordSelectedData();
        });
        binding.tvLunch.setOnClickListener(v -> {
            if(type.equals("lunch")){
                return;
            }
            type = "lunch";
            setDiningTypeUI();
            getDietRecordSelectedData();
        });
        binding.tvSupper.setOnClickListener(v -> {
            if(type.equals("supper")){
                return;
            }
            type = "supper";
            setDiningTypeUI();
            getDietRecordSelectedData();
        });
        binding.tvExtra.setOnClickListener(v -> {
            if(type.equals("extra")){
                return;
            }
            type = "extra";
            setDiningTypeUI();
            getDietRecordSelectedData();
        });
    }

    /**
     * Highlights only the tab matching type, with a green background and white text; the other
     * tabs get the neutral background and dark text.
     */
    private void setDiningTypeUI(){
        binding.tvBreakfast.setBackgroundResource(type.equals("breakfast") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvLunch.setBackgroundResource(type.equals("lunch") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvSupper.setBackgroundResource(type.equals("supper") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvExtra.setBackgroundResource(type.equals("extra") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);

        binding.tvBreakfast.setTextColor(context.getResources().getColor(type.equals("breakfast") ? R.color.white : R.color.color212121));
        binding.tvLunch.setTextColor(context.getResources().getColor(type.equals("lunch") ? R.color.white : R.color.color212121));
        binding.tvSupper.setTextColor(context.getResources().getColor(type.equals("supper") ? R.color.white : R.color.color212121));
        binding.tvExtra.setTextColor(context.getResources().getColor(type.equals("extra") ? R.color.white : R.color.color212121));
    }

    /**
     * Returns this so the caller can chain the setters before showing the dialog.
     */
    public AlertDietRecordSelected setDietAddDataMap(Map<String, DietAddDataRes> dietAddDataMap) {
        this.dietAddDataMap = dietAddDataMap;
        return this;
    }

    public AlertDietRecordSelected setOnDietRecordSelectedCallBack(OnDietRecordSelectedCallBack onDietRecordSelectedCallBack) {
        this.onDietRecordSelectedCallBack = onDietRecordSelectedCallBack;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the user dismiss the dialog by back or an outside touch, and pins it full-width to
        // the bottom of the screen with a content-sized height.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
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
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {

    }
}
