/*
 * One-method interface whose onRepositoryAdd carries no arguments.
 */
package com.telnono.nutrition.callbacks;

public interface OnRepositoryAddCallBack {
    void onRepositoryAdd();
}
