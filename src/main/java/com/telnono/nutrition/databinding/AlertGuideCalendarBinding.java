/*
 * Keeps five views of alert_guide_calendar as final fields: two ImageViews, a Miui9Calendar and
 * two TextViews. It also provides inflate and bind entry points. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent.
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
import com.necer.calendar.Miui9Calendar;

/**
 * Binding for R.layout.alert_guide_calendar.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class AlertGuideCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Miui9Calendar miui9Calendar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoToToday;

  protected AlertGuideCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, Miui9Calendar miui9Calendar, TextView tvDate,
      TextView tvGoToToday) {
    // The base constructor runs first, so any work it does cannot read these fields yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.miui9Calendar = miui9Calendar;
    this.tvDate = tvDate;
    this.tvGoToToday = tvGoToToday;
  }

  @NonNull
  public static AlertGuideCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertGuideCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and binding type are fixed here, so a caller cannot inflate another layout
    // through this class.
    return ViewDataBinding.<AlertGuideCalendarBinding>inflateInternal(inflater, R.layout.alert_guide_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static AlertGuideCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertGuideCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate; the result has no parent.
    return ViewDataBinding.<AlertGuideCalendarBinding>inflateInternal(inflater, R.layout.alert_guide_calendar, null, false, component);
  }

  public static AlertGuideCalendarBinding bind(@NonNull View view) {
    // Binds to a view already in the hierarchy instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertGuideCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertGuideCalendarBinding)bind(component, view, R.layout.alert_guide_calendar);
  }
}
