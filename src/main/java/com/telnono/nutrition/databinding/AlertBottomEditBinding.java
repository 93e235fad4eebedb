/*
 * Static factories and view fields for the bottom edit alert layout. The layout exposes an
 * EditText for the content and two text views for cancel and OK. The constructor assigns these
 * fields once, in the order etContent, tvCancel, tvOk. Inflate overloads create the tree from
 * alert_bottom_edit, optionally inside a parent. Bind overloads wrap a tree that already exists.
 * When no component is supplied, DataBindingUtil's default component is used.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public abstract class AlertBottomEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * A subclass must pass the three views in this parameter order, so the fields hold the right
   * widgets.
   */
  protected AlertBottomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static AlertBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to the parent. With false, the parent only
    // supplies layout params.
    return ViewDataBinding.<AlertBottomEditBinding>inflateInternal(inflater, R.layout.alert_bottom_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout params are dropped, and the caller must attach the
    // returned root.
    return ViewDataBinding.<AlertBottomEditBinding>inflateInternal(inflater, R.layout.alert_bottom_edit, null, false, component);
  }

  public static AlertBottomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBottomEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from alert_bottom_edit.
    return (AlertBottomEditBinding)bind(component, view, R.layout.alert_bottom_edit);
  }
}
