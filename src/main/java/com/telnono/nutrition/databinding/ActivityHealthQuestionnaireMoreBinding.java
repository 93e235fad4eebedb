/*
 * Holds typed references to the activity_health_questionnaire_more layout: two RelativeLayouts,
 * each paired with a TextView and a line View, plus a RecyclerView and the included title bar's
 * binding. Static factories either inflate the layout or bind an existing view tree. Overloads
 * without a component fill in the default and hand off to their deprecated overloads, which pass
 * R.layout.activity_health_questionnaire_more to ViewDataBinding. All fields are final and are set
 * once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.nutrition.R;

public abstract class ActivityHealthQuestionnaireMoreBinding extends ViewDataBinding {
  /**
   * rlCompletedFilledIn, tvCompletedFilledIn and vCompletedFilledInLine form one group, and the
   * three NotFilledIn views form the other.
   */
  @NonNull
  public final RelativeLayout rlCompletedFilledIn;

  @NonNull
  public final RelativeLayout rlNotFilledIn;

  @NonNull
  public final RecyclerView rvHealthQuestionnaire;

  /**
   * Nested binding of the included title bar. Its widgets are reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding toolbar;

  @NonNull
  public final TextView tvCompletedFilledIn;

  @NonNull
  public final TextView tvNotFilledIn;

  @NonNull
  public final View vCompletedFilledInLine;

  @NonNull
  public final View vNotFilledInLine;

  /**
   * The parameter order fixes which slot lands in which field, and subclasses must follow it
   * exactly.
   */
  protected ActivityHealthQuestionnaireMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCompletedFilledIn, RelativeLayout rlNotFilledIn,
      RecyclerView rvHealthQuestionnaire, CommonTitleBarBinding toolbar,
      TextView tvCompletedFilledIn, TextView tvNotFilledIn, View vCompletedFilledInLine,
      View vNotFilledInLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCompletedFilledIn = rlCompletedFilledIn;
    this.rlNotFilledIn = rlNotFilledIn;
    this.rvHealthQuestionnaire = rvHealthQuestionnaire;
    this.toolbar = toolbar;
    this.tvCompletedFilledIn = tvCompletedFilledIn;
    this.tvNotFilledIn = tvNotFilledIn;
    this.vCompletedFilledInLine = vCompletedFilledInLine;
    this.vNotFilledInLine = vNotFilledInLine;
  }

  @NonNull
  public static ActivityHealthQuestionnaireMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, so behaviour matches the component overload when none is
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQuestionnaireMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: root supplies layout parameters, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<ActivityHealthQuestionnaireMoreBinding>inflateInternal(inflater, R.layout.activity_health_questionnaire_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthQuestionnaireMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQuestionnaireMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves the root's layout parameters unresolved until it is
    // attached.
    return ViewDataBinding.<ActivityHealthQuestionnaireMoreBinding>inflateInternal(inflater, R.layout.activity_health_questionnaire_more, null, false, component);
  }

  public static ActivityHealthQuestionnaireMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthQuestionnaireMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout id, and its result is narrowed to this binding type.
    return (ActivityHealthQuestionnaireMoreBinding)bind(component, view, R.layout.activity_health_questionnaire_more);
  }
}
