/*
 * Gives typed access to the two views of a small dialog layout: a close icon and a label text.
 * Each static factory hands off to ViewDataBinding, which either inflates the layout fresh or
 * wraps a view already inflated from it, and the generated subclass fills both fields. The
 * overloads without a component look up the default one and delegate to the deprecated overloads
 * that take it.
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

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.alert_scheme_label.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertSchemeLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Only the generated subclass calls this, passing views it has already found. The local field
   * count sizes the base class's observable tracking.
   */
  protected AlertSchemeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLabelName = tvLabelName;
  }

  @NonNull
  public static AlertSchemeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's app-wide setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSchemeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params; with true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<AlertSchemeLabelBinding>inflateInternal(inflater, R.layout.alert_scheme_label, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSchemeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSchemeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertSchemeLabelBinding>inflateInternal(inflater, R.layout.alert_scheme_label, null, false, component);
  }

  public static AlertSchemeLabelBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from alert_scheme_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSchemeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which class to build, and the cast relies on
    // that class extending this type.
    return (AlertSchemeLabelBinding)bind(component, view, R.layout.alert_scheme_label);
  }
}
