/*
 * Supplies m10.o0 as the default spec unless an implementer overrides it.
 */
package unnamed;

public interface DefaultSpecProvider extends uw0 {

    default m10 defaultSpec() {
        return m10.o0;
    }
}
