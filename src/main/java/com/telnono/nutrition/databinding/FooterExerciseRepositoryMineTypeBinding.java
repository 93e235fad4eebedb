/*
 * Gives typed access to the one TextView of the footer_exercise_repository_mine_type layout,
 * either by inflating that layout or by wrapping a root that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The shorter overloads only add DataBindingUtil's default component.
 * A concrete subclass hands the view to the protected constructor.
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
 * Binding for R.layout.footer_exercise_repository_mine_type.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterExerciseRepositoryMineTypeBinding extends ViewDataBinding {
  /**
   * A subclass assigns this once, in the constructor, and it never changes, so callers may keep
   * the reference for the binding's whole life.
   */
  @NonNull
  public final TextView tvRepositoryExerciseTypeAdd;

  /**
   * _localFieldCount tells the base class how many observable objects to track; the subclass in
   * this package passes 0.
   */
  protected FooterExerciseRepositoryMineTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRepositoryExerciseTypeAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepositoryExerciseTypeAdd = tvRepositoryExerciseTypeAdd;
  }

  @NonNull
  public static FooterExerciseRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // supplies layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterExerciseRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterExerciseRepositoryMineTypeBinding>inflateInternal(inflater, R.layout.footer_exercise_repository_mine_type, root, attachToRoot, component);
  }

  @NonNull
  public static FooterExerciseRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params and is not attached; the
    // caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterExerciseRepositoryMineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterExerciseRepositoryMineTypeBinding>inflateInternal(inflater, R.layout.footer_exercise_repository_mine_type, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from this layout, because the deprecated
   * overload casts the result to this type.
   */
  public static FooterExerciseRepositoryMineTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterExerciseRepositoryMineTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterExerciseRepositoryMineTypeBinding)bind(component, view, R.layout.footer_exercise_repository_mine_type);
  }
}
