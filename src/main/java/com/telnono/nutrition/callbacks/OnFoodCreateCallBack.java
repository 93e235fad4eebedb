/*
 * One-method interface whose createSuccess carries no arguments.
 */
package com.telnono.nutrition.callbacks;

public interface OnFoodCreateCallBack {
    void createSuccess();
}
