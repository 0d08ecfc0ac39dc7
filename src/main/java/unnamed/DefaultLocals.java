/*
 * Holds two shared DefaultLocal instances, each built once from a singleton factory.
 */
package unnamed;

public abstract class DefaultLocals {
    public static final DefaultLocal primary = new DefaultLocal(PrimaryDefaultFactory.INSTANCE);
    public static final DefaultLocal secondary = new DefaultLocal(MaxIntFunction.INSTANCE);
}
