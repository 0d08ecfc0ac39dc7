package unnamed

import backendstub.BackendStub
import com.tencent.mmkv.MMKV
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger

/** One backend stand-in per test run; the app's endpoint setting points at it and each test starts signed out. */
object TestBackend {
    val stub: BackendStub by lazy {
        MMKV.initialize(Files.createTempDirectory("mmkv").toString())
        BackendStub.start()
    }
    private val seq = AtomicInteger()

    /** Points the app (and its update manifest) at the stand-in and signs out. */
    fun reset(): BackendStub {
        val s = stub
        check(EndpointResolver.getConfigStore().saveEndpoints(s.endpointList()))
        UpdateConfig.setManifestUrl(s.root() + "/downloads/android/latest.json")
        // The update prompts' state lives as long as the process, as the other stores do.
        Updater.available.setValue(null)
        Updater.unverified.setValue(false)
        AppSession.reset()
        // The network probes' hosts, pointed at the stand-in as the endpoints are; an open network.
        NetworkProbeConfig.saveHosts(s.probes.probeHostList())
        s.probes.setWhitelisted(false)
        return s
    }

    fun email(): String = "user${seq.incrementAndGet()}@mail.test"
}
