/*
 * Abstract typed handle for the alert_common_delete layout. It holds one ImageView and four
 * TextViews as final fields, which the protected constructor takes from a concrete subclass. The
 * inflate overloads create the view tree from R.layout.alert_common_delete through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * versions, so both paths end in the same library call.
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

public abstract class AlertCommonDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run ivClose, tvCancel, tvContent, tvOk, tvTitle, and a subclass must pass its
   * views in exactly this order.
   */
  protected AlertCommonDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertCommonDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false. Otherwise there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertCommonDeleteBinding>inflateInternal(inflater, R.layout.alert_common_delete, root, attachToRoot, component);
  }

  @NonNull
  public static AlertCommonDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertCommonDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree. The caller must add binding.getRoot() to its container before the
    // views can show.
    return ViewDataBinding.<AlertCommonDeleteBinding>inflateInternal(inflater, R.layout.alert_common_delete, null, false, component);
  }

  public static AlertCommonDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertCommonDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from alert_common_delete, because the cast fails for a binding
    // of another layout.
    return (AlertCommonDeleteBinding)bind(component, view, R.layout.alert_common_delete);
  }
}
