/*
 * Declares the five views of the fragment_message layout and the static ways to inflate that
 * layout or bind a view already inflated from it. The fields are set once by the constructor from
 * views a subclass has already found. The overloads without a component substitute
 * DataBindingUtil's default component and defer to the ones that take a component. Those pass
 * R.layout.fragment_message to ViewDataBinding.
 */
package com.telnono.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telnono.nutrition.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivSysMsg;

  /**
   * Holds the FragmentContainerView from slot 5, into which a child fragment is hosted.
   */
  @NonNull
  public final FragmentContainerView msgFragment;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvSysMsgCount;

  /**
   * The view parameters follow alphabetical field order. The two TextViews share a type, so
   * swapping tvMsgTitle and tvSysMsgCount would compile silently.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, ImageView ivSysMsg, FragmentContainerView msgFragment,
      TextView tvMsgTitle, TextView tvSysMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSysMsg = ivSysMsg;
    this.msgFragment = msgFragment;
    this.tvMsgTitle = tvMsgTitle;
    this.tvSysMsgCount = tvSysMsgCount;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root's layout_ params are not applied
    // against any parent.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; when attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding builds the matching binding for the view; the
    // result is cast to this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
