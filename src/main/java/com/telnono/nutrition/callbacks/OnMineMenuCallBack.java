/*
 * Two-method interface: edit and delete, neither taking arguments.
 */
package com.telnono.nutrition.callbacks;

public interface OnMineMenuCallBack {
    void edit();

    void delete();
}
