package unnamed;

/**
 * Reports activity by casting the owner to BaseService and reading whether its node is attached.
 */
public final class ActiveStateAdapter implements pk2 {
    public final StateOwner owner;

    public ActiveStateAdapter(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean A() {
        return ((BaseService) this.owner).node.attached;
    }
}
