/*
 * Gives typed access to the two views of the exercise category bottom dialog layout: a close icon
 * and a plain RecyclerView of categories. Each static factory hands off to ViewDataBinding, which
 * either inflates the layout fresh or wraps a view already inflated from it. A generated subclass
 * then fills both fields from the view tree. The overloads without a component look up the default
 * one and delegate to the deprecated overloads that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.alert_select_exercise_category_bottom.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertSelectExerciseCategoryBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * A subclass passes in views it has already located in the tree. The local field count sizes the
   * base class's tracking of observable fields.
   */
  protected AlertSelectExerciseCategoryBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static AlertSelectExerciseCategoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's app-wide setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectExerciseCategoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params; with true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<AlertSelectExerciseCategoryBottomBinding>inflateInternal(inflater, R.layout.alert_select_exercise_category_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSelectExerciseCategoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSelectExerciseCategoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertSelectExerciseCategoryBottomBinding>inflateInternal(inflater, R.layout.alert_select_exercise_category_bottom, null, false, component);
  }

  public static AlertSelectExerciseCategoryBottomBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from alert_select_exercise_category_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSelectExerciseCategoryBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which class to build, and the cast relies on
    // that class extending this type.
    return (AlertSelectExerciseCategoryBottomBinding)bind(component, view, R.layout.alert_select_exercise_category_bottom);
  }
}
