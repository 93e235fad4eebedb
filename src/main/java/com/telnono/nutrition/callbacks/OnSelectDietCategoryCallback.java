/*
 * Passes the data of the selected diet category to the listener.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.MineFoodTypeRes;

public interface OnSelectDietCategoryCallback {
    void onSelectCategory(MineFoodTypeRes.DataDTO data);
}
