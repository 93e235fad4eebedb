/*
 * Abstract activity base that inflates the subclass layout through data binding, registers itself
 * with BaseActivityManager and then calls the subclass init. It also provides shared helpers for
 * date pickers, a loading dialog, paged list loading, empty views and permission prompts. The
 * lifecycle order matters. onCreate sets up the binding, the context fields and the disposable
 * list before init runs. onResume registers with EventBus and onPause unregisters, so network
 * error events reach only the activity in the foreground. onStop drops the loading dialog, and
 * onDestroy disposes the collected RxJava subscriptions and removes the activity from the manager.
 */
package com.telnono.nutrition.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.events.EventNetErr;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.SpManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基于DataBinding的Activity基类
 *
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * ViewDataBinding实例
     */
    public T r, binding, mBinding;
    /**
     * mContext and mActivity both point at this activity and are assigned in onCreate, so helpers
     * that read mContext, such as showLoading and the empty-view setters, depend on onCreate
     * having run.
     */
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Holds subscriptions registered through addDisposable until onDestroy disposes them together.
     * The list is created in onCreate, so addDisposable called before that would hit a null list.
     */
    private List<Disposable> disposableList;
    /**
     * Built lazily by showLoading and reused across calls. onStop sets it to null, so the next
     * showLoading after a stop builds a new dialog for the current window.
     */
    private AlertDialog loadingAlert;

    /**
     * 获取资源ID
     *
     * @return R.layout.xxx
     */
    public abstract int getLayoutId();

    /**
     * 初始化函数
     */
    public abstract void init();

    /**
     * Shows a wheel date picker that scrolls from the start of year 2023 to the end of year 2050,
     * with today preselected, and passes the picked day to the listener formatted as yyyy-MM-dd.
     */
    public void chooseDate(OnChooseDateListener onChooseDateListener) {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        // 设置可滚动的范围
        wheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // The wheel reports a calendar year and a 1-based month, while the Date
                // constructor takes the year minus 1900 and a 0-based month. For example, year
                // 2024, month 3, day 5 becomes new Date(124, 2, 5), which formats back to that
                // same picked day.
                onChooseDateListener.onChoose(TimeUtils.date2String(new Date(year - 1900, month - 1, day), "yyyy-MM-dd"));
            }
        });
        picker.show();
    }

    /**
     * Same picker as chooseDate, but the upper bound is the current day. That bound is built from
     * Calendar fields, with 1 added to Calendar.MONTH because it counts months from 0, so no
     * future day can be picked.
     */
    public void chooseDateMaxIsToday(OnChooseDateListener onChooseDateListener) {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        // 设置可滚动的范围
        wheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                onChooseDateListener.onChoose(TimeUtils.date2String(new Date(year - 1900, month - 1, day), "yyyy-MM-dd"));
            }
        });
        picker.show();
    }

    /**
     * Overload that keeps the range ending today but formats the picked day with the caller's
     * pattern, which is passed straight to TimeUtils.date2String, instead of yyyy-MM-dd.
     */
    public void chooseDateMaxIsToday(OnChooseDateListener onChooseDateListener,String pattern) {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        // 设置可滚动的范围
        wheelLayout.setRange(DateEntity.target(2023, 1, 1), DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                onChooseDateListener.onChoose(TimeUtils.date2String(new Date(year - 1900, month - 1, day), pattern));
            }
        });
        picker.show();
    }

    /**
     * Birthday picker ranging from year 1923 up to today. The listener gets the formatted
     * yyyy-MM-dd string plus the raw picked year, so callers can use the year without parsing the
     * string.
     */
    public void chooseBirthday(OnChooseBirthdayListener onChooseBirthdayListener) {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateLabel("年", "月", "日");
        // 设置可滚动的范围
        wheelLayout.setRange(DateEntity.target(1923, 1, 1), DateEntity.target(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), DateEntity.today());
        picker.getWheelLayout().setResetWhenLinkage(true);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                onChooseBirthdayListener.onChoose(TimeUtils.date2String(new Date(year - 1900, month - 1, day), "yyyy-MM-dd"), year);
            }
        });
        picker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBinding的方式，创建ViewDataBinding实例
        r = binding = mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mContext = this;
        mActivity = this;
        disposableList = new ArrayList<>();
        // Any exception thrown by initBase, the manager registration or the subclass init is
        // printed and not rethrown. The remaining steps in the block are skipped, while the
        // activity keeps whatever was already set up.
        try {
            initBase();
            // 添加到集合中，进行集中生命周期管理
            BaseActivityManager.getInstance().addActivity(this);
            // 初始化
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try block, so the status bar becomes transparent even when init threw.
        BarUtils.transparentStatusBar(this);
    }

    /**
     * Sets dark status bar icons, and makes any click that reaches the root view hide the soft
     * keyboard. Clicks that child views consume do not reach this listener.
     */
    private void initBase() {
        //状态栏字体颜色设置为黑色
        BarUtils.setStatusBarLightMode(this, true);
        r.getRoot().setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
        });
    }

    /**
     * 跳转到新界面
     *
     * @param clazz Activity对应的字节码对象
     */
    public void goTo(Class<?> clazz) {
        // Starts the target with an explicit intent that carries no extras.
        startActivity(new Intent(this, clazz));
    }

    /**
     * 跳转到新界面，并销毁当前的Activity
     */
    public void goToWithPop(Class<?> clazz) {
        goTo(clazz);
        // finish is called after startActivity, so the new screen opens and the current one leaves
        // the back stack.
        finish();
    }

    /**
     * 显示等待动画
     */
    public void showLoading() {
        // Showing a dialog on a finishing or destroyed activity's window fails, so the call is
        // ignored in those states.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingAlert == null) {
            // Cancelable, so the back key or an outside tap can dismiss the loading view before
            // hideLoading is called.
            loadingAlert = new AlertDialog.Builder(mContext, R.style.LoadingView)
                    .setCancelable(true)
                    .setView(R.layout.loading_view)
                    .create();
        }
        loadingAlert.show();
    }

    /**
     * 隐藏等待动画
     */
    public void hideLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A null dialog means it was never shown or was cleared in onStop, and then there is
        // nothing to dismiss.
        if (loadingAlert != null) {
            loadingAlert.dismiss();
        }
    }

    /**
     * 添加到集合
     *
     * @param disposable {@link Disposable}
     */
    public void addDisposable(Disposable disposable) {
        // Requires onCreate to have created the list. Entries stay in the list until onDestroy
        // disposes them.
        disposableList.add(disposable);
    }

    /**
     * 取消请求订阅
     */
    private void cancelSubscription() {
        // Returns early on an empty list. The null check covers an onDestroy that runs without
        // onCreate having created the list.
        if (disposableList == null || disposableList.size() <= 0) {
            return;
        }
        for (Disposable disposable : disposableList) {
            disposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the result to UMShareAPI so that flows launched through that SDK receive their
        // callbacks. It then hides any loading dialog that is still showing when the result
        // arrives.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        hideLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait orientation is forced again on every resume, not just once at creation.
        ScreenUtils.setPortrait(this);
        // 判断是否注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so onNetErr receives events only between
        // resume and pause.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses and drops the dialog so that a later showLoading builds a new one.
        if (loadingAlert != null) {
            loadingAlert.dismiss();
            loadingAlert = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消请求订阅
        cancelSubscription();
        // 移出集合管理
        BaseActivityManager.getInstance().removeActivity(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the toast requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErr(EventNetErr eventNetErr) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A 401 code stores an empty token and shows nothing. Every other code shows the event's
        // info text as a centered toast.
        if (eventNetErr.code == 401) {
            SpManager.setToken("");
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(eventNetErr.info);
        }
    }

    /**
     * Builds an OkHttp client whose TLS socket factory uses the platform default trust manager.
     * Initializing the factory with a null KeyStore loads the system CA store, and the first
     * manager is cast to X509TrustManager because OkHttp requires one alongside the socket
     * factory.
     */
    private OkHttpClient getSSLOkHttpClient() throws Exception {
        // 使用系统默认的证书校验
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, defaultTrustManager)
                .build();

        return okHttpClient;
    }


    /**
     * 判断 开始时间不能大于结束时间
     */
    public boolean validDateRange(String startDate, String endDate) {
        try {
            // With a unit of 86400000 ms (one day), getTimeSpan returns the start minus the end in
            // whole days. For example, a start two days before the end gives -2 and the method
            // returns true; equal dates give 0, which is also valid.
            long range = TimeUtils.getTimeSpan(TimeUtils.string2Date(startDate, "yyyy-MM-dd"), TimeUtils.string2Date(endDate, "yyyy-MM-dd"), 86400000);
            if (range <= 0) {
                return true;
            } else {
                // A start later than the end shows a toast and returns false. Anything that throws
                // inside the try returns false without a toast.
                MyToaster.info("开始时间不能大于结束时间");

                return false;
            }
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Callback that receives the formatted date string from chooseDate and both
     * chooseDateMaxIsToday overloads.
     */
    public interface OnChooseDateListener {
        void onChoose(String date);
    }

    /**
     * Callback for chooseBirthday that also receives the picked year as a number.
     */
    public interface OnChooseBirthdayListener {
        void onChoose(String date, int year);
    }

    /**
     * Merges one fetched page into originalList, which the code treats as the list the adapter
     * displays. Page 1 replaces the existing content, and later pages append. A null or empty
     * fetch adds nothing, but it still refreshes the adapter.
     */
    protected void setLoadListData(List originalList, List fetchList, RecyclerView recyclerView, BaseQuickAdapter adapter, int pageNo) {
        if (pageNo == 1 && originalList.size() > 0) {
            originalList.clear();
        }
        if (fetchList != null && fetchList.size() > 0) {
            originalList.addAll(fetchList);
        }
        adapter.notifyDataSetChanged();
        // The load-more state is set after a 100 ms delay. It changes only when the load-more
        // footer position is at or past the list end. A non-empty page marks loading complete, so
        // another page can be requested, while an empty or null page marks the end. Paging
        // therefore stops only after one request returns no items.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.getLoadMoreModule().getLoadMoreViewPosition() >= originalList.size()) {
                    if (fetchList != null && fetchList.size() > 0) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }, 100);
    }

    /**
     * Installs the top-image empty view only once. If the adapter already has an empty layout, the
     * call does nothing, so later calls with different text have no effect. Headers and footers
     * stay visible while the list is empty.
     */
    protected void setRecyclerTopImageEmptyView(RecyclerView rv, BaseQuickAdapter adapter, String emptyTip) {
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_top_image_empty_view, rv, false);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            tv_empty.setText(emptyTip);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Same as the top-image variant, but inflates the centered empty layout and keeps that
     * layout's default image.
     */
    protected void setRecyclerCenterImageEmptyView(RecyclerView rv, BaseQuickAdapter adapter, String emptyTip) {
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_center_image_empty_view, rv, false);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            tv_empty.setText(emptyTip);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Centered empty view that also replaces the image with the given drawable resource, under the
     * same install-once rule.
     */
    protected void setRecyclerCenterImageEmptyView(RecyclerView rv, BaseQuickAdapter adapter, int emptyImg, String emptyTip) {
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_center_image_empty_view, rv, false);
            ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
            TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
            iv_empty.setImageResource(emptyImg);
            tv_empty.setText(emptyTip);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Returns true only when the camera permission is already granted. Otherwise it shows a prompt
     * and returns false at once. The request runs only if the user confirms, and its result is
     * ignored, so callers must check again later to learn the outcome.
     */
    public boolean checkCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean result = false;
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {//有了就点
            result = true;
        } else {
            CommonTips2Alert alert = new CommonTips2Alert();
            alert.setTitle("提示");
            alert.setContent("我们需要访问您的相册和相机权限，用来拍摄和读取照片，是否授权？");
            alert.setOkStr("去授权").setCancelStr("取消").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                @Override
                public void onOK() {
                    Disposable disposable = rxPermissions.request(Manifest.permission.CAMERA)//没有就申请
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                }
                            });
                    // Registering the request subscription means onDestroy disposes it if the
                    // activity goes away while the system dialog is still pending.
                    addDisposable(disposable);
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), "checkCameraPermission");

        }

        return result;

    }

    /**
     * Requires all three permissions at once. If any one is missing, confirming the prompt
     * requests read storage, write storage and camera together, and the method returns false
     * straight away.
     */
    public boolean checkCameraAndStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean result = false;
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.CAMERA)) {//有了就点
            result = true;
        } else {
            CommonTips2Alert alert = new CommonTips2Alert();
            alert.setTitle("提示");
            alert.setContent("我们需要访问您的相册和相机，以及存储卡的读写权限，用来存储和读取照片或文件，是否授权？");
            alert.setOkStr("去授权").setCancelStr("取消").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                @Override
                public void onOK() {
                    Disposable disposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)//没有就申请
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                }
                            });
                    addDisposable(disposable);
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), "checkCameraPermission");
        }
        return result;
    }

    /**
     * Checks only read storage, using the same prompt, the same fragment tag and the same flow of
     * returning false while a request is pending.
     */
    public boolean checkStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean result = false;
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {//有了就点
            result = true;
        } else {
            CommonTips2Alert alert = new CommonTips2Alert();
            alert.setTitle("提示");
            alert.setContent("我们需要访问您的存储卡，是否授权？");
            alert.setOkStr("去授权").setCancelStr("取消").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                @Override
                public void onOK() {
                    Disposable disposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)//没有就申请
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                }
                            });
                    addDisposable(disposable);
                }

                @Override
                public void onCancel() {

                }
            }).show(getSupportFragmentManager(), "checkCameraPermission");

        }

        return result;
    }

}
