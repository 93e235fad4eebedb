/*
 * Abstract binding for the protocol_privacy_alert layout, exposing three TextViews: cancel,
 * content and ok. The subclass constructor fixes all three. The inflate overloads end in
 * inflateInternal with R.layout.protocol_privacy_alert. The bind overloads end in the base bind
 * with that id. The result is cast to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.protocol_privacy_alert.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class ProtocolPrivacyAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters run cancel, content, ok; ProtocolPrivacyAlertBindingImpl must pass its slots in
   * this order, not layout order.
   */
  protected ProtocolPrivacyAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ProtocolPrivacyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolPrivacyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same LayoutInflater contract: root gives layout params, and attachToRoot decides whether the
    // alert view is added to it.
    return ViewDataBinding.<ProtocolPrivacyAlertBinding>inflateInternal(inflater, R.layout.protocol_privacy_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ProtocolPrivacyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtocolPrivacyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the alert detached, which suits a dialog that sets its own content view.
    return ViewDataBinding.<ProtocolPrivacyAlertBinding>inflateInternal(inflater, R.layout.protocol_privacy_alert, null, false, component);
  }

  public static ProtocolPrivacyAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtocolPrivacyAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to the alert binding type.
    return (ProtocolPrivacyAlertBinding)bind(component, view, R.layout.protocol_privacy_alert);
  }
}
