/*
 * Gives typed access to the views of the alert_exercise_detail_add layout. The static inflate and
 * bind methods hand this layout's resource id to the data binding runtime, which builds a concrete
 * subclass. That subclass finds each view and passes it into the protected constructor. The
 * constructor assigns the public final fields once, and callers read them to reach the two
 * EditText inputs and the other views. The three-argument inflate and the single-view bind are the
 * usual entry points; the overloads that take a component only add an explicit binding component.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Abstract, so instances come from a subclass such as AlertExerciseDetailAddBindingImpl, which
 * locates each view and passes it to the constructor below.
 */
public abstract class AlertExerciseDetailAddBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a reference read from this field stays the same for
   * the life of the binding; the same holds for every view field here.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUnitHeat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectDietCategory;

  @NonNull
  public final LinearLayout llRightUnitHeat;

  @NonNull
  public final RelativeLayout rlGuSuanUnit;

  @NonNull
  public final RelativeLayout rlJingSuanUnit;

  @NonNull
  public final RelativeLayout rlSelectDietCategory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGuSuanSelected;

  @NonNull
  public final TextView tvGuSuanUnit;

  @NonNull
  public final TextView tvJingSuanSelected;

  @NonNull
  public final TextView tvRightUnitHeat;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectDietCategory;

  /**
   * Stores the given views as they are, with no checks. _localFieldCount is the number of
   * observable fields the runtime tracks for this binding; the subclass passes 0.
   */
  protected AlertExerciseDetailAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etUnitHeat, ImageView ivClose,
      ImageView ivSelectDietCategory, LinearLayout llRightUnitHeat, RelativeLayout rlGuSuanUnit,
      RelativeLayout rlJingSuanUnit, RelativeLayout rlSelectDietCategory, TextView tvCancel,
      TextView tvDelete, TextView tvGuSuanSelected, TextView tvGuSuanUnit,
      TextView tvJingSuanSelected, TextView tvRightUnitHeat, TextView tvSave,
      TextView tvSelectDietCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etUnitHeat = etUnitHeat;
    this.ivClose = ivClose;
    this.ivSelectDietCategory = ivSelectDietCategory;
    this.llRightUnitHeat = llRightUnitHeat;
    this.rlGuSuanUnit = rlGuSuanUnit;
    this.rlJingSuanUnit = rlJingSuanUnit;
    this.rlSelectDietCategory = rlSelectDietCategory;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvGuSuanSelected = tvGuSuanSelected;
    this.tvGuSuanUnit = tvGuSuanUnit;
    this.tvJingSuanSelected = tvJingSuanSelected;
    this.tvRightUnitHeat = tvRightUnitHeat;
    this.tvSave = tvSave;
    this.tvSelectDietCategory = tvSelectDietCategory;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new view is added to root;
   * when it is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static AlertExerciseDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, so the binding it returns is built for
   * alert_exercise_detail_add whatever component is given.
   */
  @NonNull
  @Deprecated
  public static AlertExerciseDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseDetailAddBinding>inflateInternal(inflater, R.layout.alert_exercise_detail_add, root, attachToRoot, component);
  }

  /**
   * Has no parent, so no container layout parameters are applied to the inflated root view.
   */
  @NonNull
  public static AlertExerciseDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for parent and attach, which is the same path the three-argument form
   * takes when root is null.
   */
  @NonNull
  @Deprecated
  public static AlertExerciseDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseDetailAddBinding>inflateInternal(inflater, R.layout.alert_exercise_detail_add, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default binding
   * component.
   */
  public static AlertExerciseDetailAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id given here, which makes the runtime build this layout's
   * binding type.
   */
  @Deprecated
  public static AlertExerciseDetailAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertExerciseDetailAddBinding)bind(component, view, R.layout.alert_exercise_detail_add);
  }
}
