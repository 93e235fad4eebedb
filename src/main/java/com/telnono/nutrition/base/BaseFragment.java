/*
 * Base for data-bound fragments: onCreateView inflates the subclass layout through
 * DataBindingUtil, stores the binding, then runs the subclass hooks init and initListener in that
 * order and makes a tap on the root hide the soft keyboard. Subclasses register Rx subscriptions
 * with addDisposable, and onDestroyView disposes every registered one. The remaining helpers open
 * wheel pickers that hand a formatted date or time string to a callback, and show or hide one
 * shared loading dialog. They also attach empty views to quick adapters and merge a page of
 * results into an adapter's backing list before settling its load-more state.
 */
package com.telnono.nutrition.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietRepositoryMineDetailAdapter;
import com.telnono.nutrition.adapter.ExerciseRepositoryMineDetailAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * T is the generated binding class for the layout returned by getLayoutId.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Both this field and mContext hold the host activity, and both stay null until onCreateView
     * has run.
     */
    public Activity mActivity;
    public Context mContext;

    /**
     * Built on the first showLoading call and reused by every later call.
     */
    private AlertDialog loadingAlert;

    /**
     * Created in onCreateView and kept across view recreation, so addDisposable must not be called
     * before the first onCreateView.
     */
    private List<Disposable> disposableList;
    /**
     * r and binding always point to the same binding object, so subclasses may use either name.
     */
    public T r, binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = getActivity();
        //无需再次手动关联
        r = binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // The null check keeps an existing list when the view is recreated, so later subscriptions
        // are appended to the same list.
        if (disposableList == null) {
            disposableList = new ArrayList<>();
        }
        // Any exception from init or initListener is printed and the root view is still
        // returned; a later step in this block is skipped if an earlier one throws.
        try {
            init(r.getRoot());
            initListener();
            // A tap on a part of the root that no child consumes closes the keyboard.
            r.getRoot().setOnClickListener(v -> KeyboardUtils.hideSoftInput(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r.getRoot();
    }

    /**
     * Layout resource that onCreateView inflates and binds.
     */
    public abstract int getLayoutId();

    /**
     * Receives the inflated root and runs before initListener, so listeners can rely on views set
     * up here.
     */
    public abstract void init(View view);

    public abstract void initListener();

    /**
     * Lets the user pick a date from 2023-01-01 to 2050-12-31, starting on today, and passes it to
     * the callback as "yyyy-MM-dd".
     */
    public void chooseDate(BaseActivity.OnChooseDateListener onChooseDateListener) {
        DatePicker picker = new DatePicker(getActivity());
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // The Date constructor takes years counted from 1900 and a zero-based month, so a
                // pick of 2024/3/5 becomes Date(124, 2, 5) and is formatted as "2024-03-05".
                onChooseDateListener.onChoose((TimeUtils.date2String(new Date(year - 1900, month - 1, day), "yyyy-MM-dd")));
            }
        });
        picker.show();
    }

    /**
     * Passes the picked time to the callback as zero-padded "HH:mm", for example 9:05 as "09:05".
     */
    public void chooseTime(OnChooseDateListener onChooseDateListener) {
        // Sets the confirm text colour on the colour object returned by DialogConfig, before the
        // picker is built.
        DialogConfig.getDialogColor().okTextColor(mContext.getResources().getColor(R.color.color47CF86));
        final TimePicker picker = new TimePicker(getActivity());
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        // 24-hour mode without seconds
        wheelLayout.setTimeMode(0);
        wheelLayout.setTimeLabel("时", "分", "秒");
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnTimePickedListener(new OnTimePickedListener() {
            @Override
            public void onTimePicked(int hour, int minute, int second) {
                // Pads each part to two digits: hour 9 becomes "09", while 14 stays "14".
                String tempH = hour < 10 ? "0" + hour : hour + "";
                String tempM = minute < 10 ? "0" + minute : minute + "";
                String tempS = second < 10 ? "0" + second : second + "";
                // Only hours and minutes are joined into the result.
                onChooseDateListener.onChoose(tempH + ":" + tempM);
            }
        });
        picker.show();
    }

    /**
     * Same flow as chooseDate, but the range runs from 1930-01-01 to 2025-12-31.
     */
    public void chooseBirthday(BaseActivity.OnChooseDateListener onChooseDateListener) {
        DatePicker picker = new DatePicker(getActivity());
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setRange(DateEntity.target(1930, 1, 1), DateEntity.target(2025, 12, 31), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                onChooseDateListener.onChoose((TimeUtils.date2String(new Date(year - 1900, month - 1, day), "yyyy-MM-dd")));
            }
        });
        picker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface OnChooseDateListener {
        void onChoose(String date);
    }

    /**
     * Does nothing while the fragment is detached or hidden; otherwise it shows the one dialog,
     * which the user can cancel.
     */
    public void showLoading() {
        if (!isDetached() && !isHidden()) {
            if (loadingAlert == null) {
                loadingAlert = new AlertDialog.Builder(mContext, R.style.LoadingView).setCancelable(true).setView(R.layout.loading_view).create();
            }

            loadingAlert.show();
        }
    }

    /**
     * A no-op when showLoading has never built the dialog.
     */
    public void hideLoading() {
        if (!isDetached() && !isHidden() && loadingAlert != null) {
            loadingAlert.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposableList.add(disposable);
    }

    /**
     * Disposes each registered subscription but leaves the entries in the list.
     */
    public void cancelSubscription() {
        if (disposableList != null && disposableList.size() > 0) {
            for (Disposable disposable : disposableList) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so subscriptions tied to the old view stop together with
        // it.
        cancelSubscription();
    }

    /**
     * Installs the empty view only once, so a later call with different text leaves the first text
     * in place; headers and footers stay visible while the list is empty.
     */
    protected void setRecyclerTopImageEmptyView(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, String text) {
        if (baseQuickAdapter.getEmptyLayout() == null) {
            View empty = LayoutInflater.from(mContext).inflate(R.layout.recycler_top_image_empty_view, recyclerView, false);
            TextView tvEmpty = empty.findViewById(R.id.tv_empty);
            tvEmpty.setText(text);
            baseQuickAdapter.setHeaderWithEmptyEnable(true);
            baseQuickAdapter.setFooterWithEmptyEnable(true);
            baseQuickAdapter.setEmptyView(empty);
        }
    }

    /**
     * Like setRecyclerTopImageEmptyView, but also sets the empty text view's height to the given
     * value in pixels.
     */
    protected void setRecyclerHeightEmptyView(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, int height, String text) {
        if (baseQuickAdapter.getEmptyLayout() == null) {
            View empty = LayoutInflater.from(mContext).inflate(R.layout.recycler_height_empty_view, recyclerView, false);
            TextView tvEmpty = empty.findViewById(R.id.tv_empty);
            ViewGroup.LayoutParams layoutParams = tvEmpty.getLayoutParams();
            layoutParams.height = height;
            tvEmpty.setLayoutParams(layoutParams);
            tvEmpty.setText(text);
            baseQuickAdapter.setHeaderWithEmptyEnable(true);
            baseQuickAdapter.setFooterWithEmptyEnable(true);
            baseQuickAdapter.setEmptyView(empty);
        }
    }

    /**
     * Merges one page into sourceList, which must be the list the adapter shows, and then settles
     * load-more; the adapter needs a load-more module. Only the two repository detail adapters are
     * refreshed here, receiving type.
     */
    protected void setLoadListData(List sourceList, List newList, RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, int type, int pageNum) {
        // Page 1 replaces the contents and later pages append: with 10 items shown, page 1 with 10
        // results leaves 10, and page 2 then makes 20.
        if (pageNum == 1 && sourceList.size() > 0) {
            sourceList.clear();
        }
        // A null or empty page adds nothing, but a first page still clears the old items.
        if (newList != null && newList.size() > 0) {
            sourceList.addAll(newList);
        }
        if (baseQuickAdapter instanceof DietRepositoryMineDetailAdapter) {
            ((DietRepositoryMineDetailAdapter) baseQuickAdapter).refreshData(type);
        } else if (baseQuickAdapter instanceof ExerciseRepositoryMineDetailAdapter) {
            ((ExerciseRepositoryMineDetailAdapter) baseQuickAdapter).refreshData(type);
        }
        // After 100 ms, and only when the load-more view sits at or past the last item, a
        // non-empty page marks loading complete so more can follow. An empty page marks the end,
        // so no further page is requested.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (baseQuickAdapter.getLoadMoreModule().getLoadMoreViewPosition() >= sourceList.size()) {
                    if (newList != null && newList.size() > 0) {
                        baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }, 100);
    }


    /**
     * Same merge and load-more handling as the overload above, but it refreshes any adapter with
     * notifyDataSetChanged.
     */
    protected void setLoadListData(List sourceList, List newList, RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, int pageNum) {
        if (pageNum == 1 && sourceList.size() > 0) {
            sourceList.clear();
        }
        if (newList != null && newList.size() > 0) {
            sourceList.addAll(newList);
        }
        baseQuickAdapter.notifyDataSetChanged();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (baseQuickAdapter.getLoadMoreModule().getLoadMoreViewPosition() >= sourceList.size()) {
                    if (newList != null && newList.size() > 0) {
                        baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }, 100);
    }

}
