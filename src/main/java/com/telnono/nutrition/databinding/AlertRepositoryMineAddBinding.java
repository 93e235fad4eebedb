/*
 * Gives typed access to the four views of one dialog layout: a close icon, a swipeable list, and
 * cancel and save labels. Each static factory hands off to ViewDataBinding, which either inflates
 * the layout fresh or wraps a view already inflated from it. The generated subclass then fills the
 * fields from the view tree. The non-deprecated overloads only supply the default component and
 * delegate to their deprecated twins, so both paths produce the same kind of binding.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.alert_repository_mine_add.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertRepositoryMineAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRecyclerView rvTypeList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Only the generated subclass calls this, after it has already located every view in the tree.
   * The local field count is passed up so the base class can size its tracking of observable
   * fields.
   */
  protected AlertRepositoryMineAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SwipeRecyclerView rvTypeList, TextView tvCancel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvTypeList = rvTypeList;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AlertRepositoryMineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered app-wide through DataBindingUtil, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRepositoryMineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params; with true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<AlertRepositoryMineAddBinding>inflateInternal(inflater, R.layout.alert_repository_mine_add, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRepositoryMineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRepositoryMineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertRepositoryMineAddBinding>inflateInternal(inflater, R.layout.alert_repository_mine_add, null, false, component);
  }

  public static AlertRepositoryMineAddBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from alert_repository_mine_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertRepositoryMineAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which class to build, and the cast relies on
    // that class extending this type.
    return (AlertRepositoryMineAddBinding)bind(component, view, R.layout.alert_repository_mine_add);
  }
}
