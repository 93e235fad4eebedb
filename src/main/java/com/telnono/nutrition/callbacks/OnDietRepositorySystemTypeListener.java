/*
 * One-method interface giving onItemClick a position and a SystemFoodExerciseTypeRes.DataDTO.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.SystemFoodExerciseTypeRes;

public interface OnDietRepositorySystemTypeListener {
    void onItemClick(int position, SystemFoodExerciseTypeRes.DataDTO data);
}
