/*
 * One-method interface whose onCall passes no data to the implementer.
 */
package com.telnono.nutrition.callbacks;

public interface CommonCallBack {
    void onCall();
}
