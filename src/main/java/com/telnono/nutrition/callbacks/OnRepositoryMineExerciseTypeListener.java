/*
 * Reports a click on an exercise repository item, passing its list position and that item's data.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.ClientExerciseRepositoryRes;

public interface OnRepositoryMineExerciseTypeListener {
    void onItemClick(int position, ClientExerciseRepositoryRes.DataDTO clientExerciseRepositoryDataBean);
}
