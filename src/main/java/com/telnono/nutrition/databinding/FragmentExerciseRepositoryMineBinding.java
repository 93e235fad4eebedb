/*
 * Exposes seven views of the exercise-repository-mine layout as typed fields, including two
 * RecyclerViews and a SwipeRecyclerView. The inflate overloads create the binding from
 * R.layout.fragment_exercise_repository_mine, and the bind overloads wrap a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which call ViewDataBinding with the layout id.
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
 * Binding for R.layout.fragment_exercise_repository_mine.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentExerciseRepositoryMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoToAddExercise;

  @NonNull
  public final RelativeLayout rlMineMenu;

  @NonNull
  public final RecyclerView rvMineTypeList;

  @NonNull
  public final RecyclerView rvRepositoryMineType;

  /**
   * A list from the SwipeRecyclerView library, distinct from the plain RecyclerViews above.
   */
  @NonNull
  public final SwipeRecyclerView srvMineExerciseList;

  @NonNull
  public final TextView tvMineExerciseType;

  @NonNull
  public final TextView tvMineMenuComplete;

  /**
   * Parameters are in alphabetical field order; the subclass passes its mapped slots in this same
   * order.
   */
  protected FragmentExerciseRepositoryMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoToAddExercise, RelativeLayout rlMineMenu,
      RecyclerView rvMineTypeList, RecyclerView rvRepositoryMineType,
      SwipeRecyclerView srvMineExerciseList, TextView tvMineExerciseType,
      TextView tvMineMenuComplete) {
    // The base class must be initialized before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoToAddExercise = llGoToAddExercise;
    this.rlMineMenu = rlMineMenu;
    this.rvMineTypeList = rvMineTypeList;
    this.rvRepositoryMineType = rvRepositoryMineType;
    this.srvMineExerciseList = srvMineExerciseList;
    this.tvMineExerciseType = tvMineExerciseType;
    this.tvMineMenuComplete = tvMineMenuComplete;
  }

  @NonNull
  public static FragmentExerciseRepositoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseRepositoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // root.
    return ViewDataBinding.<FragmentExerciseRepositoryMineBinding>inflateInternal(inflater, R.layout.fragment_exercise_repository_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExerciseRepositoryMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseRepositoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<FragmentExerciseRepositoryMineBinding>inflateInternal(inflater, R.layout.fragment_exercise_repository_mine, null, false, component);
  }

  public static FragmentExerciseRepositoryMineBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseRepositoryMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from this layout for the returned binding to be of this
    // type.
    return (FragmentExerciseRepositoryMineBinding)bind(component, view, R.layout.fragment_exercise_repository_mine);
  }
}
