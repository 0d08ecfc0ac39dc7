package unnamed;

public abstract class Constants2 {

    public static final int DEFAULT;

    static {
        // DEFAULT is assigned in this block, so it is not a compile-time constant. Reading it
        // triggers this initializer, including the Marker construction.
        DEFAULT = 0;
        // The instance is not kept.
        new Marker(0);
    }
}
