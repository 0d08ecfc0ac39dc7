/*
 * Adds a single stop operation to the BaseComponent contract.
 */
package unnamed;

public interface Stoppable extends BaseComponent {

    void stop();
}
