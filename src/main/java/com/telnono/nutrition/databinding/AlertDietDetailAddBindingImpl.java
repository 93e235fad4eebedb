/*
 * Connects the alert_diet_detail_add layout to AlertDietDetailAddBinding's fields. A static table
 * gives fourteen view ids the slots 1–14, mapBindings fills a 15-slot array from the tree, and the
 * private constructor casts each slot to its widget type for the parent. The layout has no bound
 * expressions: setVariable ignores its input, onFieldChange reports nothing, and executeBindings
 * only clears the dirty flag. That flag, guarded by synchronized(this), is what hasPendingBindings
 * reports.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class AlertDietDetailAddBindingImpl extends AlertDietDetailAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers run in layout order, from ivClose at 1 to tvSave at 14; slot 0 stays free for
    // the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.etName, 2);
    sViewsWithIds.put(R.id.rlSelectDietCategory, 3);
    sViewsWithIds.put(R.id.tvSelectDietCategory, 4);
    sViewsWithIds.put(R.id.ivSelectDietCategory, 5);
    sViewsWithIds.put(R.id.etUnitHeat, 6);
    sViewsWithIds.put(R.id.llRightUnitHeat, 7);
    sViewsWithIds.put(R.id.tvRightUnitHeat, 8);
    sViewsWithIds.put(R.id.llNutritionalComposition, 9);
    sViewsWithIds.put(R.id.ivNutritionalComposition, 10);
    sViewsWithIds.put(R.id.rvNutritionalComposition, 11);
    sViewsWithIds.put(R.id.tvCancel, 12);
    sViewsWithIds.put(R.id.tvDelete, 13);
    sViewsWithIds.put(R.id.tvSave, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlertDietDetailAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is fourteen id'd views plus the root. A smaller count would leave the highest-numbered
    // slot without room in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private AlertDietDetailAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered by the parent's parameter list, not by slot. For example, etName (slot
    // 2) leads, ivClose (slot 1) is third, and tvSelectDietCategory (slot 4) is last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's layout tag once mapBindings has consumed it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; 0x1 is the one bit this binding uses.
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
      // Returns true for every id and value without storing anything.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
