/*
 * Exposes the three views of the illness archive layout: the type row, its text, and a bottom
 * container. The inflate overloads load R.layout.fragment_archive_sick through inflateInternal,
 * and the bind overloads wrap an existing view of that layout. The subclass fills the fields once,
 * through the constructor.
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
 * Binding for R.layout.fragment_archive_sick.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentArchiveSickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBeIllType;

  /**
   * A LinearLayout like llBeIllType, but filled from a different slot.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBeIllType;

  /**
   * The arguments are two LinearLayouts and then a TextView, in name order rather than layout
   * order.
   */
  protected FragmentArchiveSickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBeIllType, LinearLayout llBottom, TextView tvBeIllType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBeIllType = llBeIllType;
    this.llBottom = llBottom;
    this.tvBeIllType = tvBeIllType;
  }

  /**
   * Supplies the default component to the explicit-component overload.
   */
  @NonNull
  public static FragmentArchiveSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveSickBinding>inflateInternal(inflater, R.layout.fragment_archive_sick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveSickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params are not taken from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveSickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveSickBinding>inflateInternal(inflater, R.layout.fragment_archive_sick, null, false, component);
  }

  public static FragmentArchiveSickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view of R.layout.fragment_archive_sick.
   */
  @Deprecated
  public static FragmentArchiveSickBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArchiveSickBinding)bind(component, view, R.layout.fragment_archive_sick);
  }
}
