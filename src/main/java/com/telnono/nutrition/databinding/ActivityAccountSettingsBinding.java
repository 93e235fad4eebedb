/*
 * Gives typed access to 25 views of the activity_account_settings layout. These are the title bar,
 * the avatar card and image, rows for user name, sex, birthday, phone, protocol, account safety,
 * privacy and version with their texts, three more images, the exit text and a centre line. Every
 * static inflate and bind overload ends in ViewDataBinding with this layout id. The plain
 * overloads supply DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * hands them to the protected constructor.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessagePush;

  @NonNull
  public final ImageView ivPersonalizedRecommend;

  @NonNull
  public final ImageView ivSyncArchives;

  @NonNull
  public final RelativeLayout rlAccountSafe;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCopp;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View vCenterLine;

  /**
   * Parameters are in alphabetical order of name, not layout order, so a subclass must pass each
   * view in exactly that position. Swapping two arguments of the same type, such as tvAge and
   * tvBirthday, would still compile but would attach the wrong view to each field.
   */
  protected ActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTitleRight, CardView cvAvatar, ImageView ivAvatar,
      ImageView ivBack, ImageView ivMessagePush, ImageView ivPersonalizedRecommend,
      ImageView ivSyncArchives, RelativeLayout rlAccountSafe, RelativeLayout rlBirthday,
      RelativeLayout rlPhone, RelativeLayout rlPrivacy, RelativeLayout rlProtocol,
      RelativeLayout rlSex, RelativeLayout rlUserName, RelativeLayout rlVersion, TextView tvAge,
      TextView tvBirthday, TextView tvCopp, TextView tvExit, TextView tvPhone, TextView tvSex1,
      TextView tvTitle, TextView tvUserName, TextView tvVersion, View vCenterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleRight = btnTitleRight;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMessagePush = ivMessagePush;
    this.ivPersonalizedRecommend = ivPersonalizedRecommend;
    this.ivSyncArchives = ivSyncArchives;
    this.rlAccountSafe = rlAccountSafe;
    this.rlBirthday = rlBirthday;
    this.rlPhone = rlPhone;
    this.rlPrivacy = rlPrivacy;
    this.rlProtocol = rlProtocol;
    this.rlSex = rlSex;
    this.rlUserName = rlUserName;
    this.rlVersion = rlVersion;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvCopp = tvCopp;
    this.tvExit = tvExit;
    this.tvPhone = tvPhone;
    this.tvSex1 = tvSex1;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.vCenterLine = vCenterLine;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for layout parameters, and attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached, without layout parameters
    // from a parent, and the caller must add it to a container.
    return ViewDataBinding.<ActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.activity_account_settings, null, false, component);
  }

  public static ActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_settings; the layout id travels
    // with the call.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
