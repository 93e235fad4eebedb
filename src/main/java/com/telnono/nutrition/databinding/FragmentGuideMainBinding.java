/*
 * Declares typed handles for the 26 views of fragment_guide_main. They include three LineStepView
 * progress bars, a QQStepView, a SwipeRecyclerView list, a MySegmentTabLayout, and a set of
 * ImageView and TextView fields. A concrete subclass must find the views and pass them to the
 * protected constructor, which only stores the references. The static inflate and bind methods
 * hand creation to the data binding library with the fragment_guide_main layout id, so callers
 * never call the constructor directly.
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
import com.telnono.nutrition.views.LineStepView;
import com.telnono.nutrition.views.MySegmentTabLayout;
import com.telnono.nutrition.views.QQStepView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentGuideMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivWaterLeft;

  @NonNull
  public final android.widget.ImageView ivWaterRight;

  @NonNull
  public final android.widget.ImageView ivWeightLeft;

  @NonNull
  public final android.widget.ImageView ivWeightRight;

  /**
   * progress1 to progress3 are three separate LineStepView instances. The constructor assigns them
   * by position, so their order in the subclass call decides which field holds which bar.
   */
  @NonNull
  public final com.telnono.nutrition.views.LineStepView progress1;

  @NonNull
  public final com.telnono.nutrition.views.LineStepView progress2;

  @NonNull
  public final com.telnono.nutrition.views.LineStepView progress3;

  /**
   * Typed as SwipeRecyclerView rather than a plain RecyclerView, so callers reach that class's API
   * without a cast.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvList;

  @NonNull
  public final com.telnono.nutrition.views.QQStepView stepView;

  @NonNull
  public final com.telnono.nutrition.views.MySegmentTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvAddFood;

  @NonNull
  public final android.widget.TextView tvBreak;

  @NonNull
  public final android.widget.TextView tvDbz;

  @NonNull
  public final android.widget.TextView tvDinn;

  @NonNull
  public final android.widget.TextView tvExtra;

  @NonNull
  public final android.widget.TextView tvGoal;

  @NonNull
  public final android.widget.TextView tvGoalWater;

  @NonNull
  public final android.widget.TextView tvHave;

  @NonNull
  public final android.widget.TextView tvLaun;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvSpend;

  @NonNull
  public final android.widget.TextView tvTc;

  @NonNull
  public final android.widget.TextView tvWater;

  @NonNull
  public final android.widget.TextView tvWeight;

  @NonNull
  public final android.widget.TextView tvZf;

  /**
   * The subclass must follow this parameter order: five ImageViews, three LineStepViews, the list,
   * the step view, the tab layout, then fifteen TextViews. Same-typed neighbours such as
   * ivWaterLeft and ivWaterRight would still compile if swapped, but would bind the wrong views.
   */
  protected FragmentGuideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivWaterLeft, ImageView ivWaterRight, ImageView ivWeightLeft,
      ImageView ivWeightRight, LineStepView progress1, LineStepView progress2,
      LineStepView progress3, SwipeRecyclerView rvList, QQStepView stepView,
      MySegmentTabLayout tabLayout, TextView tvAddFood, TextView tvBreak, TextView tvDbz,
      TextView tvDinn, TextView tvExtra, TextView tvGoal, TextView tvGoalWater, TextView tvHave,
      TextView tvLaun, TextView tvLeft, TextView tvSpend, TextView tvTc, TextView tvWater,
      TextView tvWeight, TextView tvZf) {
    // _localFieldCount goes to the base class, which tracks that many observable fields. The
    // assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivWaterLeft = ivWaterLeft;
    this.ivWaterRight = ivWaterRight;
    this.ivWeightLeft = ivWeightLeft;
    this.ivWeightRight = ivWeightRight;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.rvList = rvList;
    this.stepView = stepView;
    this.tabLayout = tabLayout;
    this.tvAddFood = tvAddFood;
    this.tvBreak = tvBreak;
    this.tvDbz = tvDbz;
    this.tvDinn = tvDinn;
    this.tvExtra = tvExtra;
    this.tvGoal = tvGoal;
    this.tvGoalWater = tvGoalWater;
    this.tvHave = tvHave;
    this.tvLaun = tvLaun;
    this.tvLeft = tvLeft;
    this.tvSpend = tvSpend;
    this.tvTc = tvTc;
    this.tvWater = tvWater;
    this.tvWeight = tvWeight;
    this.tvZf = tvZf;
  }

  @NonNull
  public static FragmentGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with fragment_guide_main. The returned object is the library's
    // binding for that layout, typed as this class.
    return ViewDataBinding.<FragmentGuideMainBinding>inflateInternal(inflater, R.layout.fragment_guide_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideMainBinding>inflateInternal(inflater, R.layout.fragment_guide_main, null, false, component);
  }

  /**
   * For a view already inflated from fragment_guide_main, using the default component.
   */
  public static FragmentGuideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding. The cast assumes the view came from
    // fragment_guide_main.
    return (FragmentGuideMainBinding)bind(component, view, R.layout.fragment_guide_main);
  }
}
