/*
 * Predicate that decides whether an a92 item matches.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(a92 item);
}
