/*
 * Connects the views of the guide main layout to the fields of FragmentGuideMainBinding. The
 * static id table gives each view id a slot in an array. The public constructor has mapBindings
 * fill a 27-slot array from the root view, and the private constructor casts each slot to its view
 * type before passing it up. No variables or observable fields are declared, so the dirty flag
 * only records whether a rebind is still pending: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.telnono.nutrition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class FragmentGuideMainBindingImpl extends FragmentGuideMainBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so the ids take 1 to 26. Changing a number here means changing the matching cast index
        // in the private constructor.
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

    public FragmentGuideMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: one slot for the root plus the 26 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGuideMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, bindings[1] goes to the first ImageView parameter and bindings[18] to the
        // second. A slot paired with the wrong type fails its cast with ClassCastException. The
        // leading 0 is the number of observed local fields.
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
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as every view is wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of OR-ing it in, because bit 0 is the only bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to push into views; after
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
