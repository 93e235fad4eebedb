/*
 * Wraps the alert_mine_menu layout and its two TextViews, tvDelete and tvEdit, as final fields.
 * Callers obtain it through inflate, which creates the views via ViewDataBinding.inflateInternal,
 * or through bind, which adopts an existing view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent.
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

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.alert_mine_menu.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertMineMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  protected AlertMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEdit) {
    // The local field count is passed straight through. With 0, as the shown subclass gives, no
    // observable is ever registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static AlertMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Most callers use this or the single-argument form; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertMineMenuBinding>inflateInternal(inflater, R.layout.alert_mine_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller has to place the root view itself.
    return ViewDataBinding.<AlertMineMenuBinding>inflateInternal(inflater, R.layout.alert_mine_menu, null, false, component);
  }

  public static AlertMineMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets ViewDataBinding match the view to the binding class for this
    // layout.
    return (AlertMineMenuBinding)bind(component, view, R.layout.alert_mine_menu);
  }
}
