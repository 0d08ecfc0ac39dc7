/*
 * Launches a registered activity-result request. launch looks up the request code stored under
 * this launcher's key in the shared registry, records the key as launched, and passes the code,
 * contract and input to the registry's onLaunch. unregister removes the key through the same
 * registry, so the registry must hold a code for the key before launch is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LaunchableResult extends ActivityResultLauncher {
    public final byte kind;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public LaunchableResult(ActivityResultRegistry activityResultRegistry, String key, ActivityResultContract contract, byte kind) {
        this.kind = kind;
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = contract;
    }

    @Override // unnamed.ActivityResultLauncher
    public final void launch(Object input) {
        switch (this.kind) {
            case 0:
                ArrayList launchedKeys = this.registry.launchedKeys;
                LinkedHashMap keyToRc = this.registry.keyToRc;
                String key = this.key;
                // The request code is stored as a boxed Number and read back with intValue; a null
                // lookup means no code is held for this key.
                Object storedCode = keyToRc.get(key);
                if (storedCode != null) {
                    int requestCode = ((Number) storedCode).intValue();
                    // The key is recorded before onLaunch, so it is already listed as launched
                    // while the request starts; launchedKeys is a list, so launching the same key
                    // twice adds two entries.
                    launchedKeys.add(key);
                    try {
                        this.registry.onLaunch(requestCode, this.contract, input);
                        break;
                    } catch (Exception e) {
                        // If onLaunch throws, one occurrence of the key is removed so a failed
                        // launch does not stay recorded, and the same exception is rethrown.
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    Reporter.error("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    break;
                }
            default:
                ArrayList launchedKeys2 = this.registry.launchedKeys;
                LinkedHashMap keyToRc2 = this.registry.keyToRc;
                String key2 = this.key;
                Object storedCode2 = keyToRc2.get(key2);
                if (storedCode2 != null) {
                    int requestCode2 = ((Number) storedCode2).intValue();
                    launchedKeys2.add(key2);
                    try {
                        this.registry.onLaunch(requestCode2, this.contract, input);
                        return;
                    } catch (Exception e2) {
                        launchedKeys2.remove(key2);
                        throw e2;
                    }
                }
                Reporter.error("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
        }
    }

    @Override // unnamed.ActivityResultLauncher
    public void unregister() {
        this.registry.unregister(this.key);
    }
}
