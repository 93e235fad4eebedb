/*
 * Gives typed access to the two views of the archive-files layout: an ImageView and a
 * SwipeRecyclerView list. The static inflate overloads reach inflateInternal with
 * R.layout.fragment_archive_files, and the bind overloads wrap an existing view. A subclass passes
 * in the views when it is constructed.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.nutrition.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_archive_files.
 * It exposes the views the code reads as final fields, set once when constructed.
 */
public abstract class FragmentArchiveFilesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as the SwipeRecyclerView library class, so callers can use its swipe features directly.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  /**
   * The subclass supplies both views after mapping them from the layout.
   */
  protected FragmentArchiveFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, SwipeRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvList = rvList;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentArchiveFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveFilesBinding>inflateInternal(inflater, R.layout.fragment_archive_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent (null root, attachToRoot false).
   */
  @NonNull
  @Deprecated
  public static FragmentArchiveFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveFilesBinding>inflateInternal(inflater, R.layout.fragment_archive_files, null, false, component);
  }

  public static FragmentArchiveFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.fragment_archive_files.
   */
  @Deprecated
  public static FragmentArchiveFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArchiveFilesBinding)bind(component, view, R.layout.fragment_archive_files);
  }
}
