/*
 * Concrete binding for the invitation-evaluation layout. A static table assigns fifteen ids to
 * slots 1 to 15, slot 0 being the root, and mapBindings fills sixteen entries in one walk. The
 * constructor casts them into the base fields. Nothing is observed and no expressions are bound,
 * so the binding tracks only one dirty bit, and each rebind just clears it. All widget content
 * must be set by the calling code.
 */
package com.telnono.nutrition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public class ActivityInvitationEvaluationBindingImpl extends ActivityInvitationEvaluationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no includes, so there is no include table.
    sIncludes = null;
    // Slots follow the declaration order: ivBack is 1, the user views are 2 and 3, and the three
    // score pairs take slots 5 to 10. Slots 11 to 15 hold the lists, the input field, the count
    // and submit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivBizUserAvatar, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.tvServiceTime, 4);
    sViewsWithIds.put(R.id.mrbScoreServ, 5);
    sViewsWithIds.put(R.id.tvScoreServ, 6);
    sViewsWithIds.put(R.id.mrbScoreProf, 7);
    sViewsWithIds.put(R.id.tvScoreProf, 8);
    sViewsWithIds.put(R.id.mrbScoreComp, 9);
    sViewsWithIds.put(R.id.tvScoreComp, 10);
    sViewsWithIds.put(R.id.rvAppraisalData, 11);
    sViewsWithIds.put(R.id.etContent, 12);
    sViewsWithIds.put(R.id.rvImageData, 13);
    sViewsWithIds.put(R.id.tvCameraRecordCount, 14);
    sViewsWithIds.put(R.id.tvSubmit, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityInvitationEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots are needed: the root plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityInvitationEvaluationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 declares no observed fields. The casts reorder slots into parameter order, so
    // etContent takes slot 12, ivBack slot 1, mrbScoreComp slot 9, mrbScoreProf slot 7,
    // mrbScoreServ slot 5 and so on.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.telnono.nutrition.views.rating.MyRatingBar) bindings[9]
        , (com.telnono.nutrition.views.rating.MyRatingBar) bindings[7]
        , (com.telnono.nutrition.views.rating.MyRatingBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag. setRootTag on the next line then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the dirty bit set, so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, since there are no observed fields or child bindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check is true only while 0x1 is set, that is, between invalidateAll and the next
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables are declared. The result is true for any id, and the value is dropped.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no notification can arrive here, so the result is false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only resets the flag, because no view in this layout is driven by an expression.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
