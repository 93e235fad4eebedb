/*
 * Connects the life-time archive layout to its binding. Fourteen ids take slots 1 through 14 in
 * pairs: each row is followed by its text view. The public constructor maps 15 slots, and the
 * private one passes them to the superclass in field-name order. A lock-guarded dirty bit records
 * whether a rebind is pending.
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
public class FragmentArchiveLifeTimeBindingImpl extends FragmentArchiveLifeTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1, in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlSleepTime, 1);
    sViewsWithIds.put(R.id.tvSleepTime, 2);
    sViewsWithIds.put(R.id.rlWakeupTime, 3);
    sViewsWithIds.put(R.id.tvWakeupTime, 4);
    sViewsWithIds.put(R.id.rlOutTimes, 5);
    sViewsWithIds.put(R.id.tvOutTimes, 6);
    sViewsWithIds.put(R.id.rlSmoke, 7);
    sViewsWithIds.put(R.id.tvSmoke, 8);
    sViewsWithIds.put(R.id.rlDrink, 9);
    sViewsWithIds.put(R.id.tvDrink, 10);
    sViewsWithIds.put(R.id.rlSport, 11);
    sViewsWithIds.put(R.id.tvSport, 12);
    sViewsWithIds.put(R.id.rlOthers, 13);
    sViewsWithIds.put(R.id.tvOthers, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentArchiveLifeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count is 15: the root plus 14 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentArchiveLifeTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, rlDrink, the first argument, comes from slot 9, and tvWakeupTime, the last,
    // from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    // Takes the root from slot 0, clears its tag, and records this binding on the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing is bound beyond the views.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Guarded by the same monitor as the writes, so the check sees their results.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Ignores the arguments and returns true.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist to report changes.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The rebind consists only of resetting the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
