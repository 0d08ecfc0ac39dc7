/*
 * Creates a Layout from a context and a size; instance is a shared default implementation.
 */
package unnamed;

public interface LayoutFactory {
    public static final LayoutFactoryImpl instance = new LayoutFactoryImpl();

    Layout create(LayoutContext layoutContext, int size);
}
