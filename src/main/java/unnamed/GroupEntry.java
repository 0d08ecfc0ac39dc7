package unnamed;

import java.util.List;

/**
 * Several servers of one city in the Locations tab's list, shown under the city's name
 * (ServerComposables.CityGroupSection); its key in the list is "g-" and the name.
 */
public final class GroupEntry extends ListEntry {
    public final String name;
    public final String countryCode;
    public final List<ColituServer> servers;

    public GroupEntry(String name, String countryCode, List<ColituServer> servers) {
        this.name = name;
        this.countryCode = countryCode;
        this.servers = servers;
    }
}
