/*
 * Declares the views of the add-exercise-record screen as public final fields and offers static
 * ways to obtain an instance. inflate builds R.layout.activity_add_exercise_record and binds it,
 * while bind attaches to a view already inflated from that layout. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to the longer one, which hands off to
 * ViewDataBinding. The fields are set once, in a constructor that subclasses call with views they
 * have already found.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.nutrition.R;

public abstract class ActivityAddExerciseRecordBinding extends ViewDataBinding {
  /**
   * Each field is a non-null view from the layout and stays fixed for the binding's lifetime.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShoppingCartLogo;

  @NonNull
  public final LinearLayout llRepositoryTab;

  @NonNull
  public final LinearLayout llSerachData;

  @NonNull
  public final RelativeLayout rlRepositoryMine;

  @NonNull
  public final RelativeLayout rlRepositorySystem;

  @NonNull
  public final RelativeLayout rlShoppingCart;

  @NonNull
  public final RecyclerView rvSerachData;

  @NonNull
  public final TextView tvRepositoryMine;

  @NonNull
  public final TextView tvRepositorySystem;

  @NonNull
  public final TextView tvSaveExerciseRecord;

  @NonNull
  public final TextView tvShoppingCartCount;

  @NonNull
  public final TextView tvShoppingCartTitle;

  @NonNull
  public final View vRepositoryMineLine;

  @NonNull
  public final View vRepositorySystemLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns each view argument to its same-named field; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  protected ActivityAddExerciseRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivShoppingCartLogo,
      LinearLayout llRepositoryTab, LinearLayout llSerachData, RelativeLayout rlRepositoryMine,
      RelativeLayout rlRepositorySystem, RelativeLayout rlShoppingCart, RecyclerView rvSerachData,
      TextView tvRepositoryMine, TextView tvRepositorySystem, TextView tvSaveExerciseRecord,
      TextView tvShoppingCartCount, TextView tvShoppingCartTitle, View vRepositoryMineLine,
      View vRepositorySystemLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivShoppingCartLogo = ivShoppingCartLogo;
    this.llRepositoryTab = llRepositoryTab;
    this.llSerachData = llSerachData;
    this.rlRepositoryMine = rlRepositoryMine;
    this.rlRepositorySystem = rlRepositorySystem;
    this.rlShoppingCart = rlShoppingCart;
    this.rvSerachData = rvSerachData;
    this.tvRepositoryMine = tvRepositoryMine;
    this.tvRepositorySystem = tvRepositorySystem;
    this.tvSaveExerciseRecord = tvSaveExerciseRecord;
    this.tvShoppingCartCount = tvShoppingCartCount;
    this.tvShoppingCartTitle = tvShoppingCartTitle;
    this.vRepositoryMineLine = vRepositoryMineLine;
    this.vRepositorySystemLine = vRepositorySystemLine;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, the inflated view is returned unattached and root only supplies
   * layout parameters. With true, the view is added to root.
   */
  @NonNull
  public static ActivityAddExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // cast to this type.
    return ViewDataBinding.<ActivityAddExerciseRecordBinding>inflateInternal(inflater, R.layout.activity_add_exercise_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddExerciseRecordBinding>inflateInternal(inflater, R.layout.activity_add_exercise_record, null, false, component);
  }

  public static ActivityAddExerciseRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddExerciseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (ActivityAddExerciseRecordBinding)bind(component, view, R.layout.activity_add_exercise_record);
  }
}
