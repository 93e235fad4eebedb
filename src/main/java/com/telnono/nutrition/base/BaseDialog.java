/*
 * Abstract DialogFragment base that inflates the subclass layout through data binding in
 * onCreateView, hands the root view to the subclass init and returns that root as the dialog
 * content. It also offers a lazily built loading dialog styled like the one in BaseActivity.
 */
package com.telnono.nutrition.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.telnono.nutrition.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {
    public T r, binding;
    public Context mContext;

    private List<Disposable> disposableList;
    private AlertDialog loadingAlert;

    public abstract int getLayoutId();

    public abstract void init(View contentView);

    public T getBinding() {
        return r;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host activity is captured here, so showLoading called before onCreateView would
        // build its dialog with a null context.
        mContext = getActivity();
        r = binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (disposableList == null) {
            disposableList = new ArrayList<>();
        }
        // Exceptions from init are logged, and a partly set-up view is still returned.
        try {
            init(r.getRoot());
        } catch (Exception e) {
            Log.e("BaseDialog", "init failed", e);
        }

        return r.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Skipped while the fragment is detached, being removed or hidden. The dialog is created once
     * and reused.
     */
    public void showLoading() {
        if (isDetached() || isRemoving() || isHidden()) {
            return;
        }
        if (loadingAlert == null) {
            loadingAlert = new AlertDialog.Builder(mContext, R.style.LoadingView)
                    .setCancelable(true)
                    .setView(R.layout.loading_view)
                    .create();
        }
        loadingAlert.show();
    }

    /**
     * Checks only detachment, so the loading view can still be dismissed while the fragment is
     * being removed.
     */
    public void hideLoading() {
        if (isDetached()) {
            return;
        }
        if (loadingAlert != null) {
            loadingAlert.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
