/*
 * Holds typed references to the activity_food_ranking layout: a RecyclerView, two TextViews and
 * the included title bar's binding. It offers static inflate and bind factories for that layout.
 * The overloads that take no component supply the default one and delegate to their deprecated
 * overloads. Those overloads pass R.layout.activity_food_ranking to ViewDataBinding, which either
 * inflates the layout or returns the binding for an existing view.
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

public abstract class ActivityFoodRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFoodRanking;

  /**
   * This holds a nested binding instead of a view, so the title bar's widgets are reached through
   * its own fields.
   */
  @NonNull
  public final CommonTitleBarBinding toolbar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the bound views in slot order, together with their observed-field count, which
   * is forwarded unchanged to the base class.
   */
  protected ActivityFoodRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFoodRanking, CommonTitleBarBinding toolbar, TextView tvIntro,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFoodRanking = rvFoodRanking;
    this.toolbar = toolbar;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFoodRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityFoodRankingBinding>inflateInternal(inflater, R.layout.activity_food_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityFoodRankingBinding>inflateInternal(inflater, R.layout.activity_food_ranking, null, false, component);
  }

  public static ActivityFoodRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and its result is narrowed to this type.
    return (ActivityFoodRankingBinding)bind(component, view, R.layout.activity_food_ranking);
  }
}
