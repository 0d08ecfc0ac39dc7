/*
 * Forwards lifecycle events to a LifecycleClient: ON_START activates it, ON_STOP deactivates it,
 * and ON_DESTROY disposes it and unregisters this observer from the registry; other events are
 * ignored.
 */
package unnamed;

public final class LifecycleBinding implements Processor, AutoCloseable {
    public final LifecycleClient service;
    public final ScrollOwner registry;

    public LifecycleBinding(LifecycleClient service, ClientHost host, ScrollOwner registry) {
        this.service = service;
        this.registry = registry;
    }

    @Override
    public final void process(LifecycleSource p, LifecycleEvent f) {
        LifecycleEvent onStart = LifecycleEvent.ON_START;
        LifecycleClient controller = service;

        if (f == onStart) {
            controller.setActive(true);
        } else if (f == LifecycleEvent.ON_STOP) {
            controller.setActive(false);
        }

        if (f == LifecycleEvent.ON_DESTROY) {
            controller.dispose();
            registry.removeObserver(this);
        }
    }

    @Override
    public final void close() {
        // Unregisters without disposing the client, which releases the binding before ON_DESTROY
        // arrives.
        registry.removeObserver(this);
    }
}
