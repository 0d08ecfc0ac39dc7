/*
 * Holds one typed custom attribute value. parseAttributes reads an XML element's styled attributes
 * into a name, a ResourceType and a boxed value, then stores one AttributeValue in the caller's
 * map. setValue routes that boxed value into the field that matches the type. The copying
 * constructor reuses another value's type with a new value and is never overridable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class AttributeValue {
    public String stringValue;
    public boolean overridable;
    public ResourceType type;
    public float floatValue;
    public int intValue;
    public boolean booleanValue;
    public int resourceId;

    /**
     * type must be set first, because a null type makes ordinal() throw. The case number from
     * ResourceTypeSwitchMap picks which field receives obj, and a cast of the wrong boxed type
     * throws ClassCastException. An ordinal with no entry maps to 0 and stores nothing.
     */
    public void setValue(Object obj) {
        switch (ResourceTypeSwitchMap.$SwitchMap$unnamed$ResourceType[this.type.ordinal()]) {
            case 1:
            case 6:
                this.intValue = ((Integer) obj).intValue();
                break;
            case 2:
                this.booleanValue = ((Boolean) obj).booleanValue();
                break;
            case 3:
                this.stringValue = (String) obj;
                break;
            case 4:
            case 5:
                this.resourceId = ((Integer) obj).intValue();
                break;
            case 7:
                this.floatValue = ((Float) obj).floatValue();
                break;
            case 8:
                this.floatValue = ((Float) obj).floatValue();
                break;
            default:
                break;
        }
    }

    /**
     * Copies only the type from the source; the value comes from obj and goes through setValue, so
     * obj must match that type.
     */
    public AttributeValue(AttributeValue attributeValue, Object obj) {
        this.overridable = false;
        // Throws NullPointerException here if the source is null, before its type is read.
        attributeValue.getClass();
        this.type = attributeValue.type;
        setValue(obj);
    }

    public AttributeValue() {
    }

    /**
     * Only one entry is added per call, and only when both a name and a value were found. A name
     * already in the map is replaced, as HashMap.put does.
     */
    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap<String, AttributeValue> map) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.CUSTOM_ATTRIBUTE);
        int indexCount = typedArray.getIndexCount();
        String name = null;
        Object value = null;
        ResourceType resourceType = null;
        boolean overridable = false;
        // Indices are handled in the order the TypedArray reports them, so a later value-bearing
        // index overwrites the value and type set by an earlier one.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                name = typedArray.getString(index);
                if (name != null && name.length() > 0) {
                    // Upper-cases only the first character, so "alpha" becomes "Alpha"; an empty
                    // or null name is left as it is.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                // This name is kept exactly as given and marks the entry overridable, unlike the
                // name at index 0.
                name = typedArray.getString(index);
                overridable = true;
            } else if (index == 1) {
                value = Boolean.valueOf(typedArray.getBoolean(index, false));
                resourceType = ResourceType.BOOLEAN_TYPE;
            } else if (index == 3) {
                resourceType = ResourceType.COLOR_TYPE;
                value = Integer.valueOf(typedArray.getColor(index, 0));
            } else if (index == 2) {
                resourceType = ResourceType.COLOR_DRAWABLE_TYPE;
                value = Integer.valueOf(typedArray.getColor(index, 0));
            } else if (index == 7) {
                resourceType = ResourceType.DIMENSION_TYPE;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the resolved dimension is treated
                // again as dp and scaled by display density.
                value = Float.valueOf(TypedValue.applyDimension(1, typedArray.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
            } else if (index == 4) {
                resourceType = ResourceType.DIMENSION_TYPE;
                value = Float.valueOf(typedArray.getDimension(index, 0.0f));
            } else if (index == 5) {
                resourceType = ResourceType.FLOAT_TYPE;
                // NaN is the fallback when the float cannot be read, and -1 is the fallback for
                // the integer below.
                value = Float.valueOf(typedArray.getFloat(index, Float.NaN));
            } else if (index == 6) {
                resourceType = ResourceType.INT_TYPE;
                value = Integer.valueOf(typedArray.getInteger(index, -1));
            } else if (index == 9) {
                resourceType = ResourceType.STRING_TYPE;
                value = typedArray.getString(index);
            } else if (index == 8) {
                resourceType = ResourceType.REFERENCE_TYPE;
                int resourceId = typedArray.getResourceId(index, -1);
                // When the attribute is not a resource reference, its raw int is used instead, and
                // that value can itself be -1.
                if (resourceId == -1) {
                    resourceId = typedArray.getInt(index, -1);
                }
                value = Integer.valueOf(resourceId);
            }
        }
        // A null string read at index 9 leaves value null, so nothing is stored.
        if (name != null && value != null) {
            AttributeValue attributeValue = new AttributeValue();
            attributeValue.type = resourceType;
            attributeValue.overridable = overridable;
            attributeValue.setValue(value);
            map.put(name, attributeValue);
        }
        // Recycled after the map is updated; the TypedArray must not be read after this.
        typedArray.recycle();
    }
}
