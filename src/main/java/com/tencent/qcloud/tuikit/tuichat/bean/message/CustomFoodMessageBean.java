package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.List;

/**
 * Custom chat message for a food card, parsed by Gson into DetailBean: the food's name and its
 * nutrient attributes.
 */
public class CustomFoodMessageBean extends TUIMessageBean {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        Gson gson = new Gson();
        // Keys absent from the JSON leave the matching fields null; malformed JSON throws
        // JsonSyntaxException, which is not caught here.
        DetailBean detail = gson.fromJson(data, DetailBean.class);
        setDetail(detail);
    }

    @Override
    public String onGetDisplayString() {
        return "今日饮食";
    }

    /**
     * Top-level keys of the message data.
     */
    public static class DetailBean {
        @SerializedName("foodName")
        private String foodName;
        @SerializedName("attrs")
        private List<AttrsDTO> attrs;

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public List<AttrsDTO> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsDTO> attrs) {
            this.attrs = attrs;
        }

        /**
         * One nutrient: a name such as 碳水化合物, 蛋白质 or 脂肪, and its grams as text.
         */
        public static class AttrsDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("value")
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
