/*
 * Concrete binding for alert_exercise_record_modify. A static table maps 18 view ids to slots,
 * mapBindings fills a 19-slot array from the inflated tree, and the private constructor casts each
 * slot into the parent's fields. The root LinearLayout is slot 0 and is kept in mboundView0. With
 * no variables or observables, the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class AlertExerciseRecordModifyBindingImpl extends AlertExerciseRecordModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 18 each take one id, and slot 0 is reserved for the root. For example,
    // R.id.tvTitle maps to 2, and bindings[2] becomes tvTitle, the last constructor argument
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.cvImage, 3);
    sViewsWithIds.put(R.id.ivImage, 4);
    sViewsWithIds.put(R.id.rlDefaultImage, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvRemark, 7);
    sViewsWithIds.put(R.id.tvNumber, 8);
    sViewsWithIds.put(R.id.tvEnergyNumber, 9);
    sViewsWithIds.put(R.id.tvEnergyUnit, 10);
    sViewsWithIds.put(R.id.hor_scrollview, 11);
    sViewsWithIds.put(R.id.rule_view, 12);
    sViewsWithIds.put(R.id.tvKilocalorieUnit, 13);
    sViewsWithIds.put(R.id.tvKilojouleUnit, 14);
    sViewsWithIds.put(R.id.rlGuideDate, 15);
    sViewsWithIds.put(R.id.tvGuideDate, 16);
    sViewsWithIds.put(R.id.tvDeleteRecord, 17);
    sViewsWithIds.put(R.id.tvSaveRecord, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlertExerciseRecordModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the root slot plus the 18 ids in sViewsWithIds. sIncludes is null because no included
    // binding layouts exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AlertExerciseRecordModifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. The argument order follows the parent's
    // parameters, so slot numbers jump around; each cast must match the layout's view type or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.telnono.nutrition.views.rule.MyHorizontalScrollView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.telnono.nutrition.views.rule.RuleView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on root for later lookup
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value, and any later value, with the one bit this binding
        // uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that guards the writes in invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every id and keeps nothing, returning true, because this layout defines no
      // variables.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no change notification leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag without touching any view; hasPendingBindings is false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
