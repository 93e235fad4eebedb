/*
 * Concrete binding for alert_exercise_detail_add. A static table maps each view id to a slot, and
 * the public constructor has mapBindings walk the inflated tree to fill a 17-slot array. The
 * private constructor then casts each slot into the parent's fields, and slot 0, the root
 * LinearLayout, is kept in mboundView0. The layout declares no variables or observables. The
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings therefore only sets
 * and clears mDirtyFlags and never writes to a view.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class AlertExerciseDetailAddBindingImpl extends AlertExerciseDetailAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 16 each get one id, and slot 0 is left for the root. For example, R.id.etName
    // maps to 2, so bindings[2] becomes etName in the constructor call below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.etName, 2);
    sViewsWithIds.put(R.id.rlSelectDietCategory, 3);
    sViewsWithIds.put(R.id.tvSelectDietCategory, 4);
    sViewsWithIds.put(R.id.ivSelectDietCategory, 5);
    sViewsWithIds.put(R.id.tvJingSuanSelected, 6);
    sViewsWithIds.put(R.id.tvGuSuanSelected, 7);
    sViewsWithIds.put(R.id.rlJingSuanUnit, 8);
    sViewsWithIds.put(R.id.etUnitHeat, 9);
    sViewsWithIds.put(R.id.llRightUnitHeat, 10);
    sViewsWithIds.put(R.id.tvRightUnitHeat, 11);
    sViewsWithIds.put(R.id.rlGuSuanUnit, 12);
    sViewsWithIds.put(R.id.tvGuSuanUnit, 13);
    sViewsWithIds.put(R.id.tvCancel, 14);
    sViewsWithIds.put(R.id.tvDelete, 15);
    sViewsWithIds.put(R.id.tvSave, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlertExerciseDetailAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root plus the 16 ids in sViewsWithIds. sIncludes is null because no other binding
    // layouts are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AlertExerciseDetailAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields are tracked. Each cast must match the view type used in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag on the root; setRootTag then records this binding against root so it
    // can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first rebind pass, which runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value with the single bit; with no variables, one bit is all this
        // binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use to write, so a flag set
    // on one thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and stores nothing, because this layout has no variables to
      // hold.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags; after this, hasPendingBindings returns false until invalidateAll
        // runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
