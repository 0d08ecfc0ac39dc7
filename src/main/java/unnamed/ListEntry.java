package unnamed;

/**
 * An entry of the Locations tab's "all servers" list (ServerListBuilder's items): a single server
 * (ServerEntry) or the servers of one city taken together (GroupEntry).
 */
public abstract class ListEntry {
}
