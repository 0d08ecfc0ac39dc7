package unnamed

/**
 * One TLS probe of a server (BackgroundTask kind 2): the [target] probed, how it ended ([ProbeResult], the
 * outcome ConnectionEventLogger.recordProbe reports) and the time it took in ms.
 */
data class TcpProbeResult(@JvmField val target: SniTarget, @JvmField val status: ProbeResult, @JvmField val ms: Long)
