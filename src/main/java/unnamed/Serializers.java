/*
 * Holds two shared serializer variants created once at class load; wrapped is built around a
 * BaseVariant, and plain stands alone.
 */
package unnamed;

public abstract class Serializers {
    public static final WrappedVariant wrapped;
    public static final PlainVariant plain;

    static {
        BaseVariant base = new BaseVariant((byte) 8);
        wrapped = new WrappedVariant(base, (byte) 1);
        plain = new PlainVariant((byte) 2);
    }
}
