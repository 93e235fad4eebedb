/*
 * Typed handle on the share sheet layout. The static inflate and bind factories route through
 * ViewDataBinding with R.layout.alert_share and either a default or a given component. The
 * generated subclass passes the six looked-up views into the protected constructor, and callers
 * read the five share rows and the cancel text from the public fields; nothing here binds data.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.alert_share.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShareQQ;

  @NonNull
  public final LinearLayout llShareQQZone;

  @NonNull
  public final LinearLayout llShareUrl;

  @NonNull
  public final LinearLayout llShareWechatCircle;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes views in this parameter order, which differs from their layout order;
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected AlertShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShareQQ, LinearLayout llShareQQZone, LinearLayout llShareUrl,
      LinearLayout llShareWechatCircle, LinearLayout llShareWx, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareQQ = llShareQQ;
    this.llShareQQZone = llShareQQZone;
    this.llShareUrl = llShareUrl;
    this.llShareWechatCircle = llShareWechatCircle;
    this.llShareWx = llShareWx;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertShareBinding>inflateInternal(inflater, R.layout.alert_share, root, attachToRoot, component);
  }

  @NonNull
  public static AlertShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root gets no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<AlertShareBinding>inflateInternal(inflater, R.layout.alert_share, null, false, component);
  }

  public static AlertShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an alert_share layout.
    return (AlertShareBinding)bind(component, view, R.layout.alert_share);
  }
}
