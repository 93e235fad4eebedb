/*
 * Exposes four views of alert_multi_choose as final fields: an ImageView, a TagView and two
 * TextViews. Static inflate overloads build the views through ViewDataBinding.inflateInternal with
 * this layout id. Bind overloads wrap a view already inflated from it. The overloads lacking a
 * component use DataBindingUtil.getDefaultComponent.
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
import com.cunoraz.tagview.TagView;

/**
 * Binding for R.layout.alert_multi_choose.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertMultiChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TagView tagGroup;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected AlertMultiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TagView tagGroup, TextView tvConfirm, TextView tvTitle) {
    // Only a subclass can call this, after it has located every view; the shown one passes 0
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tagGroup = tagGroup;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertMultiChooseBinding>inflateInternal(inflater, R.layout.alert_multi_choose, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMultiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached view: null parent and attachToRoot false, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertMultiChooseBinding>inflateInternal(inflater, R.layout.alert_multi_choose, null, false, component);
  }

  public static AlertMultiChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMultiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alert_multi_choose.
    return (AlertMultiChooseBinding)bind(component, view, R.layout.alert_multi_choose);
  }
}
