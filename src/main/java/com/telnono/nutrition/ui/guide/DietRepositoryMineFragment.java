/*
 * Lets the user browse and manage their own three-level food library inside AddDietRecordActivity:
 * libraries in a horizontal list, categories of the chosen library, and foods of the chosen
 * category, loaded 20 per page. Loading cascades downward. Each library reload selects the first
 * library and requests its categories, and each category reload selects the first category and
 * requests page 1 of its foods. The shared menuTypeState decides whether a tap on any of the three
 * lists selects an item, opens an edit dialog, or asks to confirm a deletion. Every create, edit
 * or delete dialog triggers a reload of the affected level on success, and a request counter makes
 * sure only the newest food-list reply is applied.
 */
package com.telnono.nutrition.ui.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietRepositoryMineDetailAdapter;
import com.telnono.nutrition.adapter.DietRepositoryMineTypeAdapter;
import com.telnono.nutrition.adapter.RepositoryDietAdapter;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.callbacks.OnDietRepositoryMineDetailListener;
import com.telnono.nutrition.callbacks.OnDietRepositoryMineTypeListener;
import com.telnono.nutrition.callbacks.OnFoodAddCallBack;
import com.telnono.nutrition.callbacks.OnFoodCreateCallBack;
import com.telnono.nutrition.callbacks.OnMineMenuCallBack;
import com.telnono.nutrition.callbacks.OnRepositoryAddCallBack;
import com.telnono.nutrition.callbacks.OnRepositoryCategoryChangeCallBack;
import com.telnono.nutrition.callbacks.OnRepositoryMineTypeListener;
import com.telnono.nutrition.callbacks.OnRepositoryModifyCallBack;
import com.telnono.nutrition.databinding.FooterDietRepositoryMineTypeBinding;
import com.telnono.nutrition.databinding.FooterRepositoryDietBinding;
import com.telnono.nutrition.databinding.FragmentDietRepositoryMineBinding;
import com.telnono.nutrition.entity.ClientFoodRepositoryRes;
import com.telnono.nutrition.entity.DietAddDataRes;
import com.telnono.nutrition.entity.MineClientFoodRes;
import com.telnono.nutrition.entity.MineFoodTypeRes;
import com.telnono.nutrition.ui.alert.AlertDietDetailAdd;
import com.telnono.nutrition.ui.alert.AlertDietRecordAdd;
import com.telnono.nutrition.ui.alert.AlertDietRepositoryTypeAddModify;
import com.telnono.nutrition.ui.alert.AlertMineMenu;
import com.telnono.nutrition.ui.alert.AlertRepositoryMineAdd;
import com.telnono.nutrition.ui.alert.AlertRepositoryModify;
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
import java.util.List;

/**
 * The fields binding, mContext and mActivity, plus showLoading, hideLoading, setLoadListData and
 * setRecyclerTopImageEmptyView, are inherited from BaseFragment rather than declared here.
 */
public class DietRepositoryMineFragment extends BaseFragment<FragmentDietRepositoryMineBinding> {

    /**
     * Index of the highlighted library in the horizontal list. It stays -1 until the first library
     * reply arrives, after which every reload resets it to 0.
     */
    private int selectMenuPosition = -1;
    /**
     * Backing list handed to repositoryDietAdapter at construction. It is only cleared and
     * refilled in place, never reassigned, so the adapter keeps reading the same instance.
     */
    private final List<ClientFoodRepositoryRes.DataDTO> foodRepositoryDataList = new ArrayList<>();
    private RepositoryDietAdapter repositoryDietAdapter;
    private DietRepositoryMineTypeAdapter dietRepositoryMineTypeAdapter;
    private FooterRepositoryDietBinding mFooterRepositoryDietBinding;
    /**
     * Backing list of the category adapter, refilled in place by initMineFoodTypeData.
     */
    private final List<MineFoodTypeRes.DataDTO> mineFoodTypeDataList = new ArrayList<>();
    private FooterDietRepositoryMineTypeBinding mFooterDietRepositoryMineTypeBinding;
    /**
     * Index of the highlighted category. Every category reload resets it to 0, even when the new
     * list is empty.
     */
    private int selectPosition = -1;
    private DietRepositoryMineDetailAdapter dietRepositoryMineDetailAdapter;
    /**
     * Backing list of the food adapter. It is handed to setLoadListData together with each fetched
     * page, and cleared directly when there is no category to show.
     */
    private final List<MineClientFoodRes.DataDTO> mineClientFoodDataList = new ArrayList<>();
    /**
     * Each change of this value is pushed to all three adapters through refreshData so their rows
     * can redraw. The swipe menu on the food list is only built while it is 1.
     */
    private int menuTypeState = 1;//菜单类型状态 1选中 2编辑 3删除状态
    /**
     * Its id is sent as pid when requesting categories and is reported to the host activity
     * through setMineLibId. It is null whenever the library list is empty.
     */
    private ClientFoodRepositoryRes.DataDTO currentClientFoodRepositoryData;//当前食物库
    /**
     * Its pid and id become lib_id and cate_id in the food-list request. While it is null, food
     * creation is refused and the food list is not fetched.
     */
    private MineFoodTypeRes.DataDTO currentMineFoodTypeData;//当前食物库分类
    /**
     * One-based page of the food list. It is reset to 1 before any fresh load and incremented only
     * by load-more.
     */
    private int page = 1;
    // Incremented for each list request; only the reply to the latest one updates the list.
    private int listRequestSeq = 0;
    /**
     * Page size sent as num in the food-list request.
     */
    private final int num = 20;
    /**
     * The host cast from mActivity in init, so this fragment throws ClassCastException if it is
     * hosted by any other activity.
     */
    private AddDietRecordActivity mAddDietRecordActivity;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static DietRepositoryMineFragment getInstance() {
        return new DietRepositoryMineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diet_repository_mine;
    }

    /**
     * Reads mFooterRepositoryDietBinding and mFooterDietRepositoryMineTypeBinding, which are
     * assigned only in init, so init has to run before this method.
     */
    @Override
    public void initListener() {
        // The menu popup anchored to rlMineMenu offers edit (state 2) and delete (state 3). Both
        // push the new state to all three adapters and swap the menu button for the complete
        // button, which is the only way back to state 1.
        binding.rlMineMenu.setOnClickListener(v -> new AlertMineMenu().setAnchorView(binding.rlMineMenu).setOnMineMenuCallBack(new OnMineMenuCallBack() {
            @Override
            public void edit() {
                menuTypeState = 2;
                repositoryDietAdapter.refreshData(selectMenuPosition, menuTypeState);
                dietRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
                dietRepositoryMineDetailAdapter.refreshData(menuTypeState);

                binding.tvMineMenuComplete.setVisibility(View.VISIBLE);
                binding.rlMineMenu.setVisibility(View.GONE);
            }

            @Override
            public void delete() {
                menuTypeState = 3;
                repositoryDietAdapter.refreshData(selectMenuPosition, menuTypeState);
                dietRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
                dietRepositoryMineDetailAdapter.refreshData(menuTypeState);

                binding.tvMineMenuComplete.setVisibility(View.VISIBLE);
                binding.rlMineMenu.setVisibility(View.GONE);
            }
        }).show(getChildFragmentManager(), "alertMineMenu"));
        // The add cell in the library footer opens the add dialog. A successful add reloads all
        // libraries, which moves the selection back to the first library.
        mFooterRepositoryDietBinding.rlRepositoryDietAdd.setOnClickListener(view -> new AlertRepositoryMineAdd().setOnRepositoryAddCallBack(new OnRepositoryAddCallBack() {
            @Override
            public void onRepositoryAdd() {
                getClientFoodRepositoryList();
            }
        }).show(getChildFragmentManager(), "alertRepositoryMineAdd"));
        // Adding a category needs a selected library, because the dialog is given it as the
        // parent. Here the dialog is opened with setType(false), and the list reloads only when
        // the callback reports false.
        mFooterDietRepositoryMineTypeBinding.tvRepositoryDietTypeAdd.setOnClickListener(view -> {
            if (currentClientFoodRepositoryData == null) {
                MyToaster.info("缺少食物库");
                return;
            }
            new AlertDietRepositoryTypeAddModify().setType(false).setClientFoodRepositoryData(currentClientFoodRepositoryData).setOnRepositoryCategoryChangeCallBack(new OnRepositoryCategoryChangeCallBack() {
                @Override
                public void onRepositoryCategoryChange(boolean isAdd) {
                    if (!isAdd) {
                        getMineFoodCategoryList(currentClientFoodRepositoryData);
                    }
                }
            }).show(getChildFragmentManager(), "alertRepositoryTypeAdd");
        });
        // Creating a food needs a selected category to attach it to. On success the list restarts
        // at page 1, so the new food shows up under the current category.
        binding.llGoToAddDiet.setOnClickListener(view -> {
            if (currentMineFoodTypeData == null) {
                MyToaster.info("缺少食物库分类");
                return;
            }
            new AlertDietDetailAdd().setMineFoodTypeData(currentMineFoodTypeData).setOnFoodCreateCallBack(new OnFoodCreateCallBack() {
                @Override
                public void createSuccess() {
                    page = 1;
                    getClientMineFoodListData();
                }
            }).show(getChildFragmentManager(), "alertDietDetailAdd");
        });
        // Returns every list to select mode and restores the menu button.
        binding.tvMineMenuComplete.setOnClickListener(v -> {
            menuTypeState = 1;
            repositoryDietAdapter.refreshData(selectMenuPosition, menuTypeState);
            dietRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
            dietRepositoryMineDetailAdapter.refreshData(menuTypeState);

            binding.tvMineMenuComplete.setVisibility(View.GONE);
            binding.rlMineMenu.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Each adapter block runs only while its adapter is still null, so views, footers and
     * listeners are created just once for this fragment instance. The library request at the end
     * runs on every call.
     */
    @Override
    public void init(View view) {
        if (mAddDietRecordActivity == null) {
            mAddDietRecordActivity = (AddDietRecordActivity) mActivity;
        }

        if (repositoryDietAdapter == null) {
            binding.rvRepositoryMineType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            repositoryDietAdapter = new RepositoryDietAdapter(R.layout.item_repository_diet, foodRepositoryDataList);
            // This inflated layout becomes the footer holding the add-library cell. It is bound
            // with DataBindingUtil so initListener can attach its click handler.
            // setFooterWithEmptyEnable keeps it visible when there are no libraries, so the first
            // library can still be added.
            View mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.footer_repository_diet, null);
            mFooterRepositoryDietBinding = DataBindingUtil.bind(mHeaderView);
            repositoryDietAdapter.addFooterView(mHeaderView, -1, LinearLayout.HORIZONTAL);
            repositoryDietAdapter.setFooterWithEmptyEnable(true);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_ffffff_5px));
            binding.rvRepositoryMineType.addItemDecoration(itemDecoration);
            binding.rvRepositoryMineType.setAdapter(repositoryDietAdapter);
            // Tap on a library. In state 1 it selects the library; in state 2 it opens the modify
            // dialog; in state 3 it asks for confirmation before deleting.
            repositoryDietAdapter.setOnRepositoryMineTypeListener(new OnRepositoryMineTypeListener() {
                @Override
                public void onItemClick(int position, ClientFoodRepositoryRes.DataDTO clientFoodRepositoryDataBean) {
                    if (menuTypeState == 1) {
                        // Selecting a library reports its id to the host, highlights it, and
                        // replaces the categories, which in turn reloads the foods for the new
                        // first category.
                        mAddDietRecordActivity.setMineLibId(clientFoodRepositoryDataBean.getId());
                        selectMenuPosition = position;
                        currentClientFoodRepositoryData = clientFoodRepositoryDataBean;
                        repositoryDietAdapter.refreshData(selectMenuPosition, menuTypeState);
                        getMineFoodCategoryList(currentClientFoodRepositoryData);
                    } else if (menuTypeState == 2) {
                        new AlertRepositoryModify().setClientFoodRepositoryData(clientFoodRepositoryDataBean).setOnRepositoryModifyCallBack(new OnRepositoryModifyCallBack() {
                            @Override
                            public void onRepositoryModify() {
                                getClientFoodRepositoryList();
                            }
                        }).show(getChildFragmentManager(), "alertRepositoryModify");
                    } else if (menuTypeState == 3) {
                        // The delete only happens from onOK. Cancelling does nothing.
                        new CommonTips2Alert().setTitle("提示").setContent("您确定要删除'" + clientFoodRepositoryDataBean.getName() + "'吗？").setCancelStr("取消").setOkStr("删除").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                deleteRepositoryById(clientFoodRepositoryDataBean.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "alertDeleteRepository");
                    }
                }
            });
        }

        // Vertical category list whose footer holds the add-category button. That footer stays
        // visible on an empty list too, so a new library can get its first category.
        if (dietRepositoryMineTypeAdapter == null) {
            binding.rvMineTypeList.setLayoutManager(new LinearLayoutManager(mContext));
            dietRepositoryMineTypeAdapter = new DietRepositoryMineTypeAdapter(R.layout.item_diet_repository_mine_type, mineFoodTypeDataList);
            View mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.footer_diet_repository_mine_type, null);
            mFooterDietRepositoryMineTypeBinding = DataBindingUtil.bind(mHeaderView);
            dietRepositoryMineTypeAdapter.addFooterView(mHeaderView);
            dietRepositoryMineTypeAdapter.setFooterWithEmptyEnable(true);
            binding.rvMineTypeList.setAdapter(dietRepositoryMineTypeAdapter);
            dietRepositoryMineTypeAdapter.setOnDietRepositoryMineTypeListener(new OnDietRepositoryMineTypeListener() {
                @Override
                public void onItemClick(int position, MineFoodTypeRes.DataDTO mineFoodTypeDataBean) {
                    // Selecting a category highlights it and reloads its foods from page 1.
                    if (menuTypeState == 1) {
                        selectPosition = position;
                        currentMineFoodTypeData = mineFoodTypeDataBean;
                        dietRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
                        getDietRepositoryMineInfoData(currentMineFoodTypeData.getName());
                    } else if (menuTypeState == 2) {
                        // Editing is skipped without a current library, because the reload after a
                        // change queries by that library's id. This dialog is opened with
                        // setType(true), and the list reloads only when the callback reports true.
                        if (currentClientFoodRepositoryData != null) {
                            new AlertDietRepositoryTypeAddModify().setType(true).setMineFoodTypeData(mineFoodTypeDataBean).setName(mineFoodTypeDataBean.getName()).setOnRepositoryCategoryChangeCallBack(new OnRepositoryCategoryChangeCallBack() {
                                @Override
                                public void onRepositoryCategoryChange(boolean isAdd) {
                                    if (isAdd) {
                                        getMineFoodCategoryList(currentClientFoodRepositoryData);
                                    }
                                }
                            }).show(getChildFragmentManager(), "alertRepositoryTypeModify");
                        }
                    } else if (menuTypeState == 3) {
                        // Confirmed deletion removes the category, then reloads the category list
                        // of the current library.
                        new CommonTips2Alert().setTitle("提示").setContent("您确定要删除'" + mineFoodTypeDataBean.getName() + "'吗？").setCancelStr("取消").setOkStr("删除").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                deleteCategoryById(mineFoodTypeDataBean.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "alertDeleteRepository");
                    }
                }
            });
        }

        if (dietRepositoryMineDetailAdapter == null) {
            binding.srvMineDietList.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    // Swipe items are added only in select mode and only while the food list has
                    // entries, so in edit or delete mode the rows do not swipe open. The sizes
                    // come from dimension resources of the picture-selector library.
                    if (menuTypeState != 1) {
                        return;
                    }
                    if (mineClientFoodDataList.size() > 0) {
                        SwipeMenuItem editItem = new SwipeMenuItem(mContext);
                        editItem.setImage(R.drawable.swipe_menu_edit);
                        editItem.setWidth((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_58));
                        editItem.setHeight((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_48));
                        // The edit item is added first, so it is menu position 0; the delete item
                        // added next is position 1. The click handler relies on this order.
                        rightMenu.addMenuItem(editItem);

                        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                        deleteItem.setImage(R.drawable.swipe_menu_delete);
                        deleteItem.setWidth((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_53));
                        deleteItem.setHeight((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_48));
                        rightMenu.addMenuItem(deleteItem);
                    }
                }
            });
            binding.srvMineDietList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    // The menu is closed before acting so it does not stay open behind the dialog.
                    menuBridge.closeMenu();
                    // -1: right-side swipe menu
                    if (menuBridge.getDirection() == -1) {
                        // The position is checked against the list, because the list may have been
                        // replaced since the swipe began.
                        if (position >= mineClientFoodDataList.size()) {
                            return;
                        }
                        MineClientFoodRes.DataDTO mineClientFoodDataRes = mineClientFoodDataList.get(position);
                        if (mineClientFoodDataRes == null) {
                            return;
                        }
                        // Edit reopens the food dialog in modify mode for this food. A successful
                        // save reloads the category from page 1.
                        if (menuBridge.getPosition() == 0) {
                            new AlertDietDetailAdd().setMineFoodTypeData(currentMineFoodTypeData).setMineClientFoodData(mineClientFoodDataRes).setModify(true).setOnFoodCreateCallBack(new OnFoodCreateCallBack() {
                                @Override
                                public void createSuccess() {
                                    page = 1;
                                    getClientMineFoodListData();
                                }
                            }).show(getChildFragmentManager(), "alertDietDetailAdd");
                        } else if (menuBridge.getPosition() == 1) {
                            new CommonTips2Alert().setTitle("提示").setContent("您确定要删除'" + mineClientFoodDataRes.getName() + "'吗？").setCancelStr("取消").setOkStr("删除").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                                @Override
                                public void onOK() {
                                    deleteFoodById(mineClientFoodDataRes.getId());
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(getChildFragmentManager(), "alertDeleteRepository");
                        }
                    }
                }
            });
            binding.srvMineDietList.setLayoutManager(new LinearLayoutManager(mContext));
            dietRepositoryMineDetailAdapter = new DietRepositoryMineDetailAdapter(R.layout.item_diet_repository_mine_detail, mineClientFoodDataList);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f4f5f9_10px));
            binding.srvMineDietList.addItemDecoration(itemDecoration);
            // The base-class empty view with this message is shown when the current category has
            // no foods.
            setRecyclerTopImageEmptyView(binding.srvMineDietList, dietRepositoryMineDetailAdapter, "这个类别还没有相关食物哦~");
            binding.srvMineDietList.setAdapter(dietRepositoryMineDetailAdapter);
            // With this set to false, load-more does not fire when the first page does not fill
            // the screen.
            dietRepositoryMineDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            dietRepositoryMineDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Advances to the next page and fetches it. The page number goes to
                    // setLoadListData with the reply so the new rows can be merged.
                    page++;
                    getClientMineFoodListData();
                }
            });
            dietRepositoryMineDetailAdapter.setOnDietRepositoryMineDetailListener(new OnDietRepositoryMineDetailListener() {
                @Override
                public void onItemClick(int position, MineClientFoodRes.DataDTO mineClientFoodDataRes) {
                    // Guards against a tap on a position that is no longer in the list after a
                    // reload.
                    if (position >= mineClientFoodDataList.size()) {
                        return;
                    }
                    if (menuTypeState == 1) {
                        // In select mode, a tap opens the record dialog for this food using the
                        // host's current guide type. The resulting record is passed back to the
                        // host activity.
                        new AlertDietRecordAdd().setType(mAddDietRecordActivity.getCurrentGuideType()).setDetailId(mineClientFoodDataRes.getId()).setOnFoodAddCallBack(new OnFoodAddCallBack() {
                            @Override
                            public void foodAddResult(DietAddDataRes dietAddRes) {
                                mAddDietRecordActivity.addFoodResultData(dietAddRes);
                            }
                        }).show(getChildFragmentManager(), "alertAddDietRecord");
                    } else if (menuTypeState == 2) {
                        if (mineClientFoodDataRes == null) {
                            return;
                        }
                        // Edit mode opens the same modify dialog as the swipe menu's edit item.
                        new AlertDietDetailAdd().setMineFoodTypeData(currentMineFoodTypeData).setMineClientFoodData(mineClientFoodDataRes).setModify(true).setOnFoodCreateCallBack(new OnFoodCreateCallBack() {
                            @Override
                            public void createSuccess() {
                                page = 1;
                                getClientMineFoodListData();
                            }
                        }).show(getChildFragmentManager(), "alertDietDetailAdd");
                    } else if (menuTypeState == 3) {
                        // Delete mode asks for confirmation, then deletes the food by id.
                        new CommonTips2Alert().setTitle("提示").setContent("您确定要删除'" + mineClientFoodDataRes.getName() + "'吗？").setCancelStr("取消").setOkStr("删除").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                deleteFoodById(mineClientFoodDataRes.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "alertDeleteRepository");
                    }
                }
            });
        }

        // Starts the load cascade: libraries, then the first library's categories, then the first
        // category's foods.
        getClientFoodRepositoryList();
    }

    /**
     * Sends a DELETE for one food. On success it shows a toast and reloads the current category
     * from page 1. On error it only hides the loading indicator, with no message.
     */
    private void deleteFoodById(int id) {
        showLoading();
        EasyHttp.delete(String.format("https://api.example/api/client/food/%1$s", String.valueOf(id))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    MyToaster.info("删除食物成功");
                    page = 1;
                    getClientMineFoodListData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes a category. On success it reloads the categories of the current library, which
     * reselects the first category and refetches its foods.
     */
    private void deleteCategoryById(int id) {
        showLoading();
        EasyHttp.delete(String.format("https://api.example/api/client/my_category/%1$s", String.valueOf(id))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    MyToaster.info("删除食物分类成功");
                    getMineFoodCategoryList(currentClientFoodRepositoryData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Libraries are themselves my_category entries (the list request uses pid 0), so deleting one
     * goes to the same my_category path as deleting a category. On success the whole library list
     * is reloaded.
     */
    private void deleteRepositoryById(int id) {
        showLoading();
        EasyHttp.delete(String.format("https://api.example/api/client/my_category/%1$s", String.valueOf(id))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    MyToaster.info("删除食物库成功");
                    getClientFoodRepositoryList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Libraries are the my_category entries with pid "0". One request with page 1 and num 999
     * fetches them all, and no further pages are ever requested.
     */
    private void getClientFoodRepositoryList() {
        showLoading();
        EasyHttp.get("https://api.example/api/client/my_category/list").params("user_type", "client-biz").params("type", "food").params("pid", "0").params("page", "1").params("num", "999").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // Any parse or binding exception is caught and only printed, which leaves the
                    // previous lists on screen.
                    ClientFoodRepositoryRes clientFoodRepositoryRes = JsonUtils.parseResBean(s, ClientFoodRepositoryRes.class);
                    initClientFoodRepositoryData(clientFoodRepositoryRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the library list and restarts the cascade. For example, a reply with three
     * libraries selects index 0, reports the first library's id to the host, and requests
     * categories with pid equal to that id. An empty or null reply instead clears categories and
     * foods, resets page to 1, and hides the type label.
     */
    private void initClientFoodRepositoryData(ClientFoodRepositoryRes clientFoodRepositoryRes) {
        selectMenuPosition = 0;
        if (foodRepositoryDataList.size() > 0) {
            foodRepositoryDataList.clear();
        }
        // The current library is cleared before the list is refilled, so an empty reply leaves no
        // stale library behind.
        currentClientFoodRepositoryData = null;
        if (clientFoodRepositoryRes != null) {
            List<ClientFoodRepositoryRes.DataDTO> clientFoodRepositoryDataList = clientFoodRepositoryRes.getData();
            if (clientFoodRepositoryDataList != null && clientFoodRepositoryDataList.size() > 0) {
                foodRepositoryDataList.addAll(clientFoodRepositoryDataList);
            }
        }
        // The adapter is refreshed right after the in-place refill, so the highlight at index 0
        // matches the new data.
        repositoryDietAdapter.refreshData(selectMenuPosition, menuTypeState);

        if (foodRepositoryDataList.size() > 0) {
            currentClientFoodRepositoryData = foodRepositoryDataList.get(0);
            mAddDietRecordActivity.setMineLibId(currentClientFoodRepositoryData.getId());
            if (currentClientFoodRepositoryData != null) {
                getMineFoodCategoryList(currentClientFoodRepositoryData);
            }
        } else {
            // With no library, nothing below can be shown. Both lower lists and their selections
            // are reset here, because no category request will be made to do it.
            currentClientFoodRepositoryData = null;
            if (mineFoodTypeDataList.size() > 0) {
                mineFoodTypeDataList.clear();
            }
            selectPosition = 0;
            dietRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);

            currentMineFoodTypeData = null;
            binding.tvMineDietType.setVisibility(View.INVISIBLE);
            page = 1;
            if (mineClientFoodDataList.size() > 0) {
                mineClientFoodDataList.clear();
            }
            dietRepositoryMineDetailAdapter.refreshData(menuTypeState);
        }
    }

    /**
     * The argument must be non-null, since its id is read to build the pid parameter. Like the
     * library request, it fetches up to 999 entries in one page.
     */
    private void getMineFoodCategoryList(ClientFoodRepositoryRes.DataDTO clientFoodRepositoryData) {
        showLoading();
        EasyHttp.get("https://api.example/api/client/my_category/list").params("user_type", "client-biz").params("type", "food").params("pid", String.valueOf(clientFoodRepositoryData.getId())).params("page", "1").params("num", "999").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    MineFoodTypeRes mineFoodTypeRes = JsonUtils.parseResBean(s, MineFoodTypeRes.class);
                    initMineFoodTypeData(mineFoodTypeRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inside the if block, the local variable shadows the field, so this.mineFoodTypeDataList
     * names the field. After that block, the bare name again refers to the field, which is the one
     * checked at the size test below.
     */
    private void initMineFoodTypeData(MineFoodTypeRes mineFoodTypeRes) {
        if (mineFoodTypeDataList.size() > 0) {
            mineFoodTypeDataList.clear();
        }
        if (mineFoodTypeRes != null) {
            List<MineFoodTypeRes.DataDTO> mineFoodTypeDataList = mineFoodTypeRes.getData();
            if (mineFoodTypeDataList != null && mineFoodTypeDataList.size() > 0) {
                this.mineFoodTypeDataList.addAll(mineFoodTypeDataList);
            }
        }
        // The selection goes back to the first row on every reload, even after editing or deleting
        // a category further down.
        selectPosition = 0;
        dietRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);

        // A non-empty list selects its first category and loads its foods. An empty one clears the
        // foods and the current category, so adding food is refused until a category exists.
        if (mineFoodTypeDataList.size() > 0) {
            currentMineFoodTypeData = mineFoodTypeDataList.get(0);
            getDietRepositoryMineInfoData(currentMineFoodTypeData.getName());
        } else {
            currentMineFoodTypeData = null;
            binding.tvMineDietType.setVisibility(View.INVISIBLE);
            page = 1;
            if (mineClientFoodDataList.size() > 0) {
                mineClientFoodDataList.clear();
            }
            dietRepositoryMineDetailAdapter.refreshData(menuTypeState);
        }
    }

    /**
     * Hides the type label, restarts at page 1 and fetches the current category's foods. The name
     * argument is not read here.
     */
    private void getDietRepositoryMineInfoData(String name) {
        binding.tvMineDietType.setVisibility(View.INVISIBLE);
        page = 1;
        getClientMineFoodListData();
    }

    /**
     * Without a current category, no request is sent. setLoadListData receives a null page, and
     * the method returns.
     */
    private void getClientMineFoodListData() {
        if (currentMineFoodTypeData == null) {
            setLoadListData(mineClientFoodDataList, null, binding.srvMineDietList, dietRepositoryMineDetailAdapter, menuTypeState, page);
            return;
        }
        // Each request takes a new number. For example, tapping category A sends request 5 and
        // tapping B then sends request 6. If A's reply arrives last, 5 does not equal 6, so it is
        // dropped and B's foods stay on screen.
        final int requestSeq = ++listRequestSeq;
        EasyHttp.get("https://api.example/api/client/food/list").params("lib_id", String.valueOf(currentMineFoodTypeData.getPid())).params("cate_id", String.valueOf(currentMineFoodTypeData.getId())).params("page", String.valueOf(page)).params("num", String.valueOf(num)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // An error passes a null page to setLoadListData, so the list state is still
                // finalized for the current page.
                hideLoading();
                setLoadListData(mineClientFoodDataList, null, binding.srvMineDietList, dietRepositoryMineDetailAdapter, menuTypeState, page);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                // The stale-reply check comes after hideLoading, so the indicator is cleared even
                // when the reply is discarded.
                if (requestSeq != listRequestSeq) {
                    return;
                }
                try {
                    MineClientFoodRes mineClientFoodRes = JsonUtils.parseResBean(s, MineClientFoodRes.class);
                    initMineClientFoodData(mineClientFoodRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A fresh list is built so that a null response or null data becomes an empty page rather than
     * null. That page is passed along with the backing list and the current page number, which
     * tells setLoadListData whether this is the first page or a later one.
     */
    private void initMineClientFoodData(MineClientFoodRes mineClientFoodRes) {
        List<MineClientFoodRes.DataDTO> mineClientFoodDataList = new ArrayList<>();
        if (mineClientFoodRes != null) {
            List<MineClientFoodRes.DataDTO> temList = mineClientFoodRes.getData();
            if (temList != null && temList.size() > 0) {
                mineClientFoodDataList.addAll(temList);
            }
        }
        setLoadListData(this.mineClientFoodDataList, mineClientFoodDataList, binding.srvMineDietList, dietRepositoryMineDetailAdapter, menuTypeState, page);
    }
}
