/*
 * One-method interface giving onItemClick both a position and the MineClientFoodRes.DataDTO at it.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineClientFoodRes;

public interface OnDietRepositoryMineDetailListener {
    void onItemClick(int position, MineClientFoodRes.DataDTO mineClientFoodDataRes);
}
