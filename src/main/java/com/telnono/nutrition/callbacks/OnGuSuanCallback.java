/*
 * One-method interface handing an ExerciseDictRes to onSelectCommon.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.ExerciseDictRes;

public interface OnGuSuanCallback {
    void onSelectCommon(ExerciseDictRes exerciseDictRes);
}
