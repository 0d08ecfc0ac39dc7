package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model's servers as home's quick servers group them (LocationsScreen.QuickServers): the
 * recents, newest first, and all single servers, each as the home cards' Server, featured when the
 * list recommends it.
 */
public final class ServerLists {
    private ServerLists() {
    }

    public static ServerGroups groupsOf(ComposeCoroutine model) {
        return new ServerGroups(asServers(model.serversWithIds((List) model.recentIds.getValue())), asServers(model.getServers()));
    }

    private static List<Server> asServers(List<ColituServer> servers) {
        List<Server> out = new ArrayList<>();
        for (ColituServer server : servers) {
            out.add(new Server(server.id, server.displayName, server.city, server.countryCode, null, server.recommended || server.isRecommended));
        }
        return out;
    }
}

/** The recents and all servers of the list, for home's quick servers. */
final class ServerGroups {
    public final List<Server> recent;
    public final List<Server> all;

    ServerGroups(List<Server> recent, List<Server> all) {
        this.recent = recent;
        this.all = all;
    }
}
