package unnamed

/**
 * A local verify proxy: the authenticated HTTP inbound on 127.0.0.1:[port] that startCore adds to
 * the core config ("colitu-verify", or "colitu-verify-spare" for the warm spare), through which
 * the probes measure the tunnel.
 */
data class ProbeConfig(@JvmField val user: String, @JvmField val port: Int, @JvmField val password: String)
