/*
 * One-method interface giving onItemClick a position and a SystemClientFoodRes.DataDTO.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.SystemClientFoodRes;

public interface OnDietRepositorySystemDetailListener {
    void onItemClick(int position, SystemClientFoodRes.DataDTO data);
}
