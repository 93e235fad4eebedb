/*
 * Shows a client's basic archive record (name, sex, marriage, birthday, area, address, nation and
 * phone) as a form. It loads the record with a GET and writes the whole form back with a POST
 * after each edit. getBasicInfo fills the views and the sex and marriage ids through
 * initBasicInfo, marks the form as loaded and hands a summary to the export listener. Each row
 * opens a picker or a bottom edit dialog whose callback updates its view and then calls save(),
 * which rebuilds the payload from the current view texts plus selSex and selMarried. Edits to
 * name, phone or birthday also post an EventUpdateCusUsrInfo on the default EventBus before
 * saving.
 */
package com.telnono.nutrition.ui.archives;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.BottomEditAlert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.ArchiveBasicInfoRes;
import com.telnono.nutrition.constants.DataConstant;
import com.telnono.nutrition.databinding.FragmentArchiveBasicInfoBinding;
import com.telnono.nutrition.events.EventUpdateCusUsrInfo;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.TextViewUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The views hold the form state, and save() reads them back each time instead of keeping a
 * separate copy of the record.
 */
public class ArchiveBasicInfoFragment extends BaseFragment<FragmentArchiveBasicInfoBinding> {

    /**
     * These hold ids from the DataConstant lists, not picker positions. They stay 0 until the
     * record loads or a picker is used; save() sends nothing until the record has loaded.
     */
    private int selSex;
    private int selMarried;
    /**
     * Set only in initBasicInfo; while false, save() returns at once, so edits made after a failed
     * load are shown but never uploaded.
     */
    private boolean infoLoaded;

    /**
     * Called once per successful load with the name, the sex label as shown, and the birthday and
     * phone texts.
     */
    private OnInfoExportListener onInfoExportListener;

    public void setOnInfoExportListener(OnInfoExportListener onInfoExportListener) {
        this.onInfoExportListener = onInfoExportListener;
    }

    @Override
    public void init(View view) {
        getBasicInfo();
    }

    @Override
    public void initListener() {
        r.rlSex.setOnClickListener(v -> {
            OptionPicker picker = new OptionPicker(mActivity);
            picker.setTitle("选择性别");
            picker.setData(DataConstant.sexList);
            // The wheel always starts at the first entry, not at the sex currently shown.
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    r.tvSex.setText(DataConstant.sexList.get(position).getName());
                    // The entry's id is stored, not the picker position, so position 1 stores
                    // whatever id sexList holds at index 1, and save() sends that id as gender.
                    selSex = DataConstant.sexList.get(position).getId();
                    save();
                }
            });
            picker.show();
        });
        r.rlHunyin.setOnClickListener(v -> {
            OptionPicker picker = new OptionPicker(mActivity);
            picker.setTitle("选择婚姻");
            picker.setData(DataConstant.marriedList);
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    r.tvHunyin.setText(DataConstant.marriedList.get(position).getName());
                    // As with sex, the id from marriedList is what save() later sends as marriage.
                    selMarried = DataConstant.marriedList.get(position).getId();
                    save();
                }
            });
            picker.show();
        });
        r.rlBirthday.setOnClickListener(v -> {
            // The callback gets the chosen birthday as a string; the text is set before
            // sendUpdatePost so the event carries the new date.
            chooseBirthday(birthday -> {
                r.tvBirthday.setText(birthday);
                sendUpdatePost();
                save();
            });
        });
        r.rlArea.setOnClickListener(v -> {
            AddressPicker picker = new AddressPicker(mActivity);
            // province / city / county
            picker.setAddressMode(0);
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    // Joins the three levels with single spaces, so province A, city B and county
                    // C give "A B C", which save() sends as area.
                    r.tvArea.setText(province.getName() + " " + city.getName()
                            + " " + county.getName());
                    save();
                }
            });
            picker.show();
        });
        r.rlNation.setOnClickListener(v -> {
            BottomEditAlert bottomEditAlert = new BottomEditAlert();
            // The dialog opens with the current text so it can be edited rather than retyped, with
            // at most 20 characters.
            bottomEditAlert.setHint("请输入民族，字数最多不超过20个")
                    .setContent(r.tvNation.getText().toString())
                    .setMaxCount(20)
                    .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                        @Override
                        public void onSave(String text) {
                            r.tvNation.setText(text);
                            save();
                        }
                    }).show(getChildFragmentManager(), "edit");
        });
        r.rlPhone.setOnClickListener(v -> {
            BottomEditAlert bottomEditAlert = new BottomEditAlert();
            // Phone keypad with at most 11 characters; setText runs before sendUpdatePost so the
            // event holds the new number.
            bottomEditAlert.setHint("请输入手机号")
                    .setInputType(EditorInfo.TYPE_CLASS_PHONE)
                    .setContent(r.tvPhone.getText().toString())
                    .setMaxCount(11)
                    .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                        @Override
                        public void onSave(String text) {
                            r.tvPhone.setText(text);
                            sendUpdatePost();
                            save();
                        }
                    }).show(getChildFragmentManager(), "edit");
        });
        r.rlName.setOnClickListener(v -> {
            BottomEditAlert bottomEditAlert = new BottomEditAlert();
            bottomEditAlert.setMaxCount(20)
                    .setHint("请输入姓名，字数最多不超过20")
                    .setContent(r.etName.getText().toString())
                    .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                @Override
                public void onSave(String text) {
                    r.etName.setText(text);
                    sendUpdatePost();
                    save();
                }
            }).show(getChildFragmentManager(), "edit");
        });
        r.rlAddress.setOnClickListener(v -> {
            BottomEditAlert bottomEditAlert = new BottomEditAlert();
            bottomEditAlert.setHint("请输入地址，字数最多不超过50个")
                    .setContent(r.tvAddress.getText().toString())
                    .setMaxCount(50)
                    .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                @Override
                public void onSave(String text) {
                    r.tvAddress.setText(text);
                    save();
                }
            }).show(getChildFragmentManager(), "edit");
        });
    }

    /**
     * Reads name, phone and birthday from the views, trimmed, so callers must update the view
     * first; no other field goes into the event.
     */
    private void sendUpdatePost() {
        EventUpdateCusUsrInfo eventUpdateCusUsrInfo = new EventUpdateCusUsrInfo();
        eventUpdateCusUsrInfo.setName(r.etName.getText().toString().trim());
        eventUpdateCusUsrInfo.setPhone(r.tvPhone.getText().toString().trim());
        eventUpdateCusUsrInfo.setBirthday(r.tvBirthday.getText().toString().trim());
        EventBus.getDefault().post(eventUpdateCusUsrInfo);
    }

    /**
     * Only forwards to super; nothing is saved on pause because each edit already saves on its
     * own.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    private void getBasicInfo() {
        // The loading indicator is hidden on both the error and the success path.
        showLoading();
        EasyHttp.get("https://be.nutrition.example/api/client/archives/basic")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // A failure here is swallowed: if parsing throws, nothing is filled and
                        // infoLoaded stays false, so save() stays disabled.
                        try {
                            ArchiveBasicInfoRes res = JsonUtils.parseResBean(s, ArchiveBasicInfoRes.class);
                            initBasicInfo(res);
                        } catch (Exception e) {
                        }

                    }
                });
    }

    private void initBasicInfo(ArchiveBasicInfoRes res) {
        // Concatenating with "" turns each value into a String for setText.
        r.etName.setText("" + res.getName());
        // The ids are kept as loaded, so a save() before any pick sends the server's own gender
        // and marriage back.
        selSex = res.getGender();
        selMarried = res.getMarriage();
        // Labels come from the id-to-name maps; an id with no entry makes get return null, which
        // setText shows as empty text.
        r.tvSex.setText(DataConstant.GenderMap.get(res.getGender()));
        r.tvArea.setText("" + res.getArea());
        r.tvAddress.setText("" + res.getAddress());
        r.tvNation.setText("" + res.getNation());
        TextViewUtils.setText(r.tvBirthday, res.getBirthday());
        r.tvHunyin.setText(DataConstant.MarriedMap.get(selMarried));
        r.tvPhone.setText("" + res.getPhone());
        // Set before the listener call, so the form counts as loaded even if the listener then
        // throws inside the caught block.
        infoLoaded = true;

        onInfoExportListener.onExport("" + res.getName(),
                r.tvSex.getText().toString(),
                r.tvBirthday.getText().toString(),
                r.tvPhone.getText().toString());
    }

    // Uploads the whole basic-info form once the record has loaded; birthday is only sent when set
    private void save() {
        if (!infoLoaded) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", r.tvAddress.getText().toString());
        // age is sent as 0 on every save.
        params.put("age", 0);
        params.put("area", r.tvArea.getText().toString());

        // An empty birthday leaves the key out instead of sending an empty string.
        if(!StringUtils.isEmpty(r.tvBirthday.getText().toString())){
            params.put("birthday", r.tvBirthday.getText().toString());
        }

        // Sex and marriage go as ids, and every other field goes as its visible text, untrimmed.
        params.put("gender", selSex);
        params.put("marriage", selMarried);
        params.put("name", r.etName.getText().toString());
        params.put("nation", r.tvNation.getText().toString());
        params.put("phone", r.tvPhone.getText().toString());

        // Both callbacks are empty, so the upload's result is neither checked nor shown.
        EasyHttp.post("https://be.nutrition.example/api/client/archives/basic")
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive_basic_info;
    }

    /**
     * Lets the host receive the loaded summary fields as display strings.
     */
    public interface OnInfoExportListener {
        void onExport(String name, String sex, String birthday, String phone);
    }
}
