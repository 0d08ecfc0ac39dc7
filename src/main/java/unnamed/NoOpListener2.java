/*
 * Event handler whose onEvent ignores every listener it is given.
 */
package unnamed;

public final class NoOpListener2 extends BaseService implements EventHandler {
    @Override
    public final void onEvent(EventListener eventListener) {}
}
