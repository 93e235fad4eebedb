/*
 * Connects the eat-habit archive layout to its abstract binding. The static id table assigns 19
 * views to slots 1 through 19. The public constructor has mapBindings collect 20 slots, and the
 * private constructor hands them to the superclass in field order. A dirty bit guarded by the
 * instance lock is the only changing state: invalidateAll sets it and schedules a rebind, and
 * executeBindings resets it.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * The layout declares no variables, so binding only resolves views and clears the dirty flags.
 */
public class FragmentArchiveEatHabbitBindingImpl extends FragmentArchiveEatHabbitBinding {

  /**
   * With no included layouts, the include table is null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1, in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEatType, 1);
    sViewsWithIds.put(R.id.tvEatType, 2);
    sViewsWithIds.put(R.id.llEatCannot, 3);
    sViewsWithIds.put(R.id.tvEatCannot, 4);
    sViewsWithIds.put(R.id.tvSingleEatCannot, 5);
    sViewsWithIds.put(R.id.llFavoriteFood, 6);
    sViewsWithIds.put(R.id.tvFavoriteFood, 7);
    sViewsWithIds.put(R.id.llNotLikeFood, 8);
    sViewsWithIds.put(R.id.tvNotLikeFood, 9);
    sViewsWithIds.put(R.id.llAllergic, 10);
    sViewsWithIds.put(R.id.tvAllergic, 11);
    sViewsWithIds.put(R.id.tvSingleAllergic, 12);
    sViewsWithIds.put(R.id.llLeak, 13);
    sViewsWithIds.put(R.id.tvLeak, 14);
    sViewsWithIds.put(R.id.tvSingleLeak, 15);
    sViewsWithIds.put(R.id.rlWater, 16);
    sViewsWithIds.put(R.id.tvWater, 17);
    sViewsWithIds.put(R.id.llOtherInfo, 18);
    sViewsWithIds.put(R.id.tvOtherInfo, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentArchiveEatHabbitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 20: the root at slot 0 plus 19 ids. If an id is added to the table without
    // raising this count, mapBindings has too few slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentArchiveEatHabbitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is by field name. For example, llAllergic, the first argument, comes from slot 10,
    // and tvSingleEatCannot, the 17th argument, comes from slot 5.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        );
    // Slot 0 holds the root LinearLayout. Its tag is cleared after mapping, and setRootTag
    // attaches this binding to the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with one bit, which marks a full rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock so it sees the value last written by invalidateAll or
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id without storing the object.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole rebind; no view is touched.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
