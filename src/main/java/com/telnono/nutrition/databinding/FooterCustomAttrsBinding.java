/*
 * Typed handle on the custom-attributes footer layout, whose one exposed view is the
 * RelativeLayout row for adding a nutritional composition. The inflate overloads without a
 * component use DataBindingUtil's default, and the others inflate R.layout.footer_custom_attrs
 * through ViewDataBinding. bind wraps a root that was already inflated.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.footer_custom_attrs.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterCustomAttrsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddNutritionalComposition;

  /**
   * Only one view comes in, and the generated subclass takes it from slot 1 of its mapped array.
   */
  protected FooterCustomAttrsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAddNutritionalComposition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddNutritionalComposition = rlAddNutritionalComposition;
  }

  @NonNull
  public static FooterCustomAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCustomAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent; with false, the
    // parent only gives layout params.
    return ViewDataBinding.<FooterCustomAttrsBinding>inflateInternal(inflater, R.layout.footer_custom_attrs, root, attachToRoot, component);
  }

  @NonNull
  public static FooterCustomAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterCustomAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterCustomAttrsBinding>inflateInternal(inflater, R.layout.footer_custom_attrs, null, false, component);
  }

  public static FooterCustomAttrsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterCustomAttrsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (FooterCustomAttrsBinding)bind(component, view, R.layout.footer_custom_attrs);
  }
}
