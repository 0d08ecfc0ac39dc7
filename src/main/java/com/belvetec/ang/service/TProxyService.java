package com.belvetec.ang.service;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import hev.socks5tunnel.HevSocks5Tunnel;
import kotlin.jvm.functions.Function0;

import unnamed.AppLogger;
import unnamed.ConfigParsers;
import unnamed.LocalProxySettings;
import unnamed.SubscriptionStore;

/**
 * The tun2socks bridge: hands the VPN interface's packets to the core's local SOCKS inbound
 * (hev-socks5-tunnel). The tunnel runs on its own thread until stopTun2Socks; if it ends by itself
 * while the service still runs, it is started again on the same interface.
 */
public final class TProxyService {
    public final Context context;
    public final ParcelFileDescriptor vpnInterface;
    // Whether the service still wants the tunnel (CoreVpnService.running).
    public final Function0<?> isRunning;
    // Starts the tunnel again on the same interface (CoreVpnService.startTunnel).
    public final Function0<?> restart;
    public volatile boolean stopped;
    public volatile Thread worker;

    public TProxyService(Context context, ParcelFileDescriptor vpnInterface, Function0<?> isRunning, Function0<?> restart) {
        this.context = context;
        this.vpnInterface = vpnInterface;
        this.isRunning = isRunning;
        this.restart = restart;
    }

    public final void startTun2Socks() {
        String config = buildConfig();
        Thread thread = new Thread(() -> startTunnel(this, vpnInterface, config), "tun2socks");
        thread.setDaemon(true);
        worker = thread;
        thread.start();
    }

    /**
     * Runs the tunnel on the calling thread until it ends. An end that no stop asked for, while
     * the service still runs, restarts it.
     */
    public static void startTunnel(TProxyService service, ParcelFileDescriptor fd, String config) {
        int code = HevSocks5Tunnel.main(config, fd.getFd());
        if (service.stopped) {
            return;
        }
        AppLogger.LOGGER.logMessage(Log.WARN, "com.colitulu", "StartCore-VPN: tun2socks ended (code " + code + ")", null);
        if (code == 0 && Boolean.TRUE.equals(service.isRunning.invoke())) {
            service.restart.invoke();
        }
    }

    public final void stopTun2Socks() {
        stopped = true;
        HevSocks5Tunnel.quit();
        Thread thread = worker;
        if (thread != null) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        worker = null;
    }

    // The tunnel's MTU matches the VPN interface; packets go to the core's local SOCKS inbound.
    private String buildConfig() {
        int mtu = ConfigParsers.parseIntOr(1500, SubscriptionStore.settings().getString("pref_vpn_mtu"));
        return "tunnel:\n"
                + "  mtu: " + (mtu >= 576 && mtu <= 9000 ? mtu : 1500) + "\n"
                + "socks5:\n"
                + "  port: " + LocalProxySettings.protocolSettings().get("socks") + "\n"
                + "  address: 127.0.0.1\n"
                + "  udp: 'udp'\n";
    }
}
