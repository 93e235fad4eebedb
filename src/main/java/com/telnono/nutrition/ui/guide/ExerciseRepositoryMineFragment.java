/*
 * Manages a three-level exercise catalogue: top-level libraries in a horizontal list, the
 * categories of the selected library in a vertical list, and a paged list of exercises for the
 * selected category. Loading cascades down the levels. Fetching libraries selects the first one
 * and fetches its categories, and that selects the first category and fetches page 1 of its
 * exercises. The shared menuTypeState decides whether a tap on any of the three lists selects,
 * edits or deletes, and every mode change is pushed to all three adapters. initListener relies on
 * the footer bindings that init creates, so init must run first.
 */
package com.telnono.nutrition.ui.guide;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.ExerciseRepositoryMineDetailAdapter;
import com.telnono.nutrition.adapter.ExerciseRepositoryMineTypeAdapter;
import com.telnono.nutrition.adapter.RepositoryExerciseAdapter;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.callbacks.OnExerciseAddCallBack;
import com.telnono.nutrition.callbacks.OnExerciseCreateCallBack;
import com.telnono.nutrition.callbacks.OnExerciseRepositoryMineDetailListener;
import com.telnono.nutrition.callbacks.OnExerciseRepositoryMineTypeListener;
import com.telnono.nutrition.callbacks.OnMineMenuCallBack;
import com.telnono.nutrition.callbacks.OnRepositoryAddCallBack;
import com.telnono.nutrition.callbacks.OnRepositoryCategoryChangeCallBack;
import com.telnono.nutrition.callbacks.OnRepositoryMineExerciseTypeListener;
import com.telnono.nutrition.callbacks.OnRepositoryModifyCallBack;
import com.telnono.nutrition.databinding.FooterExerciseRepositoryMineTypeBinding;
import com.telnono.nutrition.databinding.FooterRepositoryExerciseBinding;
import com.telnono.nutrition.databinding.FragmentExerciseRepositoryMineBinding;
import com.telnono.nutrition.entity.ClientExerciseRepositoryRes;
import com.telnono.nutrition.entity.ExerciseAddDataRes;
import com.telnono.nutrition.entity.MineClientExerciseRes;
import com.telnono.nutrition.entity.MineExerciseTypeRes;
import com.telnono.nutrition.ui.alert.AlertExerciseDetailAdd;
import com.telnono.nutrition.ui.alert.AlertExerciseRecordAdd;
import com.telnono.nutrition.ui.alert.AlertExerciseRepositoryModify;
import com.telnono.nutrition.ui.alert.AlertExerciseRepositoryTypeAddModify;
import com.telnono.nutrition.ui.alert.AlertMineMenu;
import com.telnono.nutrition.ui.alert.AlertRepositoryMineExerciseAdd;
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
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：运动库管理界面
 */
public class ExerciseRepositoryMineFragment extends BaseFragment<FragmentExerciseRepositoryMineBinding> {

    /**
     * Backing list of repositoryExerciseAdapter, so the adapter is refreshed after each mutation.
     * initClientExerciseRepositoryData clears and refills it on every library fetch.
     */
    private final List<ClientExerciseRepositoryRes.DataDTO> exerciseRepositoryDataList = new ArrayList<>();
    /**
     * Host activity, cast from mActivity in init. The cast throws ClassCastException if this
     * fragment is hosted by any other activity. The activity receives the selected library id and
     * the records added through the record dialog.
     */
    private AddExerciseRecordActivity mAddExerciseRecordActivity;
    private ExerciseRepositoryMineTypeAdapter exerciseRepositoryMineTypeAdapter;
    private ExerciseRepositoryMineDetailAdapter exerciseRepositoryMineDetailAdapter;
    private RepositoryExerciseAdapter repositoryExerciseAdapter;
    private FooterRepositoryExerciseBinding mFooterRepositoryExerciseBinding;
    private FooterExerciseRepositoryMineTypeBinding mFooterExerciseRepositoryMineTypeBinding;
    /**
     * Index of the highlighted library. It is -1 until the first library fetch, and every later
     * fetch resets it to 0.
     */
    private int selectMenuPosition = -1;
    /**
     * Read by every tap handler and by the swipe-menu creator, and sent to all three adapters on
     * each refreshData call so their rows can render the current mode.
     */
    private int menuTypeState = 1;//菜单功能 1-正常 2-编辑 3-删除
    /**
     * Index of the highlighted category. initMineExerciseTypeData resets it to 0 on each category
     * fetch.
     */
    private int selectPosition = -1;
    /**
     * Categories of currentClientExerciseRepositoryData, and the backing list of
     * exerciseRepositoryMineTypeAdapter. The swipe menu is only offered while this list is
     * non-empty.
     */
    private final List<MineExerciseTypeRes.DataDTO> mineExerciseTypeDataList = new ArrayList<>();
    /**
     * 1-based page of the exercise list. It is reset to 1 when the category changes or after a
     * create, edit or delete, and incremented by load-more.
     */
    private int page = 1;
    // Incremented for each list request; only the reply to the latest one updates the list.
    private int listRequestSeq = 0;
    /**
     * Page size sent as the num parameter of each exercise-list request.
     */
    private final int num = 20;
    /**
     * Exercises shown for the current category, and the backing list of
     * exerciseRepositoryMineDetailAdapter. setLoadListData fills it from each page response, and
     * the swipe handler indexes it by adapter position.
     */
    private final List<MineClientExerciseRes.DataDTO> mineClientExerciseDataList = new ArrayList<>();
    /**
     * Library whose categories are listed, or null when there are no libraries. Its id is sent as
     * pid when categories are fetched.
     */
    private ClientExerciseRepositoryRes.DataDTO currentClientExerciseRepositoryData;
    /**
     * Category whose exercises are listed, or null when the library has none. Its pid is sent as
     * lib_id and its id as cate_id.
     */
    private MineExerciseTypeRes.DataDTO currentMineExerciseTypeData;

    /**
     * Takes no arguments. All state is built lazily in init.
     */
    public static ExerciseRepositoryMineFragment getInstance() {
        return new ExerciseRepositoryMineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_repository_mine;
    }

    /**
     * Each adapter block runs only while its adapter field is still null, so the wiring happens
     * once per fragment instance. The final call starts the library → category → exercise cascade.
     */
    @Override
    public void init(View view) {
        if (mAddExerciseRecordActivity == null) {
            mAddExerciseRecordActivity = (AddExerciseRecordActivity) mActivity;
        }
        if (repositoryExerciseAdapter == null) {
            // Libraries scroll horizontally, and a tap on an entry drives the category list below
            // it.
            binding.rvRepositoryMineType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            repositoryExerciseAdapter = new RepositoryExerciseAdapter(R.layout.item_repository_exercise, exerciseRepositoryDataList);
            // The footer holds the add-library button. It is bound here so initListener can attach
            // its click handler to rlRepositoryExerciseAdd.
            View mFooterView = LayoutInflater.from(mContext).inflate(R.layout.footer_repository_exercise, null);
            mFooterRepositoryExerciseBinding = DataBindingUtil.bind(mFooterView);
            repositoryExerciseAdapter.addFooterView(mFooterView, -1, LinearLayout.HORIZONTAL);
            // Keeps the add-library footer visible even when the list is empty, so a first library
            // can still be created.
            repositoryExerciseAdapter.setFooterWithEmptyEnable(true);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_ffffff_5px));
            binding.rvRepositoryMineType.addItemDecoration(dividerItemDecoration);

            binding.rvRepositoryMineType.setAdapter(repositoryExerciseAdapter);
            repositoryExerciseAdapter.setOnRepositoryMineExerciseTypeListener(new OnRepositoryMineExerciseTypeListener() {
                @Override
                public void onItemClick(int position, ClientExerciseRepositoryRes.DataDTO clientExerciseRepositoryDataBean) {
                    // Selection mode. It tells the activity the new library id, moves the
                    // highlight, then reloads categories using this library as pid.
                    if (menuTypeState == 1) {
                        mAddExerciseRecordActivity.setMineLibId(clientExerciseRepositoryDataBean.getId());
                        selectMenuPosition = position;
                        currentClientExerciseRepositoryData = clientExerciseRepositoryDataBean;
                        repositoryExerciseAdapter.refreshData(selectMenuPosition, menuTypeState);
                        getMineExerciseCategoryList();
                    } else if (menuTypeState == 2) {
                        AlertExerciseRepositoryModify alertExerciseRepositoryModify = new AlertExerciseRepositoryModify();
                        alertExerciseRepositoryModify.setClientExerciseRepositoryData(clientExerciseRepositoryDataBean);
                        alertExerciseRepositoryModify.setOnRepositoryModifyCallBack(new OnRepositoryModifyCallBack() {
                            @Override
                            public void onRepositoryModify() {
                                getClientExerciseRepositoryList();
                            }
                        }).show(getChildFragmentManager(), "alertExerciseRepositoryModify");
                    } else if (menuTypeState == 3) {
                        CommonTips2Alert commonTips2Alert = new CommonTips2Alert();
                        commonTips2Alert.setTitle("提示");
                        // %1$s is a positional argument, so the item name is inserted once into
                        // the confirmation text.
                        String trimStr = String.format("您确定要删除'%1$s'吗？", clientExerciseRepositoryDataBean.getName());
                        commonTips2Alert.setContent(trimStr);
                        commonTips2Alert.setCancelStr("取消");
                        commonTips2Alert.setOkStr("删除");
                        commonTips2Alert.setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                deleteRepositoryById(clientExerciseRepositoryDataBean.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "alertDeleteRepository");
                    }
                }
            });
        }
        if (exerciseRepositoryMineTypeAdapter == null) {
            // Categories of the selected library are listed vertically.
            binding.rvMineTypeList.setLayoutManager(new LinearLayoutManager(mContext));
            exerciseRepositoryMineTypeAdapter = new ExerciseRepositoryMineTypeAdapter(R.layout.item_exercise_repository_mine_type, mineExerciseTypeDataList);
            View mFooterView = LayoutInflater.from(mContext).inflate(R.layout.footer_exercise_repository_mine_type, null);
            mFooterExerciseRepositoryMineTypeBinding = DataBindingUtil.bind(mFooterView);
            exerciseRepositoryMineTypeAdapter.addFooterView(mFooterView);
            // Keeps the add-category footer visible when the selected library has no categories.
            exerciseRepositoryMineTypeAdapter.setFooterWithEmptyEnable(true);
            binding.rvMineTypeList.setAdapter(exerciseRepositoryMineTypeAdapter);
            exerciseRepositoryMineTypeAdapter.setOnExerciseRepositoryMineTypeListener(new OnExerciseRepositoryMineTypeListener() {
                @Override
                public void onItemClick(int position, MineExerciseTypeRes.DataDTO mineExerciseTypeDataBean) {
                    // Selection mode. It highlights the category, shows its name in the header and
                    // reloads its exercises from page 1.
                    if (menuTypeState == 1) {
                        selectPosition = position;
                        currentMineExerciseTypeData = mineExerciseTypeDataBean;
                        exerciseRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
                        getExerciseRepositoryMineInfoData(currentMineExerciseTypeData.getName());
                    } else if (menuTypeState == 2) {
                        // Editing a category needs a selected library. Without one the tap is
                        // ignored and no message is shown.
                        if (currentClientExerciseRepositoryData == null) {
                            return;
                        }
                        AlertExerciseRepositoryTypeAddModify alertDismiss = new AlertExerciseRepositoryTypeAddModify();
                        // true opens the dialog in modify mode, prefilled with the category and
                        // its name. The add footer in initListener passes false.
                        alertDismiss.setType(true);
                        alertDismiss.setMineExerciseTypeData(mineExerciseTypeDataBean);
                        alertDismiss.setName(mineExerciseTypeDataBean.getName());
                        alertDismiss.setOnRepositoryCategoryChangeCallBack(new OnRepositoryCategoryChangeCallBack() {
                            @Override
                            public void onRepositoryCategoryChange(boolean requestStatus) {
                                // Categories are re-fetched only when the dialog reports true.
                                if (requestStatus) {
                                    getMineExerciseCategoryList();
                                }
                            }
                        }).show(getChildFragmentManager(), "alertExerciseRepositoryTypeAddModify");
                    } else if (menuTypeState == 3) {
                        CommonTips2Alert commonTips2Alert = new CommonTips2Alert();
                        commonTips2Alert.setTitle("提示");
                        String trimStr = String.format("您确定要删除'%1$s'吗？", mineExerciseTypeDataBean.getName());
                        commonTips2Alert.setContent(trimStr);
                        commonTips2Alert.setCancelStr("取消");
                        commonTips2Alert.setOkStr("删除");
                        commonTips2Alert.setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                deleteCategoryById(mineExerciseTypeDataBean.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "alertDeleteRepository");
                    }
                }
            });
        }
        if (exerciseRepositoryMineDetailAdapter == null) {
            // The swipe list gets its menu creator and menu click listener before its layout
            // manager and adapter are set.
            binding.srvMineExerciseList.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    // Called per item view type. Only selection mode with at least one category
                    // adds the two right-side items: edit at menu index 0 and delete at index 1.
                    // In edit and delete modes no swipe menu exists, so those actions go through
                    // the item tap listener instead.
                    if (menuTypeState == 1 && mineExerciseTypeDataList.size() > 0) {
                        SwipeMenuItem editItem = new SwipeMenuItem(mContext);
                        editItem.setImage(R.drawable.swipe_menu_edit);
                        // Widths and heights are read from dimension resources defined in the
                        // picture-selector library and cast to whole pixels.
                        editItem.setWidth((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_58));
                        editItem.setHeight((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_48));
                        rightMenu.addMenuItem(editItem);
                        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                        deleteItem.setImage(R.drawable.swipe_menu_delete);
                        deleteItem.setWidth((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_53));
                        deleteItem.setHeight((int) mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_48));
                        rightMenu.addMenuItem(deleteItem);
                    }
                }
            });
            binding.srvMineExerciseList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    // The menu is closed first so it is no longer open when the dialog appears.
                    menuBridge.closeMenu();
                    int direction = menuBridge.getDirection();
                    // -1: right-side menu
                    if (direction == -1) {
                        // Positions outside the data list are ignored. Without this check, get
                        // would throw IndexOutOfBoundsException, for example for a non-data row or
                        // a list that has shrunk.
                        if (adapterPosition >= mineClientExerciseDataList.size()) {
                            return;
                        }
                        MineClientExerciseRes.DataDTO mineClientExerciseData = mineClientExerciseDataList.get(adapterPosition);
                        if (mineClientExerciseData == null) {
                            return;
                        }
                        // Menu positions match the order the items were added in onCreateMenu: 0
                        // is edit and 1 is delete.
                        if (menuBridge.getPosition() == 0) {
                            AlertExerciseDetailAdd alertExerciseDetailAdd = new AlertExerciseDetailAdd();
                            alertExerciseDetailAdd.setMineExerciseTypeData(currentMineExerciseTypeData);
                            alertExerciseDetailAdd.setMineClientExerciseData(mineClientExerciseData);
                            alertExerciseDetailAdd.setModify(true);
                            alertExerciseDetailAdd.setOnExerciseCreateCallBack(new OnExerciseCreateCallBack() {
                                @Override
                                public void createSuccess() {
                                    // After a successful edit the list restarts from page 1, so
                                    // the changed exercise is shown with fresh data.
                                    page = 1;
                                    getClientMineExerciseListData();
                                }
                            }).show(getChildFragmentManager(), "alertExerciseDetailAdd");
                        } else if (menuBridge.getPosition() == 1) {
                            // Swipe delete asks for confirmation before deleteExerciseById is
                            // called.
                            CommonTips2Alert commonTips2Alert = new CommonTips2Alert();
                            commonTips2Alert.setTitle("提示");
                            String trimStr = String.format("您确定要删除'%1$s'吗？", mineClientExerciseData.getName());
                            commonTips2Alert.setContent(trimStr);
                            commonTips2Alert.setCancelStr("取消");
                            commonTips2Alert.setOkStr("删除");
                            commonTips2Alert.setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                                @Override
                                public void onOK() {
                                    deleteExerciseById(mineClientExerciseData.getId());
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(getChildFragmentManager(), "alertDeleteRepository");
                        }
                    }
                }
            });
            // Exercises are listed vertically with a divider drawable between rows.
            binding.srvMineExerciseList.setLayoutManager(new LinearLayoutManager(mContext));
            exerciseRepositoryMineDetailAdapter = new ExerciseRepositoryMineDetailAdapter(R.layout.item_exercise_repository_mine_detail, mineClientExerciseDataList);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f4f5f9_10px));
            binding.srvMineExerciseList.addItemDecoration(dividerItemDecoration);
            // Sets an empty view with the given message on the exercise list, through a helper of
            // the base class.
            setRecyclerTopImageEmptyView(binding.srvMineExerciseList, exerciseRepositoryMineDetailAdapter, "这个类别还没有相关运动哦~");
            binding.srvMineExerciseList.setAdapter(exerciseRepositoryMineDetailAdapter);
            // Load-more does not fire on its own when the first page is too short to fill the
            // screen.
            exerciseRepositoryMineDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            exerciseRepositoryMineDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Moves to the next page before fetching. setLoadListData then receives this
                    // page number with the new data.
                    page++;
                    getClientMineExerciseListData();
                }
            });
            exerciseRepositoryMineDetailAdapter.setOnExerciseRepositoryMineDetailListener(new OnExerciseRepositoryMineDetailListener() {
                @Override
                public void onItemClick(int position, MineClientExerciseRes.DataDTO mineClientExerciseDataBean) {
                    // Selection mode. It opens the record dialog for this exercise id and hands
                    // the created record to the host activity.
                    if (menuTypeState == 1) {
                        AlertExerciseRecordAdd alertExerciseRecordAdd = new AlertExerciseRecordAdd();
                        alertExerciseRecordAdd.setDetailId(mineClientExerciseDataBean.getId());
                        alertExerciseRecordAdd.setOnExerciseAddCallBack(new OnExerciseAddCallBack() {
                            @Override
                            public void exerciseAddResult(ExerciseAddDataRes exerciseAddDataRes) {
                                mAddExerciseRecordActivity.addExerciseResultData(exerciseAddDataRes);
                            }
                        }).show(getChildFragmentManager(), "alertExerciseRecordAdd");
                    }else if (menuTypeState == 2){
                        // Edit mode opens the same modify dialog as the swipe edit item, bound to
                        // the current category. On success it reloads from page 1.
                        AlertExerciseDetailAdd alertExerciseDetailAdd = new AlertExerciseDetailAdd();
                        if (mineClientExerciseDataBean == null) {
                            return;
                        }
                        alertExerciseDetailAdd.setMineExerciseTypeData(currentMineExerciseTypeData);
                        alertExerciseDetailAdd.setMineClientExerciseData(mineClientExerciseDataBean);
                        alertExerciseDetailAdd.setModify(true);
                        alertExerciseDetailAdd.setOnExerciseCreateCallBack(new OnExerciseCreateCallBack() {
                            @Override
                            public void createSuccess() {
                                page = 1;
                                getClientMineExerciseListData();
                            }
                        }).show(getChildFragmentManager(), "alertExerciseDetailAdd");
                    }else if (menuTypeState == 3){
                        // Delete mode confirms before deleting, the same as the swipe delete item.
                        CommonTips2Alert commonTips2Alert = new CommonTips2Alert();
                        commonTips2Alert.setTitle("提示");
                        String trimStr = String.format("您确定要删除'%1$s'吗？", mineClientExerciseDataBean.getName());
                        commonTips2Alert.setContent(trimStr);
                        commonTips2Alert.setCancelStr("取消");
                        commonTips2Alert.setOkStr("删除");
                        commonTips2Alert.setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                            @Override
                            public void onOK() {
                                deleteExerciseById(mineClientExerciseDataBean.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getChildFragmentManager(), "alertDeleteRepository");
                    }
                }
            });
        }
        // Runs on every init, so libraries, categories and exercises are re-fetched each time the
        // view is set up.
        getClientExerciseRepositoryList();
    }

    /**
     * Sends DELETE to the sport endpoint with the id as the last path segment, e.g. id 42 gives
     * …/sport/42. On success it shows a toast and reloads the current category from page 1. On
     * error it only hides the loading indicator.
     */
    private void deleteExerciseById(int id) {
        showLoading();
        String requestUrl = String.format("https://api.nutrition-app.example/api/client/sport/%1$s",
                String.valueOf(id));
        EasyHttp.delete(requestUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // Exceptions thrown while refreshing are caught and printed, so a failure
                        // here leaves the list as it was.
                        try {
                            MyToaster.info("删除运动成功");
                            page = 1;
                            getClientMineExerciseListData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes one category record. On success the categories are re-fetched, which selects the
     * first remaining category and reloads its exercises, or clears the exercise list if none
     * remain.
     */
    private void deleteCategoryById(int id) {
        showLoading();
        String requestUrl = String.format("https://api.nutrition-app.example/api/client/my_category/%1$s",
                String.valueOf(id));
        EasyHttp.delete(requestUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            MyToaster.info("删除运动分类成功");
                            getMineExerciseCategoryList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Libraries are also my_category records, listed with pid 0, so deleting one uses the same
     * my_category path as a category. On success the libraries are re-fetched, which resets the
     * selection to the first library.
     */
    private void deleteRepositoryById(int id) {
        showLoading();
        String requestUrl = String.format("https://api.nutrition-app.example/api/client/my_category/%1$s",
                String.valueOf(id));
        EasyHttp.delete(requestUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            MyToaster.info("删除运动库成功");
                            getClientExerciseRepositoryList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the loading indicator, then fetches libraries as sport-type my_category records with
     * pid 0. page 1 with num 999 asks for all of them in one request, so there is no paging at
     * this level.
     */
    private void getClientExerciseRepositoryList() {
        showLoading();
        String requestUrl = "https://api.nutrition-app.example/api/client/my_category/list";
        GetRequest getRequest = EasyHttp.get(requestUrl);
        getRequest.params("user_type", "client-biz");
        getRequest.params("type", "sport");
        getRequest.params("pid", "0");
        getRequest.params("page", "1");
        getRequest.params("num", "999");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // A parse or refresh failure is caught and printed, and the previous library
                    // list stays as it was.
                    ClientExerciseRepositoryRes clientExerciseRepositoryRes = JsonUtils.parseResBean(s, ClientExerciseRepositoryRes.class);
                    initClientExerciseRepositoryData(clientExerciseRepositoryRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the library list and always resets the highlight to index 0. If libraries came
     * back, the first one becomes current and its categories are fetched. For example, a reply
     * with three libraries selects the first and uses its id as pid. If none came back, the
     * category and exercise levels are cleared as well.
     */
    private void initClientExerciseRepositoryData(ClientExerciseRepositoryRes clientExerciseRepositoryRes) {
        selectMenuPosition = 0;
        if (exerciseRepositoryDataList.size() > 0) {
            exerciseRepositoryDataList.clear();
        }
        currentClientExerciseRepositoryData = null;
        if (clientExerciseRepositoryRes != null) {
            List<ClientExerciseRepositoryRes.DataDTO> dataList = clientExerciseRepositoryRes.getData();
            if (dataList != null && dataList.size() > 0) {
                exerciseRepositoryDataList.addAll(dataList);
            }
        }
        // The adapter is refreshed before the current library is chosen, so an empty reply still
        // clears the row.
        repositoryExerciseAdapter.refreshData(selectMenuPosition, menuTypeState);
        if (exerciseRepositoryDataList.size() > 0) {
            currentClientExerciseRepositoryData = exerciseRepositoryDataList.get(0);
            mAddExerciseRecordActivity.setMineLibId(currentClientExerciseRepositoryData.getId());
            if (currentClientExerciseRepositoryData != null) {
                getMineExerciseCategoryList();
            }
        } else {
            // Clears the lower levels so categories and exercises of a library that no longer
            // exists are not left on screen. The header is hidden and emptied, and the paging
            // state is reset.
            currentClientExerciseRepositoryData = null;
            if (mineExerciseTypeDataList.size() > 0) {
                mineExerciseTypeDataList.clear();
            }
            selectPosition = 0;
            exerciseRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
            currentMineExerciseTypeData = null;
            binding.tvMineExerciseType.setVisibility(View.INVISIBLE);
            binding.tvMineExerciseType.setText("");
            page = 1;
            if (mineClientExerciseDataList.size() > 0) {
                mineClientExerciseDataList.clear();
            }
            exerciseRepositoryMineDetailAdapter.refreshData(menuTypeState);
        }
    }

    /**
     * Precondition: currentClientExerciseRepositoryData must be non-null, because its id is read
     * without a check to build the pid parameter. The response is handled by
     * initMineExerciseTypeData.
     */
    private void getMineExerciseCategoryList() {
        showLoading();
        String requestUrl = "https://api.nutrition-app.example/api/client/my_category/list";
        GetRequest getRequest = EasyHttp.get(requestUrl);
        getRequest.params("user_type", "client-biz");
        getRequest.params("type", "sport");
        // The parent id narrows the my_category list to the children of the selected library.
        getRequest.params("pid", String.valueOf(currentClientExerciseRepositoryData.getId()));
        getRequest.params("page", "1");
        getRequest.params("num", "999");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    MineExerciseTypeRes mineExerciseTypeRes = JsonUtils.parseResBean(s, MineExerciseTypeRes.class);
                    initMineExerciseTypeData(mineExerciseTypeRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the category list and always resets the highlight to index 0. If categories came
     * back, the first one becomes current and page 1 of its exercises is requested. Otherwise the
     * exercise list is emptied without a request.
     */
    private void initMineExerciseTypeData(MineExerciseTypeRes mineExerciseTypeRes) {
        if (mineExerciseTypeDataList.size() > 0) {
            mineExerciseTypeDataList.clear();
        }
        if (mineExerciseTypeRes != null) {
            List<MineExerciseTypeRes.DataDTO> dataList = mineExerciseTypeRes.getData();
            if (dataList != null && dataList.size() > 0) {
                mineExerciseTypeDataList.addAll(dataList);
            }
        }
        selectPosition = 0;
        exerciseRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
        if (mineExerciseTypeDataList.size() > 0) {
            currentMineExerciseTypeData = mineExerciseTypeDataList.get(0);
            getExerciseRepositoryMineInfoData(currentMineExerciseTypeData.getName());
        } else {
            // With no category there is nothing to fetch. The exercise list and the header are
            // cleared directly, and page is reset.
            currentMineExerciseTypeData = null;
            binding.tvMineExerciseType.setVisibility(View.INVISIBLE);
            binding.tvMineExerciseType.setText("");
            page = 1;
            if (mineClientExerciseDataList.size() > 0) {
                mineClientExerciseDataList.clear();
            }
            exerciseRepositoryMineDetailAdapter.refreshData(menuTypeState);
        }
    }

    /**
     * Writes the category name into the header, with null or empty shown as "", and keeps the
     * header INVISIBLE. It then restarts paging at 1 and fetches exercises.
     */
    private void getExerciseRepositoryMineInfoData(String name) {
        binding.tvMineExerciseType.setVisibility(View.INVISIBLE);
        binding.tvMineExerciseType.setText(name = TextUtils.isEmpty(name) ? "" : name);
        page = 1;
        getClientMineExerciseListData();
    }

    private void getClientMineExerciseListData() {
        // With no category, setLoadListData gets null data for the current page, so the list is
        // updated without a network request.
        if (currentMineExerciseTypeData == null) {
            setLoadListData(mineClientExerciseDataList, null, binding.srvMineExerciseList, exerciseRepositoryMineDetailAdapter, menuTypeState, page);
            return;
        }
        String requestUrl = "https://api.nutrition-app.example/api/client/sport/list";
        GetRequest getRequest = EasyHttp.get(requestUrl);
        // The category's pid is its parent library, sent as lib_id, and its own id is sent as
        // cate_id.
        getRequest.params("lib_id", String.valueOf(currentMineExerciseTypeData.getPid()));
        getRequest.params("cate_id", String.valueOf(currentMineExerciseTypeData.getId()));
        getRequest.params("page", String.valueOf(page));
        getRequest.params("num", String.valueOf(num));
        // Each request takes the next sequence number before it is sent, so a later request always
        // has a higher number.
        final int requestSeq = ++listRequestSeq;
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // The error path hands null data and the current page to setLoadListData, without
                // checking the sequence number.
                setLoadListData(mineClientExerciseDataList, null, binding.srvMineExerciseList, exerciseRepositoryMineDetailAdapter, menuTypeState, page);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                // Replies to older requests are dropped after the loading indicator is hidden. For
                // example, tapping category A (sequence 1) and then B (sequence 2) means A's late
                // reply has 1 ≠ 2 and is ignored.
                if (requestSeq != listRequestSeq) {
                    return;
                }
                try {
                    MineClientExerciseRes mineClientExerciseRes = JsonUtils.parseResBean(s, MineClientExerciseRes.class);
                    initMineClientExerciseData(mineClientExerciseRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the page into a new list, so a null response or null data becomes an empty list.
     * setLoadListData then receives the shown list, this page's data and the page number.
     */
    private void initMineClientExerciseData(MineClientExerciseRes mineClientExerciseRes) {
        List<MineClientExerciseRes.DataDTO> dataList = new ArrayList<>();
        if (mineClientExerciseRes != null) {
            List<MineClientExerciseRes.DataDTO> tempValue = mineClientExerciseRes.getData();
            if (tempValue != null && tempValue.size() > 0) {
                dataList.addAll(tempValue);
            }
        }
        setLoadListData(mineClientExerciseDataList, dataList, binding.srvMineExerciseList, exerciseRepositoryMineDetailAdapter, menuTypeState, page);
    }

    @Override
    public void initListener() {
        // The popup is anchored to the menu button. Edit sets mode 2 and delete sets mode 3, and
        // both push the mode to all three adapters and swap the menu button for the complete
        // button.
        binding.rlMineMenu.setOnClickListener(view -> new AlertMineMenu().setAnchorView(binding.rlMineMenu)
                .setOnMineMenuCallBack(new OnMineMenuCallBack() {
                    @Override
                    public void edit() {
                        menuTypeState = 2;
                        repositoryExerciseAdapter.refreshData(selectMenuPosition, menuTypeState);
                        exerciseRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
                        exerciseRepositoryMineDetailAdapter.refreshData(menuTypeState);
                        binding.tvMineMenuComplete.setVisibility(View.VISIBLE);
                        binding.rlMineMenu.setVisibility(View.GONE);
                    }

                    @Override
                    public void delete() {
                        menuTypeState = 3;
                        repositoryExerciseAdapter.refreshData(selectMenuPosition, menuTypeState);
                        exerciseRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
                        exerciseRepositoryMineDetailAdapter.refreshData(menuTypeState);
                        binding.tvMineMenuComplete.setVisibility(View.VISIBLE);
                        binding.rlMineMenu.setVisibility(View.GONE);
                    }
                }).show(getChildFragmentManager(), "alertMineMenu"));
        // Complete goes back to selection mode, refreshes all three adapters and restores the menu
        // button.
        binding.tvMineMenuComplete.setOnClickListener(view -> {
            menuTypeState = 1;
            repositoryExerciseAdapter.refreshData(selectMenuPosition, menuTypeState);
            exerciseRepositoryMineTypeAdapter.refreshData(selectPosition, menuTypeState);
            exerciseRepositoryMineDetailAdapter.refreshData(menuTypeState);
            binding.tvMineMenuComplete.setVisibility(View.GONE);
            binding.rlMineMenu.setVisibility(View.VISIBLE);
        });
        // After a library is added the library list is re-fetched, which moves the selection back
        // to the first library.
        mFooterRepositoryExerciseBinding.rlRepositoryExerciseAdd.setOnClickListener(view -> new AlertRepositoryMineExerciseAdd().setOnRepositoryAddCallBack(new OnRepositoryAddCallBack() {
            @Override
            public void onRepositoryAdd() {
                getClientExerciseRepositoryList();
            }
        }).show(getChildFragmentManager(), "alertRepositoryMineAdd"));
        // Adding a category needs a selected library as its parent. Without one a toast is shown
        // and no dialog opens.
        mFooterExerciseRepositoryMineTypeBinding.tvRepositoryExerciseTypeAdd.setOnClickListener(view -> {
            if (currentClientExerciseRepositoryData == null) {
                MyToaster.info("缺少运动库");
                return;
            }
            AlertExerciseRepositoryTypeAddModify alertDismiss = new AlertExerciseRepositoryTypeAddModify();
            // false opens the dialog in add mode, with the current library as parent.
            alertDismiss.setType(false);
            alertDismiss.setClientExerciseRepositoryData(currentClientExerciseRepositoryData);
            alertDismiss.setOnRepositoryCategoryChangeCallBack(new OnRepositoryCategoryChangeCallBack() {
                @Override
                public void onRepositoryCategoryChange(boolean requestStatus) {
                    // Categories are re-fetched only when the dialog reports false.
                    if (!requestStatus) {
                        getMineExerciseCategoryList();
                    }
                }
            }).show(getChildFragmentManager(), "alertRepositoryTypeAdd");
        });
        // Adding an exercise needs a selected category. Otherwise a toast is shown and no dialog
        // opens.
        binding.llGoToAddExercise.setOnClickListener(view -> {
            if (currentMineExerciseTypeData == null) {
                MyToaster.info("缺少运动库分类");
                return;
            }
            AlertExerciseDetailAdd alertExerciseDetailAdd = new AlertExerciseDetailAdd();
            alertExerciseDetailAdd.setMineExerciseTypeData(currentMineExerciseTypeData);
            // false opens the dialog in create mode. After a successful create the list reloads
            // from page 1.
            alertExerciseDetailAdd.setModify(false);
            alertExerciseDetailAdd.setOnExerciseCreateCallBack(new OnExerciseCreateCallBack() {
                @Override
                public void createSuccess() {
                    page = 1;
                    getClientMineExerciseListData();
                }
            }).show(getChildFragmentManager(), "alertExerciseDetailAdd");
        });
    }
}
