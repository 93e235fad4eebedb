/*
 * Signs the user in with a phone number and an SMS code. The code button checks the number's
 * format, then asks the server to send a code. The login button checks the fields in order, then
 * posts them as JSON. Both requests show a loading view and hide it in either callback. A parsed
 * login response saves the token and the login record, opens MainActivity and closes this screen.
 */
package com.telnono.nutrition.ui.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.bean.LoginRes;
import com.telnono.nutrition.databinding.ActivityLoginBinding;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.util.SpManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * Login with the phone number and an SMS code. On success the token and the login record are stored
 * and the main screen opens.
 */
public class ActivityLogin extends BaseActivity<ActivityLoginBinding> {

    @Override
    public void init() {
        r.tvGetMsg.setOnClickListener(view -> {
            // This is a format check only; an empty field fails it too, so the code request needs
            // no separate empty check.
            if (!RegexUtils.isMobileSimple(r.etAccount.getText().toString())) {
                MyToaster.info("请填写正确的手机号");
                return;
            }
            getSmsCode();
        });
        r.btn.setOnClickListener(view -> login());
    }

    private void login() {
        String phone = r.etAccount.getText().toString();
        String captcha = r.etPwd.getText().toString();
        // The checks run in order and stop at the first failure: empty phone, then a badly formed
        // phone, then an empty code. Each shows its own toast.
        if (TextUtils.isEmpty(phone)) {
            MyToaster.info("请填写手机号");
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
        EasyHttp.post("https://be.app.example/api/client/login")
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the loading view is hidden here; this callback shows no message.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        LoginRes res = JsonUtils.parseResBean(s, LoginRes.class);
                        // A null parse result leaves the user on this screen with nothing stored.
                        if (res == null) return;
                        SpManager.setToken(res.getToken());
                        SpManager.setLoginRes(res);
                        goTo(MainActivity.class);
                        // finish removes the login screen, so Back from the main screen does not
                        // return to it.
                        finish();
                    }
                });
    }

    private void getSmsCode() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", r.etAccount.getText().toString());
        params.put("action", "login");
        EasyHttp.post("https://be.app.example/api/client/captcha/sms")
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        MyToaster.info("验证码已发送");
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
