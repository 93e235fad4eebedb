package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.List;

/**
 * Custom chat message with a diet plan, parsed by Gson into Detail: total calories, the date range and the plan's elements.
 */
public class CustomDietMessageBean extends TUIMessageBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        String data = new String(message.getCustomElem().getData());
        Gson gson = new Gson();
        // Keys absent from the JSON leave the matching fields null; malformed JSON throws
        // JsonSyntaxException, which is not caught here.
        Detail detail = gson.fromJson(data, Detail.class);
        setDetail(detail);
    }

    @Override
    public String onGetDisplayString() {
        return "饮食方案";
    }

    /**
     * Top-level keys of the message data. Gson also reads JSON numbers into the String fields as text.
     */
    public static class Detail {
        @SerializedName("calorie")
        private String calorie;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("elements")
        private List<ElementsDTO> elements;

        public String getCalorie() {
            return calorie;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<ElementsDTO> getElements() {
            return elements;
        }

        public void setElements(List<ElementsDTO> elements) {
            this.elements = elements;
        }

        /**
         * One item of the plan: value is a number as text, shown with its unit.
         */
        public static class ElementsDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("value")
            private String value;
            @SerializedName("unit")
            private String unit;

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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
