/*
 * Connects the add-diet-record layout's views to typed fields. A static table gives each view id a
 * slot, mapBindings fills a slot array from one walk of the view tree, and the constructor casts
 * the slots into the superclass fields. Nothing is bound to an expression, so the dirty flag only
 * marks and clears state: invalidateAll sets a bit and requests a rebind, and executeBindings
 * clears the bit without touching any view.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class ActivityAddDietRecordBindingImpl extends ActivityAddDietRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the ids run
    // from 1 to 25.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_share, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.llDiningTypeSelected, 5);
    sViewsWithIds.put(R.id.tvBreakfast, 6);
    sViewsWithIds.put(R.id.tvLunch, 7);
    sViewsWithIds.put(R.id.tvSupper, 8);
    sViewsWithIds.put(R.id.tvExtra, 9);
    sViewsWithIds.put(R.id.llRepositoryTab, 10);
    sViewsWithIds.put(R.id.rlRepositorySystem, 11);
    sViewsWithIds.put(R.id.tvRepositorySystem, 12);
    sViewsWithIds.put(R.id.vRepositorySystemLine, 13);
    sViewsWithIds.put(R.id.rlRepositoryMine, 14);
    sViewsWithIds.put(R.id.tvRepositoryMine, 15);
    sViewsWithIds.put(R.id.vRepositoryMineLine, 16);
    sViewsWithIds.put(R.id.view_pager, 17);
    sViewsWithIds.put(R.id.llSerachData, 18);
    sViewsWithIds.put(R.id.rvSerachData, 19);
    sViewsWithIds.put(R.id.llBottom, 20);
    sViewsWithIds.put(R.id.rlShoppingCart, 21);
    sViewsWithIds.put(R.id.ivShoppingCartLogo, 22);
    sViewsWithIds.put(R.id.tvShoppingCartTitle, 23);
    sViewsWithIds.put(R.id.tvShoppingCartCount, 24);
    sViewsWithIds.put(R.id.tvSaveDietRecord, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddDietRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 slots: the root plus the 25 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityAddDietRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed fields. The casts follow the superclass constructor's
    // parameter order, not slot order, so bindings[3] (btn_share, an ImageView) comes first.
    // Moving a line hands a view to the wrong field or fails the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[17]
        );
    // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag ties this
    // binding to the root view so it can be looked up from that view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set before requestRebind so that hasPendingBindings reports true until
    // executeBindings runs.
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
      // No variable is stored; every id is reported as set.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is updated here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
