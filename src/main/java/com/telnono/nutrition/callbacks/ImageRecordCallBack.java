/*
 * Two-method interface: onAdd takes nothing, and onPreview gets an int position.
 */
package com.telnono.nutrition.callbacks;

public interface ImageRecordCallBack {
    void onAdd();

    void onPreview(int position);
}
