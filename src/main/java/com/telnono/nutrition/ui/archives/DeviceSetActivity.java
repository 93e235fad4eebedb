/*
 * Shows a screen titled with the same text as its class comment; its only behavior is a back
 * button that closes it.
 */
package com.telnono.nutrition.ui.archives;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivityDeviceSetBinding;

/**
 * 穿戴设备
 */
public class DeviceSetActivity extends BaseActivity<ActivityDeviceSetBinding> {


    @Override
    public void init() {
        r.toolbar.tvTitle.setText("穿戴设备");
        r.toolbar.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_set;
    }
}
