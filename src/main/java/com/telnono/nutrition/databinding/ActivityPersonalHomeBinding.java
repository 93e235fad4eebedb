/*
 * Exposes the activity_personal_home layout as fifteen typed views. These include an AppBarLayout,
 * two CommonTabLayout instances, two back ImageViews, a hidden LinearLayout, a RecyclerView and
 * several TextViews. A caller gets an instance either by inflating R.layout.activity_personal_home
 * with one of the inflate overloads or by calling bind on a tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the ones that take a component.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import com.telnono.nutrition.R;

public abstract class ActivityPersonalHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A second back view, separate from ivBack, in the layout's other position.
   */
  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMineBg;

  /**
   * The layout holds both ivBack2 and tabLayout2. The field only exposes it; its visibility is set
   * by whoever uses the binding.
   */
  @NonNull
  public final LinearLayout llHiddenBar;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A second, separate tab layout. The two are not linked by this class.
   */
  @NonNull
  public final CommonTabLayout tabLayout2;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUserName;

  /**
   * A subclass must pass all fifteen views in exactly this parameter order. Each one is stored
   * unchanged.
   */
  protected ActivityPersonalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView ivBack, ImageView ivBack2, ImageView ivLogo,
      ImageView ivMineBg, LinearLayout llHiddenBar, RelativeLayout rlConsult, RecyclerView rvList,
      CommonTabLayout tabLayout, CommonTabLayout tabLayout2, TextView tvOccupation,
      TextView tvShare, TextView tvTips1, TextView tvTips2, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivLogo = ivLogo;
    this.ivMineBg = ivMineBg;
    this.llHiddenBar = llHiddenBar;
    this.rlConsult = rlConsult;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvOccupation = tvOccupation;
    this.tvShare = tvShare;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout parameters for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the library unchanged, and null is allowed.
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root view.
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, null, false, component);
  }

  public static ActivityPersonalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_personal_home.
    return (ActivityPersonalHomeBinding)bind(component, view, R.layout.activity_personal_home);
  }
}
