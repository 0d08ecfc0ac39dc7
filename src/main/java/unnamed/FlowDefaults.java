/*
 * Holds a shared event flow and a wrapper that exposes it, both created when the class loads.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final SharedEventFlow events = PassportComposeUtils.createSharedFlow(1, 5, null);
    public static final SharedFlowWrapper sharedFlow = new SharedFlowWrapper(FlowDefaults.events);
}
