/*
 * Abstract binding for the fragment_record layout, holding its back image, progress bar, title
 * text and web view. The subclass constructor passes these in and they never change afterward.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_record. Both bind
 * overloads end in the base bind for the same layout id. The result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_record.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackWeb;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvRecord;

  /**
   * The local field count goes straight to the base class; FragmentRecordBindingImpl passes 0
   * because nothing is observed.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackWeb, ProgressBar pbProgress, TextView tvTitle, WebView wvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackWeb = ivBackWeb;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.wvRecord = wvRecord;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater meaning: root supplies layout params, and true
    // also adds the inflated view to root.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached and without parent layout params, so the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding the base bind returns for this layout id to the record binding
    // type.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
