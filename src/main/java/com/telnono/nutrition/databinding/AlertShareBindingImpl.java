/*
 * Concrete binding for the share sheet. mapBindings scans the inflated tree into a seven-slot
 * array, and the private constructor casts slots 1 to 6 into the base fields and tags the root.
 * invalidateAll then schedules one rebind that only clears the dirty flag.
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
public class AlertShareBindingImpl extends AlertShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1, in layout order.
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered in layout order, from llShareWx at 1 to tvCancel at 6, and the private
    // constructor reads them back by those numbers.
    sViewsWithIds.put(R.id.llShareWx, 1);
    sViewsWithIds.put(R.id.llShareWechatCircle, 2);
    sViewsWithIds.put(R.id.llShareQQ, 3);
    sViewsWithIds.put(R.id.llShareQQZone, 4);
    sViewsWithIds.put(R.id.llShareUrl, 5);
    sViewsWithIds.put(R.id.tvCancel, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlertShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AlertShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 3 (llShareQQ) comes first and slot 1
    // (llShareWx) fifth; each cast must match the view type at that slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, and setRootTag then links the root to this
    // binding so the binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
