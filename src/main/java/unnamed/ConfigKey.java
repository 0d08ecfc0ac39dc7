package unnamed;

/**
 * A named entry that FocusOrderComparator's default kind orders by the translated form of its name
 * (CityData.translate).
 */
public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
