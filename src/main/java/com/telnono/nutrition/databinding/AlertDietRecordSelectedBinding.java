/*
 * Gives typed access to the eight widgets of the alert_diet_record_selected layout: a close image,
 * a RecyclerView, four TextViews named for meals, a total label and a confirm button. Static
 * factories inflate that layout or bind a view already inflated from it. The short overloads pick
 * up DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.alert_diet_record_selected. AlertDietRecordSelectedBindingImpl
 * finds the views and passes them to the protected constructor.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

public abstract class AlertDietRecordSelectedBinding extends ViewDataBinding {
  /**
   * All fields are final and set once; their non-null state depends on the layout containing each
   * id.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * A plain RecyclerView with no adapter or layout manager set here; callers must attach both.
   */
  @NonNull
  public final RecyclerView rvDietRecordData;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvSupper;

  @NonNull
  public final TextView tvTotalRecord;

  /**
   * Parameters follow alphabetical field order. The six TextViews are adjacent, so a swapped pair
   * would compile but bind the wrong labels.
   */
  protected AlertDietRecordSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvDietRecordData, TextView tvBreakfast,
      TextView tvConfirm, TextView tvExtra, TextView tvLunch, TextView tvSupper,
      TextView tvTotalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvDietRecordData = rvDietRecordData;
    this.tvBreakfast = tvBreakfast;
    this.tvConfirm = tvConfirm;
    this.tvExtra = tvExtra;
    this.tvLunch = tvLunch;
    this.tvSupper = tvSupper;
    this.tvTotalRecord = tvTotalRecord;
  }

  @NonNull
  public static AlertDietRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDietRecordSelectedBinding>inflateInternal(inflater, R.layout.alert_diet_record_selected, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDietRecordSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a tree with no parent.
    return ViewDataBinding.<AlertDietRecordSelectedBinding>inflateInternal(inflater, R.layout.alert_diet_record_selected, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static AlertDietRecordSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDietRecordSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from alert_diet_record_selected.
    return (AlertDietRecordSelectedBinding)bind(component, view, R.layout.alert_diet_record_selected);
  }
}
