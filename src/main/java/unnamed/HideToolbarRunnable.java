package unnamed;

import com.belvetec.ang.service.CoreVpnService;

/**
 * Posted runnables, by kind: 20 ends a VPN interface held for a server switch (CoreVpnService's
 * hold timeout) when no start has taken it over.
 */
public final class HideToolbarRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public HideToolbarRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                CoreVpnService service = (CoreVpnService) target;
                if (service.holding) {
                    service.stopVpn();
                }
                return;
            }
            default:
                throw new IllegalStateException("No runnable of kind " + kind);
        }
    }
}
