/*
 * Shows a short message as a toast centred on the screen through ToastUtils.
 */
package com.telnono.nutrition.util;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

public class MyToaster {
    public static void info(String msg) {
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(msg);
    }
}
