/*
 * Declares the view fields of the fragment_guide_main_v2 layout and the static entry points that
 * inflate that layout or bind an existing view to it. Each public final field is set once in the
 * constructor by a subclass that has already located the views, so callers read widgets straight
 * off the binding instead of finding them by id. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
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

public abstract class FragmentGuideMainV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWaterLeft;

  @NonNull
  public final ImageView ivWaterRight;

  @NonNull
  public final ImageView ivWeightLeft;

  @NonNull
  public final ImageView ivWeightRight;

  /**
   * progress1 to progress3 are three LineStepView bars; the implementation fills them from slots
   * 6, 8 and 10.
   */
  @NonNull
  public final LineStepView progress1;

  @NonNull
  public final LineStepView progress2;

  @NonNull
  public final LineStepView progress3;

  /**
   * The list is a SwipeRecyclerView from the yanzhenjie library rather than a plain RecyclerView,
   * so swipe menus are configured on this field.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  /**
   * This is a QQStepView from slot 3, not a LineStepView like the progress fields.
   */
  @NonNull
  public final QQStepView stepView;

  @NonNull
  public final MySegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvAddFood;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvDbz;

  @NonNull
  public final TextView tvDinn;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalWater;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvLaun;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvZf;

  /**
   * Parameters arrive in alphabetical order of field name. A subclass must pass views in exactly
   * this order: most parameters share the TextView type, so a swap still compiles but wires the
   * wrong widget to a field.
   */
  protected FragmentGuideMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivWaterLeft, ImageView ivWaterRight, ImageView ivWeightLeft,
      ImageView ivWeightRight, LineStepView progress1, LineStepView progress2,
      LineStepView progress3, SwipeRecyclerView rvList, QQStepView stepView,
      MySegmentTabLayout tabLayout, TextView tvAddFood, TextView tvBreak, TextView tvDbz,
      TextView tvDinn, TextView tvExtra, TextView tvGoal, TextView tvGoalWater, TextView tvHave,
      TextView tvLaun, TextView tvLeft, TextView tvSpend, TextView tvTc, TextView tvWater,
      TextView tvWeight, TextView tvZf) {
    // _localFieldCount tells the base class how many observable fields to track; the V2
    // implementation passes 0.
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
  public static FragmentGuideMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root element's layout_ params are
    // therefore not resolved against any parent; use the ViewGroup overload when they matter.
    return ViewDataBinding.<FragmentGuideMainV2Binding>inflateInternal(inflater, R.layout.fragment_guide_main_v2, null, false, component);
  }

  @NonNull
  public static FragmentGuideMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentGuideMainV2Binding>inflateInternal(inflater, R.layout.fragment_guide_main_v2, root, attachToRoot, component);
  }

  public static FragmentGuideMainV2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideMainV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose which binding class to build for the view; the
    // result is then cast down to this type.
    return (FragmentGuideMainV2Binding)bind(component, view, R.layout.fragment_guide_main_v2);
  }
}
