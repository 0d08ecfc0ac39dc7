/*
 * Abstract base whose static H is c81 only when nt1.a is non-null and below 34, otherwise xt2; a()
 * and b() delegate to H.
 */
package unnamed;

public abstract class ay2 {
    public static final q0 H;

    static {
        Integer sdkVersion = nt1.a;
        H = sdkVersion != null && sdkVersion.intValue() < 34 ? new c81() : new xt2();
    }

    public ay2() {
    }

    public int a(int index) {
        return H.a(index);
    }

    public float b() {
        // Divides by 2^24, so an a(24) result of 8388608 gives 0.5.
        return a(24) / 1.6777216E7f;
    }

    public ay2(int i) {
    }
}
