/*
 * Holds a lookup table that turns each ResourceType constant's ordinal into a small case number
 * from 1 to 8, so a switch over resource types can branch on fixed integers.
 */
package unnamed;

public abstract class ResourceTypeSwitchMap {
   /**
    * Sized to the number of ResourceType constants; any ordinal not assigned below keeps the
    * default 0.
    */
   public static final int[] $SwitchMap$unnamed$ResourceType = new int[ResourceType.values().length];

   static {
      // Each assignment has its own guard, so a constant missing at run time raises
      // NoSuchFieldError only for its own slot, which stays 0 while the rest still fill in.
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.REFERENCE_TYPE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.BOOLEAN_TYPE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.STRING_TYPE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.COLOR_TYPE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.COLOR_DRAWABLE_TYPE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.INT_TYPE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.FLOAT_TYPE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ResourceType[ResourceType.DIMENSION_TYPE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}
