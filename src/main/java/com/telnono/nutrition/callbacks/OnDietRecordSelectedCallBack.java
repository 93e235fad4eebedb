/*
 * One-method interface handing a List of String keys to onRemove.
 */
package com.telnono.nutrition.callbacks;

import java.util.List;

public interface OnDietRecordSelectedCallBack {
    void onRemove(List<String> removedKeyList);
}
