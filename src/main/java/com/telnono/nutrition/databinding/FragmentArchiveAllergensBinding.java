/*
 * Gives typed access to five views of the fragment_archive_allergens layout, two LinearLayouts and
 * three TextViews, and creates the binding by inflating the layout or binding an existing root.
 * The deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The rest only add DataBindingUtil's default component. A subclass passes all five
 * views to the constructor at once.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_archive_allergens.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentArchiveAllergensBinding extends ViewDataBinding {
  /**
   * Each of the five view fields is final and set only in the constructor.
   */
  @NonNull
  public final LinearLayout llAllErgens;

  @NonNull
  public final LinearLayout llErgensType;

  @NonNull
  public final TextView tvAllErgens;

  @NonNull
  public final TextView tvErgensType;

  @NonNull
  public final TextView tvSingleAllErgens;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name
   * and not the order they appear in the layout.
   */
  protected FragmentArchiveAllergensBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAllErgens, LinearLayout llErgensType,
      TextView tvAllErgens, TextView tvErgensType, TextView tvSingleAllErgens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllErgens = llAllErgens;
    this.llErgensType = llErgensType;
    this.tvAllErgens = tvAllErgens;
    this.tvErgensType = tvErgensType;
    this.tvSingleAllErgens = tvSingleAllErgens;
  }

  @NonNull
  public static FragmentArchiveAllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false with a non-null root only applies
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveAllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveAllergensBinding>inflateInternal(inflater, R.layout.fragment_archive_allergens, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveAllergensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveAllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return a view with no layout params.
    return ViewDataBinding.<FragmentArchiveAllergensBinding>inflateInternal(inflater, R.layout.fragment_archive_allergens, null, false, component);
  }

  /**
   * Only a root inflated from fragment_archive_allergens should be passed, because the result is
   * cast.
   */
  public static FragmentArchiveAllergensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveAllergensBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArchiveAllergensBinding)bind(component, view, R.layout.fragment_archive_allergens);
  }
}
