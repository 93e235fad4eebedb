/*
 * Gives typed access to the eleven views of the alert_exercise_record_add layout. These include a
 * CardView, the app's own MyHorizontalScrollView and RuleView, and several text and image views.
 * The static inflate and bind methods pass this layout's resource id to the data binding runtime,
 * which creates a concrete subclass. That subclass fills the final fields through the protected
 * constructor, and callers then read those fields to reach each view.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.views.rule.MyHorizontalScrollView;
import com.telnono.nutrition.views.rule.RuleView;

import com.telnono.nutrition.R;

/**
 * Abstract, so instances come from a subclass such as AlertExerciseRecordAddBindingImpl, which
 * locates the views and passes them in.
 */
public abstract class AlertExerciseRecordAddBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  /**
   * Typed as the app's MyHorizontalScrollView, so the view with id hor_scrollview in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final MyHorizontalScrollView horScrollview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlDefaultImage;

  /**
   * Typed as the app's RuleView; the view with id rule_view must be of that type for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final RuleView ruleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnergyNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  /**
   * Assigns each view once, as given. _localFieldCount is the count of observable fields the
   * runtime tracks, which is 0 for this layout.
   */
  protected AlertExerciseRecordAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImage, MyHorizontalScrollView horScrollview,
      ImageView ivClose, ImageView ivImage, RelativeLayout rlDefaultImage, RuleView ruleView,
      TextView tvConfirm, TextView tvEnergyNumber, TextView tvName, TextView tvNumber,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.horScrollview = horScrollview;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rlDefaultImage = rlDefaultImage;
    this.ruleView = ruleView;
    this.tvConfirm = tvConfirm;
    this.tvEnergyNumber = tvEnergyNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static AlertExerciseRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id and the given component to inflateInternal, which inflates the layout
   * and builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static AlertExerciseRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseRecordAddBinding>inflateInternal(inflater, R.layout.alert_exercise_record_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static AlertExerciseRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertExerciseRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseRecordAddBinding>inflateInternal(inflater, R.layout.alert_exercise_record_add, null, false, component);
  }

  /**
   * Binds a view already inflated from alert_exercise_record_add, using the default component.
   */
  public static AlertExerciseRecordAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed here, which makes the runtime build this layout's
   * binding type.
   */
  @Deprecated
  public static AlertExerciseRecordAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertExerciseRecordAddBinding)bind(component, view, R.layout.alert_exercise_record_add);
  }
}
