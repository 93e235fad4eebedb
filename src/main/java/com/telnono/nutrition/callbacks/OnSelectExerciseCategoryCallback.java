/*
 * Passes the data of the selected exercise category to the listener.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineExerciseTypeRes;

public interface OnSelectExerciseCategoryCallback {
    void onSelectCategory(MineExerciseTypeRes.DataDTO data);
}
