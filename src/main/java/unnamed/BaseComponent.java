package unnamed;

/**
 * A component of the app with a lifecycle the app drives (Stoppable adds its stop). No caller in the
 * build reaches a member through this type, so it declares none.
 */
public interface BaseComponent {
}
