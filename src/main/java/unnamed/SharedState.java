/*
 * A static lock object and a static HashMap shared across the program.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedState {
    public static final Object lock = new Object();
    public static final HashMap cache = new HashMap();
}
