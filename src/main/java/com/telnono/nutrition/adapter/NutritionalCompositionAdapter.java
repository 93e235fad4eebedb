/*
 * Shows an editable nutrient table with two row kinds: type 1 rows for SystemAtrrsBean with a
 * fixed name and unit and an editable value, and type 2 rows for CustomAtrrsBean where both name
 * and value are editable. Every edit is written straight back into the bound bean, so the data
 * list itself holds the user's input. Rows are recycled, so each EditText keeps its current
 * TextWatcher in its view tag, and the next bind detaches it before reusing the view.
 */
package com.telnono.nutrition.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnono.nutrition.R;
import com.telnono.nutrition.entity.CustomAtrrsBean;
import com.telnono.nutrition.entity.SystemAtrrsBean;

import java.util.List;

/**
 * @Description 营养成分adapter
 **/
public class NutritionalCompositionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Only types 1 and 2 have layouts registered here: 1 maps to item_system_attrs and 2 to
     * item_custom_attrs.
     */
    public NutritionalCompositionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_system_attrs);
        addItemType(2, R.layout.item_custom_attrs);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        //根据不同类型
        switch (item.getItemType()) {
            case 1:
                // A type 1 item that is not a SystemAtrrsBean, or a type 2 item that is not a
                // CustomAtrrsBean, binds nothing.
                if (item instanceof SystemAtrrsBean) {
                    TextView tvSystemName = helper.getView(R.id.tvSystemName);
                    EditText etSystemValue = helper.getView(R.id.etSystemValue);
                    TextView tvSystemUnit = helper.getView(R.id.tvSystemUnit);
                    SystemAtrrsBean systemAtrrsBean = (SystemAtrrsBean) item;
                    tvSystemName.setText(TextUtils.isEmpty(systemAtrrsBean.getName()) ? "" : systemAtrrsBean.getName());
                    tvSystemUnit.setText(TextUtils.isEmpty(systemAtrrsBean.getUnit()) ? "" : systemAtrrsBean.getUnit());
                    etSystemValue.setHint("填入" + systemAtrrsBean.getName() + "量");
                    // The tag holds the watcher attached at the previous bind. It must be removed
                    // before setText; otherwise setting this item's value would fire that watcher
                    // and overwrite the previous row's bean with this row's text.
                    Object tag = etSystemValue.getTag();
                    if (tag != null) {
                        if (tag instanceof TextWatcher) {
                            etSystemValue.removeTextChangedListener((TextWatcher) tag);
                        }
                    }
                    // A null or empty value leaves the field empty, so the hint asking for that
                    // nutrient's amount is shown.
                    etSystemValue.setText(TextUtils.isEmpty(systemAtrrsBean.getValue()) ? "" : systemAtrrsBean.getValue());
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Copies the whole current text into the bean on each change; for
                            // example, typing 1 then 2 stores 1 and then 12.
                            systemAtrrsBean.setValue(etSystemValue.getText().toString());
                        }
                    };
                    // The watcher is attached only after setText, so filling in the field does not
                    // echo back into the bean. It is tagged so the next bind can find and remove
                    // it.
                    etSystemValue.addTextChangedListener(textWatcher);
                    etSystemValue.setTag(textWatcher);
                }
                break;
            case 2:
                if (item instanceof CustomAtrrsBean) {
                    EditText etCustomName = helper.getView(R.id.etCustomName);
                    EditText etCustomValue = helper.getView(R.id.etCustomValue);
                    TextView tvCustomUnit = helper.getView(R.id.tvCustomUnit);
                    CustomAtrrsBean customAtrrsBean = (CustomAtrrsBean) item;
                    // Each custom field carries its own watcher in its own tag, and both are
                    // removed before the texts are set, for the same reason as in the system row.
                    Object tag = etCustomName.getTag();
                    if (tag != null) {
                        if (tag instanceof TextWatcher) {
                            etCustomName.removeTextChangedListener((TextWatcher) tag);
                        }
                    }
                    Object tag1 = etCustomValue.getTag();
                    if (tag1 != null) {
                        if (tag1 instanceof TextWatcher) {
                            etCustomValue.removeTextChangedListener((TextWatcher) tag1);
                        }
                    }
                    etCustomName.setText(TextUtils.isEmpty(customAtrrsBean.getName()) ? "" : customAtrrsBean.getName());
                    etCustomValue.setText(TextUtils.isEmpty(customAtrrsBean.getValue()) ? "" : customAtrrsBean.getValue());
                    tvCustomUnit.setText(TextUtils.isEmpty(customAtrrsBean.getUnit()) ? "" : customAtrrsBean.getUnit());
                    // Separate watchers mean an edit to either field updates only the matching
                    // property of this CustomAtrrsBean.
                    TextWatcher textWatcherName = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            customAtrrsBean.setName(etCustomName.getText().toString());
                        }
                    };
                    etCustomName.addTextChangedListener(textWatcherName);
                    etCustomName.setTag(textWatcherName);
                    TextWatcher textWatcherValue = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            customAtrrsBean.setValue(etCustomValue.getText().toString());
                        }
                    };
                    etCustomValue.addTextChangedListener(textWatcherValue);
                    etCustomValue.setTag(textWatcherValue);
                }
                break;
        }
    }
}
