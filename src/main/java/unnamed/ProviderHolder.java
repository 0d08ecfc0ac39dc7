/*
 * Holds one static ThemeKey built from a ChainLinkFactory of kind 4, with kind 0.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final ThemeKey provider = new ThemeKey(new ChainLinkFactory((byte) 4), (byte) 0);
}
