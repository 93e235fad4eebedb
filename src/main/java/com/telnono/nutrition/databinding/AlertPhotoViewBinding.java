/*
 * Holds an ImageView and a PhotoView from alert_photo_view as final fields and offers static
 * inflate and bind entry points. Inflate overloads finish in ViewDataBinding.inflateInternal with
 * this layout id. Bind overloads attach the binding to a view already inflated from it. The
 * overloads missing a component pass DataBindingUtil.getDefaultComponent.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding for R.layout.alert_photo_view.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView photoView;

  protected AlertPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, PhotoView photoView) {
    // Fields are final, so the binding always refers to the views found at construction, even if
    // the hierarchy later changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.photoView = photoView;
  }

  @NonNull
  public static AlertPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only a source of layout params unless attachToRoot is true, in which case the new
    // view is added to it.
    return ViewDataBinding.<AlertPhotoViewBinding>inflateInternal(inflater, R.layout.alert_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view without a parent.
    return ViewDataBinding.<AlertPhotoViewBinding>inflateInternal(inflater, R.layout.alert_photo_view, null, false, component);
  }

  public static AlertPhotoViewBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertPhotoViewBinding)bind(component, view, R.layout.alert_photo_view);
  }
}
