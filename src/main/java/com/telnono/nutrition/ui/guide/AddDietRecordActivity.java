/*
 * Lets the user pick foods for one date and one meal type and save them as diet records. Two
 * library fragments sit in a pager that cannot be swiped and is switched only by tab clicks.
 * Typing in the search box hides the pager and shows a paged result list, which queries the
 * library of the tab that was active before typing. Picking a result opens an add dialog, and its
 * result is merged into a cart map keyed by food id and meal type. Saving posts every cart entry
 * for the date and closes the screen when the server returns a non-empty list.
 */
package com.telnono.nutrition.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.FoodSearchResultAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.callbacks.OnDietRecordSelectedCallBack;
import com.telnono.nutrition.callbacks.OnDietSearchResultListener;
import com.telnono.nutrition.callbacks.OnFoodAddCallBack;
import com.telnono.nutrition.databinding.ActivityAddDietRecordBinding;
import com.telnono.nutrition.entity.ClientGuideDietCreateRes;
import com.telnono.nutrition.entity.DietAddDataRes;
import com.telnono.nutrition.entity.GuideDietCreateItem;
import com.telnono.nutrition.entity.SystemClientFoodRes;
import com.telnono.nutrition.ui.alert.AlertDietRecordAdd;
import com.telnono.nutrition.ui.alert.AlertDietRecordSelected;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.ViewPagerAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDietRecordActivity extends BaseActivity<ActivityAddDietRecordBinding> {

    /**
     * Index 0 is the system library fragment and index 1 is the user's own library; this order
     * must match the values of position, because switchRepositoryType passes position straight to
     * setCurrentItem.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays -1 only until init sets it to 0; getClientFoodList also reads it to choose which
     * library id to query.
     */
    private int position = -1; // 0-食物系统库；1-我的食物库

    /**
     * Read from the launching intent and placed into the save URL path; it is not checked, so a
     * launch without this extra puts "null" into the path.
     */
    private String currentDate;
    private String currentGuideType = ""; //当前添加的餐类型：breakfast早餐/lunch午餐/supper晚餐/extra加餐
    /**
     * Because the meal type is part of the key, the same food added to lunch and to supper gives
     * two entries, while adding it twice to lunch merges into one entry whose weights are summed.
     */
    private Map<String, DietAddDataRes> dietAddDataMap = new HashMap<>(); //购物车添加数据，key为{食物id}_{餐类型}

    /**
     * Sent as lib_id when the first tab is active; setSystemLibId can replace the default.
     */
    private int systemLibId = 1;    //食物系统库id
    /**
     * -1 means no id is known yet, and getClientFoodList returns without a request while the
     * second tab is active and this is still -1.
     */
    private int mineLibId = -1;     //我的食物库id
    /**
     * One-based result page: each submitted search resets it to 1 and each load-more raises it by
     * one before the request; it is also passed to setLoadListData with every response.
     */
    private int page = 1;
    private String lastSearchKey = ""; //最近一次提交搜索的关键字
    /**
     * Page size sent as the num parameter.
     */
    private final int num = 20;
    private FoodSearchResultAdapter foodSearchResultAdapter;
    /**
     * Backing list shared with foodSearchResultAdapter; setLoadListData receives both so the
     * adapter reflects changes to this list.
     */
    private List<SystemClientFoodRes.DataDTO> foodSearchResultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_diet_record;
    }

    @Override
    public void init() {
        currentDate = getIntent().getStringExtra("currentDate");
        currentGuideType = getIntent().getStringExtra("currentGuideType");

        // A missing or empty extra falls back to breakfast, which also keeps currentGuideType
        // non-null for the equals calls in the meal tab listeners.
        if(TextUtils.isEmpty(currentGuideType)){
            currentGuideType = "breakfast";
        }

        setDiningTypeUI();

        fragmentList.add(DietRepositorySystemFragment.getInstance());
        fragmentList.add(DietRepositoryMineFragment.getInstance());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.setList(fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is turned off so the page can change only through switchRepositoryType, keeping
        // the shown page in step with position.
        binding.viewPager.setUserInputEnabled(false);
        // Both fragments stay alive offscreen, so switching tabs does not rebuild either one.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        // Builds the search list and its listeners only once, even if init runs again on the same
        // instance.
        if(foodSearchResultAdapter==null) {
            binding.rvSerachData.setLayoutManager(new LinearLayoutManager(mContext));
            foodSearchResultAdapter = new FoodSearchResultAdapter(R.layout.item_food_search_result, foodSearchResultList);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f4f5f9_1px));
            binding.rvSerachData.addItemDecoration(dividerItemDecoration);
            binding.rvSerachData.setAdapter(foodSearchResultAdapter);
            setRecyclerCenterImageEmptyView(binding.rvSerachData, foodSearchResultAdapter, "暂无相关食物哦~");
            // Load-more is not triggered when the first page does not fill the screen.
            foodSearchResultAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            foodSearchResultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener(){
                @Override
                public void onLoadMore() {
                    // The page is advanced before the request, and the query is the one last
                    // submitted from the search box, so later edits do not change it.
                    page++;
                    getClientFoodList(lastSearchKey);
                }
            });
            foodSearchResultAdapter.setOnDietSearchResultListener(new OnDietSearchResultListener() {
                @Override
                public void onItemClick(int position, SystemClientFoodRes.DataDTO dataDTO) {
                    // A null item is ignored. The current meal type goes to the dialog, but the
                    // cart key is built from the type on the returned data.
                    if(dataDTO==null){
                        return;
                    }
                    new AlertDietRecordAdd()
                            .setDetailId(dataDTO.getId())
                            .setType(currentGuideType)
                            .setOnFoodAddCallBack(new OnFoodAddCallBack() {
                                @Override
                                public void foodAddResult(DietAddDataRes data) {
                                    addFoodResultData(data);
                                }
                            })
                            .show(getSupportFragmentManager(), "alertAddDietRecord");
                }
            });
        }

        // Selects the system library before any tab listener is set, so the first query uses
        // systemLibId.
        position = 0;
        switchRepositoryType();

        // Each repository tab ignores clicks while it is already active and otherwise updates
        // position and restyles.
        binding.rlRepositorySystem.setOnClickListener(v -> {
            if(position == 0){
                return;
            }
            position = 0;
            switchRepositoryType();
        });

        binding.rlRepositoryMine.setOnClickListener(v -> {
            if(position == 1){
                return;
            }
            position = 1;
            switchRepositoryType();
        });

        // The meal tabs only change currentGuideType and restyle. Entries already in the cart keep
        // the type they were added with.
        binding.tvBreakfast.setOnClickListener(v -> {
            if(currentGuideType.equals("breakfast")){
                return;
            }
            currentGuideType = "breakfast";
            setDiningTypeUI();
        });

        binding.tvLunch.setOnClickListener(v -> {
            if(currentGuideType.equals("lunch")){
                return;
            }
            currentGuideType = "lunch";
            setDiningTypeUI();
        });

        binding.tvSupper.setOnClickListener(v -> {
            if(currentGuideType.equals("supper")){
                return;
            }
            currentGuideType = "supper";
            setDiningTypeUI();
        });

        binding.tvExtra.setOnClickListener(v -> {
            if(currentGuideType.equals("extra")){
                return;
            }
            currentGuideType = "extra";
            setDiningTypeUI();
        });

        binding.rlShoppingCart.setOnClickListener(v -> {
            // The cart dialog opens only when the cart has entries. It receives the map itself and
            // returns the keys to remove. The cart UI is refreshed even when none were removed.
            if(dietAddDataMap.size()<=0){
                return;
            }
            new AlertDietRecordSelected()
                    .setDietAddDataMap(dietAddDataMap)
                    .setOnDietRecordSelectedCallBack(new OnDietRecordSelectedCallBack() {
                        @Override
                        public void onRemove(List<String> removedKeyList) {
                            if(removedKeyList.size()>0){
                                for (String removedKey: removedKeyList) {
                                    dietAddDataMap.remove(removedKey);
                                }
                            }
                            setShoppingCartUI();
                        }
                    })
                    .show(getSupportFragmentManager(), "alertDietRecordSelected");
        });

        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvSaveDietRecord.setOnClickListener(v -> {
            // Saving with an empty cart does nothing; otherwise every entry is posted.
            if(dietAddDataMap.isEmpty()){
                return;
            }
            postClientGuideDietCreate();
        });

        // Typing only switches which panel is visible; a search runs only on the keyboard search
        // action.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = binding.etSearch.getText().toString();
                // A non-empty box shows the results and hides both the repository tabs and the
                // pager, so position cannot change while results are shown. Clearing the box
                // restores them but leaves the old results and page in place.
                binding.llSerachData.setVisibility(TextUtils.isEmpty(str) ? View.GONE: View.VISIBLE);
                binding.llRepositoryTab.setVisibility(TextUtils.isEmpty(str) ? View.VISIBLE : View.GONE);
                binding.viewPager.setVisibility(TextUtils.isEmpty(str) ? View.VISIBLE : View.GONE);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search always starts again at page 1. The submitted text is saved in
                // lastSearchKey so load-more repeats that query even after the box is edited.
                // Returning false lets the editor's default handling run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    String searchKey = binding.etSearch.getText().toString();
                    page = 1;
                    lastSearchKey = searchKey;
                    getClientFoodList(searchKey);
                }
                return false;
            }
        });
    }

    /**
     * Empty keys are skipped, which also stops load-more when the last submitted key was empty.
     */
    private void getClientFoodList(String searchKey){
        if(TextUtils.isEmpty(searchKey)){
            return;
        }
        // Picks the library by tab, for example position 1 with mineLibId still -1 gives itemLibId
        // -1 and no request is sent.
        int itemLibId = (position == 0) ? systemLibId : mineLibId;
        LogUtils.i("zxhhh261--> "+itemLibId);
        if(itemLibId==-1){
            return;
        }
        // All query values go as strings, for example the first page of a search sends page=1 and
        // num=20.
        GetRequest getRequest = EasyHttp.get("https://api.diet-app.example/api/client/food/list")
                .params("lib_id", String.valueOf(itemLibId))
                .params("name", searchKey)
                .params("page",String.valueOf(page))
                .params("num",String.valueOf(num));

        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // On failure a null item list is passed with the current page, so the list helper
                // handles the error case.
                setLoadListData(foodSearchResultList, null, binding.rvSerachData, foodSearchResultAdapter, page);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                try {
                    // Parse or handling errors are only printed, and setLoadListData is not
                    // called, so the list is left as it was.
                    SystemClientFoodRes bean = JsonUtils.parseResBean(result, SystemClientFoodRes.class);
                    initClientFoodSearchData(bean);
                }catch (Exception ee){
                    ee.printStackTrace();
                }
            }
        });
    }

    /**
     * A null response or null or empty data becomes an empty list, so on success setLoadListData
     * always gets a non-null list.
     */
    private void initClientFoodSearchData(SystemClientFoodRes result){
        List<SystemClientFoodRes.DataDTO> itemList = new ArrayList<>();
        if(result!=null){
            List<SystemClientFoodRes.DataDTO> dataList =  result.getData();
            if(dataList!=null && dataList.size() > 0){
                itemList.addAll(dataList);
            }
        }
        LogUtils.i("zxhhh297--> "+itemList.size());
        setLoadListData(foodSearchResultList, itemList, binding.rvSerachData, foodSearchResultAdapter, page);
    }

    private void postClientGuideDietCreate(){
        List<GuideDietCreateItem> itemList = new ArrayList<>();
        // Each cart entry becomes one item carrying its meal type, food id and total weight;
        // summed weights from repeated adds go out as one item.
        for (String itemKey: dietAddDataMap.keySet()){
            DietAddDataRes dietAddDataRes = dietAddDataMap.get(itemKey);
            GuideDietCreateItem itemData = new GuideDietCreateItem(dietAddDataRes.getType(),Integer.valueOf(dietAddDataRes.getFoodId()),Integer.valueOf(dietAddDataRes.getWeight()));
            itemList.add(itemData);
        }

        // The body is sent as JSON of the form {"items": [...]}.
        HashMap<String, List<GuideDietCreateItem>> params = new HashMap<>();
        params.put("items", itemList);   //餐的食物数据

        // The date is placed into the path through the %1$s slot.
        PostRequest postRequest = EasyHttp.post(String.format("https://api.diet-app.example/api/client/guide/diet/%1$s/create", currentDate));
        postRequest.upJson(JSON.toJSONString(params));
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                try {
                    List<ClientGuideDietCreateRes> itemList = JsonUtils.parseResList(result, ClientGuideDietCreateRes.class);
                    // The screen closes only when the reply parses to a non-empty list; otherwise
                    // the user stays on it with the cart unchanged.
                    if(itemList != null && itemList.size() > 0) {
                        MyToaster.info("记录饮食成功");
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Highlights the tab matching currentGuideType and greys the other three; a meal type from the
     * intent that matches none of the four leaves every tab grey.
     */
    private void setDiningTypeUI(){
        binding.tvBreakfast.setBackgroundResource(currentGuideType.equals("breakfast") ? R.drawable.shape_47cf86_radius_16dp :R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvLunch.setBackgroundResource(currentGuideType.equals("lunch") ? R.drawable.shape_47cf86_radius_16dp :R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvSupper.setBackgroundResource(currentGuideType.equals("supper") ? R.drawable.shape_47cf86_radius_16dp :R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvExtra.setBackgroundResource(currentGuideType.equals("extra") ? R.drawable.shape_47cf86_radius_16dp :R.drawable.shape_f4f5f9_radius_16dp);

        binding.tvBreakfast.setTextColor(mContext.getResources().getColor(currentGuideType.equals("breakfast") ? R.color.white : R.color.color212121));
        binding.tvLunch.setTextColor(mContext.getResources().getColor(currentGuideType.equals("lunch") ? R.color.white : R.color.color212121));
        binding.tvSupper.setTextColor(mContext.getResources().getColor(currentGuideType.equals("supper") ? R.color.white : R.color.color212121));
        binding.tvExtra.setTextColor(mContext.getResources().getColor(currentGuideType.equals("extra") ? R.color.white : R.color.color212121));
    }

    /**
     * Colours the active repository tab, shows only its underline and moves the pager without
     * animation; INVISIBLE keeps the other underline's space in the layout.
     */
    private void switchRepositoryType(){
        binding.tvRepositorySystem.setTextColor(mContext.getResources().getColor(position == 0 ? R.color.color47CF86 : R.color.color999999));
        binding.vRepositorySystemLine.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        binding.tvRepositoryMine.setTextColor(mContext.getResources().getColor(position == 1 ? R.color.color47CF86 : R.color.color999999));
        binding.vRepositoryMineLine.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        binding.viewPager.setCurrentItem(position, false);
    }

    //将备选弹窗添加的数据记录
    public void addFoodResultData(DietAddDataRes data){
        // For a repeated key the stored entry is changed in place and the new object is dropped,
        // for example 100 plus 50 gives one entry with weight 150; a new key stores the incoming
        // object itself.
        DietAddDataRes dataRes = dietAddDataMap.get(data.getFoodId()+"_"+data.getType());
        if(dataRes != null){
            int oldWeight = dataRes.getWeight();
            dataRes.setWeight(oldWeight+data.getWeight());
            dietAddDataMap.put(data.getFoodId()+"_"+data.getType(),dataRes);
        }else {
            dietAddDataMap.put(data.getFoodId() + "_" + data.getType(), data);
        }
        setShoppingCartUI();
    }

    private void setShoppingCartUI(){
        // The badge shows the number of distinct keys, not the total weight. It is hidden when the
        // cart is empty, and the save button turns grey.
        binding.ivShoppingCartLogo.setImageResource(!dietAddDataMap.isEmpty() ? R.mipmap.icon_shopping_cart_data : R.mipmap.icon_shopping_cart_no_data);
        binding.tvShoppingCartTitle.setTextColor(mContext.getResources().getColor(!dietAddDataMap.isEmpty() ? R.color.color47CF86 : R.color.colorBDBDBD));
        binding.tvShoppingCartCount.setVisibility(!dietAddDataMap.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.tvShoppingCartCount.setText(String.valueOf(dietAddDataMap.size()));
        binding.tvSaveDietRecord.setBackgroundResource(dietAddDataMap.isEmpty() ? R.drawable.shape_d8d8d8_radius_22dp : R.drawable.shape_47cf86_radius_22dp);
    }

    /**
     * Returns the meal type selected at the moment of the call, which changes with the meal tabs.
     */
    public String getCurrentGuideType(){
        return currentGuideType;
    }

    /**
     * Takes effect on the next search or load-more; results already shown are not reloaded.
     */
    public void setMineLibId(int mineLibId){
        this.mineLibId = mineLibId;
    }

    public void setSystemLibId(int systemLibId){
        this.systemLibId = systemLibId;
    }



    /**
     * Puts the date and meal type under the same extra keys that init reads.
     */
    public static void launch(Context context, String currentDate, String currentGuideType){
        context.startActivity(new Intent(context, AddDietRecordActivity.class)
                .putExtra("currentDate", currentDate)
                .putExtra("currentGuideType", currentGuideType)
        );
    }

}
