package unnamed;

/** One hop of a multihop server: its city and country codes. */
public final class Endpoint {
    public final String city;
    public final String countryCode;

    public Endpoint(String city, String countryCode) {
        this.city = city;
        this.countryCode = countryCode;
    }

    public String cityCode() {
        return city;
    }
}
