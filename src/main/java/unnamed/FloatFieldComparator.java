/*
 * Orders SizedPoint objects by ascending scale with Float.compare, which puts NaN after every
 * other value and -0.0 before 0.0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class FloatFieldComparator implements Comparator, Serializable {
   @Override
   public final int compare(Object first, Object second) {
      float firstScale = ((SizedPoint)first).scale;
      float secondScale = ((SizedPoint)second).scale;
      return Float.compare(firstScale, secondScale);
   }
}
