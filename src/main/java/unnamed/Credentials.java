package unnamed;

/**
 * The SOCKS account of one gecko-client run: the loopback port its listener takes ({@code -socks
 * 127.0.0.1:PORT}) and the user and password the core's {@code colitu-gecko} outbound logs in with
 * (ProxyConfigUtils.buildCommandArgs, buildConfigPayload, buildSocksOutbound).
 */
public final class Credentials {
    public final int port;
    public final String user;
    public final String password;

    public Credentials(int port, String user, String password) {
        this.port = port;
        this.user = user;
        this.password = password;
    }
}
