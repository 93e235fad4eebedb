/*
 * Typed handle on the footer_diet_repository_mine_detail layout, which exposes no child views, so
 * callers reach only the root through the base class. Every overload resolves to inflateInternal
 * or bind with this layout id. DataBindingUtil's default component is supplied wherever the caller
 * gives none.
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

/**
 * Binding for R.layout.footer_diet_repository_mine_detail.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterDietRepositoryMineDetailBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, root and local field count that the base class needs.
   */
  protected FooterDietRepositoryMineDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterDietRepositoryMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterDietRepositoryMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as given and may be null.
    return ViewDataBinding.<FooterDietRepositoryMineDetailBinding>inflateInternal(inflater, R.layout.footer_diet_repository_mine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FooterDietRepositoryMineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterDietRepositoryMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params from a container until the caller adds
    // it.
    return ViewDataBinding.<FooterDietRepositoryMineDetailBinding>inflateInternal(inflater, R.layout.footer_diet_repository_mine_detail, null, false, component);
  }

  public static FooterDietRepositoryMineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterDietRepositoryMineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FooterDietRepositoryMineDetailBinding)bind(component, view, R.layout.footer_diet_repository_mine_detail);
  }
}
