/*
 * Gives typed access to the six views of a dialog layout shared by an add mode and a modify mode.
 * The views are a title, a close icon, a text entry field, and cancel, delete and save labels.
 * Each static factory hands off to ViewDataBinding, which either inflates the layout fresh or
 * wraps a view already inflated from it, and the generated subclass fills the fields. The
 * overloads without a component look up the default one and delegate to the deprecated overloads.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.alert_repository_type_add_modify.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertRepositoryTypeAddModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow field-name order, so tvTitle comes last here even though it is slot 1 in
   * the subclass's array. The local field count is passed up to the base class's observable
   * tracking.
   */
  protected AlertRepositoryTypeAddModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ImageView ivClose, TextView tvCancel,
      TextView tvDelete, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertRepositoryTypeAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil's app-wide setting and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRepositoryTypeAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params; with true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<AlertRepositoryTypeAddModifyBinding>inflateInternal(inflater, R.layout.alert_repository_type_add_modify, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRepositoryTypeAddModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertRepositoryTypeAddModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertRepositoryTypeAddModifyBinding>inflateInternal(inflater, R.layout.alert_repository_type_add_modify, null, false, component);
  }

  public static AlertRepositoryTypeAddModifyBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from alert_repository_type_add_modify.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertRepositoryTypeAddModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which class to build, and the cast relies on
    // that class extending this type.
    return (AlertRepositoryTypeAddModifyBinding)bind(component, view, R.layout.alert_repository_type_add_modify);
  }
}
