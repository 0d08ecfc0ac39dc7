/*
 * Returns a package's signatures through getPackageInfo with flag 64,
 * PackageManager.GET_SIGNATURES; an unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureLookup extends VpnCoreHelper {
    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureLookup(byte infoFlag) {
        super(infoFlag);
    }
}
