/*
 * Renders a chat message card showing one food's name with its carbohydrate, protein and fat
 * amounts and each one's share. The constructor looks up the card's views once.
 * layoutVariableViews parses each attribute value, shows the row for each recognised nutrient and
 * feeds the collected values to the ring chart. It then turns each value into a percentage of the
 * summed total. Amounts and shares are formatted to one decimal place through BigDecimalUtil, with
 * whole numbers losing their decimal part.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CircleStepBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFoodMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.BigDecimalUtil;
import com.tencent.qcloud.tuikit.tuichat.views.CircleStepView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义消息卡片-今日饮食(饮食详情)
 */
public class CustomFoodMessageHolder extends MessageContentHolder {
    private TextView tvFoodName;

    /**
     * Each nutrient has a row container, an amount label and a share label; rows start hidden on
     * every bind and are shown only when the message carries that nutrient.
     */
    private LinearLayout llCarbohydrate,llProtein,llFat;
    private TextView tvCarbohydrateValue,tvProteinValue,tvFatValue;
    private TextView tvCarbohydrateProportion,tvProteinProportion,tvFatProportion;
    private CircleStepView scvProportion;

    public CustomFoodMessageHolder(View itemView) {
        super(itemView);
        scvProportion = itemView.findViewById(R.id.scvProportion);
        tvFoodName = itemView.findViewById(R.id.tvFoodName);
        llCarbohydrate = itemView.findViewById(R.id.llCarbohydrate);
        tvCarbohydrateValue = itemView.findViewById(R.id.tvCarbohydrateValue);
        tvCarbohydrateProportion = itemView.findViewById(R.id.tvCarbohydrateProportion);
        llProtein = itemView.findViewById(R.id.llProtein);
        tvProteinValue = itemView.findViewById(R.id.tvProteinValue);
        tvProteinProportion = itemView.findViewById(R.id.tvProteinProportion);
        llFat = itemView.findViewById(R.id.llFat);
        tvFatValue = itemView.findViewById(R.id.tvFatValue);
        tvFatProportion = itemView.findViewById(R.id.tvFatProportion);
    }

    //指定您的自定义消息子类的布局文件(不包显示消息的气泡)
    @Override
    public int getVariableLayout() {
        return R.layout.custom_food_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Messages of other types skip the data binding, but the white bubble and zero padding
        // below are still applied.
        if (msg instanceof CustomFoodMessageBean) {//自定义消息卡片-今日饮食(饮食详情)
            //将自定义消息类型强转为CustomFoodMessageBean类型
            CustomFoodMessageBean customFoodMessageBean = (CustomFoodMessageBean) msg;
            //在holder中绑定数据
            CustomFoodMessageBean.DetailBean detail = customFoodMessageBean.getDetail();
            tvFoodName.setText(detail.getFoodName());
            // Holders are recycled, so every row is hidden first; otherwise a row shown for an
            // earlier message would stay visible for one that lacks that nutrient.
            llCarbohydrate.setVisibility(View.GONE);
            llProtein.setVisibility(View.GONE);
            llFat.setVisibility(View.GONE);

            List<CircleStepBean> circleStepBeanList = new ArrayList<>();
            List<CustomFoodMessageBean.DetailBean.AttrsDTO> attrs = detail.getAttrs();
            // The total adds up every attribute, including ones whose name matches none of the
            // three nutrients, so the three shares need not add up to 100%.
            float sumValue = 0;
            if (attrs != null && attrs.size() > 0) {
                sumValue = 0;
                for (CustomFoodMessageBean.DetailBean.AttrsDTO attrsDTO:attrs){
                    float value = 0;
                    // An empty value, or one that is not a number, counts as 0.
                    if (!TextUtils.isEmpty(attrsDTO.getValue())) {
                        try {
                            value = Float.parseFloat(attrsDTO.getValue());
                        } catch (NumberFormatException e) {
                            value = 0;
                        }
                    }
                    sumValue += value;
                    // For example a value of 12.25 gives "12.3克", and 20 gives "20克" because whole
                    // numbers drop their decimal part.
                    String keepValue = BigDecimalUtil.keepOneHalfUpDecimals(value)+"克";
                    // Matching is on the exact Chinese names for carbohydrate, protein and fat; a
                    // repeated name adds a second slice to the chart and its label overwrites the
                    // earlier one.
                    if (attrsDTO.getName().equals("碳水化合物")) {
                        circleStepBeanList.add(new CircleStepBean(attrsDTO.getName(), R.color.circle_color_2AA98A, value));
                        llCarbohydrate.setVisibility(View.VISIBLE);
                        tvCarbohydrateValue.setText(keepValue);
                    } else if (attrsDTO.getName().equals("蛋白质")) {
                        circleStepBeanList.add(new CircleStepBean(attrsDTO.getName(), R.color.circle_color_FFBA07, value));
                        llProtein.setVisibility(View.VISIBLE);
                        tvProteinValue.setText(keepValue);
                    } else if (attrsDTO.getName().equals("脂肪")) {
                        circleStepBeanList.add(new CircleStepBean(attrsDTO.getName(), R.color.circle_color_FF7F4F, value));
                        llFat.setVisibility(View.VISIBLE);
                        tvFatValue.setText(keepValue);
                    }
                }
            }
            // The chart receives only the recognised nutrients, in the order they appear in the
            // message.
            scvProportion.setCircleStepList(circleStepBeanList);
            // Each share is value × 100 / total; with carbohydrate 30, protein 10 and fat 10 the
            // total is 50 and the labels read "60%", "20%" and "20%".
            for (CircleStepBean circleStepBean:circleStepBeanList){
                // 总量为0时占比按0处理，避免除以0
                String s = BigDecimalUtil.keepOneHalfUpDecimals(sumValue == 0 ? 0 : circleStepBean.getValue() * 100 / sumValue)+"%";
                if (circleStepBean.getName().equals("碳水化合物")) {
                    tvCarbohydrateProportion.setText(s);
                } else if (circleStepBean.getName().equals("蛋白质")) {
                    tvProteinProportion.setText(s);
                } else if (circleStepBean.getName().equals("脂肪")) {
                    tvFatProportion.setText(s);
                }
            }

        }
        //自定义消息卡片类型的消息背景设置为白色背景
        setMessageBubbleBackground(R.drawable.bg_msg_white_round);
        //设置自定义消息卡片类型的消息背景Padding为(0,0,0,0)
        setMessageBubbleZeroPadding();
    }
}
