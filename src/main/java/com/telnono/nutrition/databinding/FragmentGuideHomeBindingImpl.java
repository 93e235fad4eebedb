/*
 * Concrete binding for fragment_guide_home. It finds the layout's 54 id-bearing views plus the
 * root in one pass, then passes them, cast to their types, to the abstract parent's constructor.
 * The static table fixes each id's slot, the constructor fixes which slot feeds which parameter,
 * and the two must stay in step. After construction the binding tags the root and schedules a
 * rebind. The layout has no variables or observed fields, so rebinding only clears the dirty flag.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class FragmentGuideHomeBindingImpl extends FragmentGuideHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings locates views from the id table alone.
        sIncludes = null;
        // Slots run from 1 to 54 with no gaps or repeats, leaving 0 for the root. The constructor
        // below reads each slot exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRefresh, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.rlGuideDate, 3);
        sViewsWithIds.put(R.id.tvGuideDate, 4);
        sViewsWithIds.put(R.id.tvSchemeLabel, 5);
        sViewsWithIds.put(R.id.tvDietaryIntake, 6);
        sViewsWithIds.put(R.id.qqsvResidualEnergyProgress, 7);
        sViewsWithIds.put(R.id.tvResidualEnergy, 8);
        sViewsWithIds.put(R.id.tvExerciseConsume, 9);
        sViewsWithIds.put(R.id.lsvCarbohydrateProgress, 10);
        sViewsWithIds.put(R.id.tvCarbohydrateValue, 11);
        sViewsWithIds.put(R.id.lsvProteinProgress, 12);
        sViewsWithIds.put(R.id.tvProteinValue, 13);
        sViewsWithIds.put(R.id.lsvFatProgress, 14);
        sViewsWithIds.put(R.id.tvFatValue, 15);
        sViewsWithIds.put(R.id.rlBreakfast, 16);
        sViewsWithIds.put(R.id.ivBreakfastBitmap, 17);
        sViewsWithIds.put(R.id.ivBreakfastState, 18);
        sViewsWithIds.put(R.id.rlBreakfastRecord, 19);
        sViewsWithIds.put(R.id.tvBreakfastThermalUnit, 20);
        sViewsWithIds.put(R.id.rlLunch, 21);
        sViewsWithIds.put(R.id.ivLunchBitmap, 22);
        sViewsWithIds.put(R.id.ivLunchState, 23);
        sViewsWithIds.put(R.id.rlLunchRecord, 24);
        sViewsWithIds.put(R.id.tvLunchThermalUnit, 25);
        sViewsWithIds.put(R.id.rlSupper, 26);
        sViewsWithIds.put(R.id.ivSupperBitmap, 27);
        sViewsWithIds.put(R.id.ivSupperState, 28);
        sViewsWithIds.put(R.id.rlSupperRecord, 29);
        sViewsWithIds.put(R.id.tvSupperThermalUnit, 30);
        sViewsWithIds.put(R.id.rlExtra, 31);
        sViewsWithIds.put(R.id.ivExtraBitmap, 32);
        sViewsWithIds.put(R.id.ivExtraState, 33);
        sViewsWithIds.put(R.id.rlExtraRecord, 34);
        sViewsWithIds.put(R.id.tvExtraThermalUnit, 35);
        sViewsWithIds.put(R.id.rlExercise, 36);
        sViewsWithIds.put(R.id.ivExerciseBitmap, 37);
        sViewsWithIds.put(R.id.ivExerciseState, 38);
        sViewsWithIds.put(R.id.rlExerciseRecord, 39);
        sViewsWithIds.put(R.id.tvExerciseThermalUnit, 40);
        sViewsWithIds.put(R.id.rvFoodExerciseData, 41);
        sViewsWithIds.put(R.id.llBizUserAdvice, 42);
        sViewsWithIds.put(R.id.llBizUserInfo, 43);
        sViewsWithIds.put(R.id.ivBizUserAvatar, 44);
        sViewsWithIds.put(R.id.tvBizUserName, 45);
        sViewsWithIds.put(R.id.ivBizUserAdviceBg, 46);
        sViewsWithIds.put(R.id.tvBizUserAdvice, 47);
        sViewsWithIds.put(R.id.llBizUserAdviceUnlock, 48);
        sViewsWithIds.put(R.id.tvCameraRecordSubmit, 49);
        sViewsWithIds.put(R.id.rvImageRecord, 50);
        sViewsWithIds.put(R.id.etCameraRecord, 51);
        sViewsWithIds.put(R.id.tvCameraRecordCount, 52);
        sViewsWithIds.put(R.id.footer, 53);
        sViewsWithIds.put(R.id.ivAddDietExerciseRecord, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGuideHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized by this count, so it must exceed the highest slot: 54 plus 1 gives
        // 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentGuideHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the parent's parameter order; for example, the
        // first parameter, the EditText, comes from slot 51, and the refresh layout comes from
        // slot 1. A view of another type at a slot makes the cast throw ClassCastException here. A
        // null slot passes through as null, as the parent's three @Nullable fields expect.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[51]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[53]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (com.telnono.nutrition.views.LineStepView) bindings[10]
            , (com.telnono.nutrition.views.LineStepView) bindings[14]
            , (com.telnono.nutrition.views.LineStepView) bindings[12]
            , (com.telnono.nutrition.views.QQStepView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            );
        // The root from slot 0 is kept privately. Clearing its tag and then calling setRootTag
        // stores this binding on the root so it can be found from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply to the views; the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
