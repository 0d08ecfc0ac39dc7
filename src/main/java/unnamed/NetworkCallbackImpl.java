package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;

/**
 * Keeps the VPN's underlying network on the current physical one, so the system reports the
 * tunnel's connectivity and metering from it.
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final VpnService service;

    public NetworkCallbackImpl(VpnService service) {
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        service.setUnderlyingNetworks(new Network[]{network});
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        service.setUnderlyingNetworks(new Network[]{network});
    }

    @Override
    public final void onLost(Network network) {
        service.setUnderlyingNetworks(null);
    }
}
