package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.belvetec.ang.service.CoreVpnService;

import kotlin.jvm.functions.Function0;

/**
 * The VPN service's lazy parts and callbacks, by kind: 0 the connectivity manager, 1 the network
 * callback, 2 whether the service still runs (asked by the tunnel), 3 the request for the
 * underlying network (internet, not restricted).
 */
public final class ServiceFactory implements Function0<Object> {
    public final CoreVpnService service;
    public final byte kind;

    public ServiceFactory(CoreVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return service.getSystemService(Context.CONNECTIVITY_SERVICE);
            case 1:
                return new NetworkCallbackImpl(service);
            case 2:
                return service.running;
            default:
                return new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                        .build();
        }
    }
}
