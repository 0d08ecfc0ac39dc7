/*
 * Stand-in for the Compose runtime lambda that looks a remembered value up in a composer's slot
 * table (TaskRunner kind 10): the composer it searches.
 */
package unnamed;

public final class GroupLocator {
    public final ComposerImpl composer;

    public GroupLocator(ComposerImpl composer) {
        this.composer = composer;
    }
}
