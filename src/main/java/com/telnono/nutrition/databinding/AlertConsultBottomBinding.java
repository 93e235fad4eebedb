/*
 * Abstract typed handle for the alert_consult_bottom layout. It exposes six TextViews: a cancel
 * text, a chat entry, a phone number with its call action, and a WeChat id with its copy action. A
 * concrete subclass fills them through the protected constructor. The static inflate overloads
 * create the tree from R.layout.alert_consult_bottom through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing view. The component-free overloads supply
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

public abstract class AlertConsultBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConsultChat;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvWechatCopy;

  @NonNull
  public final TextView tvWechatNo;

  /**
   * Six TextViews in the order tvCancel, tvConsultChat, tvPhoneCall, tvPhoneNo, tvWechatCopy,
   * tvWechatNo. A subclass must pass them in exactly this order, because every parameter has the
   * same type and a swap would still compile.
   */
  protected AlertConsultBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConsultChat, TextView tvPhoneCall, TextView tvPhoneNo,
      TextView tvWechatCopy, TextView tvWechatNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConsultChat = tvConsultChat;
    this.tvPhoneCall = tvPhoneCall;
    this.tvPhoneNo = tvPhoneNo;
    this.tvWechatCopy = tvWechatCopy;
    this.tvWechatNo = tvWechatNo;
  }

  @NonNull
  public static AlertConsultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated form with the default component. attachToRoot true makes root the
    // parent of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertConsultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast type must match for the returned binding to be valid.
    return ViewDataBinding.<AlertConsultBottomBinding>inflateInternal(inflater, R.layout.alert_consult_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertConsultBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertConsultBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<AlertConsultBottomBinding>inflateInternal(inflater, R.layout.alert_consult_bottom, null, false, component);
  }

  public static AlertConsultBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertConsultBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from alert_consult_bottom.
    return (AlertConsultBottomBinding)bind(component, view, R.layout.alert_consult_bottom);
  }
}
