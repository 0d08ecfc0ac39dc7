/*
 * Two suspend helpers, each refreshing one of the panel host's stores.
 */
package unnamed

suspend fun refreshFirst(panel: SettingsPanel) { panel.host.primaryStore.refresh() }

suspend fun refreshSecond(panel: SettingsPanel) { panel.host.secondaryStore.refresh() }
