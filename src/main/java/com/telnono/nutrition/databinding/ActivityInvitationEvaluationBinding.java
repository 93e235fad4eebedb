/*
 * Holds typed references to the activity_invitation_evaluation layout: an EditText, two
 * ImageViews, three MyRatingBar widgets, two RecyclerViews and seven TextViews. The layout has no
 * includes. Static factories inflate the layout or bind an existing view tree. Each overload
 * without a component passes the default one to its deprecated overload, which gives
 * R.layout.activity_invitation_evaluation to ViewDataBinding. The constructor sets every final
 * field exactly once.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.views.rating.MyRatingBar;

import com.telnono.nutrition.R;

public abstract class ActivityInvitationEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBizUserAvatar;

  /**
   * Each of the three rating bars mrbScoreComp, mrbScoreProf and mrbScoreServ has a TextView with
   * the matching tvScore suffix.
   */
  @NonNull
  public final MyRatingBar mrbScoreComp;

  @NonNull
  public final MyRatingBar mrbScoreProf;

  @NonNull
  public final MyRatingBar mrbScoreServ;

  /**
   * rvAppraisalData and rvImageData are separate lists, and the caller must give each one its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvAppraisalData;

  @NonNull
  public final RecyclerView rvImageData;

  /**
   * This is a plain TextView. Any count shown in it must be set by the caller, because no binding
   * expression updates it.
   */
  @NonNull
  public final TextView tvCameraRecordCount;

  @NonNull
  public final TextView tvScoreComp;

  @NonNull
  public final TextView tvScoreProf;

  @NonNull
  public final TextView tvScoreServ;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Subclasses must pass the views in this parameter order, which differs from their slot order.
   */
  protected ActivityInvitationEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView ivBack, ImageView ivBizUserAvatar,
      MyRatingBar mrbScoreComp, MyRatingBar mrbScoreProf, MyRatingBar mrbScoreServ,
      RecyclerView rvAppraisalData, RecyclerView rvImageData, TextView tvCameraRecordCount,
      TextView tvScoreComp, TextView tvScoreProf, TextView tvScoreServ, TextView tvServiceTime,
      TextView tvSubmit, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivBizUserAvatar = ivBizUserAvatar;
    this.mrbScoreComp = mrbScoreComp;
    this.mrbScoreProf = mrbScoreProf;
    this.mrbScoreServ = mrbScoreServ;
    this.rvAppraisalData = rvAppraisalData;
    this.rvImageData = rvImageData;
    this.tvCameraRecordCount = tvCameraRecordCount;
    this.tvScoreComp = tvScoreComp;
    this.tvScoreProf = tvScoreProf;
    this.tvScoreServ = tvScoreServ;
    this.tvServiceTime = tvServiceTime;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityInvitationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityInvitationEvaluationBinding>inflateInternal(inflater, R.layout.activity_invitation_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent, so the returned root still has to be attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root view's layout parameters stay unresolved until the view
    // is added to a container.
    return ViewDataBinding.<ActivityInvitationEvaluationBinding>inflateInternal(inflater, R.layout.activity_invitation_evaluation, null, false, component);
  }

  public static ActivityInvitationEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout id, and its result is cast to this binding type.
    return (ActivityInvitationEvaluationBinding)bind(component, view, R.layout.activity_invitation_evaluation);
  }
}
