/*
 * A single Function0 that produces a different initial value depending on the kind code fixed at
 * construction: random numbers and ids, snapshot state holders, MMKV stores, a fixed color, a list
 * of special-purpose address ranges, and the app's starting screen. Callers choose the behavior
 * only by the byte they pass in, and state holders are created anew on each invoke.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import com.belvetec.ang.colitu.screens.ColituTab;
import kotlin.text.StringsKt;

import java.util.UUID;

public final class ConfigValueProvider implements Function0 {
    public final byte kind;

    public ConfigValueProvider(byte b2) {
        this.kind = b2;
    }

    @Override
    public final Object invoke() {
        // Codes outside 0 to 28 fall through to the default, which returns a state holder
        // containing null.
        switch (this.kind) {
            case 0:
                {
                    Random source = Random.Default;
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value
                    // from 65536 up to Integer.MAX_VALUE without overflowing.
                    return Random.Default.nextInt(2147418112) + 65536;
                }
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 3:
                return SnapshotStateKt.mutableStateOf("");
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 6:
                return SnapshotStateKt.mutableStateOf(null);
            case 7:
                return SnapshotStateKt.mutableStateOf(null);
            case 8:
                return SnapshotStateKt.mutableStateOf(null);
            case 9:
                return SnapshotStateKt.mutableStateOf(null);
            case 10:
                {
                    // A missing saved value becomes an empty string, so the state never starts as
                    // null.
                    String str = (String) SessionStore.savedValue.getValue();
                    return SnapshotStateKt.mutableStateOf(str != null ? str : "");
                }
            case 11:
                // The state records only whether a saved value exists, not the value itself.
                return SnapshotStateKt.mutableStateOf((String) SessionStore.savedValue.getValue() == null ? false : true);
            case 12:
                // Kind 12 wraps a fixed ARGB color in a new ColorValue.
                return new ColorValue(ColorValue.argb(1308617531));
            case 13:
                return null;
            case 14:
                // Kinds 14, 16 and 18 open the same MMKV store id; kind 15 opens a separate one.
                return MMKV.mmkvWithID("COLITU_SETTINGS");
            case 15:
                return MMKV.mmkvWithID("COLITU_LM");
            case 16:
                return MMKV.mmkvWithID("COLITU_SETTINGS");
            case 17:
                {
                    // Ten IPv4 and six IPv6 blocks covering the well-known private, loopback,
                    // link-local and other reserved ranges, each given as prefix length then base
                    // address and returned in this order.
                    CidrBlock[] elements = new CidrBlock[16];
                    elements[0] = CidrBlock.create(8, "0.0.0.0");
                    elements[1] = CidrBlock.create(8, "10.0.0.0");
                    elements[2] = CidrBlock.create(10, "100.64.0.0");
                    elements[3] = CidrBlock.create(8, "127.0.0.0");
                    elements[4] = CidrBlock.create(16, "169.254.0.0");
                    elements[5] = CidrBlock.create(12, "172.16.0.0");
                    elements[6] = CidrBlock.create(24, "192.0.0.0");
                    elements[7] = CidrBlock.create(16, "192.168.0.0");
                    elements[8] = CidrBlock.create(15, "198.18.0.0");
                    elements[9] = CidrBlock.create(4, "240.0.0.0");
                    CidrBlock unspecified = CidrBlock.create(128, "::");
                    CidrBlock loopback = CidrBlock.create(128, "::1");
                    CidrBlock nat64 = CidrBlock.create(96, "64:ff9b::");
                    CidrBlock sixToFour = CidrBlock.create(16, "2002::");
                    CidrBlock uniqueLocal = CidrBlock.create(7, "fc00::");
                    CidrBlock linkLocal = CidrBlock.create(10, "fe80::");
                    elements[10] = unspecified;
                    elements[11] = loopback;
                    elements[12] = nat64;
                    elements[13] = sixToFour;
                    elements[14] = uniqueLocal;
                    elements[15] = linkLocal;
                    return CollectionsKt.listOf(elements);
                }
            case 18:
                return MMKV.mmkvWithID("COLITU_SETTINGS");
            case 19:
                {
                    AppSession appSession = AppSession.INSTANCE;
                    StartDestination startDestination;
                    // The start screen is chosen in priority order: Verify when the session is
                    // reusable and a non-blank pending verification email is stored, then Shell
                    // when the session is reusable, then Onboarding when onboarding is neither
                    // complete nor marked seen, and Auth otherwise.
                    if (AppSession.isReusable()) {
                        String email = PreferenceStore.get("pending_verification_email");
                        // A blank email counts the same as a missing one.
                        if ((email != null && !StringsKt.isBlank(email) ? email : null) != null) {
                            startDestination = StartDestination.Verify;
                        } else {
                            // isReusable is checked again here, so a reusable session without a
                            // pending email lands on Shell.
                            startDestination = AppSession.isReusable() ? StartDestination.Shell
                                    : !OnboardingDefaultRoute.isComplete()
                                    && !((MMKV) OnboardingDefaultRoute.settings.getValue()).decodeBool("onboarding_seen", false)
                                    ? StartDestination.Onboarding : StartDestination.Auth;
                        }
                    } else {
                        startDestination = AppSession.isReusable() ? StartDestination.Shell
                                : !OnboardingDefaultRoute.isComplete()
                                && !((MMKV) OnboardingDefaultRoute.settings.getValue()).decodeBool("onboarding_seen", false)
                                ? StartDestination.Onboarding : StartDestination.Auth;
                    }
                    return SnapshotStateKt.mutableStateOf(startDestination);
                }
            case 20:
                return SnapshotStateKt.mutableStateOf((String) SessionStore.savedValue.getValue() == null ? false : true);
            case 21:
                return SnapshotStateKt.mutableStateOf(ColituTab.Home);
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 24:
                return SnapshotStateKt.mutableStateOf(null);
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            default:
                return SnapshotStateKt.mutableStateOf(null);
        }
    }
}
