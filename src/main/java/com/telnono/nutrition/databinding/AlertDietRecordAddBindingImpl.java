/*
 * Maps the alert_diet_record_add layout onto AlertDietRecordAddBinding. Seventeen view ids get the
 * slots 1–17, mapBindings fills an 18-slot array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. Because setVariable and onFieldChange do
 * nothing, the only state is mDirtyFlags. It is set by invalidateAll, cleared by executeBindings,
 * and read by hasPendingBindings, always under synchronized(this).
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class AlertDietRecordAddBindingImpl extends AlertDietRecordAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow layout order from ivClose (1) to tvConfirm (17). The ids hor_scrollview and
    // rule_view feed the fields horScrollview and ruleView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.cvImage, 2);
    sViewsWithIds.put(R.id.ivImage, 3);
    sViewsWithIds.put(R.id.rlDefaultImage, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvRemark, 6);
    sViewsWithIds.put(R.id.llViewFoodDetail, 7);
    sViewsWithIds.put(R.id.tvNumber, 8);
    sViewsWithIds.put(R.id.tvNumberUnit, 9);
    sViewsWithIds.put(R.id.tvEnergyNumber, 10);
    sViewsWithIds.put(R.id.tvEnergyUnit, 11);
    sViewsWithIds.put(R.id.hor_scrollview, 12);
    sViewsWithIds.put(R.id.rule_view, 13);
    sViewsWithIds.put(R.id.tvKilocalorieUnit, 14);
    sViewsWithIds.put(R.id.tvKilojouleUnit, 15);
    sViewsWithIds.put(R.id.rvNutrientElement, 16);
    sViewsWithIds.put(R.id.tvConfirm, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlertDietRecordAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots are the seventeen id'd views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private AlertDietRecordAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order comes from the parent constructor, not from slot numbers. cvImage (slot 2) is
    // first, horScrollview (slot 12) second, and tvRemark (slot 6) last.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.telnono.nutrition.views.rule.MyHorizontalScrollView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.telnono.nutrition.views.rule.RuleView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Leaves the binding pending and asks for a rebind, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the binding has no variables to track separately.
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
      // Every call reports success; neither the id nor the value is kept.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is reported as not
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
