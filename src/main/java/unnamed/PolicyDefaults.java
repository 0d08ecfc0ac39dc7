package unnamed;

public abstract class PolicyDefaults {
    /**
     * Single shared policy, created once when PolicyDefaults is first loaded.
     */
    public static final DefaultPolicy defaultPolicy = new DefaultPolicy((byte) 1);
}
