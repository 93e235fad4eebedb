/*
 * Links an inflated fragment_discovery tree to the typed fields of its binding. mapBindings
 * gathers the root and eleven id'd views into a twelve-slot array, the private constructor casts
 * the slots into the parent and tags the root, and a single dirty flag, guarded by the instance
 * lock, records whether a binding pass is pending.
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
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each id's slot number is where mapBindings stores the matching view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1, in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srlRefresh, 1);
    sViewsWithIds.put(R.id.rlDailyAttendance, 2);
    sViewsWithIds.put(R.id.rlDailyAnswer, 3);
    sViewsWithIds.put(R.id.tvDailyChallenge, 4);
    sViewsWithIds.put(R.id.rlHealthCheck, 5);
    sViewsWithIds.put(R.id.rlSelfExamination, 6);
    sViewsWithIds.put(R.id.llHealthQuestionnaireMore, 7);
    sViewsWithIds.put(R.id.rvHealthQuestionnaire, 8);
    sViewsWithIds.put(R.id.rvFoodRankingTypeList, 9);
    sViewsWithIds.put(R.id.rvFoodRankingList, 10);
    sViewsWithIds.put(R.id.llFoodRankingEmptyView, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at index 0 and the eleven ids at 1 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's alphabetical parameter order: bindings[11]
    // (llFoodRankingEmptyView) is first and bindings[1] (srlRefresh) is tenth. A view whose type
    // differs from the cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the plain tag on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the flag set so one binding pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass; only 0x1 is ever set here.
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
      // Every id is reported as set while nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pass does nothing but clear the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
