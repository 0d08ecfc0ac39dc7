/*
 * Checks which StartDestination the state from ConfigValueProvider(19) holds as the stored session
 * and the pending email change. Before each test the backend is reset, the pending email removed
 * and the onboarding marked seen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The route the app opens on (ConfigValueProvider kind 19) once the onboarding was seen. */
@RunWith(RobolectricTestRunner.class)
public class StartDestinationTest {
    @Before
    public void onboardingSeen() {
        TestBackend.INSTANCE.reset();
        PreferenceStore.remove("pending_verification_email");
        OnboardingDefaultRoute.settings.getValue().encode(OnboardingDefaultRoute.SEEN_KEY, true);
    }

    private static StartDestination start() {
        return (StartDestination) ((MutableState) new ConfigValueProvider((byte) 19).invoke()).getValue();
    }

    @Test
    public void signInThenShellThenVerifyWhileAnAddressWaits() {
        assertEquals(StartDestination.Auth, start());

        // The order matters: a stored session turns Auth into Shell, then a pending verification
        // email wins over that session.
        AppSession.store("access", "refresh", 900L);
        assertEquals(StartDestination.Shell, start());

        PreferenceStore.putString("pending_verification_email", "user@mail.test");
        assertEquals(StartDestination.Verify, start());
    }
}
