/*
 * Gives typed access to the two RecyclerViews of the diet-repository-system layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins hand the layout id to ViewDataBinding, which creates the binding.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_diet_repository_system.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentDietRepositorySystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSystemDietList;

  @NonNull
  public final RecyclerView rvSystemTypeList;

  /**
   * Called by the subclass with views already found in the inflated tree; the local field count is
   * the number of observables that subclass tracks.
   */
  protected FragmentDietRepositorySystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSystemDietList, RecyclerView rvSystemTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSystemDietList = rvSystemDietList;
    this.rvSystemTypeList = rvSystemTypeList;
  }

  @NonNull
  public static FragmentDietRepositorySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, which the nullable component parameter
    // allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietRepositorySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentDietRepositorySystemBinding>inflateInternal(inflater, R.layout.fragment_diet_repository_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietRepositorySystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietRepositorySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view gets no parent layout params and stays detached.
    return ViewDataBinding.<FragmentDietRepositorySystemBinding>inflateInternal(inflater, R.layout.fragment_diet_repository_system, null, false, component);
  }

  public static FragmentDietRepositorySystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDietRepositorySystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_diet_repository_system inflation for the result to
    // be this binding type.
    return (FragmentDietRepositorySystemBinding)bind(component, view, R.layout.fragment_diet_repository_system);
  }
}
