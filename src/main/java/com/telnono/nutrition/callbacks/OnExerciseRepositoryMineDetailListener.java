/*
 * One-method interface giving onItemClick both a position and the MineClientExerciseRes.DataDTO at
 * it.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineClientExerciseRes;

public interface OnExerciseRepositoryMineDetailListener {
    void onItemClick(int position, MineClientExerciseRes.DataDTO mineClientExerciseDataBean);
}
