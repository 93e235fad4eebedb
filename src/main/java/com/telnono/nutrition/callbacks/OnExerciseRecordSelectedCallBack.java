/*
 * One-method interface handing a List of String values to onRemove.
 */
package com.telnono.nutrition.callbacks;

import java.util.List;

public interface OnExerciseRecordSelectedCallBack {
    void onRemove(List<String> removeList);
}
