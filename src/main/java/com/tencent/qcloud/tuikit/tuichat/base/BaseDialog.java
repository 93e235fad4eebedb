/*
 * Base for layout-driven dialog fragments: subclasses supply a layout id and an init hook, and
 * onCreateView inflates the layout and passes it to init. It also owns one lazily built loading
 * AlertDialog that showLoading and hideLoading reuse across calls.
 */
package com.tencent.qcloud.tuikit.tuichat.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class BaseDialog extends DialogFragment {
    public Context mContext;
    private AlertDialog loadingAlert;

    public abstract int getLayoutId();

    public abstract void init(View view);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the frameless style in onCreate, before the dialog is built, so every subclass gets
        // the MyMiddleDialogStyle theme.
        setStyle(STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // mContext is assigned only here, so showLoading needs the view to have been created
        // first.
        mContext = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        try {
            // An exception from a subclass init is printed and swallowed, so the view is still
            // returned, possibly only partly filled.
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showLoading() {
        if (!isDetached() && !isRemoving() && !isHidden()) {
            if (loadingAlert == null) {
                loadingAlert = new AlertDialog.Builder(mContext, R.style.LoadingView)
                        .setCancelable(true)
                        .setView(R.layout.loading_view)
                        .create();
            }
            loadingAlert.show();
        }
    }

    public void hideLoading() {
        if (!isDetached() && !isRemoving() && !isHidden()) {
            if (loadingAlert != null) {
                loadingAlert.dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
