/*
 * BaseSpec subclass with one shared DEFAULT instance built from the value 3.
 */
package unnamed;

public final class DefaultSpec extends BaseSpec {
    public static final DefaultSpec DEFAULT = new DefaultSpec(3);

    public DefaultSpec(int i) {
        super(i);
    }
}
