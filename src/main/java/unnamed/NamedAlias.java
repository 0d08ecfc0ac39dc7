/*
 * Runtime-retained annotation carrying a name plus alternate names, which default to empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAlias {
    String value();
    String[] alternate() default {};
}
