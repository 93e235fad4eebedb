/*
 * Notifies a listener that a repository category changed; isAdd says whether it was an addition.
 */
package com.telnono.nutrition.callbacks;

public interface OnRepositoryCategoryChangeCallBack {
    void onRepositoryCategoryChange(boolean isAdd);
}
