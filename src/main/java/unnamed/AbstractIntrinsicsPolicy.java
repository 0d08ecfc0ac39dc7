/*
 * Abstract subclass of BasePolicy that adds no members of its own.
 */
package unnamed;

public abstract class AbstractIntrinsicsPolicy extends BasePolicy {}
