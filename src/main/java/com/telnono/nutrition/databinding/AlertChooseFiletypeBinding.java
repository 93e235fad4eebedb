/*
 * Abstract typed handle for the alert_choose_filetype layout. It exposes a close ImageView, two
 * LinearLayouts and a cancel TextView as public final fields. A concrete subclass supplies these
 * views through the protected constructor after locating them in the inflated tree. The static
 * inflate overloads create the tree from R.layout.alert_choose_filetype through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to an existing view.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public abstract class AlertChooseFiletypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llPdf;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the four views exactly as passed. No lookup happens here, so the caller decides which
   * view lands in which field.
   */
  protected AlertChooseFiletypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llImg, LinearLayout llPdf, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llImg = llImg;
    this.llPdf = llPdf;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertChooseFiletypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertChooseFiletypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertChooseFiletypeBinding>inflateInternal(inflater, R.layout.alert_choose_filetype, root, attachToRoot, component);
  }

  @NonNull
  public static AlertChooseFiletypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving it to the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertChooseFiletypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertChooseFiletypeBinding>inflateInternal(inflater, R.layout.alert_choose_filetype, null, false, component);
  }

  public static AlertChooseFiletypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertChooseFiletypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from alert_choose_filetype. A view from
    // another layout yields a different binding type.
    return (AlertChooseFiletypeBinding)bind(component, view, R.layout.alert_choose_filetype);
  }
}
