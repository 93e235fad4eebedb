/*
 * Base class for dialog fragments built on data binding. onCreate picks one of four dialog styles
 * from the subclass's bottom, top and translucent answers, checked in that order. onCreateView
 * inflates getLayoutId() into the binding and then runs initView and initListener. dismiss runs
 * dismissEvent first. It also offers a loading dialog built on first use, forwarding of activity
 * results to child fragments, and a birthday wheel picker. showLoading and chooseBirthday rely on
 * the context and activity that onAttach stores, so they need the fragment to be attached.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.telnono.nutrition.R;

import java.util.Calendar;
import java.util.Date;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    protected FragmentActivity _mActivity = null;
    /**
     * All three fields point to the same binding object, assigned together in onCreateView. They
     * stay null until that method runs.
     */
    protected T r, binding, mBinding;
    protected Context context;
    private AlertDialog loadingAlert;

    /**
     * Receives the picked date as "yyyy-MM-dd" text, together with the picked year as an int.
     */
    public interface OnChooseBirthdayListener {
        void onChoose(String str, int i);
    }

    protected abstract void dismissEvent();

    protected abstract int getLayoutId();

    protected abstract void initListener();

    protected abstract void initView();

    protected abstract boolean isBottomDialog();

    protected abstract boolean isTopDialog();

    protected abstract boolean isTranslucentDialog();

    public T getBinding() {
        return r;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this._mActivity = getActivity();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView and initListener run, because subclasses reach
        // their views through it.
        this.r = binding = mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        initListener();
        return this.r.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first true answer wins, so a subclass that returns true for both bottom and top gets
        // the bottom style.
        if (isBottomDialog()) {
            setStyle(2, R.style.MyBottomDialogStyle);
        } else if (isTopDialog()) {
            setStyle(2, R.style.MyTopDialogStyle);
        } else if (isTranslucentDialog()) {
            setStyle(2, R.style.MyMiddleDialogStyleTranslucent);
        } else {
            setStyle(2, R.style.MyMiddleDialogStyle);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A destroyed manager cannot take transactions, so the call returns without showing
        // anything.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            // Removing this fragment before showing it keeps a repeated show() from adding the
            // same instance twice. Exceptions from the commit or the show are printed and not
            // rethrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        dismissEvent();
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Skips the loop when the child list is null or empty. Otherwise each child fragment gets
        // the result; super is not called.
        if (!(getChildFragmentManager().getFragments() == null || getChildFragmentManager().getFragments().size() <= 0 || getChildFragmentManager().getFragments() == null)) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void showLoading() {
        if (!isDetached() && !isHidden()) {
            // The alert is built once with the stored context and reused on later calls. Because
            // it is cancelable, the user can close it.
            if (this.loadingAlert == null) {
                this.loadingAlert = new AlertDialog.Builder(this.context, R.style.LoadingView).setCancelable(true).setView(R.layout.loading_view).create();
            }
            this.loadingAlert.show();
        }
    }

    public void hideLoading() {
        if (!isDetached() && !isHidden()) {
            AlertDialog alertDialog = this.loadingAlert;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Builds a fresh picker on each call, using the activity stored in onAttach.
     */
    public void chooseBirthday(final OnChooseBirthdayListener onChooseBirthdayListener) {
        DatePicker picker = new DatePicker(this._mActivity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, so the +1 turns
        // January's 0 into 1. The range runs from 1923-01-01 to today, and today is the default.
        wheelLayout.setRange(DateEntity.target(1923, 1, 1), DateEntity.target(Calendar.getInstance().get(1), Calendar.getInstance().get(2) + 1, Calendar.getInstance().get(5)), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {

            @Override
            public void onDatePicked(int year, int month, int day) {
                // The Date constructor takes the year minus 1900 and a zero-based month. For
                // example, 1990/5/20 becomes Date(90, 4, 20) and is formatted as "1990-05-20".
                onChooseBirthdayListener.onChoose(TimeUtils.date2String(new Date(year - 1900, month - 1, day), "yyyy-MM-dd"), year);
            }
        });
        picker.show();
    }
}
