/*
 * Enumerates eight value kinds, from int, float, color and string to dimension and reference.
 */
package unnamed;

public enum ResourceType {
   INT_TYPE,
   FLOAT_TYPE,
   COLOR_TYPE,
   COLOR_DRAWABLE_TYPE,
   STRING_TYPE,
   BOOLEAN_TYPE,
   DIMENSION_TYPE,
   REFERENCE_TYPE
}
