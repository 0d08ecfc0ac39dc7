/*
 * Abstract subclass of gc1 that declares no members of its own.
 */
package unnamed;

public abstract class JsonElementHolder extends gc1 {
}
