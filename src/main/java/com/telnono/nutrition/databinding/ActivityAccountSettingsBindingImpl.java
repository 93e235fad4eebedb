/*
 * Concrete binding for the account-settings layout. mapBindings fills a 26-slot array: slot 0 is
 * the LinearLayout root, and slots 1 to 25 hold the views listed in sViewsWithIds. The constructor
 * casts those slots and passes them to the parent in its alphabetical parameter order. The layout
 * has no variables or observed fields, so the dirty flag only records whether the first binding
 * pass has run.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the layout order. Adding a view means adding an entry here, raising the
    // count given to mapBindings, and putting the new slot in its alphabetical place in the super
    // call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_title_right, 3);
    sViewsWithIds.put(R.id.cvAvatar, 4);
    sViewsWithIds.put(R.id.ivAvatar, 5);
    sViewsWithIds.put(R.id.vCenterLine, 6);
    sViewsWithIds.put(R.id.rlUserName, 7);
    sViewsWithIds.put(R.id.tvUserName, 8);
    sViewsWithIds.put(R.id.tvAge, 9);
    sViewsWithIds.put(R.id.rlSex, 10);
    sViewsWithIds.put(R.id.tvSex1, 11);
    sViewsWithIds.put(R.id.rlBirthday, 12);
    sViewsWithIds.put(R.id.tvBirthday, 13);
    sViewsWithIds.put(R.id.rlPhone, 14);
    sViewsWithIds.put(R.id.tvPhone, 15);
    sViewsWithIds.put(R.id.ivSyncArchives, 16);
    sViewsWithIds.put(R.id.ivPersonalizedRecommend, 17);
    sViewsWithIds.put(R.id.ivMessagePush, 18);
    sViewsWithIds.put(R.id.rlProtocol, 19);
    sViewsWithIds.put(R.id.rlAccountSafe, 20);
    sViewsWithIds.put(R.id.rlPrivacy, 21);
    sViewsWithIds.put(R.id.rlVersion, 22);
    sViewsWithIds.put(R.id.tvVersion, 23);
    sViewsWithIds.put(R.id.tvExit, 24);
    sViewsWithIds.put(R.id.tvCopp, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the root plus the 25 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are chosen by slot, not by position. For example, the first argument,
    // btnTitleRight, is slot 3, while the fourth, ivBack, is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag links the root to this binding, and invalidateAll
    // queues the first pass.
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
    // The layout has no expressions to apply, so a pass only resets the flag to 0.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
