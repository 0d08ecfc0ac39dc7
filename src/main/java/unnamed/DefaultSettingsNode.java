/*
 * Declares an ElementBase subtype with a shared TaggedKey built from tag 14; the constructor only
 * hands the schema to the base.
 */
package unnamed;

public final class DefaultSettingsNode extends ElementBase {
    public static final TaggedKey defaultSettings = new TaggedKey((byte) 14);

    public DefaultSettingsNode(ElementKey schema) {
        super(schema);
    }
}
