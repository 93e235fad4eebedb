/*
 * Receives WeChat OpenSDK payment results and shows the outcome on this screen. init creates the
 * API handle and passes the launching intent to it, and onNewIntent passes later intents to the
 * same handle, so it needs init to have run first. The SDK then calls onResp: on success the
 * screen closes or counts a check attempt, depending on the static NEED_CHECK_ORDER_TYD. On cancel
 * or error the screen switches to a failure message. delayReAsk waits two seconds, then retries
 * paySuccess or gives up once five attempts are counted.
 */
package com.telnono.nutrition.wxapi;

import android.content.Intent;
import android.os.Handler;

import com.blankj.utilcode.util.StringUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityWXPayEntryBinding;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity<ActivityWXPayEntryBinding> implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void init() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_w_x_pay_entry;
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String typeVendor = ((PayResp) resp).extData;
        // Only pay-command responses are acted on; any other type leaves the screen unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error codes other than these three fall through with no UI change.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    paySuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // Views are changed on the UI thread, and tapping the content text becomes the
                    // way out, because back presses are ignored.
                    runOnUiThread(() -> {
                        binding.tvPay.setText("支付失败");
                        binding.ivPay.setImageResource(R.drawable.ic_baseline_cancel_24);
                        binding.tvContent.setText("未支付，正在取消订单\n点击返回");
                        binding.tvContent.setOnClickListener(view -> {
                            finish();
                        });
                    });
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    runOnUiThread(() -> {
                                binding.tvPay.setText("支付失败");
                                binding.ivPay.setImageResource(R.drawable.ic_baseline_cancel_24);
                                binding.tvContent.setText("支付出错，正在取消订单\n点击返回");
                                binding.tvContent.setOnClickListener(view -> {
                                    finish();
                                });
                            }
                    );
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // 不用调用父类
    }

    /**
     * Static, so the value is shared by every instance; empty or null means no order check is
     * needed.
     */
    public static String NEED_CHECK_ORDER_TYD = "";

    /**
     * Counts check attempts; delayReAsk stops retrying when this reaches exactly 5.
     */
    private int times = 0;

    private void paySuccess() {
        // 无需核对订单时直接关闭
        if (StringUtils.isEmpty(NEED_CHECK_ORDER_TYD)) {
            finish();
            return;
        }
        times++;
    }

    /**
     * 延迟再次查询
     */
    private void delayReAsk() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the delayed work if the activity is already closing, so a finished screen
                // is not updated.
                if (!isFinishing() && !isDestroyed()) {
                    if (times == 5) {
                        binding.tvContent.setText("长时间未获取到您的订单状态，请联系客服核对具体信息。\n点击返回");
                        binding.tvContent.setOnClickListener(view -> {
                            finish();
                        });
                    } else {
                        paySuccess();
                    }
                }

            }
        }, 2000);

    }
}
