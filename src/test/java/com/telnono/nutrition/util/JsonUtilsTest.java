/*
 * Checks what each JsonUtils parse method returns for {code, info, data} envelopes. parseBean
 * keeps the envelope, while parseResBean, parseResList and parseResPage give only the data, with a
 * page's items coming from its inner data array. Snake_case keys are matched to camelCase getters
 * at several nesting levels, and bad input must give null plus a toast read through lastToast.
 */
package com.telnono.nutrition.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnono.nutrition.AppTest;
import com.telnono.nutrition.base.BaseResBean;
import com.telnono.nutrition.bean.AppVerRes;
import com.telnono.nutrition.bean.ArticleRes;
import com.telnono.nutrition.entity.GuideDataByDayRes;

import org.junit.Test;

import java.util.List;

public class JsonUtilsTest extends AppTest {

    /**
     * Turns every single quote into a double quote, so JSON can be written in Java strings without
     * escapes; a value holding an apostrophe cannot be written this way.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void anEnvelopeIsReadIntoTheBeanWithItsNestedSnakeCaseValues() {
        BaseResBean<GuideDataByDayRes> res = JsonUtils.parseBean(json("{'code':1,'info':'','data':{"
                + "'biz_user':{'id':3,'username':'李老师'},'stat':{'diet':{'plan':{'calorie':{'value':1800.5}}}},"
                + "'guide':{'diet':{'content':[{'type':'lunch','picture_url':'p.png','foods':["
                + "{'progress_id':7,'is_custom':1,'completed_weight':'150','weight_unit':'克'}]}]}}}}"), GuideDataByDayRes.class);
        assertEquals(1, res.getCode());
        GuideDataByDayRes day = res.getData();
        assertEquals("李老师", day.getBizUser().getUsername());
        // A delta of 0 asks for an exact match, which works because 1800.5 is exactly
        // representable as a double.
        assertEquals(1800.5, day.getStat().getDiet().getPlan().getCalorie().getValue(), 0);
        GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO lunch = day.getGuide().getDiet().getContent().get(0);
        assertEquals("p.png", lunch.getPictureUrl());
        assertEquals(7, (int) lunch.getFoods().get(0).getProgressId());
        assertEquals(1, (int) lunch.getFoods().get(0).getIsCustom());
        assertEquals("150", lunch.getFoods().get(0).getCompletedWeight());

        // the server's own answer, as MainActivity reads it
        AppVerRes ver = JsonUtils.parseResBean(get("app/latest?name=com.telnono.nutrition", null).toJSONString(), AppVerRes.class);
        // Expected values are read from the seed, so the test keeps up when the seed changes.
        assertEquals(server.seed.getJSONObject("app").getInteger("ver_num"), ver.getVerNum());
        assertEquals(server.seed.getJSONObject("app").getString("release_at"), ver.getReleaseAt());
    }

    @Test
    public void aListAndAPageGiveTheirItems() {
        List<ArticleRes> list = JsonUtils.parseResList(json("{'code':1,'info':'','data':["
                + "{'id':1,'target':{'biz_user_id':4}},{'id':2,'create_at':'2024-03-05'}]}"), ArticleRes.class);
        assertEquals(2, list.size());
        assertEquals(4, (int) list.get(0).getTarget().getBizUserId());
        assertEquals("2024-03-05", list.get(1).getCreateAt());

        // MyCollectionListActivity reads its pages so
        List<ArticleRes> page = JsonUtils.parseResPage(json("{'code':1,'info':'','data':{'data':["
                + "{'id':9,'target':{'id':5,'biz_user_id':4,'sub_title':'早餐'}}],"
                + "'per_page':20,'current_page':1,'has_more':false}}"), ArticleRes.class);
        // The page's items are read from data.data; the paging fields beside them are not checked.
        assertEquals(1, page.size());
        assertEquals(9, (int) page.get(0).getId());
        assertEquals("早餐", page.get(0).getTarget().getSubTitle());
    }

    @Test
    public void anEmptyOrBrokenBodyGivesNoDataAndAToast() {
        assertNull(JsonUtils.parseResBean("", AppVerRes.class));
        assertEquals("无数据", lastToast());
        assertNull(JsonUtils.parseResPage(null, ArticleRes.class));
        // Unlike the other methods, parseBean on null still returns an envelope object, only with
        // null data.
        assertNull(JsonUtils.parseBean(null, AppVerRes.class).getData());

        assertNull(JsonUtils.parseResList("{\"code\":1,\"data\":[{", ArticleRes.class));
        // A truncated body gives null and a toast other than the empty-body one, so the two
        // failures can be told apart.
        assertEquals("解析到错误数据", lastToast());
    }
}
