/*
 * One-method interface whose onModifyCallBack carries no arguments.
 */
package com.telnono.nutrition.callbacks;

public interface OnExerciseRecordModifyCallBack {
    void onModifyCallBack();
}
