/*
 * Singleton rule that runs the base rule, builds settings from an optional integer preference and
 * then always adds one ConfigEntry with tag 15.
 */
package unnamed;

public final class SelectionPanelTask extends BaseRule {

    public static final SelectionPanelTask INSTANCE = new SelectionPanelTask();

    @Override
    public final void apply(SettingsHolder preferences, EntryCollector eventSource) {
        super.apply(preferences, eventSource);
        SettingsBuilder settingsDsl = new SettingsBuilder((byte) 0);
        SettingKey key = SettingsHolder.INTEGER_KEY;
        // When INTEGER_KEY is absent the builder stays as constructed, but the entry is still
        // added.
        if (preferences.contains(key)) {
            Integer value = (Integer) preferences.get(key);
            ConfigUtil.applyValue(value, settingsDsl);
        }
        eventSource.add(new ConfigEntry(ConfigFactory.create(settingsDsl.value), (byte) 15));
    }
}
