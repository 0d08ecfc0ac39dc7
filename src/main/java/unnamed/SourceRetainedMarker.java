/*
 * Marker annotation kept only in source; it is left out of class files, so it cannot be seen at
 * run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
