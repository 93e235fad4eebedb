/*
 * Gives typed access to the single RelativeLayout of the footer_repository_mine_diet_type layout.
 * A binding is created either by inflating the layout or by binding a root that already exists.
 * The deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the non-deprecated ones add DataBindingUtil's default component. The view is
 * supplied once through the protected constructor.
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
 * Binding for R.layout.footer_repository_mine_diet_type.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FooterRepositoryMineDietTypeBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views; it is final and annotated
   * non-null.
   */
  @NonNull
  public final RelativeLayout rlAddDietClassification;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class observes nothing.
   */
  protected FooterRepositoryMineDietTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAddDietClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddDietClassification = rlAddDietClassification;
  }

  @NonNull
  public static FooterRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once. false with a non-null root keeps it
    // detached but sizes it with root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterRepositoryMineDietTypeBinding>inflateInternal(inflater, R.layout.footer_repository_mine_diet_type, root, attachToRoot, component);
  }

  @NonNull
  public static FooterRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container before it shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRepositoryMineDietTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the view arrives without layout params.
    return ViewDataBinding.<FooterRepositoryMineDietTypeBinding>inflateInternal(inflater, R.layout.footer_repository_mine_diet_type, null, false, component);
  }

  /**
   * Use only on a root inflated from this layout, because the result is cast to this type.
   */
  public static FooterRepositoryMineDietTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterRepositoryMineDietTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterRepositoryMineDietTypeBinding)bind(component, view, R.layout.footer_repository_mine_diet_type);
  }
}
