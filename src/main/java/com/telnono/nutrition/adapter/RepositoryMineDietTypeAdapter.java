/*
 * Binds editable category rows where typing writes straight back into each item's content. A
 * TextWatcher stored in the EditText's tag is removed and replaced on every bind, so a recycled
 * row edits only the item it currently shows.
 */
package com.telnono.nutrition.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.DietExerciseCategoryBean;

import java.util.List;

public class RepositoryMineDietTypeAdapter extends BaseQuickAdapter<DietExerciseCategoryBean, BaseViewHolder> {
    public RepositoryMineDietTypeAdapter(int layoutResId, List<DietExerciseCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DietExerciseCategoryBean item) {
        helper.setText(R.id.tvName, item.getName());
        EditText editText = helper.getView(R.id.etContent);
        // The previous bind's watcher must be removed first; otherwise the setText below would
        // write this item's text into the old item, and watchers would pile up on the reused view.
        Object tag = editText.getTag();
        if (tag != null && tag instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) tag);
        }

        // Text is set before the new watcher is attached, so filling the field does not trigger a
        // write-back; null or empty content shows as an empty field.
        editText.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change copies the full current text into the item, so the item always
                // mirrors the field.
                item.setContent(editText.getText().toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this view can find and remove it.
        editText.setTag(textWatcher);
    }
}
