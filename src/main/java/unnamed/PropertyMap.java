/*
 * ViewModelBase holding a map that iterates in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PropertyMap extends ViewModelBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
