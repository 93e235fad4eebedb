/*
 * Gives typed access to 16 views of the fragment_archive_basic_info layout: one EditText, eight
 * RelativeLayouts and seven TextViews. A binding is created by inflating that layout or by binding
 * an existing root. All inflate overloads end in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, with R.layout.fragment_archive_basic_info. The shorter
 * ones only supply DataBindingUtil's default component. Every view is fixed once through the
 * protected constructor.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_archive_basic_info.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentArchiveBasicInfoBinding extends ViewDataBinding {
  /**
   * The only editable field; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText etName;

  /**
   * Eight RelativeLayouts follow; seven share a suffix with a TextView field, and rlName shares
   * its suffix with etName instead.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlHunyin;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHunyin;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * A subclass must pass the 16 views in exactly this parameter order, which is alphabetical by
   * field name; a wrong order assigns views to the wrong fields or fails the casts.
   */
  protected FragmentArchiveBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, RelativeLayout rlAddress, RelativeLayout rlArea,
      RelativeLayout rlBirthday, RelativeLayout rlHunyin, RelativeLayout rlName,
      RelativeLayout rlNation, RelativeLayout rlPhone, RelativeLayout rlSex, TextView tvAddress,
      TextView tvArea, TextView tvBirthday, TextView tvHunyin, TextView tvNation, TextView tvPhone,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment runs once; all 16 fields are final.
    this.etName = etName;
    this.rlAddress = rlAddress;
    this.rlArea = rlArea;
    this.rlBirthday = rlBirthday;
    this.rlHunyin = rlHunyin;
    this.rlName = rlName;
    this.rlNation = rlNation;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvHunyin = tvHunyin;
    this.tvNation = tvNation;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @NonNull
  public static FragmentArchiveBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. false with a non-null root only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_archive_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave placing the view to the caller.
    return ViewDataBinding.<FragmentArchiveBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_archive_basic_info, null, false, component);
  }

  /**
   * Pass only a root inflated from this layout, since the result is cast to this type.
   */
  public static FragmentArchiveBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id to the abstract type.
    return (FragmentArchiveBasicInfoBinding)bind(component, view, R.layout.fragment_archive_basic_info);
  }
}
