/*
 * Shows the account-safety screen, with a back button and a deregister button. Deregistering asks
 * for confirmation in a two-button alert.
 */
package com.telnono.nutrition.ui.archives;

import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.base.BaseActivityManager;
import com.telnono.nutrition.databinding.ActivityAccountSafeBinding;
import com.telnono.nutrition.ui.login.ActivityLogin;
import com.telnono.nutrition.util.SpManager;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {
    @Override
    public void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvUnregister.setOnClickListener(v -> {
            new CommonTips2Alert()
                    .setTitle("提示")
                    .setContent("您确定要注销当前账号吗？")
                    .setCancelStr("取消")
                    .setOkStr("立即注销")
                    .setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                        @Override
                        public void onOK() {
                            // On confirm, all stored preferences are cleared first, then the login
                            // screen is opened, then the activity manager finishes the other
                            // tracked activities except `ActivityLogin`.
                            SpManager.clearAll();
                            goTo(ActivityLogin.class);
                            BaseActivityManager.getInstance().finishButOne(ActivityLogin.class);

                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show(getSupportFragmentManager(), "tip");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }
}
