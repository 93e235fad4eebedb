/*
 * Concrete binding for activity_main that finds its views by index and has no variables or
 * observed fields, so a rebind only clears a dirty flag. The static table gives each view id an
 * array slot. The public constructor has mapBindings fill a 13-slot array from the root tree, and
 * the private constructor casts those slots into the base-class fields. invalidateAll and
 * executeBindings share mDirtyFlags under the instance lock: the first sets the flag and schedules
 * a rebind, and the second clears it.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor. Slot 0 is kept for the
    // root LinearLayout, which has no entry here.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.ll_guide, 2);
    sViewsWithIds.put(R.id.iv_guide, 3);
    sViewsWithIds.put(R.id.ll_discovery, 4);
    sViewsWithIds.put(R.id.iv_discovery, 5);
    sViewsWithIds.put(R.id.ll_record, 6);
    sViewsWithIds.put(R.id.iv_record, 7);
    sViewsWithIds.put(R.id.llMsg, 8);
    sViewsWithIds.put(R.id.iv_msg, 9);
    sViewsWithIds.put(R.id.vUnReadCount, 10);
    sViewsWithIds.put(R.id.ll_mine, 11);
    sViewsWithIds.put(R.id.iv_mine, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus the twelve ids mapped above in slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed. The arguments follow the base
    // constructor's order, not slot order; for example, ivDiscovery comes from slot 5 and
    // viewPager from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag that mapBindings read. setRootTag then stores this binding on
    // the root, so a later lookup on the same view finds this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this layout uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from an invalidateAll until executeBindings clears the flag.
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
    // There are no observed fields, so no change from outside ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to write to the views, so clearing the flag is the whole
        // rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
