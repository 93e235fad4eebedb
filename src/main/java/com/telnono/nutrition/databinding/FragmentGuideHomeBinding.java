/*
 * Declares typed handles for the views of the fragment_guide_home layout. Among them are a
 * SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, three LineStepView and one
 * QQStepView progress widgets, two RecyclerViews, an EditText, and many ImageView, RelativeLayout
 * and TextView fields. A concrete subclass finds each view and passes it to the protected
 * constructor, which only copies the references into public final fields. Callers get an instance
 * through the inflate overloads, which inflate the layout, or through bind, which wraps a view
 * that is already inflated. Both paths go through the data binding library, which builds the
 * subclass for them.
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

import com.telnono.nutrition.R;
import com.telnono.nutrition.views.LineStepView;
import com.telnono.nutrition.views.QQStepView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only view references beyond the base class's state. It declares no binding variables, so
 * there are no data setters or getters here.
 */
public abstract class FragmentGuideHomeBinding extends ViewDataBinding {
  @Nullable
  public final android.widget.EditText etCameraRecord;

  /**
   * The refresh layout's footer and header views. The subclass takes them from slots 53 and 2.
   */
  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter footer;

  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader header;

  @NonNull
  public final android.widget.ImageView ivAddDietExerciseRecord;

  @NonNull
  public final android.widget.ImageView ivBizUserAdviceBg;

  @NonNull
  public final android.widget.ImageView ivBizUserAvatar;

  @NonNull
  public final android.widget.ImageView ivBreakfastBitmap;

  @NonNull
  public final android.widget.ImageView ivBreakfastState;

  @NonNull
  public final android.widget.ImageView ivExerciseBitmap;

  @NonNull
  public final android.widget.ImageView ivExerciseState;

  @NonNull
  public final android.widget.ImageView ivExtraBitmap;

  @NonNull
  public final android.widget.ImageView ivExtraState;

  @NonNull
  public final android.widget.ImageView ivLunchBitmap;

  @NonNull
  public final android.widget.ImageView ivLunchState;

  @NonNull
  public final android.widget.ImageView ivSupperBitmap;

  @NonNull
  public final android.widget.ImageView ivSupperState;

  @NonNull
  public final android.widget.LinearLayout llBizUserAdvice;

  @NonNull
  public final android.widget.LinearLayout llBizUserAdviceUnlock;

  @NonNull
  public final android.widget.LinearLayout llBizUserInfo;

  /**
   * The three LineStepView fields are filled from slots 10, 14 and 12 in declaration order, so
   * field order here does not follow slot order.
   */
  @NonNull
  public final com.telnono.nutrition.views.LineStepView lsvCarbohydrateProgress;

  @NonNull
  public final com.telnono.nutrition.views.LineStepView lsvFatProgress;

  @NonNull
  public final com.telnono.nutrition.views.LineStepView lsvProteinProgress;

  @NonNull
  public final com.telnono.nutrition.views.QQStepView qqsvResidualEnergyProgress;

  @NonNull
  public final android.widget.RelativeLayout rlBreakfast;

  @NonNull
  public final android.widget.RelativeLayout rlBreakfastRecord;

  @NonNull
  public final android.widget.RelativeLayout rlExercise;

  @NonNull
  public final android.widget.RelativeLayout rlExerciseRecord;

  @NonNull
  public final android.widget.RelativeLayout rlExtra;

  @NonNull
  public final android.widget.RelativeLayout rlExtraRecord;

  @NonNull
  public final android.widget.RelativeLayout rlGuideDate;

  @NonNull
  public final android.widget.RelativeLayout rlLunch;

  @NonNull
  public final android.widget.RelativeLayout rlLunchRecord;

  @NonNull
  public final android.widget.RelativeLayout rlSupper;

  @NonNull
  public final android.widget.RelativeLayout rlSupperRecord;

  /**
   * Non-null and filled from slot 41, unlike rvImageRecord below, which may be null.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFoodExerciseData;

  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvImageRecord;

  /**
   * Slot 1, the first view mapped after the root RelativeLayout in slot 0.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;

  @NonNull
  public final android.widget.TextView tvBizUserAdvice;

  @NonNull
  public final android.widget.TextView tvBizUserName;

  @NonNull
  public final android.widget.TextView tvBreakfastThermalUnit;

  /**
   * May be null like etCameraRecord; the subclass fills it from slot 52.
   */
  @Nullable
  public final android.widget.TextView tvCameraRecordCount;

  @NonNull
  public final android.widget.TextView tvCameraRecordSubmit;

  @NonNull
  public final android.widget.TextView tvCarbohydrateValue;

  @NonNull
  public final android.widget.TextView tvDietaryIntake;

  @NonNull
  public final android.widget.TextView tvExerciseConsume;

  @NonNull
  public final android.widget.TextView tvExerciseThermalUnit;

  @NonNull
  public final android.widget.TextView tvExtraThermalUnit;

  @NonNull
  public final android.widget.TextView tvFatValue;

  @NonNull
  public final android.widget.TextView tvGuideDate;

  @NonNull
  public final android.widget.TextView tvLunchThermalUnit;

  @NonNull
  public final android.widget.TextView tvProteinValue;

  @NonNull
  public final android.widget.TextView tvResidualEnergy;

  @NonNull
  public final android.widget.TextView tvSchemeLabel;

  @NonNull
  public final android.widget.TextView tvSupperThermalUnit;

  /**
   * Takes every view in a fixed parameter order that the subclass must follow exactly. Many
   * parameters share a type, such as the thirteen ImageViews, so a swapped pair still compiles but
   * puts the wrong view in a field. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCameraRecord, ClassicsFooter footer, ClassicsHeader header,
      ImageView ivAddDietExerciseRecord, ImageView ivBizUserAdviceBg, ImageView ivBizUserAvatar,
      ImageView ivBreakfastBitmap, ImageView ivBreakfastState, ImageView ivExerciseBitmap,
      ImageView ivExerciseState, ImageView ivExtraBitmap, ImageView ivExtraState,
      ImageView ivLunchBitmap, ImageView ivLunchState, ImageView ivSupperBitmap,
      ImageView ivSupperState, LinearLayout llBizUserAdvice, LinearLayout llBizUserAdviceUnlock,
      LinearLayout llBizUserInfo, LineStepView lsvCarbohydrateProgress, LineStepView lsvFatProgress,
      LineStepView lsvProteinProgress, QQStepView qqsvResidualEnergyProgress,
      RelativeLayout rlBreakfast, RelativeLayout rlBreakfastRecord, RelativeLayout rlExercise,
      RelativeLayout rlExerciseRecord, RelativeLayout rlExtra, RelativeLayout rlExtraRecord,
      RelativeLayout rlGuideDate, RelativeLayout rlLunch, RelativeLayout rlLunchRecord,
      RelativeLayout rlSupper, RelativeLayout rlSupperRecord, RecyclerView rvFoodExerciseData,
      RecyclerView rvImageRecord, SmartRefreshLayout srlRefresh, TextView tvBizUserAdvice,
      TextView tvBizUserName, TextView tvBreakfastThermalUnit, TextView tvCameraRecordCount,
      TextView tvCameraRecordSubmit, TextView tvCarbohydrateValue, TextView tvDietaryIntake,
      TextView tvExerciseConsume, TextView tvExerciseThermalUnit, TextView tvExtraThermalUnit,
      TextView tvFatValue, TextView tvGuideDate, TextView tvLunchThermalUnit,
      TextView tvProteinValue, TextView tvResidualEnergy, TextView tvSchemeLabel,
      TextView tvSupperThermalUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies a reference; no view is read or changed here.
    this.etCameraRecord = etCameraRecord;
    this.footer = footer;
    this.header = header;
    this.ivAddDietExerciseRecord = ivAddDietExerciseRecord;
    this.ivBizUserAdviceBg = ivBizUserAdviceBg;
    this.ivBizUserAvatar = ivBizUserAvatar;
    this.ivBreakfastBitmap = ivBreakfastBitmap;
    this.ivBreakfastState = ivBreakfastState;
    this.ivExerciseBitmap = ivExerciseBitmap;
    this.ivExerciseState = ivExerciseState;
    this.ivExtraBitmap = ivExtraBitmap;
    this.ivExtraState = ivExtraState;
    this.ivLunchBitmap = ivLunchBitmap;
    this.ivLunchState = ivLunchState;
    this.ivSupperBitmap = ivSupperBitmap;
    this.ivSupperState = ivSupperState;
    this.llBizUserAdvice = llBizUserAdvice;
    this.llBizUserAdviceUnlock = llBizUserAdviceUnlock;
    this.llBizUserInfo = llBizUserInfo;
    this.lsvCarbohydrateProgress = lsvCarbohydrateProgress;
    this.lsvFatProgress = lsvFatProgress;
    this.lsvProteinProgress = lsvProteinProgress;
    this.qqsvResidualEnergyProgress = qqsvResidualEnergyProgress;
    this.rlBreakfast = rlBreakfast;
    this.rlBreakfastRecord = rlBreakfastRecord;
    this.rlExercise = rlExercise;
    this.rlExerciseRecord = rlExerciseRecord;
    this.rlExtra = rlExtra;
    this.rlExtraRecord = rlExtraRecord;
    this.rlGuideDate = rlGuideDate;
    this.rlLunch = rlLunch;
    this.rlLunchRecord = rlLunchRecord;
    this.rlSupper = rlSupper;
    this.rlSupperRecord = rlSupperRecord;
    this.rvFoodExerciseData = rvFoodExerciseData;
    this.rvImageRecord = rvImageRecord;
    this.srlRefresh = srlRefresh;
    this.tvBizUserAdvice = tvBizUserAdvice;
    this.tvBizUserName = tvBizUserName;
    this.tvBreakfastThermalUnit = tvBreakfastThermalUnit;
    this.tvCameraRecordCount = tvCameraRecordCount;
    this.tvCameraRecordSubmit = tvCameraRecordSubmit;
    this.tvCarbohydrateValue = tvCarbohydrateValue;
    this.tvDietaryIntake = tvDietaryIntake;
    this.tvExerciseConsume = tvExerciseConsume;
    this.tvExerciseThermalUnit = tvExerciseThermalUnit;
    this.tvExtraThermalUnit = tvExtraThermalUnit;
    this.tvFatValue = tvFatValue;
    this.tvGuideDate = tvGuideDate;
    this.tvLunchThermalUnit = tvLunchThermalUnit;
    this.tvProteinValue = tvProteinValue;
    this.tvResidualEnergy = tvResidualEnergy;
    this.tvSchemeLabel = tvSchemeLabel;
    this.tvSupperThermalUnit = tvSupperThermalUnit;
  }

  /**
   * Uses the library's default component. With attachToRoot true, the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_guide_home and returns the binding the library
    // creates for that layout, typed here as this class.
    return ViewDataBinding.<FragmentGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_guide_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload above.
    return ViewDataBinding.<FragmentGuideHomeBinding>inflateInternal(inflater, R.layout.fragment_guide_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_guide_home, using the default component.
   */
  public static FragmentGuideHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding. The cast assumes the view is the
    // root of fragment_guide_home.
    return (FragmentGuideHomeBinding)bind(component, view, R.layout.fragment_guide_home);
  }
}
