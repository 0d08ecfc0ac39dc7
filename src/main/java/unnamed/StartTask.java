package unnamed;

import com.belvetec.ang.service.CoreVpnService;

/**
 * The VPN service's start steps for one generation: built with (service, generation) it builds
 * the interface and starts the core on the start thread; built with (generation, service) it runs
 * on the main thread after the core failed to start and stops the service, unless a later start
 * or stop has taken over.
 */
public final class StartTask implements Runnable {
    public final CoreVpnService service;
    public final long generation;
    public final boolean failed;

    public StartTask(CoreVpnService service, long generation) {
        this.service = service;
        this.generation = generation;
        this.failed = false;
    }

    public StartTask(long generation, CoreVpnService service) {
        this.service = service;
        this.generation = generation;
        this.failed = true;
    }

    @Override
    public final void run() {
        if (!failed) {
            service.establishVpn(generation);
        } else if (service.generation == generation) {
            service.stopVpn();
        }
    }
}
