/*
 * Holds typed references to the fourteen widgets of the alert_diet_detail_add layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind
 * with R.layout.alert_diet_detail_add. The class is abstract: AlertDietDetailAddBindingImpl finds
 * the views and passes them to the protected constructor, which only stores them.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.telnono.nutrition.R;

public abstract class AlertDietDetailAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUnitHeat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNutritionalComposition;

  @NonNull
  public final ImageView ivSelectDietCategory;

  @NonNull
  public final LinearLayout llNutritionalComposition;

  @NonNull
  public final LinearLayout llRightUnitHeat;

  @NonNull
  public final RelativeLayout rlSelectDietCategory;

  /**
   * Declared as the SwipeRecyclerView from com.yanzhenjie.recyclerview rather than a plain
   * RecyclerView, so callers get that library's API without a cast.
   */
  @NonNull
  public final SwipeRecyclerView rvNutritionalComposition;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRightUnitHeat;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectDietCategory;

  /**
   * Parameters come in the same alphabetical order as the fields. Several neighbours share a type
   * (two EditTexts, three ImageViews, five TextViews), so passing two of them in swapped order
   * would still compile but wire the wrong views. The subclass passes 0 for _localFieldCount.
   */
  protected AlertDietDetailAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etUnitHeat, ImageView ivClose, ImageView ivNutritionalComposition,
      ImageView ivSelectDietCategory, LinearLayout llNutritionalComposition,
      LinearLayout llRightUnitHeat, RelativeLayout rlSelectDietCategory,
      SwipeRecyclerView rvNutritionalComposition, TextView tvCancel, TextView tvDelete,
      TextView tvRightUnitHeat, TextView tvSave, TextView tvSelectDietCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etUnitHeat = etUnitHeat;
    this.ivClose = ivClose;
    this.ivNutritionalComposition = ivNutritionalComposition;
    this.ivSelectDietCategory = ivSelectDietCategory;
    this.llNutritionalComposition = llNutritionalComposition;
    this.llRightUnitHeat = llRightUnitHeat;
    this.rlSelectDietCategory = rlSelectDietCategory;
    this.rvNutritionalComposition = rvNutritionalComposition;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRightUnitHeat = tvRightUnitHeat;
    this.tvSave = tvSave;
    this.tvSelectDietCategory = tvSelectDietCategory;
  }

  @NonNull
  public static AlertDietDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory can only produce the alert_diet_detail_add tree.
    return ViewDataBinding.<AlertDietDetailAddBinding>inflateInternal(inflater, R.layout.alert_diet_detail_add, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDietDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDietDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and no layout params from
    // one.
    return ViewDataBinding.<AlertDietDetailAddBinding>inflateInternal(inflater, R.layout.alert_diet_detail_add, null, false, component);
  }

  /**
   * Expects a view inflated from alert_diet_detail_add, not one inflated just now.
   */
  public static AlertDietDetailAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDietDetailAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from the matching
    // layout.
    return (AlertDietDetailAddBinding)bind(component, view, R.layout.alert_diet_detail_add);
  }
}
