// Stand-in for AndroidPicker's OptionPicker (not served): a bottom dialog with one wheel showing
// each item as String.valueOf(item); "确定" reports the selected position and item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends PickerDialog {

    private final NumberPicker wheelView;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new NumberPicker(activity);
        wheelView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setBody(wheelView);
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        setItems(wheelView, items, defaultPosition);
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
        wheelView.setValue(Math.max(0, Math.min(data.size() - 1, defaultPosition)));
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    /**
     * Returns a framework NumberPicker in this stub, unlike the library, which returns its own
     * WheelView.
     */
    public NumberPicker getWheelView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null && !data.isEmpty()) {
            int position = wheelView.getValue();
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}
