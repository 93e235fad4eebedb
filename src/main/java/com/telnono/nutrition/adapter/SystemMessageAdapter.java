/*
 * Binds system messages into rows that show a title, content, an unread dot, a link indicator and
 * a day header. Dates are parsed from the yyyy-MM-dd HH:mm:ss creation time and shown as
 * yyyy.MM.dd. A row shows the header only when its day differs from the row above it. The list
 * must therefore be ordered by time for the headers to group messages by day.
 */
package com.telnono.nutrition.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.SystemMessageRes;

import java.util.Date;
import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageRes.DataDTO, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, @Nullable List<SystemMessageRes.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageRes.DataDTO item) {
        // Stays empty when createAt is empty, and the header comparison below then uses that empty
        // string.
        String strDate = "";
        if (!TextUtils.isEmpty(item.getCreateAt())) {
            Date date = TimeUtils.string2Date(item.getCreateAt(), "yyyy-MM-dd HH:mm:ss");
            strDate = TimeUtils.date2String(date, "yyyy.MM.dd");
        }

        String strTitle = "";
        String strContent = "";
        String strLink = "";
        if (item.getContent() != null) {
            strTitle = item.getContent().getTitle();
            strContent = item.getContent().getContent();
            if (item.getContent().getParams() != null) {
                strLink = item.getContent().getParams().getUrl();
            }
        }

        // the date is shown only on the first message of each day
        boolean showDate = false;
        // The position is looked up in the adapter's own data. Any result of zero or below shows
        // the date.
        int position = getItemPosition(item);
        if (position <= 0) {
            showDate = true;
        } else {
            String previousDate = "";
            if (!TextUtils.isEmpty(getItem(position - 1).getCreateAt())) {
                Date date = TimeUtils.string2Date(getItem(position - 1).getCreateAt(), "yyyy-MM-dd HH:mm:ss");
                previousDate = TimeUtils.date2String(date, "yyyy.MM.dd");
            }
            // If the previous message has no createAt, previousDate stays empty. The header then
            // shows unless this message's date is empty too.
            showDate = !previousDate.equals(strDate);
        }
        // A null value, or any value other than 1, counts as unread, which keeps the dot visible.
        boolean read = item.getIsRead() == null ? false : item.getIsRead() == 1 ? true : false;
        // Without a link URL, both the divider and tv_more are hidden.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(strTitle)?"":strTitle)
                .setText(R.id.tv_content, TextUtils.isEmpty(strContent)?"":strContent)
                .setVisible(R.id.dot, read ? false : true)
                .setGone(R.id.v_line, TextUtils.isEmpty(strLink) ? true : false)
                .setGone(R.id.tv_more, TextUtils.isEmpty(strLink) ? true : false)
                .setText(R.id.tv_date, strDate)
                .setGone(R.id.tv_date, showDate ? false : true);

    }
}
