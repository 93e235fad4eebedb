/*
 * Exposes the activity_my_collection_list layout as a SmartRefreshLayout, a SwipeRecyclerView and
 * the nested binding of an included title bar. Instances come from the inflate overloads, which
 * inflate R.layout.activity_my_collection_list, or from bind, which wraps a tree that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that do.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.telnono.nutrition.R;

public abstract class ActivityMyCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final SwipeRecyclerView rvList;

  /**
   * This is a binding, not a view. Reach the title bar's views through its own fields, and its
   * root through getRoot().
   */
  @NonNull
  public final CommonTitleBarBinding toolbar;

  /**
   * Subclasses must pass the three parts in this order. The values are stored unchanged.
   */
  protected ActivityMyCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshView, SwipeRecyclerView rvList,
      CommonTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. It is only a parent to attach to when attachToRoot is true, and otherwise
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectionListBinding>inflateInternal(inflater, R.layout.activity_my_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyCollectionListBinding>inflateInternal(inflater, R.layout.activity_my_collection_list, null, false, component);
  }

  public static ActivityMyCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_my_collection_list.
    return (ActivityMyCollectionListBinding)bind(component, view, R.layout.activity_my_collection_list);
  }
}
