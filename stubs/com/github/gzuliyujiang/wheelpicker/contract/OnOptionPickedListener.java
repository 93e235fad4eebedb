// Stand-in for AndroidPicker's OnOptionPickedListener (not served): the item confirmed in
// OptionPicker and its position in the data.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
