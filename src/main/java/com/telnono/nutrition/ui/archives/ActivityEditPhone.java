/*
 * Lets the user replace the account phone number by first requesting an SMS code for the number
 * typed into etAccount, then posting that number together with the code typed into etPwd. Both
 * requests go through EasyHttp with a JSON body and wrap the call in the base class's loading
 * indicator. When the server returns code 1, the cached login record from SpManager takes the
 * phone the server returned, and the screen closes. A countdown subscription held in countDis
 * locks the send-code button for about a minute and is disposed when the activity is destroyed.
 */
package com.telnono.nutrition.ui.archives;

import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.base.BaseActivityManager;
import com.telnono.nutrition.base.BaseResBean;
import com.telnono.nutrition.bean.LoginRes;
import com.telnono.nutrition.databinding.ActivityEditPhoneBinding;
import com.telnono.nutrition.entity.ChangePhoneRes;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.SpManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ActivityEditPhone extends BaseActivity<ActivityEditPhoneBinding> {

    /**
     * Set each time a code is requested; the button stays disabled while it runs, so only one
     * countdown is live at a time.
     */
    private Disposable countDis;

    @Override
    public void init() {
        r.btn.setOnClickListener(view -> {
            changePhone();
        });
        r.ivBack.setOnClickListener(view -> finish());
        r.tvGetMsg.setOnClickListener(view -> {
            // The number is checked before the button is disabled, so an invalid entry leaves the
            // button usable and starts neither the request nor the countdown.
            if (!RegexUtils.isMobileSimple(r.etAccount.getText().toString())) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请填写正确的手机号");
                return;
            }
            r.tvGetMsg.setEnabled(false);
            getSmsCode();
            // Ticks start at 0 immediately and then come every second, observed on the main thread
            // because they update the view; tick n shows 60 - n seconds, e.g. tick 0 shows 60s and
            // tick 59 shows 1s.
            countDis = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            r.tvGetMsg.setText(60 - aLong + "s后重新发送");
                            // At tick 60 the countdown text just set is replaced by the original
                            // label, the button is re-enabled and the subscription stops itself,
                            // about 60 seconds after the click.
                            if (aLong > 59) {
                                r.tvGetMsg.setText("获取验证码");
                                r.tvGetMsg.setEnabled(true);
                                countDis.dispose();
                            }
                        }
                    });
        });
    }

    //更换手机号码
    private void changePhone() {
        // Inputs are checked in order (empty number, malformed number, empty code), and only the
        // first failure is reported.
        String phone = r.etAccount.getText().toString();
        String captcha = r.etPwd.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            MyToaster.info("请填写新的手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            MyToaster.info("请填写正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            MyToaster.info("请填写验证码");
            return;
        }

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", captcha);

        String url = "https://be.app.example/api/client/profile/change_phone";
        // The body is the params map serialised as JSON with keys phone and captcha; on a
        // transport error only the loading indicator is cleared.
        EasyHttp.post(url)
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            BaseResBean<ChangePhoneRes> baseResBean = JsonUtils.parseBean(s, ChangePhoneRes.class);

                            if (baseResBean == null) return;

                            // Any server message is shown before the code is checked, so failure
                            // reasons reach the user as well as success text.
                            if (!TextUtils.isEmpty(baseResBean.getInfo())) {
                                MyToaster.info(baseResBean.getInfo());
                            }

                            // Only code 1 counts as success; any other code leaves the screen open
                            // after the message.
                            if (baseResBean.getCode() != 1) return;

                            ChangePhoneRes res = baseResBean.getData();
                            if (res == null) return;

                            // The cached record is updated with the phone the server returns, not
                            // the typed text, and written back through SpManager; with no cached
                            // record the screen stays open.
                            LoginRes loginRes = SpManager.getLoginRes();
                            if (loginRes == null) return;
                            loginRes.setPhone(res.getPhone());
                            SpManager.setLoginRes(loginRes);

                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //验证码
    private void getSmsCode() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Sends the number from etAccount with the fixed action value changephone; the response
        // body is not inspected, and the countdown started by the click runs either way.
        params.put("phone", r.etAccount.getText().toString());
        params.put("action", "changephone");

        String url = "https://be.app.example/api/client/captcha/sms";
        EasyHttp.post(url)
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                    }
                });
    }

    /**
     * Posts the typed number and code as form parameters rather than JSON, together with openid,
     * to a bind endpoint whose path contains type. On success it opens MainActivity and calls
     * finishButOne with MainActivity; exceptions there are swallowed and the loading indicator is
     * still cleared.
     */
    private void change(String type, String openid) {
        showLoading();
        EasyHttp.post("https://be.app.example/api/client/sns/" + type + "/bind")
                .params("openid", openid)
                .params("phone", r.etAccount.getText().toString())
                .params("captcha", r.etPwd.getText().toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            goTo(MainActivity.class);
                            BaseActivityManager.getInstance().finishButOne(MainActivity.class);
                        } catch (Exception e) {
                        }
                        hideLoading();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running, so no tick touches the views of a destroyed
        // activity; the null check covers a screen where no code was ever requested.
        if (countDis != null) {
            countDis.dispose();
        }
        super.onDestroy();
    }

}
