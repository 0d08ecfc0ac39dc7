/*
 * A final KeyedIterator subclass that adds no fields or behaviour.
 */
package unnamed;

public final class EmptyGecko extends KeyedIterator {}
