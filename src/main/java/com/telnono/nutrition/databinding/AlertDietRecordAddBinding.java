/*
 * Exposes seventeen widgets of the alert_diet_record_add layout as public final fields, including
 * two custom views from the app's views.rule package, a CardView, and a RecyclerView. Static
 * inflate and bind overloads create or wrap that layout. The short overloads resolve
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.alert_diet_record_add to ViewDataBinding. Construction is left to the concrete
 * AlertDietRecordAddBindingImpl, which finds the views and hands them to the protected
 * constructor.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.views.rule.MyHorizontalScrollView;
import com.telnono.nutrition.views.rule.RuleView;

import com.telnono.nutrition.R;

public abstract class AlertDietRecordAddBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  /**
   * Filled from the view whose id is hor_scrollview; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final MyHorizontalScrollView horScrollview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llViewFoodDetail;

  @NonNull
  public final RelativeLayout rlDefaultImage;

  /**
   * Filled from the view with id rule_view, typed as the app's RuleView so callers need no cast.
   */
  @NonNull
  public final RuleView ruleView;

  /**
   * A plain androidx RecyclerView; callers must set its adapter and layout manager, since nothing
   * here does.
   */
  @NonNull
  public final RecyclerView rvNutrientElement;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnergyNumber;

  @NonNull
  public final TextView tvEnergyUnit;

  @NonNull
  public final TextView tvKilocalorieUnit;

  @NonNull
  public final TextView tvKilojouleUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final TextView tvRemark;

  /**
   * The parameter order matches the alphabetical field order. Because eight TextViews sit side by
   * side, passing two of them in swapped order compiles but binds the wrong widgets.
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected AlertDietRecordAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, MyHorizontalScrollView horScrollview, ImageView ivClose, ImageView ivImage,
      LinearLayout llViewFoodDetail, RelativeLayout rlDefaultImage, RuleView ruleView,
      RecyclerView rvNutrientElement, TextView tvConfirm, TextView tvEnergyNumber,
      TextView tvEnergyUnit, TextView tvKilocalorieUnit, TextView tvKilojouleUnit, TextView tvName,
      TextView tvNumber, TextView tvNumberUnit, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.horScrollview = horScrollview;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llViewFoodDetail = llViewFoodDetail;
    this.rlDefaultImage = rlDefaultImage;
    this.ruleView = ruleView;
    this.rvNutrientElement = rvNutrientElement;
    this.tvConfirm = tvConfirm;
    this.tvEnergyNumber = tvEnergyNumber;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvKilocalorieUnit = tvKilocalorieUnit;
    this.tvKilojouleUnit = tvKilojouleUnit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static AlertDietRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the new tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any other layout cannot be inflated through this type.
    return ViewDataBinding.<AlertDietRecordAddBinding>inflateInternal(inflater, R.layout.alert_diet_record_add, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDietRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<AlertDietRecordAddBinding>inflateInternal(inflater, R.layout.alert_diet_record_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_diet_record_add instead of inflating a new one.
   */
  public static AlertDietRecordAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDietRecordAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only sound when the view really came from alert_diet_record_add.
    return (AlertDietRecordAddBinding)bind(component, view, R.layout.alert_diet_record_add);
  }
}
