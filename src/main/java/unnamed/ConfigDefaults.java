/*
 * Builds one shared Settings2 at class initialization from a builder holding a device limit of 2,
 * mode 0, a referential-policy locale key and an AUTO limit.
 */
package unnamed;

public final class ConfigDefaults {
    public static final Settings2 defaults;

    static {
        Defaults policy = Defaults.POLICY_REFERENTIAL;
        LocaleKey localeKey = new LocaleKey(policy, LocaleSpec.DEFAULT);

        BuilderHolder holder = new BuilderHolder((byte) 5);
        OptionKey deviceLimitKey = PropertyKeys.DEVICE_LIMIT;
        Integer limit = 2;
        SettingsBuilder b = holder.builder;
        b.auto(deviceLimitKey, limit);
        b.auto(ConfigKeys.MODE, 0);
        b.auto(ConfigKeys.LOCALE, localeKey);

        ValueEnum v = ValueEnum.AUTO;
        b.auto(ValueKeys.LIMIT, v);

        // Assigned last, so defaults only ever sees the builder after all four entries are set.
        defaults = new Settings2(OptionSets.of(b));
    }
}
