package unnamed;

import android.content.pm.PackageManager;
import android.net.LinkAddress;
import android.net.RouteInfo;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.android.internal.net.VpnConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric has no shadow of VpnService.Builder, and its establish() asks the system's VPN
 * manager, which a JVM lacks. This one lets the real builder collect the settings and, on
 * establish(), keeps them (what the system would configure) and hands out a descriptor of a
 * scratch file as the TUN interface.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The settings of the interface established last, null before any. */
    public static volatile VpnConfig lastConfig;

    @RealObject
    private VpnService.Builder realBuilder;

    // The string forms parse with libcore's InetAddress.parseNumericAddress, which a JVM lacks;
    // the address forms do the rest.
    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws UnknownHostException {
        return realBuilder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws UnknownHostException {
        return realBuilder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws UnknownHostException {
        return realBuilder.addDnsServer(InetAddress.getByName(address));
    }

    // The app lists check the package with the system's package service, which a JVM lacks; the
    // test's package manager knows the installed packages.
    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        VpnConfig config = verifyApp(packageName);
        if (config.disallowedApplications != null) {
            throw new UnsupportedOperationException("addDisallowedApplication already called");
        }
        if (config.allowedApplications == null) {
            config.allowedApplications = new ArrayList<>();
        }
        config.allowedApplications.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        VpnConfig config = verifyApp(packageName);
        if (config.allowedApplications != null) {
            throw new UnsupportedOperationException("addAllowedApplication already called");
        }
        if (config.disallowedApplications == null) {
            config.disallowedApplications = new ArrayList<>();
        }
        config.disallowedApplications.add(packageName);
        return realBuilder;
    }

    private VpnConfig verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        return ReflectionHelpers.getField(realBuilder, "mConfig");
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        VpnConfig config = ReflectionHelpers.getField(realBuilder, "mConfig");
        config.addresses = ReflectionHelpers.<List<LinkAddress>>getField(realBuilder, "mAddresses");
        config.routes = ReflectionHelpers.<List<RouteInfo>>getField(realBuilder, "mRoutes");
        lastConfig = new VpnConfig(config);
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
