/*
 * Renders a diet-plan bubble from a CustomDietMessageBean. It shows the total calories and the
 * plan's date range, then builds up to three rows, one per element. Each row has a name, a colored
 * LineStepView bar scaled against the sum of all element values, and the value formatted with its
 * unit. Messages of other types leave the views untouched.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDietMessageBean;
import com.tencent.qcloud.tuikit.tuichat.views.LineStepView;

public class CustomDietMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomDietMessageHolder";

    private LinearLayout ll_content;
    private TextView tv_total_cal;
    private TextView tv_time;

    /**
     * Row colors by index; at most three rows are built, so only the first three entries are used.
     */
    int[] colors = {0xFF00BA7B, 0xFFFFBA07, 0xFFED7B2F, 0xFF00BA7B, 0xFFFFBA07, 0xFFED7B2F};

    public CustomDietMessageHolder(View itemView) {
        super(itemView);
        ll_content = itemView.findViewById(R.id.ll_content);
        tv_total_cal = itemView.findViewById(R.id.tv_total_cal);
        tv_time = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_diet_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof CustomDietMessageBean){
            CustomDietMessageBean data = (CustomDietMessageBean)msg;
            tv_total_cal.setText(data.getDetail().getCalorie());
            tv_time.setText("饮食方案("+data.getDetail().getStartTime()+"~"+data.getDetail().getEndTime()+")");

            // The sum over all elements, not just the shown ones, sets each bar's maximum. max is
            // an int, so the compound += truncates after each addition: values 2.7 and 3.6 give 0
            // + 2.7 = 2, then 2 + 3.6 = 5. Values that fail to parse are skipped.
            int max = 0;
            for (CustomDietMessageBean.Detail.ElementsDTO bean : data.getDetail().getElements()) {
                try {
                    max += Double.valueOf(bean.getValue());
                }catch (Exception e){

                }
            }

            // the holder is recycled, so drop the rows of the previous message
            ll_content.removeAllViews();
            for (int i = 0; i < data.getDetail().getElements().size(); i++) {
                // Stops after index 2, so a plan with more elements shows only its first three
                // rows.
                if (i > 2){
                    break;
                }

                CustomDietMessageBean.Detail.ElementsDTO bean = data.getDetail().getElements().get(i);
                View vitem = LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.msg_item_die_sport, null);
                // A width of zero with weight 1 gives each inflated item an equal share of the
                // container's width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;

                vitem.setLayoutParams(params);

                TextView tv_name = vitem.findViewById(R.id.tv_name);
                LineStepView lineStepView = vitem.findViewById(R.id.progress);
                lineStepView.setmInnerColor(colors[i]);

                int currStep = 0;
                try {
                    // A value that fails to parse leaves the bar at step 0; intValue truncates, so
                    // 2.7 fills 2 steps.
                    currStep = Double.valueOf(bean.getValue()).intValue();
                }catch (Exception e){

                }
                lineStepView.setMaxStep(max);
                lineStepView.setCurrentStep(currStep);

                TextView tv_val = vitem.findViewById(R.id.tv_val);
                tv_name.setText(bean.getName());
                try {
                    // Formats to one decimal using the default locale's separator, e.g. "12" with
                    // unit "g" shows 12.0g; a value that fails to parse is shown raw with its unit
                    // instead.
                    tv_val.setText(String.format("%.1f", Double.valueOf(bean.getValue()))+bean.getUnit());
                }catch (Exception e){
                    tv_val.setText(bean.getValue()+bean.getUnit());
                }

                ll_content.addView(vitem);
            }
            setMessageBubbleBackground(R.drawable.bg_msg_white_round);
            setMessageBubbleZeroPadding();
        }
    }
}
