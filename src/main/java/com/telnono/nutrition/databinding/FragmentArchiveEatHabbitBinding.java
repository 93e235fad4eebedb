/*
 * Holds typed references to the views of the eat-habit archive screen and offers static ways to
 * get an instance. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_archive_eat_habbit. Every bind overload passes an existing view, with the same
 * layout id, to ViewDataBinding.bind. A concrete subclass supplies the views through the protected
 * constructor, and callers then read the public fields directly.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_archive_eat_habbit.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentArchiveEatHabbitBinding extends ViewDataBinding {
  /**
   * The LinearLayout and RelativeLayout fields are row containers; the TextView fields are the
   * views inside or beside them. Each field is filled once from its own slot.
   */
  @NonNull
  public final LinearLayout llAllergic;

  @NonNull
  public final LinearLayout llEatCannot;

  @NonNull
  public final LinearLayout llEatType;

  @NonNull
  public final LinearLayout llFavoriteFood;

  @NonNull
  public final LinearLayout llLeak;

  @NonNull
  public final LinearLayout llNotLikeFood;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final RelativeLayout rlWater;

  @NonNull
  public final TextView tvAllergic;

  @NonNull
  public final TextView tvEatCannot;

  @NonNull
  public final TextView tvEatType;

  @NonNull
  public final TextView tvFavoriteFood;

  @NonNull
  public final TextView tvLeak;

  @NonNull
  public final TextView tvNotLikeFood;

  @NonNull
  public final TextView tvOtherInfo;

  /**
   * Separate from tvAllergic: the two fields receive different views.
   */
  @NonNull
  public final TextView tvSingleAllergic;

  @NonNull
  public final TextView tvSingleEatCannot;

  @NonNull
  public final TextView tvSingleLeak;

  @NonNull
  public final TextView tvWater;

  /**
   * Parameters arrive in field-name order, which is not the layout's order. Swapping two arguments
   * of the same type would still compile but would point a field at the wrong view. The local
   * field count goes to the superclass unchanged.
   */
  protected FragmentArchiveEatHabbitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAllergic, LinearLayout llEatCannot,
      LinearLayout llEatType, LinearLayout llFavoriteFood, LinearLayout llLeak,
      LinearLayout llNotLikeFood, LinearLayout llOtherInfo, RelativeLayout rlWater,
      TextView tvAllergic, TextView tvEatCannot, TextView tvEatType, TextView tvFavoriteFood,
      TextView tvLeak, TextView tvNotLikeFood, TextView tvOtherInfo, TextView tvSingleAllergic,
      TextView tvSingleEatCannot, TextView tvSingleLeak, TextView tvWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllergic = llAllergic;
    this.llEatCannot = llEatCannot;
    this.llEatType = llEatType;
    this.llFavoriteFood = llFavoriteFood;
    this.llLeak = llLeak;
    this.llNotLikeFood = llNotLikeFood;
    this.llOtherInfo = llOtherInfo;
    this.rlWater = rlWater;
    this.tvAllergic = tvAllergic;
    this.tvEatCannot = tvEatCannot;
    this.tvEatType = tvEatType;
    this.tvFavoriteFood = tvFavoriteFood;
    this.tvLeak = tvLeak;
    this.tvNotLikeFood = tvNotLikeFood;
    this.tvOtherInfo = tvOtherInfo;
    this.tvSingleAllergic = tvSingleAllergic;
    this.tvSingleEatCannot = tvSingleEatCannot;
    this.tvSingleLeak = tvSingleLeak;
    this.tvWater = tvWater;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is true the new view is added to
   * root; otherwise root only supplies the layout params.
   */
  @NonNull
  public static FragmentArchiveEatHabbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly. The inflate overloads that accept a
   * parent funnel into this call.
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveEatHabbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveEatHabbitBinding>inflateInternal(inflater, R.layout.fragment_archive_eat_habbit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view gets no layout params from a parent.
   */
  @NonNull
  public static FragmentArchiveEatHabbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveEatHabbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveEatHabbitBinding>inflateInternal(inflater, R.layout.fragment_archive_eat_habbit, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static FragmentArchiveEatHabbitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from R.layout.fragment_archive_eat_habbit,
   * because ViewDataBinding.bind picks the binding class by that layout id.
   */
  @Deprecated
  public static FragmentArchiveEatHabbitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArchiveEatHabbitBinding)bind(component, view, R.layout.fragment_archive_eat_habbit);
  }
}
