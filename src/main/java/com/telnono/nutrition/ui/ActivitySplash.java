/*
 * Splash screen that waits one second, makes sure the privacy agreement has been accepted, then
 * sets up analytics and social sharing and sends the user to login or to the main screen.
 */
package com.telnono.nutrition.ui;

import android.os.Handler;

import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.ProtocolPrivacyAlert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivitySplashBinding;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.ui.main.MainActivity;
import com.telnono.nutrition.util.SpManager;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ActivitySplash extends BaseActivity<ActivitySplashBinding> {

    @Override
    public void init() {

        // The activity may be closed during the one-second wait, so the task checks isFinishing
        // and isDestroyed before showing a dialog or starting screens.
        new Handler().postDelayed(() -> {
            if (isFinishing()||isDestroyed()) return;
            //同意隐私政策之后才进行后续初始化操作
            if (ProtocolPrivacyAlert.isHaveAgreed()){
                initUM();
            } else {
                ProtocolPrivacyAlert alert = new ProtocolPrivacyAlert();
                // When consent is still missing, the dialog callback runs initUM, so SDK setup and
                // navigation wait until the user agrees.
                alert.setCallBack(() -> initUM());
                alert.show(getSupportFragmentManager(),"tips");
            }
        },1000L);

    }
    /**
     * Configures analytics and the WeChat and QQ share platforms, then picks the next screen from
     * the saved token.
     */
    private void initUM(){
        //友盟分析初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //配置微信APPId和密钥
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //配置微信FileProvider
        PlatformConfig.setWXFileProvider("com.telnono.nutrition.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.telnono.nutrition.fileprovider");
        Tencent.setIsPermissionGranted(true);
        // An empty stored token means no session, so login opens. Any non-empty token goes
        // straight to MainActivity without being checked here.
        if (SpManager.getToken().isEmpty()) {
            //未登录,跳转登录
            goTo(ActivityLogin.class);
        } else {
            goTo(MainActivity.class);
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
