/*
 * Holds one ComposableLambdaImpl, built once when the class initializes, from a fixed key and
 * ComposeSetter.DEFAULT_CONTENT.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final ComposableLambdaImpl defaults;

    static {
        ComposeSetter setter = ComposeSetter.DEFAULT_CONTENT;
        defaults = new ComposableLambdaImpl(210148896, false, setter);
    }
}
