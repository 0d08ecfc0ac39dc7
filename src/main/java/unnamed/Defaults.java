package unnamed;

public abstract class Defaults {
    /**
     * Single shared policy, created once when Defaults is first loaded.
     */
    public static final DefaultPolicy defaultPolicy = new DefaultPolicy((byte) 1);
}
