/*
 * Exposes the discovery screen's eleven views as typed fields: the refresh container, several
 * clickable rows, three RecyclerViews, an empty-state view and a text view. The static inflate
 * methods create the binding from R.layout.fragment_discovery, and the bind methods wrap a view
 * already inflated from it. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call into
 * ViewDataBinding with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_discovery.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFoodRankingEmptyView;

  @NonNull
  public final LinearLayout llHealthQuestionnaireMore;

  @NonNull
  public final RelativeLayout rlDailyAnswer;

  @NonNull
  public final RelativeLayout rlDailyAttendance;

  @NonNull
  public final RelativeLayout rlHealthCheck;

  @NonNull
  public final RelativeLayout rlSelfExamination;

  @NonNull
  public final RecyclerView rvFoodRankingList;

  @NonNull
  public final RecyclerView rvFoodRankingTypeList;

  @NonNull
  public final RecyclerView rvHealthQuestionnaire;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDailyChallenge;

  /**
   * The subclass passes views it has already located; parameter order is alphabetical by field,
   * which the subclass must match when casting its slots.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFoodRankingEmptyView, LinearLayout llHealthQuestionnaireMore,
      RelativeLayout rlDailyAnswer, RelativeLayout rlDailyAttendance, RelativeLayout rlHealthCheck,
      RelativeLayout rlSelfExamination, RecyclerView rvFoodRankingList,
      RecyclerView rvFoodRankingTypeList, RecyclerView rvHealthQuestionnaire,
      SmartRefreshLayout srlRefresh, TextView tvDailyChallenge) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFoodRankingEmptyView = llFoodRankingEmptyView;
    this.llHealthQuestionnaireMore = llHealthQuestionnaireMore;
    this.rlDailyAnswer = rlDailyAnswer;
    this.rlDailyAttendance = rlDailyAttendance;
    this.rlHealthCheck = rlHealthCheck;
    this.rlSelfExamination = rlSelfExamination;
    this.rvFoodRankingList = rvFoodRankingList;
    this.rvFoodRankingTypeList = rvFoodRankingTypeList;
    this.rvHealthQuestionnaire = rvHealthQuestionnaire;
    this.srlRefresh = srlRefresh;
    this.tvDailyChallenge = tvDailyChallenge;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the same binding type as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created detached and without parent layout params.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_discovery instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout, so the matching binding type is
    // returned.
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
