package unnamed;

import java.util.Map;

/**
 * Resolve takes a key plus click action; lookup takes the key alone.
 */
public interface ValueStore {
    ResolvedValue resolve(String str, ClickAction clickAction);

    boolean containsKey(Object obj);

    Map snapshot();

    Object lookup(String str);
}
