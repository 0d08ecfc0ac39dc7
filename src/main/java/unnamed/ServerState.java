/*
 * Pairs a server's info with the profile settings used to reach it.
 */
package unnamed;

public final class ServerState {
    public final ServerInfo server;
    public final ProfileInfo config;

    public ServerState(ServerInfo serverInfo, ProfileInfo profileInfo) {
        this.server = serverInfo;
        this.config = profileInfo;
    }

}
