/*
 * Connects an inflated fragment_mine_main tree to its typed binding. mapBindings gathers the root
 * and twenty id'd views (profile image, text fields, setting rows and a Banner) into a
 * twenty-one-slot array. The private constructor casts each slot into the parent's constructor,
 * clears the root's tag and registers the binding on the root. A single dirty flag, read and
 * written under the instance lock, tracks whether a binding pass is pending.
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
public class FragmentMineMainBindingImpl extends FragmentMineMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are bound.
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1, in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_usr_logo, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_sign, 3);
    sViewsWithIds.put(R.id.ivAccountEdit, 4);
    sViewsWithIds.put(R.id.ll_teacher, 5);
    sViewsWithIds.put(R.id.tv_my_teacher, 6);
    sViewsWithIds.put(R.id.tv_my_teacher_end_time, 7);
    sViewsWithIds.put(R.id.tv_teacher_info, 8);
    sViewsWithIds.put(R.id.tv_teacher_tip, 9);
    sViewsWithIds.put(R.id.iv_qy, 10);
    sViewsWithIds.put(R.id.btn_qy, 11);
    sViewsWithIds.put(R.id.ll_score_ex, 12);
    sViewsWithIds.put(R.id.tv_score, 13);
    sViewsWithIds.put(R.id.banner, 14);
    sViewsWithIds.put(R.id.ll_archives, 15);
    sViewsWithIds.put(R.id.ll_goal_set, 16);
    sViewsWithIds.put(R.id.ll_device_set, 17);
    sViewsWithIds.put(R.id.ll_notice_set, 18);
    sViewsWithIds.put(R.id.ll_my_article, 19);
    // Slot 20 is the highest, so mapBindings needs an array of at least 21.
    sViewsWithIds.put(R.id.ll_account_set, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMineMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-one slots: the root at 0 and the twenty ids at 1 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentMineMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor, not slot order: bindings[14], the R.id.banner
    // view, goes first as a Banner, then bindings[11] (btn_qy) as a TextView. Each cast throws
    // ClassCastException if the layout's view type at that slot changes.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the plain tag on the root so setRootTag can record this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first pass, so hasPendingBindings is true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; the flag is nonzero whenever a pass is pending.
        mDirtyFlags = 0x1L;
    }
    // Requests the pass once the flag is set, outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // A nonzero flag means executeBindings has not yet run since the last invalidation.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Reports success for every id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the entire pass; hasPendingBindings then stays false until
        // invalidateAll is called again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
