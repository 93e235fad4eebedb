/*
 * Gives typed access to 25 views of the activity_add_diet_record layout. These are a search
 * EditText, a RecyclerView for search data and its container, system and mine repository tabs
 * (each with a text and a line view), meal texts for breakfast, lunch, supper and extra, a
 * shopping cart row with logo, count and title, a save text and a ViewPager2. Every static inflate
 * and bind overload ends in ViewDataBinding with this layout id. A concrete subclass finds the
 * views and passes them to the protected constructor.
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

public abstract class ActivityAddDietRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  /**
   * Typed as EditText, so getText returns an Editable that callers can read or change in place.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShoppingCartLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiningTypeSelected;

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

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView rvSerachData;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvRepositoryMine;

  @NonNull
  public final TextView tvRepositorySystem;

  @NonNull
  public final TextView tvSaveDietRecord;

  @NonNull
  public final TextView tvShoppingCartCount;

  @NonNull
  public final TextView tvShoppingCartTitle;

  @NonNull
  public final TextView tvSupper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View with no text of its own; it is handled only through View methods such as
   * setVisibility.
   */
  @NonNull
  public final View vRepositoryMineLine;

  @NonNull
  public final View vRepositorySystemLine;

  /**
   * ViewPager2 shows no pages until an adapter is set.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order of name, not layout order, so a subclass must pass each
   * view in exactly this position. Swapping two TextViews such as tvBreakfast and tvExtra would
   * compile but would attach each field to the other's view.
   */
  protected ActivityAddDietRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnShare, EditText etSearch, ImageView ivBack,
      ImageView ivShoppingCartLogo, LinearLayout llBottom, LinearLayout llDiningTypeSelected,
      LinearLayout llRepositoryTab, LinearLayout llSerachData, RelativeLayout rlRepositoryMine,
      RelativeLayout rlRepositorySystem, RelativeLayout rlShoppingCart, RecyclerView rvSerachData,
      TextView tvBreakfast, TextView tvExtra, TextView tvLunch, TextView tvRepositoryMine,
      TextView tvRepositorySystem, TextView tvSaveDietRecord, TextView tvShoppingCartCount,
      TextView tvShoppingCartTitle, TextView tvSupper, TextView tvTitle, View vRepositoryMineLine,
      View vRepositorySystemLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivShoppingCartLogo = ivShoppingCartLogo;
    this.llBottom = llBottom;
    this.llDiningTypeSelected = llDiningTypeSelected;
    this.llRepositoryTab = llRepositoryTab;
    this.llSerachData = llSerachData;
    this.rlRepositoryMine = rlRepositoryMine;
    this.rlRepositorySystem = rlRepositorySystem;
    this.rlShoppingCart = rlShoppingCart;
    this.rvSerachData = rvSerachData;
    this.tvBreakfast = tvBreakfast;
    this.tvExtra = tvExtra;
    this.tvLunch = tvLunch;
    this.tvRepositoryMine = tvRepositoryMine;
    this.tvRepositorySystem = tvRepositorySystem;
    this.tvSaveDietRecord = tvSaveDietRecord;
    this.tvShoppingCartCount = tvShoppingCartCount;
    this.tvShoppingCartTitle = tvShoppingCartTitle;
    this.tvSupper = tvSupper;
    this.tvTitle = tvTitle;
    this.vRepositoryMineLine = vRepositoryMineLine;
    this.vRepositorySystemLine = vRepositorySystemLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses root for layout parameters, and attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDietRecordBinding>inflateInternal(inflater, R.layout.activity_add_diet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDietRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ActivityAddDietRecordBinding>inflateInternal(inflater, R.layout.activity_add_diet_record, null, false, component);
  }

  public static ActivityAddDietRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDietRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_diet_record.
    return (ActivityAddDietRecordBinding)bind(component, view, R.layout.activity_add_diet_record);
  }
}
