/*
 * Gives typed access to the one RelativeLayout of the footer_repository_mine_exercise_type layout
 * and makes bindings by inflating it or by binding an existing root. Two deprecated overloads do
 * the work through ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id.
 * The remaining overloads only pass DataBindingUtil's default component. A subclass supplies the
 * view through the constructor.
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
 * Binding for R.layout.footer_repository_mine_exercise_type.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterRepositoryMineExerciseTypeBinding extends ViewDataBinding {
  /**
   * Final and non-null; a subclass constructor assigns it from the mapped views, and it does not
   * change afterwards.
   */
  @NonNull
  public final RelativeLayout rlAddExerciseClassification;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable objects are tracked.
   */
  protected FooterRepositoryMineExerciseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAddExerciseClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddExerciseClassification = rlAddExerciseClassification;
  }

  @NonNull
  public static FooterRepositoryMineExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the view. With false, a non-null root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRepositoryMineExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterRepositoryMineExerciseTypeBinding>inflateInternal(inflater, R.layout.footer_repository_mine_exercise_type, root, attachToRoot, component);
  }

  @NonNull
  public static FooterRepositoryMineExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRepositoryMineExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterRepositoryMineExerciseTypeBinding>inflateInternal(inflater, R.layout.footer_repository_mine_exercise_type, null, false, component);
  }

  /**
   * The view must be a root inflated from this layout, since the deprecated overload casts the
   * result.
   */
  public static FooterRepositoryMineExerciseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterRepositoryMineExerciseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterRepositoryMineExerciseTypeBinding)bind(component, view, R.layout.footer_repository_mine_exercise_type);
  }
}
