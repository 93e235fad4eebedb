/*
 * One-method interface giving onItemClick a position and a MineFoodTypeRes.DataDTO.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineFoodTypeRes;

public interface OnDietRepositoryMineTypeListener {
    void onItemClick(int position, MineFoodTypeRes.DataDTO mineFoodTypeDataBean);
}
