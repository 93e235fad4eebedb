/*
 * Exposes the exercise-repository-system layout's two RecyclerViews and a type label as typed
 * fields. Bindings come either from inflating R.layout.fragment_exercise_repository_system or from
 * wrapping a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_exercise_repository_system.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentExerciseRepositorySystemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSystemExerciseList;

  @NonNull
  public final RecyclerView rvSystemTypeList;

  @NonNull
  public final TextView tvSystemExerciseType;

  /**
   * The subclass passes views located in the inflated tree, in this alphabetical order; the local
   * field count says how many observables it tracks.
   */
  protected FragmentExerciseRepositorySystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSystemExerciseList, RecyclerView rvSystemTypeList,
      TextView tvSystemExerciseType) {
    // The base class is set up before the final view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSystemExerciseList = rvSystemExerciseList;
    this.rvSystemTypeList = rvSystemTypeList;
    this.tvSystemExerciseType = tvSystemExerciseType;
  }

  @NonNull
  public static FragmentExerciseRepositorySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseRepositorySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.<FragmentExerciseRepositorySystemBinding>inflateInternal(inflater, R.layout.fragment_exercise_repository_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseRepositorySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseRepositorySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached view without parent layout params.
    return ViewDataBinding.<FragmentExerciseRepositorySystemBinding>inflateInternal(inflater, R.layout.fragment_exercise_repository_system, null, false, component);
  }

  public static FragmentExerciseRepositorySystemBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseRepositorySystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_exercise_repository_system for the result to be this
    // binding type.
    return (FragmentExerciseRepositorySystemBinding)bind(component, view, R.layout.fragment_exercise_repository_system);
  }
}
