package unnamed;

/**
 * A one-method interface that maps one object to another, with both types left as Object.
 */
public interface ValueMapper {
    Object map(Object obj);
}
