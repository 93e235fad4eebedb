/*
 * Parses server response JSON with fastjson into the app's response wrappers, with the payload
 * typed as the given class. Empty input and parse exceptions are not thrown. Instead they show a
 * toast and leave a default value: an empty wrapper for the bean and list forms, and null for the
 * page form. The parseRes variants unwrap the wrapper and return only its data field.
 */
package com.telnono.nutrition.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.telnono.nutrition.base.BaseResBean;
import com.telnono.nutrition.base.BaseResList;
import com.telnono.nutrition.base.BaseResPage;

import java.util.List;

public class JsonUtils {
    public static <T> BaseResBean<T> parseBean(String jsonString, Class<T> tClass) {
        BaseResBean<T> resResult = new BaseResBean<>();
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                // The anonymous TypeReference subclass, given tClass, fills in T, so the data
                // field is built as tClass instead of a generic JSON object.
                resResult = JSON.parseObject(jsonString, new TypeReference<BaseResBean<T>>(tClass) {
                });
            } catch (Exception e) {
                MyToaster.info("解析到错误数据");
            }
        } else {
            MyToaster.info("无数据");
        }
        return resResult;
    }

    public static <T> T parseResBean(String jsonString, Class<T> tClass) {
        BaseResBean<T> resResult = new BaseResBean<>();
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                resResult = JSON.parseObject(jsonString, new TypeReference<BaseResBean<T>>(tClass) {
                });
            } catch (Exception e) {
                MyToaster.info("解析到错误数据");
            }
        } else {
            MyToaster.info("无数据");
        }
        // After a failure this is the data of the freshly constructed wrapper, not parsed data.
        return resResult.getData();
    }

    public static <T> BaseResList<T> parseList(String jsonString, Class<T> tClass) {
        BaseResList<T> resResult = new BaseResList<>();
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                resResult = JSON.parseObject(jsonString, new TypeReference<BaseResList<T>>(tClass) {
                });
            } catch (Exception e) {
                MyToaster.info("解析到错误数据");
            }
        } else {
            MyToaster.info("无数据");
        }
        return resResult;
    }

    public static <T> List<T> parseResList(String jsonString, Class<T> tClass) {
        BaseResList<T> resResult = new BaseResList<>();
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                resResult = JSON.parseObject(jsonString, new TypeReference<BaseResList<T>>(tClass) {
                });
            } catch (Exception e) {
                MyToaster.info("解析到错误数据");
            }
        } else {
            MyToaster.info("无数据");
        }
        return resResult.getData();
    }

    public static <T> List<T> parseResPage(String jsonString, Class<T> tClass) {
        List<T> dataList = null;
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                // Works in two passes. The outer page is parsed without a type for its data, and
                // that data is written back to JSON. It is then read again as DataDTO<T>, so the
                // inner list gets element type T.
                BaseResPage resPage = JSON.parseObject(jsonString, BaseResPage.class);
                String resultData = JSON.toJSONString(resPage.getData());
                BaseResPage.DataDTO<T> t = JSON.parseObject(resultData, new TypeReference<BaseResPage.DataDTO<T>>(tClass) {
                });
                // Only the inner list is returned; any other fields of the page object are not
                // passed on.
                dataList = t.getData();
            } catch (Exception e) {
                MyToaster.info("解析到错误数据");
            }
        } else {
            MyToaster.info("无数据");
        }
        return dataList;
    }
}
