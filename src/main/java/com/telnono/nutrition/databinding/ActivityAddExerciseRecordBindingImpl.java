/*
 * Builds the add-exercise-record binding from an inflated view. A static map gives each of 17 view
 * ids a slot, mapBindings fills a slot array from the view tree, and the constructor casts the
 * slots into the superclass fields. The dirty flag only records that a rebind is pending;
 * executeBindings clears it and updates no view.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class ActivityAddExerciseRecordBindingImpl extends ActivityAddExerciseRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. For example, et_search is slot 2, so bindings[2] becomes etSearch below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.llRepositoryTab, 3);
    sViewsWithIds.put(R.id.rlRepositorySystem, 4);
    sViewsWithIds.put(R.id.tvRepositorySystem, 5);
    sViewsWithIds.put(R.id.vRepositorySystemLine, 6);
    sViewsWithIds.put(R.id.rlRepositoryMine, 7);
    sViewsWithIds.put(R.id.tvRepositoryMine, 8);
    sViewsWithIds.put(R.id.vRepositoryMineLine, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
    sViewsWithIds.put(R.id.llSerachData, 11);
    sViewsWithIds.put(R.id.rvSerachData, 12);
    sViewsWithIds.put(R.id.rlShoppingCart, 13);
    sViewsWithIds.put(R.id.ivShoppingCartLogo, 14);
    sViewsWithIds.put(R.id.tvShoppingCartTitle, 15);
    sViewsWithIds.put(R.id.tvShoppingCartCount, 16);
    sViewsWithIds.put(R.id.tvSaveExerciseRecord, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddExerciseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root plus the 17 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityAddExerciseRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order (etSearch, ivBack, ivShoppingCartLogo and so
    // on), which is why slot 2 comes before slot 1. A mismatch would fail the cast or swap views
    // of the same type.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
    // Root slot. After its tag is cleared, setRootTag associates this binding with the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set first and the rebind requested second, so a pending check in between
        // still sees work.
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
      // Stores nothing and answers true for any id.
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
