/*
 * Interface joining List with ClosableIterator; it declares no members itself.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List, ClosableIterator {
}
