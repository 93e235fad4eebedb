/*
 * Abstract binding for header_repository_mine_diet_type, exposing its one EditText as etName,
 * fixed at construction. Each inflate overload ends in inflateInternal with that layout id. Each
 * bind overload ends in the base bind with the same id. The result is cast to this type. Overloads
 * that omit the component use DataBindingUtil.getDefaultComponent(), so the two-argument and
 * four-argument forms behave alike.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.header_repository_mine_diet_type.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class HeaderRepositoryMineDietTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * HeaderRepositoryMineDietTypeBindingImpl passes 0 local fields, since this layout observes
   * nothing.
   */
  protected HeaderRepositoryMineDietTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  @NonNull
  public static HeaderRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<HeaderRepositoryMineDietTypeBinding>inflateInternal(inflater, R.layout.header_repository_mine_diet_type, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header comes back detached and the caller must attach it, for
    // example as a list header.
    return ViewDataBinding.<HeaderRepositoryMineDietTypeBinding>inflateInternal(inflater, R.layout.header_repository_mine_diet_type, null, false, component);
  }

  public static HeaderRepositoryMineDietTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRepositoryMineDietTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for this layout id to the header binding type.
    return (HeaderRepositoryMineDietTypeBinding)bind(component, view, R.layout.header_repository_mine_diet_type);
  }
}
