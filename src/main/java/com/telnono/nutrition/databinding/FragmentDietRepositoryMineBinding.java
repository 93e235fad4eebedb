/*
 * Holds typed references to the views of the user's own diet-repository screen: an add-diet entry,
 * a menu panel, two RecyclerView lists, a swipeable list and two text views. Each inflate overload
 * loads R.layout.fragment_diet_repository_mine through inflateInternal, and each bind overload
 * wraps an existing view. A subclass supplies the views through the protected constructor.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_diet_repository_mine.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentDietRepositoryMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoToAddDiet;

  /**
   * A RelativeLayout panel; tvMineMenuComplete is a separate field.
   */
  @NonNull
  public final RelativeLayout rlMineMenu;

  /**
   * rvMineTypeList and rvRepositoryMineType are two distinct plain RecyclerView instances.
   */
  @NonNull
  public final RecyclerView rvMineTypeList;

  @NonNull
  public final RecyclerView rvRepositoryMineType;

  /**
   * Typed as the SwipeRecyclerView library class rather than a plain RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView srvMineDietList;

  @NonNull
  public final TextView tvMineDietType;

  @NonNull
  public final TextView tvMineMenuComplete;

  /**
   * The parameter order is alphabetical by field name, and two arguments share the RecyclerView
   * type, so swapping them would compile without error.
   */
  protected FragmentDietRepositoryMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoToAddDiet, RelativeLayout rlMineMenu,
      RecyclerView rvMineTypeList, RecyclerView rvRepositoryMineType,
      SwipeRecyclerView srvMineDietList, TextView tvMineDietType, TextView tvMineMenuComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoToAddDiet = llGoToAddDiet;
    this.rlMineMenu = rlMineMenu;
    this.rvMineTypeList = rvMineTypeList;
    this.rvRepositoryMineType = rvRepositoryMineType;
    this.srvMineDietList = srvMineDietList;
    this.tvMineDietType = tvMineDietType;
    this.tvMineMenuComplete = tvMineMenuComplete;
  }

  /**
   * Delegates to the explicit-component overload with DataBindingUtil's default.
   */
  @NonNull
  public static FragmentDietRepositoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDietRepositoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDietRepositoryMineBinding>inflateInternal(inflater, R.layout.fragment_diet_repository_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietRepositoryMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflation: null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDietRepositoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDietRepositoryMineBinding>inflateInternal(inflater, R.layout.fragment_diet_repository_mine, null, false, component);
  }

  public static FragmentDietRepositoryMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having been inflated from R.layout.fragment_diet_repository_mine.
   */
  @Deprecated
  public static FragmentDietRepositoryMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDietRepositoryMineBinding)bind(component, view, R.layout.fragment_diet_repository_mine);
  }
}
