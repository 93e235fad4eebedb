/*
 * Declares the twenty views of the fragment_mine_main layout and the static ways to inflate that
 * layout or bind to a view already inflated from it. Every public final field is set exactly once
 * in the constructor from a view the subclass has located, so callers reach rows, labels and the
 * banner without finding them by id. The overloads without a component fill in DataBindingUtil's
 * default component. The ones with a component pass R.layout.fragment_mine_main to
 * ViewDataBinding, which picks the concrete class.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;
import com.youth.banner.Banner;

public abstract class FragmentMineMainBinding extends ViewDataBinding {
  /**
   * A Banner from the youth banner library; its adapter and indicator are set up on this field by
   * the code that uses the binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnQy;

  @NonNull
  public final ImageView ivAccountEdit;

  @NonNull
  public final ImageView ivQy;

  @NonNull
  public final ImageView ivUsrLogo;

  /**
   * The eight LinearLayout fields from llAccountSet to llTeacher are whole rows, so click
   * listeners on them cover each row's icon and text together.
   */
  @NonNull
  public final LinearLayout llAccountSet;

  @NonNull
  public final LinearLayout llArchives;

  @NonNull
  public final LinearLayout llDeviceSet;

  @NonNull
  public final LinearLayout llGoalSet;

  @NonNull
  public final LinearLayout llMyArticle;

  @NonNull
  public final LinearLayout llNoticeSet;

  @NonNull
  public final LinearLayout llScoreEx;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView tvMyTeacher;

  @NonNull
  public final TextView tvMyTeacherEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherTip;

  /**
   * Parameters run in alphabetical field order. Nine of them are TextViews and eight are
   * LinearLayouts, so passing two of the same type in the wrong order compiles but wires the wrong
   * widget.
   */
  protected FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView btnQy, ImageView ivAccountEdit, ImageView ivQy, ImageView ivUsrLogo,
      LinearLayout llAccountSet, LinearLayout llArchives, LinearLayout llDeviceSet,
      LinearLayout llGoalSet, LinearLayout llMyArticle, LinearLayout llNoticeSet,
      LinearLayout llScoreEx, LinearLayout llTeacher, TextView tvMyTeacher,
      TextView tvMyTeacherEndTime, TextView tvName, TextView tvScore, TextView tvSign,
      TextView tvTeacherInfo, TextView tvTeacherTip) {
    // _localFieldCount is the number of observable fields the base class should watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnQy = btnQy;
    this.ivAccountEdit = ivAccountEdit;
    this.ivQy = ivQy;
    this.ivUsrLogo = ivUsrLogo;
    this.llAccountSet = llAccountSet;
    this.llArchives = llArchives;
    this.llDeviceSet = llDeviceSet;
    this.llGoalSet = llGoalSet;
    this.llMyArticle = llMyArticle;
    this.llNoticeSet = llNoticeSet;
    this.llScoreEx = llScoreEx;
    this.llTeacher = llTeacher;
    this.tvMyTeacher = tvMyTeacher;
    this.tvMyTeacherEndTime = tvMyTeacherEndTime;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvSign = tvSign;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherTip = tvTeacherTip;
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the next overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root's layout_ params are not resolved, so use the
    // ViewGroup overload when they matter.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, null, false, component);
  }

  @NonNull
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<FragmentMineMainBinding>inflateInternal(inflater, R.layout.fragment_mine_main, root, attachToRoot, component);
  }

  public static FragmentMineMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is then cast to this
    // type.
    return (FragmentMineMainBinding)bind(component, view, R.layout.fragment_mine_main);
  }
}
