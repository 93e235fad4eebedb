/*
 * Abstract typed handle for the alert_bottom_multi_choose layout. It exposes the ImageView, the
 * RecyclerView and the two TextViews of that layout as final fields, filled only through the
 * protected constructor by a concrete subclass. Static inflate overloads build the views through
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads wrap a view that has
 * already been inflated. The overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

public abstract class AlertBottomMultiChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive here already found in the layout tree. _localFieldCount is passed straight to
   * ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected AlertBottomMultiChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvTag, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvTag = rvTag;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing attachToRoot as true adds the new tree to root. Passing false uses root only for
   * layout parameters.
   */
  @NonNull
  public static AlertBottomMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, so the cast type and
    // R.layout.alert_bottom_multi_choose must match.
    return ViewDataBinding.<AlertBottomMultiChooseBinding>inflateInternal(inflater, R.layout.alert_bottom_multi_choose, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBottomMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBottomMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<AlertBottomMultiChooseBinding>inflateInternal(inflater, R.layout.alert_bottom_multi_choose, null, false, component);
  }

  public static AlertBottomMultiChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBottomMultiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view that is already inflated. The cast assumes the view came from
    // alert_bottom_multi_choose.
    return (AlertBottomMultiChooseBinding)bind(component, view, R.layout.alert_bottom_multi_choose);
  }
}
