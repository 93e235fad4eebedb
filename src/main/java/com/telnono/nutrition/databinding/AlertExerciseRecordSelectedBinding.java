/*
 * Gives typed access to the alert_exercise_record_selected layout's close image, RecyclerView and
 * two TextViews. The static inflate and bind methods pass this layout's resource id to the data
 * binding runtime, which builds a concrete subclass. That subclass hands the located views to the
 * protected constructor, which assigns the final fields that callers read.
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

/**
 * Abstract, so instances come from a subclass such as AlertExerciseRecordSelectedBindingImpl,
 * which locates the four views.
 */
public abstract class AlertExerciseRecordSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the view with id rvExerciseRecordData, which the subclass casts to androidx
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvExerciseRecordData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalRecord;

  /**
   * Assigns the four views once, in parameter order. _localFieldCount is the number of observable
   * fields tracked, which the subclass passes as 0.
   */
  protected AlertExerciseRecordSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvExerciseRecordData,
      TextView tvConfirm, TextView tvTotalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvExerciseRecordData = rvExerciseRecordData;
    this.tvConfirm = tvConfirm;
    this.tvTotalRecord = tvTotalRecord;
  }

  /**
   * Uses the default binding component; attachToRoot chooses whether root receives the new view or
   * only supplies layout parameters.
   */
  @NonNull
  public static AlertExerciseRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertExerciseRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseRecordSelectedBinding>inflateInternal(inflater, R.layout.alert_exercise_record_selected, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with the default component, so no container layout parameters
   * apply.
   */
  @NonNull
  public static AlertExerciseRecordSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertExerciseRecordSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseRecordSelectedBinding>inflateInternal(inflater, R.layout.alert_exercise_record_selected, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AlertExerciseRecordSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed here, which makes the runtime build this layout's
   * binding type.
   */
  @Deprecated
  public static AlertExerciseRecordSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertExerciseRecordSelectedBinding)bind(component, view, R.layout.alert_exercise_record_selected);
  }
}
