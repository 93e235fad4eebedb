/*
 * Renders a chat message card for a day's exercise plan: the total calorie text, the plan's time
 * span and one progress row per exercise element. layoutVariableViews first sums all element
 * values into a shared maximum. It then rebuilds the row container, inflating up to three rows
 * whose bars are measured against that maximum.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSportMessageBean;
import com.tencent.qcloud.tuikit.tuichat.views.LineStepView;

/**
 * 自定义消息卡片-今日运动
 */
public class CustomSportMessageHolder extends MessageContentHolder {

    private TextView tv_total_cal;
    private TextView tv_time;
    private LinearLayout ll_content;
    public static final String TAG = "CustomSportMessageHolder";


    public CustomSportMessageHolder(View itemView) {
        super(itemView);
        ll_content = itemView.findViewById(R.id.ll_content);
        tv_total_cal = itemView.findViewById(R.id.tv_total_cal);
        tv_time = itemView.findViewById(R.id.tv_time);
    }

    //指定您的自定义消息子类的布局文件(不包显示消息的气泡)
    @Override
    public int getVariableLayout() {
        return R.layout.custom_sport_message_layout;
    }

   /**
    * Row colours are picked by row position; only the first three are used since at most three
    * rows are built.
    */
   int[] colors = new int[]{0XFF00BA7B, 0XFFFFBA07, 0XFFED7B2F,0XFF00BA7B, 0XFFFFBA07, 0XFFED7B2F};

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomSportMessageBean) {//自定义消息卡片-今日运动
            //将自定义消息类型强转为CustomSportMessageBean类型
            CustomSportMessageBean customSportMessageBean = (CustomSportMessageBean) msg;
            //在holder中绑定数据
            CustomSportMessageBean.Detail detail = customSportMessageBean.getDetail();
            tv_total_cal.setText(detail.getCalorie());
            tv_time.setText("运动方案(" + detail.getStartTime() + "~" + detail.getEndTime() + ")");
            int maxStep = 0;
            // The running total is truncated to int after each addition, so values "1.5" and "2.5"
            // give (int)1.5 = 1, then (int)3.5 = 3; a value that fails to parse is logged and adds
            // nothing.
            for (CustomSportMessageBean.Detail.ElementsDTO value : detail.getElements()) {
                try {
                    maxStep = (int) (maxStep + Double.valueOf(value.getValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clearing first stops rows from a previously bound message from piling up in the
            // recycled holder.
            ll_content.removeAllViews();
            for (int i = 0; i < detail.getElements().size() && i <= 2; i++) {
                CustomSportMessageBean.Detail.ElementsDTO elementsDTO = detail.getElements().get(i);
                View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.msg_item_die_sport, null);
                // Width 0 with weight 1 makes the rows share the container width equally.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.weight = 1;  //就是代表着他的到底是占一份还是多份。取决于它的值大，占比就分的多。
                inflate.setLayoutParams(linearParams);
                TextView tv_name = inflate.findViewById(R.id.tv_name);
                LineStepView progress = inflate.findViewById(R.id.progress);
                progress.setmInnerColor(colors[i]);
                // A value that fails to parse leaves the bar at 0 and the label at "0.0".
                int intValue = 0;
                double doubleValue = 0;
                try {
                    doubleValue = Double.valueOf(elementsDTO.getValue());
                    intValue = (int) doubleValue;
                } catch (Exception e) {
                }
                progress.setMaxStep(maxStep);
                // The bar gets the truncated value, so "2.8" fills 2 of the maximum, while the
                // label keeps one decimal place followed by the unit.
                progress.setCurrentStep(intValue);
                TextView tv_val = inflate.findViewById(R.id.tv_val);
                tv_name.setText(elementsDTO.getName());
                tv_val.setText(String.format("%.1f", doubleValue) + elementsDTO.getUnit());
                ll_content.addView(inflate);
            }
            // 自定义消息卡片类型的消息背景设置为白色背景
            setMessageBubbleBackground(R.drawable.bg_msg_white_round);
            // 设置自定义消息卡片类型的消息背景Padding为(0,0,0,0)
            setMessageBubbleZeroPadding();
        }
    }
}
