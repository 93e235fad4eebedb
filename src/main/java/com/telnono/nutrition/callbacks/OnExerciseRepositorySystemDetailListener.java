/*
 * One-method interface giving onItemClick a position and a SystemClientExerciseRes.DataDTO.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.SystemClientExerciseRes;

public interface OnExerciseRepositorySystemDetailListener {
    void onItemClick(int position, SystemClientExerciseRes.DataDTO data);
}
