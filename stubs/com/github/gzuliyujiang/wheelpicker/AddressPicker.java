// Stand-in for AndroidPicker's AddressPicker (not served): a bottom dialog with province, city
// and county wheels over a small built-in list; "确定" reports the three entities.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressPicker extends PickerDialog {

    private final List<ProvinceEntity> provinces = buildProvinces();
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout body = new LinearLayout(activity);
        body.setGravity(Gravity.CENTER);
        provinceWheel = addWheel(body);
        cityWheel = addWheel(body);
        countyWheel = addWheel(body);
        provinceWheel.setOnValueChangedListener((wheel, oldValue, newValue) ->
                setSelectedPosition(newValue, 0, 0));
        cityWheel.setOnValueChangedListener((wheel, oldValue, newValue) ->
                setSelectedPosition(provinceWheel.getValue(), newValue, 0));
        setBody(body);
        setSelectedPosition(0, 0, 0);
    }

    private static NumberPicker addWheel(LinearLayout body) {
        NumberPicker wheel = new NumberPicker(body.getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        body.addView(wheel);
        return wheel;
    }

    private static List<ProvinceEntity> buildProvinces() {
        List<ProvinceEntity> list = new ArrayList<>();
        list.add(province("北京市", city("北京市", "东城区", "西城区", "朝阳区", "海淀区")));
        list.add(province("上海市", city("上海市", "黄浦区", "徐汇区", "浦东新区")));
        list.add(province("广东省", city("广州市", "越秀区", "天河区"), city("深圳市", "福田区", "南山区")));
        list.add(province("浙江省", city("杭州市", "上城区", "西湖区"), city("宁波市", "海曙区", "鄞州区")));
        list.add(province("四川省", city("成都市", "锦江区", "武侯区")));
        return list;
    }

    private static ProvinceEntity province(String name, CityEntity... cities) {
        return new ProvinceEntity(name, Arrays.asList(cities));
    }

    private static CityEntity city(String name, String... counties) {
        List<CountyEntity> list = new ArrayList<>();
        for (String county : counties) {
            list.add(new CountyEntity(county));
        }
        return new CityEntity(name, list);
    }

    /**
     * Only province/city/county (mode 0, the one the app uses) is offered.
     */
    public void setAddressMode(int addressMode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    /**
     * Turns the wheels to the given positions (as the user would), each kept within its list.
     */
    public void setSelectedPosition(int province, int city, int county) {
        setItems(provinceWheel, names(provinces), province);
        List<CityEntity> cities = provinces.get(provinceWheel.getValue()).getCityList();
        setItems(cityWheel, names(cities), city);
        setItems(countyWheel, names(cities.get(cityWheel.getValue()).getCountyList()), county);
    }

    private static String[] names(List<?> entities) {
        String[] names = new String[entities.size()];
        for (int i = 0; i < names.length; i++) {
            Object entity = entities.get(i);
            names[i] = entity instanceof ProvinceEntity ? ((ProvinceEntity) entity).getName()
                    : entity instanceof CityEntity ? ((CityEntity) entity).getName()
                    : ((CountyEntity) entity).getName();
        }
        return names;
    }

    /**
     * Returns a framework NumberPicker in this stub, unlike the library, whose picker returns its
     * own WheelView.
     */
    public NumberPicker getProvinceWheelView() {
        return provinceWheel;
    }

    public NumberPicker getCityWheelView() {
        return cityWheel;
    }

    public NumberPicker getCountyWheelView() {
        return countyWheel;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            ProvinceEntity province = provinces.get(provinceWheel.getValue());
            CityEntity city = province.getCityList().get(cityWheel.getValue());
            CountyEntity county = city.getCountyList().get(countyWheel.getValue());
            onAddressPickedListener.onAddressPicked(province, city, county);
        }
    }
}
