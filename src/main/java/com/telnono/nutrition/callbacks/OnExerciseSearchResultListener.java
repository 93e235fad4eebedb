/*
 * One-method interface giving onItemClick a position and a MineClientExerciseRes.DataDTO.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineClientExerciseRes;

public interface OnExerciseSearchResultListener {
    void onItemClick(int position, MineClientExerciseRes.DataDTO item);
}
