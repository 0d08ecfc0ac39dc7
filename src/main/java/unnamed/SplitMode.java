package unnamed;

/**
 * Split tunnelling mode, in the order the split screen lists it: Off sends every app through the
 * tunnel, Bypass keeps the listed apps outside it, Only lets just the listed apps in.
 */
public enum SplitMode {
    Off,
    Bypass,
    Only;

    /** The constants in declaration order (Kotlin's enum entries, as the split screen lists them). */
    public static java.util.List<SplitMode> getEntries() {
        return java.util.Arrays.asList(values());
    }
}
