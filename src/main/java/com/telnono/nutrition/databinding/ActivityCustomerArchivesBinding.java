/*
 * Exposes the customer-archives screen's header views, a TabLayout and a ViewPager2 as final
 * fields, and provides static inflate and bind calls for R.layout.activity_customer_archives. The
 * short overloads add DataBindingUtil's default component and delegate; the longest ones call into
 * ViewDataBinding.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.telnono.nutrition.R;

public abstract class ActivityCustomerArchivesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Called by the implementation with views it has already located. Each argument is stored in the
   * field of the same name and never reassigned.
   */
  protected ActivityCustomerArchivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView ivSex, TabLayout myTabLayout,
      TextView tvBirthday, TextView tvTel, TextView tvUserName, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivSex = ivSex;
    this.myTabLayout = myTabLayout;
    this.tvBirthday = tvBirthday;
    this.tvTel = tvTel;
    this.tvUserName = tvUserName;
    this.vp = vp;
  }

  /**
   * attachToRoot true adds the new layout to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding ViewDataBinding creates for the inflated layout, cast to this class.
    return ViewDataBinding.<ActivityCustomerArchivesBinding>inflateInternal(inflater, R.layout.activity_customer_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters.
    return ViewDataBinding.<ActivityCustomerArchivesBinding>inflateInternal(inflater, R.layout.activity_customer_archives, null, false, component);
  }

  public static ActivityCustomerArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_customer_archives.
    return (ActivityCustomerArchivesBinding)bind(component, view, R.layout.activity_customer_archives);
  }
}
