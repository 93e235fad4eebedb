/*
 * One-method interface giving onItemClick a position and a MineExerciseTypeRes.DataDTO.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineExerciseTypeRes;

public interface OnExerciseRepositoryMineTypeListener {
    void onItemClick(int position, MineExerciseTypeRes.DataDTO mineExerciseTypeDataBean);
}
