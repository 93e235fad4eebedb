/*
 * One-method interface handing a DietAddDataRes to foodAddResult.
 */
package com.telnono.nutrition.callbacks;

import com.telnono.nutrition.entity.DietAddDataRes;

public interface OnFoodAddCallBack {
    void foodAddResult(DietAddDataRes res);
}
