/*
 * Signals, with no arguments, that a repository entry was modified.
 */
package com.telnono.nutrition.callbacks;

public interface OnRepositoryModifyCallBack {
    void onRepositoryModify();
}
