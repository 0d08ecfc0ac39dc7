package unnamed

/** What an upload's answer means for the data it sent: drop it (Reset) or keep it for next time. */
enum class ResetDecision { Reset, Keep }
