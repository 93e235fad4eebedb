/*
 * Shows the system notices in a pull-to-refresh list backed by messageList, which the adapter
 * reads directly. Each request asks for the page held in page. A success replaces the list on page
 * 1 or appends to it otherwise, then redraws the list. A failure steps page back, so the next
 * load-more asks for the same page again. Tapping an item's "more" view opens the notice's URL in
 * HealthWebActivity, but only when that URL is present.
 */
package com.telnono.nutrition.ui.message;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.SystemMessageAdapter;
import com.telnono.nutrition.base.BaseActivity;
import com.telnono.nutrition.databinding.ActivitySystemMessageListBinding;
import com.telnono.nutrition.entity.SystemMessageRes;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The system notices, newest first, 20 per page, with pull-to-refresh and load-more; a notice with a link
 * opens it from its "more" entry. The server counts the notices shown here as read.
 */
public class SystemMessageListActivity extends BaseActivity<ActivitySystemMessageListBinding> {
    /**
     * The adapter holds this same list instance, so it is final and is only cleared or appended
     * to, each change followed by notifyDataSetChanged.
     */
    private final List<SystemMessageRes.DataDTO> messageList = new ArrayList<>();
    private SystemMessageAdapter systemMessageAdapter;
    /**
     * The 1-based number of the page last requested; onSuccess reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_list;
    }

    @Override
    public void init() {
        r.ivBack.setOnClickListener(v -> finish());
        r.tvTitle.setText("系统消息");
        systemMessageAdapter = new SystemMessageAdapter(R.layout.item_system_message, messageList);
        // Without registering tv_more here, the child-click listener below never fires for it.
        systemMessageAdapter.addChildClickViewIds(R.id.tv_more);
        systemMessageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SystemMessageRes.DataDTO.ContentDTO content = messageList.get(position).getContent();
            // A notice without content, params or a non-empty URL ignores the tap.
            if (content != null && content.getParams() != null && !TextUtils.isEmpty(content.getParams().getUrl())) {
                HealthWebActivity.launcher(mContext, content.getParams().getUrl());
            }
        });
        r.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        r.rvList.setAdapter(systemMessageAdapter);
        r.refreshView.setOnRefreshListener(refreshLayout -> {
            // Reset before the request, so the answer arrives with page 1 and clears the old
            // items.
            page = 1;
            getSystemMessageList();
        });
        r.refreshView.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; onError lowers it again, so if page 3 fails, page goes
            // back to 2 and the next load-more asks for 3 once more.
            page++;
            getSystemMessageList();
        });
        getSystemMessageList();
    }

    private void getSystemMessageList() {
        showLoading();
        EasyHttp.get("https://api.app-server.example/api/client/notice/list")
                .params("page", page + "")
                .params("num", "20")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Page 1 is never lowered, so page stays at 1 or above.
                        if (page > 1) {
                            page--;
                        }
                        // Both indicators are stopped because one method serves refresh and
                        // load-more alike.
                        r.refreshView.finishRefresh();
                        r.refreshView.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(String res) {
                        hideLoading();
                        r.refreshView.finishRefresh();
                        r.refreshView.finishLoadMore();
                        SystemMessageRes bizData = JsonUtils.parseResBean(res, SystemMessageRes.class);
                        List<SystemMessageRes.DataDTO> list = bizData == null ? null : bizData.getData();
                        // The list is cleared only once the answer is in, so old items stay on
                        // screen while page 1 loads; a page 1 that returns nothing leaves the list
                        // empty.
                        if (page == 1) {
                            messageList.clear();
                        }
                        if (list != null) {
                            messageList.addAll(list);
                        }
                        // A short page marks the end: with 45 notices the pages hold 20, 20 and 5,
                        // and the third stops load-more; with exactly 40 the third page comes back
                        // empty, which also counts as short, and so does an unparsed answer.
                        r.refreshView.setNoMoreData(list == null || list.size() < 20);
                        systemMessageAdapter.notifyDataSetChanged();
                    }
                });
    }
}
