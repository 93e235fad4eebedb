/*
 * Typed handle on the footer_diet_repository_mine_type layout, exposing its
 * tvRepositoryDietTypeAdd text view. The inflate overloads either add DataBindingUtil's default
 * component and delegate, or call ViewDataBinding.inflateInternal with this layout id, the parent
 * and the attach flag. bind wraps a view that was already inflated, and the generated subclass
 * passes the looked-up view into the protected constructor.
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

/**
 * Binding for R.layout.footer_diet_repository_mine_type.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterDietRepositoryMineTypeBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final TextView tvRepositoryDietTypeAdd;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 0.
   */
  protected FooterDietRepositoryMineTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRepositoryDietTypeAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepositoryDietTypeAdd = tvRepositoryDietTypeAdd;
  }

  @NonNull
  public static FooterDietRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and parent, but with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterDietRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterDietRepositoryMineTypeBinding>inflateInternal(inflater, R.layout.footer_diet_repository_mine_type, root, attachToRoot, component);
  }

  @NonNull
  public static FooterDietRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterDietRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterDietRepositoryMineTypeBinding>inflateInternal(inflater, R.layout.footer_diet_repository_mine_type, null, false, component);
  }

  public static FooterDietRepositoryMineTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterDietRepositoryMineTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FooterDietRepositoryMineTypeBinding)bind(component, view, R.layout.footer_diet_repository_mine_type);
  }
}
