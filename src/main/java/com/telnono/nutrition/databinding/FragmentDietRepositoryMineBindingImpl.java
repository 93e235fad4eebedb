/*
 * Turns an inflated fragment_diet_repository_mine view tree into a typed binding. The public
 * constructor has mapBindings gather the root and seven views into an array indexed by
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields and tags
 * the root. mDirtyFlags is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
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
public class FragmentDietRepositoryMineBindingImpl extends FragmentDietRepositoryMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1, in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvRepositoryMineType, 1);
    sViewsWithIds.put(R.id.rlMineMenu, 2);
    sViewsWithIds.put(R.id.tvMineMenuComplete, 3);
    sViewsWithIds.put(R.id.rvMineTypeList, 4);
    sViewsWithIds.put(R.id.tvMineDietType, 5);
    sViewsWithIds.put(R.id.srvMineDietList, 6);
    sViewsWithIds.put(R.id.llGoToAddDiet, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDietRepositoryMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 is slot 0 for the root plus slots 1 to 7 from sViewsWithIds; a size not above the
    // largest slot would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDietRepositoryMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in the parent constructor's parameter order, not slot order, so bindings[7], the
    // llGoToAddDiet view, comes first; a cast throws ClassCastException if the view at that slot
    // changes type. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag left from inflation; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and stores nothing.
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
        // Clearing the flag is the whole pass, so hasPendingBindings is false until invalidateAll
        // runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
