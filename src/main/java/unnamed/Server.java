package unnamed;

/**
 * A server of the view model's list as the home screen's cards read it: its id and name, its city
 * and country codes, for a multihop server the entry and exit it chains, and whether the list
 * features it (home's quick servers show featured ones).
 */
public final class Server {
    public final String id;
    public final String name;
    public final String cityCode;
    public final String countryCode;
    public final Multihop multihop;
    public final boolean featured;

    public Server(String id, String name, String cityCode, String countryCode, Multihop multihop) {
        this(id, name, cityCode, countryCode, multihop, false);
    }

    public Server(String id, String name, String cityCode, String countryCode, Multihop multihop, boolean featured) {
        this.id = id;
        this.name = name;
        this.cityCode = cityCode;
        this.countryCode = countryCode;
        this.multihop = multihop;
        this.featured = featured;
    }
}
