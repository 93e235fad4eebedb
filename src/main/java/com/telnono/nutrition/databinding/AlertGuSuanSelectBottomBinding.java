/*
 * Gives code typed access to a RecyclerView and a TextView from alert_gu_suan_select_bottom.
 * Instances come from the static inflate overloads, which end in ViewDataBinding.inflateInternal
 * with this layout id. They can also come from bind, which wraps a view already inflated from this
 * layout. Overloads with no component argument use DataBindingUtil.getDefaultComponent.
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
 * Binding for R.layout.alert_gu_suan_select_bottom.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertGuSuanSelectBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGuSuanData;

  @NonNull
  public final TextView tvCancel;

  protected AlertGuSuanSelectBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGuSuanData, TextView tvCancel) {
    // Fields are assigned only after the base class is set up, and being final they cannot be
    // swapped for other views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuSuanData = rvGuSuanData;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AlertGuSuanSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form is the one to use; the component-taking overloads it forwards to
    // are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertGuSuanSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertGuSuanSelectBottomBinding>inflateInternal(inflater, R.layout.alert_gu_suan_select_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGuSuanSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToRoot false, since the
    // overload below inflates with exactly those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertGuSuanSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertGuSuanSelectBottomBinding>inflateInternal(inflater, R.layout.alert_gu_suan_select_bottom, null, false, component);
  }

  public static AlertGuSuanSelectBottomBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertGuSuanSelectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertGuSuanSelectBottomBinding)bind(component, view, R.layout.alert_gu_suan_select_bottom);
  }
}
