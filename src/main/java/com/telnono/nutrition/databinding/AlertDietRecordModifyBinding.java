/*
 * Provides typed access to twenty-four widgets of the alert_diet_record_modify layout, plus static
 * factories that inflate the layout or bind a view inflated from it. It repeats the widgets of
 * AlertDietRecordAddBinding except tvConfirm and tvNumberUnit. It adds a title, four TextViews
 * named for meals, a guide-date row, and separate delete and save buttons. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.alert_diet_record_modify.
 * AlertDietRecordModifyBindingImpl finds the views and passes them to the protected constructor,
 * which stores them unchanged.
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

public abstract class AlertDietRecordModifyBinding extends ViewDataBinding {
  /**
   * Each widget field is final and set once. It is non-null only because the subclass finds every
   * id in the layout.
   */
  @NonNull
  public final CardView cvImage;

  /**
   * Holds the view with id hor_scrollview, typed as the app's MyHorizontalScrollView.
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
   * A second RelativeLayout next to rlDefaultImage; the two sit in adjacent constructor slots, so
   * their order matters.
   */
  @NonNull
  public final RelativeLayout rlGuideDate;

  /**
   * Holds the view with id rule_view as the app's RuleView.
   */
  @NonNull
  public final RuleView ruleView;

  @NonNull
  public final RecyclerView rvNutrientElement;

  /**
   * tvBreakfast, tvLunch, tvSupper and tvExtra are separate fields with no grouping; any
   * single-choice behaviour between them must come from the caller.
   */
  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvEnergyNumber;

  @NonNull
  public final TextView tvEnergyUnit;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvGuideDate;

  @NonNull
  public final TextView tvKilocalorieUnit;

  @NonNull
  public final TextView tvKilojouleUnit;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSaveRecord;

  @NonNull
  public final TextView tvSupper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-four parameters in alphabetical field order, fifteen of them TextViews. A swap between
   * two of them compiles silently, so the subclass call must keep this exact order.
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected AlertDietRecordModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, MyHorizontalScrollView horScrollview, ImageView ivClose, ImageView ivImage,
      LinearLayout llViewFoodDetail, RelativeLayout rlDefaultImage, RelativeLayout rlGuideDate,
      RuleView ruleView, RecyclerView rvNutrientElement, TextView tvBreakfast,
      TextView tvDeleteRecord, TextView tvEnergyNumber, TextView tvEnergyUnit, TextView tvExtra,
      TextView tvGuideDate, TextView tvKilocalorieUnit, TextView tvKilojouleUnit, TextView tvLunch,
      TextView tvName, TextView tvNumber, TextView tvRemark, TextView tvSaveRecord,
      TextView tvSupper, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.horScrollview = horScrollview;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llViewFoodDetail = llViewFoodDetail;
    this.rlDefaultImage = rlDefaultImage;
    this.rlGuideDate = rlGuideDate;
    this.ruleView = ruleView;
    this.rvNutrientElement = rvNutrientElement;
    this.tvBreakfast = tvBreakfast;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvEnergyNumber = tvEnergyNumber;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvExtra = tvExtra;
    this.tvGuideDate = tvGuideDate;
    this.tvKilocalorieUnit = tvKilocalorieUnit;
    this.tvKilojouleUnit = tvKilojouleUnit;
    this.tvLunch = tvLunch;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
    this.tvSaveRecord = tvSaveRecord;
    this.tvSupper = tvSupper;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertDietRecordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root a source of layout params only, and the new tree is returned
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietRecordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this type only ever wraps the alert_diet_record_modify tree.
    return ViewDataBinding.<AlertDietRecordModifyBinding>inflateInternal(inflater, R.layout.alert_diet_record_modify, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDietRecordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietRecordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no layout params from a parent.
    return ViewDataBinding.<AlertDietRecordModifyBinding>inflateInternal(inflater, R.layout.alert_diet_record_modify, null, false, component);
  }

  /**
   * For a view that already exists; nothing is inflated.
   */
  public static AlertDietRecordModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDietRecordModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, which is only valid for a view from alert_diet_record_modify.
    return (AlertDietRecordModifyBinding)bind(component, view, R.layout.alert_diet_record_modify);
  }
}
