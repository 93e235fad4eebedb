/*
 * Holds typed references to the rows and value TextViews of the life-time archive screen: sleep,
 * wake-up, outings, smoke, drink, sport and others. The inflate overloads reach inflateInternal
 * with R.layout.fragment_archive_life_time, and the bind overloads wrap a view already inflated
 * from it. The concrete subclass maps the views and passes them in through the protected
 * constructor.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

/**
 * Binding for R.layout.fragment_archive_life_time.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentArchiveLifeTimeBinding extends ViewDataBinding {
  /**
   * Each RelativeLayout row here has a matching TextView field below it, for example rlDrink with
   * tvDrink.
   */
  @NonNull
  public final RelativeLayout rlDrink;

  @NonNull
  public final RelativeLayout rlOthers;

  @NonNull
  public final RelativeLayout rlOutTimes;

  @NonNull
  public final RelativeLayout rlSleepTime;

  @NonNull
  public final RelativeLayout rlSmoke;

  @NonNull
  public final RelativeLayout rlSport;

  @NonNull
  public final RelativeLayout rlWakeupTime;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvOutTimes;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSmoke;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvWakeupTime;

  /**
   * Seven rows followed by seven text views, both groups in name order. The subclass must supply
   * the arguments in exactly this order.
   */
  protected FragmentArchiveLifeTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlDrink, RelativeLayout rlOthers,
      RelativeLayout rlOutTimes, RelativeLayout rlSleepTime, RelativeLayout rlSmoke,
      RelativeLayout rlSport, RelativeLayout rlWakeupTime, TextView tvDrink, TextView tvOthers,
      TextView tvOutTimes, TextView tvSleepTime, TextView tvSmoke, TextView tvSport,
      TextView tvWakeupTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDrink = rlDrink;
    this.rlOthers = rlOthers;
    this.rlOutTimes = rlOutTimes;
    this.rlSleepTime = rlSleepTime;
    this.rlSmoke = rlSmoke;
    this.rlSport = rlSport;
    this.rlWakeupTime = rlWakeupTime;
    this.tvDrink = tvDrink;
    this.tvOthers = tvOthers;
    this.tvOutTimes = tvOutTimes;
    this.tvSleepTime = tvSleepTime;
    this.tvSmoke = tvSmoke;
    this.tvSport = tvSport;
    this.tvWakeupTime = tvWakeupTime;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentArchiveLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form where the parent-taking inflation ends.
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveLifeTimeBinding>inflateInternal(inflater, R.layout.fragment_archive_life_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the component-taking overload.
   */
  @NonNull
  public static FragmentArchiveLifeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveLifeTimeBinding>inflateInternal(inflater, R.layout.fragment_archive_life_time, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentArchiveLifeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from R.layout.fragment_archive_life_time.
   */
  @Deprecated
  public static FragmentArchiveLifeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArchiveLifeTimeBinding)bind(component, view, R.layout.fragment_archive_life_time);
  }
}
