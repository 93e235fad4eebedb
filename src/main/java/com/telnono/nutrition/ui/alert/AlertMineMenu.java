/*
 * Shows a small edit/delete menu as a dialog at the top right, level with an anchor view, and
 * forwards the choice to onMineMenuCallBack after dismissing itself. The anchor and callback are
 * set through chained setters before showing, and onResume places the window.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.telnono.nutrition.callbacks.OnMineMenuCallBack;
import com.telnono.nutrition.databinding.AlertMineMenuBinding;
import com.wildma.pictureselector.R;

/**
 * <pre>
 *     desc   : 右上角菜单
 * </pre>
 */
public class AlertMineMenu extends BaseDialogFragment<AlertMineMenuBinding> {

    /**
     * 锚点View
     */

    private View anchorView;

    /**
     * 回调
     */
    private OnMineMenuCallBack onMineMenuCallBack;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Both items dismiss first and then call back; without a callback a tap only closes the
        // menu.
        r.tvEdit.setOnClickListener(v -> {
            dismiss();
            if (onMineMenuCallBack != null)
                onMineMenuCallBack.edit();
        });

        r.tvDelete.setOnClickListener(v -> {
            dismiss();
            if (onMineMenuCallBack != null)
                onMineMenuCallBack.delete();
        });
    }

    public AlertMineMenu setAnchorView(View view) {
        this.anchorView = view;
        return this;
    }

    public AlertMineMenu setOnMineMenuCallBack(OnMineMenuCallBack onMineMenuCallBack) {
        this.onMineMenuCallBack = onMineMenuCallBack;
        return this;
    }


    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return true;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.telnono.nutrition.R.layout.alert_mine_menu;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tapping outside closes the menu without calling either callback method.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        //在锚view处显示
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            // With right gravity, x is measured in from the right screen edge, so the menu sits a
            // dp_15 margin from the right at the anchor's top, with a fixed dp_53 by dp_82 size.
            params.gravity = Gravity.RIGHT | Gravity.TOP;
            params.x = (int) context.getResources().getDimension(R.dimen.dp_15);
            params.y = location[1];
            params.width = (int) context.getResources().getDimension(R.dimen.dp_53);
            params.height = (int) context.getResources().getDimension(R.dimen.dp_82);
            window.setAttributes(params);
        }
    }


}
