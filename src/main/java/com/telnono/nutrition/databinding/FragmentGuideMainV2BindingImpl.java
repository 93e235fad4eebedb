/*
 * Connects the views of fragment_guide_main_v2 to the fields declared in
 * FragmentGuideMainV2Binding. A static table assigns each view id an array slot. The public
 * constructor lets mapBindings fill 27 slots from the root, and the private one casts them to the
 * declared view types in the parent's parameter order. With no variables or observable fields, the
 * only state is a dirty flag: the constructor's invalidateAll raises it and schedules a rebind,
 * and executeBindings lowers it without touching any view.
 */
package com.telnono.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class FragmentGuideMainV2BindingImpl extends FragmentGuideMainV2Binding {

    /**
     * No include tags in this layout, so no include slots are reserved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 26 are the indexes the private constructor casts; slot 0 belongs to
        // the root LinearLayout. Renumbering one entry without editing the constructor hands a
        // different view to that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_have, 2);
        sViewsWithIds.put(R.id.step_view, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.tv_spend, 5);
        sViewsWithIds.put(R.id.progress_1, 6);
        sViewsWithIds.put(R.id.tv_tc, 7);
        sViewsWithIds.put(R.id.progress_2, 8);
        sViewsWithIds.put(R.id.tv_dbz, 9);
        sViewsWithIds.put(R.id.progress_3, 10);
        sViewsWithIds.put(R.id.tv_zf, 11);
        sViewsWithIds.put(R.id.tv_weight, 12);
        sViewsWithIds.put(R.id.tv_goal, 13);
        sViewsWithIds.put(R.id.iv_weight_left, 14);
        sViewsWithIds.put(R.id.iv_weight_right, 15);
        sViewsWithIds.put(R.id.tv_water, 16);
        sViewsWithIds.put(R.id.tv_goal_water, 17);
        sViewsWithIds.put(R.id.iv_water_left, 18);
        sViewsWithIds.put(R.id.iv_water_right, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.tv_break, 21);
        sViewsWithIds.put(R.id.tv_laun, 22);
        sViewsWithIds.put(R.id.tv_dinn, 23);
        sViewsWithIds.put(R.id.tv_extra, 24);
        sViewsWithIds.put(R.id.rv_list, 25);
        sViewsWithIds.put(R.id.tv_add_food, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentGuideMainV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 27 entries: the root at index 0 and one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGuideMainV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each index is read where its field sits in FragmentGuideMainV2Binding's constructor. For
        // example, progress1 is bindings[6] and tvAddFood is bindings[26]. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.telnono.nutrition.views.LineStepView) bindings[6]
            , (com.telnono.nutrition.views.LineStepView) bindings[8]
            , (com.telnono.nutrition.views.LineStepView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[25]
            , (com.telnono.nutrition.views.QQStepView) bindings[3]
            , (com.telnono.nutrition.views.MySegmentTabLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings consulted on the root, before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and asks for the first rebind once all views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is set, not combined: 0x1 is the single flag this binding needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; the flag goes back to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; whatever id is passed, true is returned and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered, so field changes never lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
