/*
 * Dialog fragment that creates a food entry or edits an existing one, holding a name, an energy
 * value with its unit label, and a list of nutrient rows. In create mode it fetches the attribute
 * definitions and splits them into the energy attribute and system nutrient rows; in modify mode
 * it fetches the food's detail and fills the same fields from it. The nutrient list is shared by
 * the adapter, the swipe-delete menu, the footer's add button and the save path, so each change to
 * it is followed by notifyDataSetChanged. Saving validates the input, converts kilojoules to
 * kilocalories when that unit is picked, and sends a JSON body of system and custom attributes as
 * a create or an update request; success, like deletion, dismisses the dialog and calls the
 * creation callback.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.NutritionalCompositionAdapter;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.callbacks.OnCommonCallback;
import com.telnono.nutrition.callbacks.OnFoodCreateCallBack;
import com.telnono.nutrition.callbacks.OnSelectDietCategoryCallback;
import com.telnono.nutrition.databinding.AlertDietDetailAddBinding;
import com.telnono.nutrition.databinding.FooterCustomAttrsBinding;
import com.telnono.nutrition.entity.ClientFoodAttrsRes;
import com.telnono.nutrition.entity.ClientFoodDetailRes;
import com.telnono.nutrition.entity.CustomAtrrsBean;
import com.telnono.nutrition.entity.MineClientFoodRes;
import com.telnono.nutrition.entity.MineFoodTypeRes;
import com.telnono.nutrition.entity.SystemAtrrsBean;
import com.telnono.nutrition.entity.UnitHeatBean;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertDietDetailAdd extends BaseDialogFragment<AlertDietDetailAddBinding> {


    /**
     * Category shown in the selector; on save its pid is sent as lib_id and its id as cate_id, and
     * its pid also scopes the category picker.
     */
    private MineFoodTypeRes.DataDTO mineFoodTypeData;

    /**
     * Energy attribute, kept apart from the nutrient rows; its id always leads system_attrs on
     * save, and saving stops silently while it is null.
     */
    private UnitHeatBean mUnitHeatBean;

    /**
     * Unit label beside the energy field; only the exact value "千焦/100克" makes the save path
     * convert the entered number.
     */
    private String unitHeatType;
    /**
     * Backing list of the adapter, mixing SystemAtrrsBean and CustomAtrrsBean rows in display
     * order, so positions from the recycler view index straight into it; the footer row lies past
     * its end.
     */
    private List<MultiItemEntity> nutritionalCompositionList = new ArrayList<>();

    /**
     * Chooses between the detail fetch with a delete button and the attribute fetch with a cancel
     * button, and on save between the PUT and the POST request.
     */
    private boolean isModify = false;
    private MineClientFoodRes.DataDTO mineClientFoodData;
    private OnFoodCreateCallBack onFoodCreateCallBack;
    private NutritionalCompositionAdapter nutritionalCompositionAdapter;
    private FooterCustomAttrsBinding mFooterCustomAttrsBinding;

    @Override
    protected void initView() {
        // The adapter, footer and swipe menu are built only when no adapter exists yet, so a
        // repeated initView call reuses them while the category UI and data fetch below still run
        // every time.
        if(nutritionalCompositionAdapter == null){
            binding.rvNutritionalComposition.setLayoutManager(new LinearLayoutManager(context));
            nutritionalCompositionAdapter = new NutritionalCompositionAdapter(nutritionalCompositionList);
            // The footer is inflated without a parent and bound through data binding so
            // initListener can wire its add button; footer-with-empty keeps it visible when the
            // list has no rows.
            View footerView = LayoutInflater.from(context).inflate(R.layout.footer_custom_attrs,null);
            mFooterCustomAttrsBinding = DataBindingUtil.bind(footerView) ;
            nutritionalCompositionAdapter.addFooterView(footerView);
            nutritionalCompositionAdapter.setFooterWithEmptyEnable(true);

            //创建自定义属性右滑删除功能
            binding.rvNutritionalComposition.setSwipeItemMenuEnabled(true);
            binding.rvNutritionalComposition.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                    // Positions at or beyond the list size belong to the footer, and only custom
                    // rows get a delete item, so system nutrient rows cannot be swiped away.
                    if(position < nutritionalCompositionList.size() && nutritionalCompositionList.get(position) instanceof CustomAtrrsBean){
                        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                        // The 20 by 40 pt size is converted to pixels for the current screen.
                        deleteItem.setHeight(AdaptScreenUtils.pt2Px(20));
                        deleteItem.setWidth(AdaptScreenUtils.pt2Px(40));
                        deleteItem.setImage(R.drawable.svg_delete_red);
                        deleteItem.setTextColor(Color.WHITE);
                        rightMenu.addMenuItem(deleteItem);
                    }
                }
            });

            binding.rvNutritionalComposition.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    // The menu is closed before any early return, so it closes even when the tap
                    // is ignored.
                    menuBridge.closeMenu();
                    //位置超出列表范围时忽略
                    if(position >= nutritionalCompositionList.size()){
                        return;
                    }
                    //判断是否是自定义属性
                    if(!(nutritionalCompositionList.get(position) instanceof CustomAtrrsBean)){
                        return;
                    }
                    // Removing a row shifts the later rows up one position, so the whole list is
                    // refreshed.
                    nutritionalCompositionList.remove(position);
                    nutritionalCompositionAdapter.notifyDataSetChanged();
                }
            });

            binding.rvNutritionalComposition.setAdapter(nutritionalCompositionAdapter);
        }
        // Shows the category passed in through setMineFoodTypeData, or an empty label with the
        // drop-down arrow when none was set.
        setSelectCategoryUI();
        if(isModify){
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);
            //修改  需要先调用接口查看食物详情
            getClientFoodDetailData();
        }else{
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);

            getClientFoodRepositoryList();
        }
    }

    /**
     * Needs the food passed through setMineClientFoodData; a failed request only hides the loading
     * indicator, and a parse or fill exception is printed and leaves the fields as they were.
     */
    private void getClientFoodDetailData() {
        if(mineClientFoodData == null){
            return;
        }
        showLoading();
        EasyHttp.get(String.format("https://be.foodapp.example/api/client/food/%1$s",String.valueOf(mineClientFoodData.getId())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            ClientFoodDetailRes resBean = JsonUtils.parseResBean(response,ClientFoodDetailRes.class);
                            initClientFoodDetailData(resBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sorting by ascending id makes the lowest-id attribute the energy one, as long as
     * mUnitHeatBean is still null; every later attribute becomes a system row.
     */
    private void initClientFoodDetailData(ClientFoodDetailRes resBean) {
        if(resBean == null){
            return;
        }
        binding.etName.setText(resBean.getName());
        List<ClientFoodDetailRes.AttrsDTO> attrs = resBean.getAttrs();
        if(attrs != null && attrs.size() > 0){
            //按照id顺序进行从小到大排序
            Collections.sort(attrs, new Comparator<ClientFoodDetailRes.AttrsDTO>() {
                @Override
                public int compare(ClientFoodDetailRes.AttrsDTO o1, ClientFoodDetailRes.AttrsDTO o2) {
                    return o1.getId() - o2.getId();
                }
            });
            for(ClientFoodDetailRes.AttrsDTO item : attrs){
                if(mUnitHeatBean == null){
                    mUnitHeatBean = new UnitHeatBean(item.getId(),item.getName(),item.getValue(),item.getUnit());
                    // The label joins the attribute unit with the food's own weight, e.g. unit
                    // "千卡", weight 100 and weight unit "克" give "千卡/100克".
                    unitHeatType = item.getUnit() + "/" + resBean.getWeight() + resBean.getWeightUnit();
                }else{
                    nutritionalCompositionList.add(new SystemAtrrsBean(item.getId(),item.getName(),(item.getValue()),item.getUnit()));
                }
            }
        }

        binding.etUnitHeat.setText(mUnitHeatBean.getValue());
        binding.tvRightUnitHeat.setText(unitHeatType);

        List<ClientFoodDetailRes.CustomAttrsDTO> custom_attrs = resBean.getCustomAttrs();
        if(custom_attrs != null && custom_attrs.size() > 0){
            for(ClientFoodDetailRes.CustomAttrsDTO item : custom_attrs){
                // Custom values are truncated toward zero, so "12.7" becomes "12" and "-0.5"
                // becomes "0"; empty values become "0", and a non-numeric value throws out to the
                // catch in onSuccess.
                String value = item.getValue();
                //省略小数
                if(!TextUtils.isEmpty(value)){
                    float valueFloat = Float.parseFloat(value);
                    value = String.valueOf((int) valueFloat);
                }else{
                    value = "0";
                }
                nutritionalCompositionList.add(new CustomAtrrsBean(item.getName(),item.getUnit(),value));
            }
        }

        // One refresh after both loops covers system and custom rows together.
        nutritionalCompositionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        // The delete button is visible only in modify mode, so confirmDeleteDiet runs only then.
        binding.tvDelete.setOnClickListener(v -> {
            confirmDeleteDiet();
        });

        binding.tvSave.setOnClickListener(v -> {
            createOrModifyDiet();
        });

        // Toggles the nutrient list; the arrow is turned 180 degrees while the list is shown and
        // back to 0 when hidden.
        binding.llNutritionalComposition.setOnClickListener(v -> {
            if(binding.rvNutritionalComposition.getVisibility() == View.VISIBLE){
                binding.ivNutritionalComposition.setRotation(0);
                binding.rvNutritionalComposition.setVisibility(View.GONE);
            }else{
                binding.ivNutritionalComposition.setRotation(180);
                binding.rvNutritionalComposition.setVisibility(View.VISIBLE);
            }
        });

        // Each tap appends a blank custom row with the unit "克" at the end of the list, just above
        // the footer.
        mFooterCustomAttrsBinding.rlAddNutritionalComposition.setOnClickListener(v -> {
            nutritionalCompositionList.add(new CustomAtrrsBean("克"));
            nutritionalCompositionAdapter.notifyDataSetChanged();
        });

        // Does nothing when no category was given; otherwise the picker is scoped by the current
        // pid, and the chosen category replaces the current one and refreshes its label.
        binding.rlSelectDietCategory.setOnClickListener(v -> {
            if(mineFoodTypeData == null){
                return;
            }
            new AlertSelectDietCategoryBottom()
                    .setPid(mineFoodTypeData.getPid())
                    .setOnSelectDietCategoryCallback(new OnSelectDietCategoryCallback() {
                        @Override
                        public void onSelectCategory(MineFoodTypeRes.DataDTO data) {
                            mineFoodTypeData = data;
                            setSelectCategoryUI();
                        }
                    })
                    .show(getChildFragmentManager(),"alertSelectDietCategoryBottom");
        });

        // The chosen unit string replaces unitHeatType, which the save path later compares against
        // the kilojoule label.
        binding.llRightUnitHeat.setOnClickListener(v -> {
            new AlertCommonSelectBottom()
                    .setType("饮食单位热量")
                    .setOnCommonCallback(new OnCommonCallback() {
                        @Override
                        public void onSelectCommon(String type) {
                            unitHeatType = type;
                            binding.tvRightUnitHeat.setText(unitHeatType);
                        }
                    })
                    .show(getChildFragmentManager(),"alertCommonSelectBottom");
        });
    }

    /**
     * Asks for confirmation with the food's name in the message; only the OK button deletes, by
     * the id of the food passed in for editing.
     */
    private void confirmDeleteDiet() {
        new CommonTips2Alert()
                .setTitle("提示")
                .setContent("您确定要删除'"+mineClientFoodData.getName()+"'吗？")
                .setCancelStr("取消")
                .setOkStr("删除")
                .setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                    @Override
                    public void onOK() {
                        deleteFoodById(mineClientFoodData.getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getChildFragmentManager(),"alertDeleteRepository");
    }

    /**
     * Sends a DELETE for the given id; on success it shows a toast, dismisses, and reuses
     * createSuccess so the caller refreshes as after a create; errors only hide the loading
     * indicator.
     */
    private void deleteFoodById(int id) {
        showLoading();
        EasyHttp.delete(String.format("https://be.foodapp.example/api/client/food/%1$s",String.valueOf(id)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            MyToaster.info("删除食物成功");
                            dismiss();
                            if(onFoodCreateCallBack != null){
                                onFoodCreateCallBack.createSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks run in order and the first failure shows a toast and returns: name present, energy
     * numeric and within 0 exclusive to 99999 inclusive, energy attribute and unit present,
     * converted energy positive, then no nutrient above 9999.
     */
    private void createOrModifyDiet() {
        String dietName = binding.etName.getText().toString();
        if(TextUtils.isEmpty(dietName)){
            MyToaster.info("请填入食物名称");
            return;
        }

        String currentUnitHeat = binding.etUnitHeat.getText().toString();
        if(TextUtils.isEmpty(currentUnitHeat)){
            MyToaster.info("未填写有效的热量数值");
            return;
        }

        double currentUnitHeatValue;
        try {
            currentUnitHeatValue = Double.parseDouble(currentUnitHeat);
        } catch (NumberFormatException e) {
            MyToaster.info("未填写有效的热量数值");
            return;
        }
        if(currentUnitHeatValue <= 0){
            MyToaster.info("未填写有效的热量数值");
            return;
        }

        if(currentUnitHeatValue > 99999){
            MyToaster.info("热量数值不能超过99999");
            return;
        }

        if(mUnitHeatBean == null || unitHeatType == null){
            return;
        }

        // Kilojoules are converted to whole kilocalories by truncation, e.g. 420 kJ times 0.23809
        // gives 99.9978, sent as 99; other units send the entered number truncated, e.g. 250.9
        // becomes 250.
        int currentUnitHeatInt = 0;
        if(unitHeatType.equals("千焦/100克")){
            //千焦换算为千卡
            currentUnitHeatInt = (int) (currentUnitHeatValue * 0.23809f);
        }else{
            currentUnitHeatInt = (int)currentUnitHeatValue;
        }

        // Catches values that pass the range check yet truncate to zero, e.g. 3 kJ gives 0.71 and
        // then 0, or 0.5 kcal gives 0.
        if(currentUnitHeatInt <= 0){
            MyToaster.info("未填写有效的热量数值");
            return;
        }

        //判断营养成分数值是否超过9999
        boolean canCommit = true;
        // Rows with empty values are skipped; the first row above 9999 shows its name in the toast
        // and stops the loop.
        if(nutritionalCompositionList.size() > 0){
            for(MultiItemEntity multiItemEntity:nutritionalCompositionList){
                if(multiItemEntity instanceof SystemAtrrsBean){
                    SystemAtrrsBean item = (SystemAtrrsBean)multiItemEntity;
                    if(item != null){
                        String value = item.getValue();
                        if(!TextUtils.isEmpty(value) && (Float.parseFloat(value) > 9999)){
                            canCommit = false;
                            MyToaster.info(item.getName()+"数值不能超过9999");
                            break;
                        }
                    }
                }else if(multiItemEntity instanceof CustomAtrrsBean){
                    CustomAtrrsBean item = (CustomAtrrsBean)multiItemEntity;
                    if(item != null){
                        String value = item.getValue();
                        if(!TextUtils.isEmpty(value) && (Float.parseFloat(value) > 9999)){
                            canCommit = false;
                            MyToaster.info(item.getName()+"数值不能超过9999");
                            break;
                        }
                    }
                }
            }
        }

        if(!canCommit){
            return;
        }

        // Body fields: name, system_attrs (energy first, then system rows), custom_attrs when any
        // named custom row exists, lib_id and cate_id.
        Map<String,Object> params = new HashMap<>();
        params.put("name",dietName);

        List<Map<String,Object>> system_attrs = new ArrayList<>();
        List<Map<String,Object>> custom_attrs = new ArrayList<>();

        //添加饮食热量
        Map<String,Object> unitHeat = new HashMap<>();

        // The energy value is sent as the converted whole number, not the text typed in.
        unitHeat.put("id",mUnitHeatBean.getId());
        unitHeat.put("value",currentUnitHeatInt);
        system_attrs.add(unitHeat);



        //添加系统属性和自定义属性组成
        for(MultiItemEntity multiItemEntity:nutritionalCompositionList){
            // System rows are sent as float values, with empty input sent as 0 and negatives
            // raised to 0.
            if(multiItemEntity instanceof SystemAtrrsBean){
                SystemAtrrsBean item = (SystemAtrrsBean)multiItemEntity;
                Map<String,Object> unitHeatItem = new HashMap<>();
                unitHeatItem.put("id",item.getId());
                //系统属性最小值为0
                float value = 0;
                if(!TextUtils.isEmpty(item.getValue())){
                    value = Float.parseFloat(item.getValue());
                }
                if(value < 0){
                    value = 0;
                }
                unitHeatItem.put("value",value);
                system_attrs.add(unitHeatItem);
            }else if(multiItemEntity instanceof CustomAtrrsBean){
                CustomAtrrsBean item = (CustomAtrrsBean)multiItemEntity;
                Map<String,Object> customAttrItem = new HashMap<>();
                // Custom rows without a name are left out of the body entirely, whatever their
                // value.
                if(TextUtils.isEmpty(item.getName())){
                    continue;
                }
                customAttrItem.put("name",item.getName());
                //自定义属性最小值为0
                int valueInt = 0;
                if(!TextUtils.isEmpty(item.getValue())){
                    // Custom values are sent as integers with negatives raised to 0;
                    // initClientFoodDetailData already strips decimals from loaded values.
                    valueInt = Integer.parseInt(item.getValue());
                }
                if(valueInt < 0){
                    valueInt = 0;
                }
                customAttrItem.put("value",valueInt);
                customAttrItem.put("unit",item.getUnit());
                custom_attrs.add(customAttrItem);
            }
        }

        if(system_attrs.size() > 0){
            params.put("system_attrs",system_attrs);
        }
        if(custom_attrs.size() > 0){
            params.put("custom_attrs",custom_attrs);
        }

        // The category shown in this dialog (picked or preset) is sent: its pid as lib_id and its
        // id as cate_id, when creating and in modify mode alike.
        params.put("lib_id",mineFoodTypeData.getPid());
        params.put("cate_id",mineFoodTypeData.getId());
        // Modify mode updates the food passed in by its id; otherwise a new food is created.
        if(isModify){
            modifyFoodData(params,mineClientFoodData.getId());
        }else{
            createFoodData(params);
        }
    }

    /**
     * Sends the body as JSON in a PUT for the given id; success shows a toast, dismisses and calls
     * createSuccess, while errors only hide the loading indicator and keep the dialog open.
     */
    private void modifyFoodData(Map<String,Object> params,int id) {
        showLoading();
        EasyHttp.put(String.format("https://be.foodapp.example/api/client/food/%1$s",String.valueOf(id)))
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();

                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        ToastUtils.showShort("修改食物成功");
                        dismiss();
                        if(onFoodCreateCallBack != null){
                            onFoodCreateCallBack.createSuccess();
                        }
                    }
                });
    }

    /**
     * Sends the body as JSON in a POST; success and error handling match modifyFoodData.
     */
    private void createFoodData(Map<String,Object> params) {
        showLoading();
        EasyHttp.post("https://be.foodapp.example/api/client/food/create")
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();

                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        ToastUtils.showShort("添加食物成功");
                        dismiss();
                        if(onFoodCreateCallBack != null){
                            onFoodCreateCallBack.createSuccess();
                        }
                    }
                });
    }


    /**
     * The drop-down arrow is hidden once a category is set and shown while none is.
     */
    private void setSelectCategoryUI() {
        binding.tvSelectDietCategory.setText(mineFoodTypeData != null ? mineFoodTypeData.getName() : "");
        binding.ivSelectDietCategory.setVisibility(mineFoodTypeData == null ? View.VISIBLE : View.GONE);//已选分类时隐藏下拉箭头
    }


    /**
     * Asks for the attribute definitions with custom set to 1; parse exceptions are printed and
     * leave the list unchanged.
     */
    private void getClientFoodRepositoryList() {
        showLoading();
        EasyHttp.get("https://be.foodapp.example/api/client/food/attrs")
                .params("custom", "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            List<ClientFoodAttrsRes> resBean = JsonUtils.parseResList(response,ClientFoodAttrsRes.class);
                            initClientFoodAttrsData(resBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The list is cleared first so a repeated fetch does not duplicate rows; each item with
     * optional 0 overwrites the energy attribute, so the last such item wins, and its label is
     * fixed to per 100 grams.
     */
    private void initClientFoodAttrsData(List<ClientFoodAttrsRes> resBean) {
        if(nutritionalCompositionList.size() > 0){
            nutritionalCompositionList.clear();
        }
        if(resBean != null && resBean.size() > 0){
            for(ClientFoodAttrsRes item:resBean){
                if(item.getOptional() == 0){
                    mUnitHeatBean = new UnitHeatBean(item.getId(),item.getName(),item.getUnit());
                    unitHeatType = item.getUnit() + "/100克";
                }else{
                    nutritionalCompositionList.add(new SystemAtrrsBean(item.getId(),item.getName(),item.getUnit()));
                }
            }
        }

        nutritionalCompositionAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return true;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    /**
     * Runs on every resume, making the dialog cancelable by back press and outside touch and
     * resetting its window to wrap its content, centered.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);//允许返回键取消
        dialog.setCanceledOnTouchOutside(true);//点击外部取消
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_diet_detail_add;
    }

    @Override
    protected void dismissEvent() {

    }



    /**
     * Builder-style setters that return this for chaining; initView reads isModify and
     * mineClientFoodData, so they take effect only if set before it runs.
     */
    public AlertDietDetailAdd setMineFoodTypeData(MineFoodTypeRes.DataDTO mineFoodTypeData) {
        this.mineFoodTypeData = mineFoodTypeData;
        return this;
    }

    public AlertDietDetailAdd setMineClientFoodData(MineClientFoodRes.DataDTO mineClientFoodData) {
        this.mineClientFoodData = mineClientFoodData;
        return this;
    }

    public AlertDietDetailAdd setModify(boolean modify) {
        isModify = modify;
        return this;
    }

    /**
     * The callback is optional and is called after a successful create, update or delete.
     */
    public AlertDietDetailAdd setOnFoodCreateCallBack(OnFoodCreateCallBack onFoodCreateCallBack) {
        this.onFoodCreateCallBack = onFoodCreateCallBack;
        return this;
    }
}
