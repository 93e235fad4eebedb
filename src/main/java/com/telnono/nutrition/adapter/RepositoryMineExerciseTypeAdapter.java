/*
 * Binds each exercise category to a row that shows its name and an editable text field. Every edit
 * is written straight back into the item's content, so typed values survive when rows scroll away
 * and come back. Rows are recycled, so convert first removes the watcher that an earlier binding
 * left on the field, and only then sets the text. It then attaches a new watcher and stores it in
 * the field's tag, where the next binding will find it.
 */
package com.telnono.nutrition.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.DietExerciseCategoryBean;

import java.util.List;

public class RepositoryMineExerciseTypeAdapter extends BaseQuickAdapter<DietExerciseCategoryBean, BaseViewHolder> {
    public RepositoryMineExerciseTypeAdapter(int layoutResId, @Nullable List<DietExerciseCategoryBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DietExerciseCategoryBean item) {

        helper.setText(R.id.tvName,item.getName());

        EditText etContent = helper.getView(R.id.etContent);
        // The tag holds the watcher from the last bind of this view. Without removing it, the
        // setText below would fire that watcher and overwrite the previously bound item's content
        // with this item's text.
        Object oldWatcher = etContent.getTag();
        if (oldWatcher != null && oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etContent.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());//重置为原来的数据
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setContent(etContent.getText().toString());
            }
        };
        etContent.addTextChangedListener(watcher);
        // Storing the watcher in the tag keeps exactly one watcher on the field across rebinds.
        etContent.setTag(watcher);




    }
}
