/*
 * Gives typed access to the alert_exercise_repository_modify layout's name EditText, close image
 * and delete and save TextViews. The static inflate and bind methods pass this layout's resource
 * id to the data binding runtime, which creates a concrete subclass. That subclass passes the
 * located views into the protected constructor, which assigns the final fields once for callers to
 * read.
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

import com.telnono.nutrition.R;

/**
 * Abstract, so only a subclass that supplies the four views can be created.
 */
public abstract class AlertExerciseRepositoryModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigns the four views as given, with no checks. _localFieldCount is the number of observable
   * fields the runtime tracks for this binding.
   */
  protected AlertExerciseRepositoryModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ImageView ivClose, TextView tvDelete,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AlertExerciseRepositoryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's id and the given component to inflateInternal, which inflates the layout
   * and builds its binding.
   */
  @NonNull
  @Deprecated
  public static AlertExerciseRepositoryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseRepositoryModifyBinding>inflateInternal(inflater, R.layout.alert_exercise_repository_modify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static AlertExerciseRepositoryModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertExerciseRepositoryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertExerciseRepositoryModifyBinding>inflateInternal(inflater, R.layout.alert_exercise_repository_modify, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AlertExerciseRepositoryModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed here, which makes the runtime build this layout's
   * binding type.
   */
  @Deprecated
  public static AlertExerciseRepositoryModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertExerciseRepositoryModifyBinding)bind(component, view, R.layout.alert_exercise_repository_modify);
  }
}
