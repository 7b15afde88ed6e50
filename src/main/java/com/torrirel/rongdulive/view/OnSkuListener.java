/*
 * Callbacks for a finished Sku choice and for selecting or unselecting one attribute.
 */
package com.torrirel.rongdulive.view;

import com.torrirel.rongdulive.bean.Sku;
import com.torrirel.rongdulive.bean.SkuAttribute;

public interface OnSkuListener {

    void onSkuSelected(Sku sku);

    void onSelect(SkuAttribute attr);

    void onUnselected(SkuAttribute attr);
}
