/*
 * Stand-in for androidx.activity.result.ActivityResultRegistry (androidx.activity:activity): each
 * launcher key gets a request code; launching hands the code to onLaunch, and the activity's result
 * for that code goes to the key's callback while its owner is started, or waits until it is.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

public abstract class ActivityResultRegistry {
    private static final String KEY_COMPONENT_ACTIVITY_REGISTERED_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_COMPONENT_ACTIVITY_PENDING_RESULTS = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public final LinkedHashMap rcToKey = new LinkedHashMap<>();
    public final LinkedHashMap keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap<>();
    public final ArrayList launchedKeys = new ArrayList<>();
    public final LinkedHashMap keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap<>();
    public final LinkedHashMap pendingResults = new LinkedHashMap<>();
    private final Random random = new Random();

    /** Starts the request: the result comes back through dispatchResult with the same code. */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /** Gives the key a request code of its own, unless it has one already. */
    public final void registerKey(String key) {
        if (keyToRc.get(key) != null) {
            return;
        }
        int rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (rcToKey.containsKey(rc)) {
            rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /**
     * register(key, contract, callback) without a lifecycle, as Compose's rememberLauncherForActivityResult
     * uses it: results go to the callback as soon as they come, until the key is unregistered.
     */
    public final ActivityResultLauncher register(String key, ActivityResultContract contract, ActivityResultHandler callback) {
        registerKey(key);
        keyToCallback.put(key, new CallbackAndContract(callback, contract));
        Object parsed = parsedPendingResults.remove(key);
        if (parsed != null) {
            callback.accept(parsed);
        }
        ActivityResultData pending = (ActivityResultData) pendingResults.remove(key);
        if (pending != null) {
            callback.accept(contract.parseResult(pending.data, pending.resultCode));
        }
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                Object rc = keyToRc.get(key);
                if (rc == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract);
                }
                launchedKeys.add(key);
                // If onLaunch throws, the key stays in launchedKeys here, while the library
                // removes it before rethrowing.
                onLaunch((Integer) rc, contract, input);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Object rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        RegistryEntry entry = (RegistryEntry) keyToLifecycleContainers.remove(key);
        if (entry != null) {
            entry.clearObservers();
        }
    }

    /** Routes a result to the launcher that asked for it; false when the code is not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        // The key leaves launchedKeys before the check, so any registered callback gets the
        // result, even for a key that was never launched. The library delivers only when the key
        // is in launchedKeys and otherwise keeps the result pending.
        launchedKeys.remove(key);
        CallbackAndContract callbackAndContract = (CallbackAndContract) keyToCallback.get(key);
        if (callbackAndContract != null && callbackAndContract.callback != null) {
            callbackAndContract.callback.accept(callbackAndContract.contract.parseResult(data, resultCode));
        } else {
            // Kept until the owner starts again.
            parsedPendingResults.remove(key);
            pendingResults.put(key, new ActivityResultData(data, resultCode));
        }
        return true;
    }

    /** A result known without starting an activity, delivered like a real one. */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract callbackAndContract = (CallbackAndContract) keyToCallback.get(key);
        if (callbackAndContract == null || callbackAndContract.callback == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            callbackAndContract.callback.accept(result);
        }
        return true;
    }

    public final void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_RCS, new ArrayList<Integer>(keyToRc.values()));
        outState.putStringArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS, new ArrayList<String>(keyToRc.keySet()));
        outState.putStringArrayList(KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS, new ArrayList<String>(launchedKeys));
        Bundle pending = new Bundle();
        for (Object entry : pendingResults.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            ActivityResultData result = (ActivityResultData) e.getValue();
            Bundle one = new Bundle();
            one.putInt("resultCode", result.resultCode);
            one.putParcelable("data", result.data);
            pending.putBundle((String) e.getKey(), one);
        }
        outState.putBundle(KEY_COMPONENT_ACTIVITY_PENDING_RESULTS, pending);
    }

    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<Integer> rcs = savedInstanceState.getIntegerArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_RCS);
        ArrayList<String> keys = savedInstanceState.getStringArrayList(KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS);
        if (keys == null || rcs == null) {
            return;
        }
        ArrayList<String> launched = savedInstanceState.getStringArrayList(KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedInstanceState.getBundle(KEY_COMPONENT_ACTIVITY_PENDING_RESULTS);
        if (pending != null) {
            for (String key : pending.keySet()) {
                Bundle one = pending.getBundle(key);
                pendingResults.put(key, new ActivityResultData(one.getParcelable("data"), one.getInt("resultCode")));
            }
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered before the restore keeps the code it has now.
            if (keyToRc.containsKey(key)) {
                Object newRc = keyToRc.remove(key);
                if (!pendingResults.containsKey(key)) {
                    rcToKey.remove(newRc);
                }
            }
            int rc = rcs.get(i);
            rcToKey.put(rc, key);
            keyToRc.put(key, rc);
        }
    }

    public static final class CallbackAndContract {
        public final ActivityResultHandler callback;
        public final ActivityResultContract contract;

        public CallbackAndContract(ActivityResultHandler callback, ActivityResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
