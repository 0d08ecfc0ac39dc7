package unnamed

/** Whether the home tab's diagnostics banner shows (HomeContent, the expanded layout). */
data class DiagnosticsState(val isVisible: Boolean = false)
