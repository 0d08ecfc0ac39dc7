/*
 * Holds one static map from nine ColumnPreviewHolder gradient keys to float factors, built once
 * when the class loads.
 */
package unnamed;

import java.util.Map;

public abstract class MotionDefaults {

    /**
     * Six keys map to 1.0, GRADIENT_1 maps to 0.01, and GRADIENT_3 and GRADIENT_4 map to 0.4.
     */
    public static final Map values = MapUtil.mapOf(new dm2[]{new dm2(ColumnPreviewHolder.GRADIENT_2, Float.valueOf(1.0f)), new dm2(ColumnPreviewHolder.GRADIENT_8, Float.valueOf(1.0f)), new dm2(ColumnPreviewHolder.GRADIENT_7, Float.valueOf(1.0f)), new dm2(ColumnPreviewHolder.GRADIENT_1, Float.valueOf(0.01f)), new dm2(ColumnPreviewHolder.GRADIENT_9, Float.valueOf(1.0f)), new dm2(ColumnPreviewHolder.GRADIENT_5, Float.valueOf(1.0f)), new dm2(ColumnPreviewHolder.GRADIENT_6, Float.valueOf(1.0f)), new dm2(ColumnPreviewHolder.GRADIENT_3, Float.valueOf(0.4f)), new dm2(ColumnPreviewHolder.GRADIENT_4, Float.valueOf(0.4f))});
}
