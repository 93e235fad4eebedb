/*
 * One-method interface handing an ExerciseAddDataRes to exerciseAddResult.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.ExerciseAddDataRes;

public interface OnExerciseAddCallBack {
    void exerciseAddResult(ExerciseAddDataRes res);
}
