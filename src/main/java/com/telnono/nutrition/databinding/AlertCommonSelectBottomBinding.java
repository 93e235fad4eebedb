/*
 * Abstract typed handle for the alert_common_select_bottom layout. It exposes a RecyclerView and a
 * cancel TextView as final fields. A concrete subclass supplies the two views through the
 * protected constructor. The inflate overloads build the tree from
 * R.layout.alert_common_select_bottom with ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated form that accepts one.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

public abstract class AlertCommonSelectBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommonData;

  @NonNull
  public final TextView tvCancel;

  /**
   * The arguments are stored as given, with rvCommonData first and tvCancel second.
   */
  protected AlertCommonSelectBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommonData, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommonData = rvCommonData;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertCommonSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the new tree is added as a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type must agree, or the inflated tree yields a binding of another
    // type.
    return ViewDataBinding.<AlertCommonSelectBottomBinding>inflateInternal(inflater, R.layout.alert_common_select_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommonSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller places binding.getRoot().
    return ViewDataBinding.<AlertCommonSelectBottomBinding>inflateInternal(inflater, R.layout.alert_common_select_bottom, null, false, component);
  }

  public static AlertCommonSelectBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertCommonSelectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from alert_common_select_bottom.
    return (AlertCommonSelectBottomBinding)bind(component, view, R.layout.alert_common_select_bottom);
  }
}
