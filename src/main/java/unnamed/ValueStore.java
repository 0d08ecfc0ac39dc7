package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Keyed store with lookups, key checks, map snapshots and resolution with click actions.
 */
public interface ValueStore {
    ResolvedValue resolve(String str, Function0 clickAction);

    boolean containsKey(Object obj);

    Map snapshot();

    Object lookup(String str);
}
