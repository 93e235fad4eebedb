/*
 * Reports a click on a food repository item, passing its list position and that item's data.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.ClientFoodRepositoryRes;

public interface OnRepositoryMineTypeListener {
    void onItemClick(int position, ClientFoodRepositoryRes.DataDTO clientFoodRepositoryDataBean);
}
