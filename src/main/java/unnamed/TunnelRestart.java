package unnamed;

import android.os.ParcelFileDescriptor;

import com.belvetec.ang.service.CoreVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TaskRunner kind 11, written under this name until TaskRunner compiles: starts the tunnel again
 * on the same VPN interface after it ended by itself.
 */
public final class TunnelRestart implements Function0<Unit> {
    public final CoreVpnService service;
    public final ParcelFileDescriptor descriptor;

    public TunnelRestart(CoreVpnService service, ParcelFileDescriptor descriptor) {
        this.service = service;
        this.descriptor = descriptor;
    }

    @Override
    public final Unit invoke() {
        service.startTunnel(descriptor);
        return Unit.INSTANCE;
    }
}
