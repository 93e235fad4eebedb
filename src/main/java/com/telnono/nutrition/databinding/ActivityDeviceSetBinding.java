/*
 * Base binding for the device-settings layout, holding one field: the binding of an included
 * common title bar layout. The static inflate and bind methods reach R.layout.activity_device_set,
 * and the shorter ones add DataBindingUtil's default component.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public abstract class ActivityDeviceSetBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view.
   */
  @NonNull
  public final CommonTitleBarBinding toolbar;

  /**
   * Stores the title bar binding passed in by the implementation.
   */
  protected ActivityDeviceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, null, false, component);
  }

  public static ActivityDeviceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_device_set.
    return (ActivityDeviceSetBinding)bind(component, view, R.layout.activity_device_set);
  }
}
