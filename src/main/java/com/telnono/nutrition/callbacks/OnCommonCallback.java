/*
 * One-method interface handing a String type to onSelectCommon.
 */
package com.telnono.nutrition.callbacks;

public interface OnCommonCallback {
    void onSelectCommon(String type);
}
