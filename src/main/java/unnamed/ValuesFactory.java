/*
 * EMPTY is one shared Values(0); create returns a fresh Values on each call.
 */
package unnamed;

public abstract class ValuesFactory {
    public static final Values EMPTY = new Values(0);

    public static final Values create() {
        return new Values();
    }
}
