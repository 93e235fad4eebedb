/*
 * Gives typed access to the single RelativeLayout of the footer_repository_exercise layout.
 * Instances come from inflating that layout or from binding an existing root view. Each short
 * overload delegates to a deprecated one with DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.footer_repository_exercise. The view is fixed at construction by a subclass.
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
 * Binding for R.layout.footer_repository_exercise.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterRepositoryExerciseBinding extends ViewDataBinding {
  /**
   * Final field set in the constructor from the subclass's lookup; never null after construction.
   */
  @NonNull
  public final RelativeLayout rlRepositoryExerciseAdd;

  protected FooterRepositoryExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRepositoryExerciseAdd) {
    // The count says how many observable objects the base class watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRepositoryExerciseAdd = rlRepositoryExerciseAdd;
  }

  @NonNull
  public static FooterRepositoryExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root. Otherwise root, when non-null, only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRepositoryExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterRepositoryExerciseBinding>inflateInternal(inflater, R.layout.footer_repository_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static FooterRepositoryExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRepositoryExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<FooterRepositoryExerciseBinding>inflateInternal(inflater, R.layout.footer_repository_exercise, null, false, component);
  }

  public static FooterRepositoryExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterRepositoryExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind produces for this layout id; a view from another
    // layout should not be passed.
    return (FooterRepositoryExerciseBinding)bind(component, view, R.layout.footer_repository_exercise);
  }
}
