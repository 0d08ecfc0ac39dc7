package unnamed;

/**
 * A server of the view model's list as the home screen's cards read it: its id and name, its city
 * and country codes, and for a multihop server the entry and exit it chains.
 */
public final class Server {
    public final String id;
    public final String name;
    public final String cityCode;
    public final String countryCode;
    public final Multihop multihop;

    public Server(String id, String name, String cityCode, String countryCode, Multihop multihop) {
        this.id = id;
        this.name = name;
        this.cityCode = cityCode;
        this.countryCode = countryCode;
        this.multihop = multihop;
    }
}
