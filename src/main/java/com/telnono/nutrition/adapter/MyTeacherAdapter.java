/*
 * Lists the user's teachers in rv_item_my_teacher rows with name, optional contract end date, a
 * current/switch marker and a round avatar. Row taps call onSkipToDetail; marker taps call
 * onCheck, but only for a teacher who is not current. Without an http avatar URL, a generated
 * image of the name's first character is shown.
 */
package com.telnono.nutrition.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.bean.MyTeacherRes;
import com.telnono.nutrition.util.GlideUtil;

public class MyTeacherAdapter extends BaseQuickAdapter<MyTeacherRes, BaseViewHolder> {
    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public MyTeacherAdapter() {
        super(R.layout.rv_item_my_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeacherRes myTeacherRes) {
        TextView tvCheck = helper.getView(R.id.tv_check);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        helper.setText(R.id.tv_name, myTeacherRes.getUsername());
        MyTeacherRes.ContractDTO contractDTO = myTeacherRes.getContract();
        // A missing contract yields an empty end date; for example, a null contract hides
        // tv_end_time and leaves its text as the bare 签约至： prefix.
        String endDate = contractDTO != null ? contractDTO.getEndDate() : "";
        helper.setGone(R.id.tv_end_time, TextUtils.isEmpty(endDate));
        helper.setText(R.id.tv_end_time, "签约至：" + (TextUtils.isEmpty(endDate) ? "" : endDate));
        helper.getView(R.id.root).setOnClickListener(v ->
                onListener.onSkipToDetail(myTeacherRes)
        );
        // Selected state and label both come from getCurrent: true gives a selected marker reading
        // 当前, false an unselected one reading 切换.
        tvCheck.setSelected(myTeacherRes.getCurrent());
        tvCheck.setText(myTeacherRes.getCurrent() ? "当前" : "切换");
        tvCheck.setOnClickListener(v -> {
            // Tapping the current teacher's marker does nothing, so onCheck only receives teachers
            // who are not current.
            if (myTeacherRes.getCurrent()) return;
            onListener.onCheck(myTeacherRes);
        });
        if (myTeacherRes.getAvatar() == null || !myTeacherRes.getAvatar().startsWith("http")) {
            // No usable avatar URL: render the first character of the name as a round avatar
            TextView helloTextView = LayoutInflater.from(getContext()).inflate(R.layout.avator_view_tv, null).findViewById(R.id.tv);
            // The inflated TextView has no parent; these params give it a 40dp square size before
            // it is drawn into a bitmap.
            helloTextView.setLayoutParams(new ViewGroup.LayoutParams(ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)));
            // Only the first character is used; a null or empty name leaves a blank circle.
            if (myTeacherRes.getUsername()!=null&&myTeacherRes.getUsername().length() > 0) {
                helloTextView.setText(myTeacherRes.getUsername().substring(0, 1));
            } else {
                helloTextView.setText("");
            }
            Bitmap bitmap = ConvertUtils.view2Bitmap(helloTextView);
            GlideUtil.loadCircleImg(bitmap, ivLogo);
        }else {
            GlideUtil.loadCircleImg(myTeacherRes.getAvatar(), ivLogo);
        }
    }

    public interface OnListener {
        void onSkipToDetail(MyTeacherRes myTeacherRes);

        void onCheck(MyTeacherRes myTeacherRes);
    }
}
