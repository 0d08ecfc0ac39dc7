/*
 * Opens a Connection from ids, a parameter map and attach/detach callbacks; openDefault is the
 * same call with no attach callback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface ConnectionOpener extends LayoutHost {
   Connection open(
           int id,
           int externalId,
           Map<String, ?> parameters,
           Function1 onAttach,
           Function1 onDetach
   );

   default Connection openDefault(
           int id,
           int externalId,
           Map<String, ?> parameters,
           Function1 onDetach
) {
      return this.open(id, externalId, parameters, null, onDetach);
   }
}
