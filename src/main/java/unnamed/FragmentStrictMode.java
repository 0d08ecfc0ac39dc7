/*
 * Reports fragment strict-mode violations. reportFragmentReuse builds a FragmentViolation with a
 * reuse message, logs it at debug level under the FragmentManager tag when logging is on, and
 * looks up the policy for the fragment. getTargetPolicy walks the parent chain and returns
 * DEFAULT_POLICY.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentStrictMode {
    public static final StrictPolicy DEFAULT_POLICY = StrictPolicy.DEFAULT;

    public static StrictPolicy getTargetPolicy(HostFragment fragment) {
        HostFragment fragment2;
        for (fragment2 = fragment; fragment2 != null; fragment2 = fragment2.parentFragment) {
            if (fragment2.mView != null && fragment2.mAdded) {
                fragment2.getParentFragmentManager();
            }
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(FragmentViolation fragmentViolation) {
        // Level 3 is the debug level; nothing is logged unless Controller.isLoggable(3) is true,
        // and the violation is passed as the throwable so its stack trace is logged too.
        boolean bl = Controller.isLoggable(3);
        if (!bl) return;
        String string2 = "FragmentManager";
        Class class_ = fragmentViolation.fragment.getClass();
        String string3 = "StrictMode violation in ".concat(class_.getName());
        Log.d(string2, string3, fragmentViolation);
    }

    public static final void reportFragmentReuse(HostFragment fragment, String string2) {
        FragmentViolation violation = new FragmentViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + string2);
        FragmentStrictMode.logViolation(violation);
        FragmentStrictMode.getTargetPolicy(fragment);
        PolicyFlag policyFlag = PolicyFlag.PENALTY_LOG;
    }
}
