/*
 * Holds typed references to the views of the activity_main layout: five LinearLayout and ImageView
 * pairs, a ViewPager2 and a plain View named vUnReadCount. An instance comes either from one of
 * the inflate overloads, which inflate the layout and wrap it, or from bind, which wraps a view
 * tree that was already inflated. Both paths go through ViewDataBinding with
 * R.layout.activity_main, and the library picks the concrete subclass for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
 * component-taking variants are needed only when a specific binding component must be supplied.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.nutrition.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscovery;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llDiscovery;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Typed only as View, so just View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View vUnReadCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only subclasses call this. Each view argument is stored as given, so a subclass must pass its
   * views in exactly this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiscovery, ImageView ivGuide, ImageView ivMine, ImageView ivMsg,
      ImageView ivRecord, LinearLayout llDiscovery, LinearLayout llGuide, LinearLayout llMine,
      LinearLayout llMsg, LinearLayout llRecord, View vUnReadCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscovery = ivDiscovery;
    this.ivGuide = ivGuide;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivRecord = ivRecord;
    this.llDiscovery = llDiscovery;
    this.llGuide = llGuide;
    this.llMine = llMine;
    this.llMsg = llMsg;
    this.llRecord = llRecord;
    this.vUnReadCount = vUnReadCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and returns the binding the library builds for it. A null
    // component means no custom binding component is used.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and must be added to
    // a container or set as content by the caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
