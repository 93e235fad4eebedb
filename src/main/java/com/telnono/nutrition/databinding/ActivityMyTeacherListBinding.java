/*
 * Exposes the activity_my_teacher_list layout as a SmartRefreshLayout, a plain RecyclerView and
 * the nested binding of an included title bar. It is created either by an inflate overload, which
 * inflates R.layout.activity_my_teacher_list, or by bind on a tree that is already inflated. The
 * component-free overloads fill in DataBindingUtil.getDefaultComponent() and call the variants
 * that take a component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.telnono.nutrition.R;

public abstract class ActivityMyTeacherListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * A plain RecyclerView, unlike the swipe list used by the collection layout.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding, not a view. Its views are reached through its fields.
   */
  @NonNull
  public final CommonTitleBarBinding toolbar;

  /**
   * The arguments are stored as passed, so a subclass must supply them in this order.
   */
  protected ActivityMyTeacherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshView, RecyclerView rvList, CommonTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, which may be null, only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeacherListBinding>inflateInternal(inflater, R.layout.activity_my_teacher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a detached root view.
    return ViewDataBinding.<ActivityMyTeacherListBinding>inflateInternal(inflater, R.layout.activity_my_teacher_list, null, false, component);
  }

  public static ActivityMyTeacherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeacherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_teacher_list.
    return (ActivityMyTeacherListBinding)bind(component, view, R.layout.activity_my_teacher_list);
  }
}
