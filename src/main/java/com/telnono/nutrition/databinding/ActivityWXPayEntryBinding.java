/*
 * Static factories and view fields for the activity_w_x_pay_entry layout. The layout exposes one
 * image view and two text views. The constructor stores them in public final fields, in field-name
 * order. The inflate overloads create the tree, optionally under a parent. The bind overloads wrap
 * an existing tree. Whenever no component is given, DataBindingUtil's default component is
 * substituted.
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

public abstract class ActivityWXPayEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPay;

  /**
   * The tvContent parameter comes before tvPay, so a subclass passes the two text views in that
   * order even though tv_pay appears first in the layout.
   */
  protected ActivityWXPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPay, TextView tvContent, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPay = ivPay;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityWXPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWXPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params and, if attachToRoot is true, also receives the tree.
    return ViewDataBinding.<ActivityWXPayEntryBinding>inflateInternal(inflater, R.layout.activity_w_x_pay_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWXPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWXPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout params are not applied.
    return ViewDataBinding.<ActivityWXPayEntryBinding>inflateInternal(inflater, R.layout.activity_w_x_pay_entry, null, false, component);
  }

  public static ActivityWXPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWXPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for views from activity_w_x_pay_entry.
    return (ActivityWXPayEntryBinding)bind(component, view, R.layout.activity_w_x_pay_entry);
  }
}
