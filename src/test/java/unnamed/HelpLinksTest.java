/*
 * Runs HelpLinkHandler with kind 12 twice. The first time, an ACTION_VIEW intent for the pricing
 * page must be started and no pending URL kept. With OnboardingGate.tvMode on, no activity may
 * start and the page's address must land in DefaultStateHolder.pendingUrl. The shadow application
 * queues started activities, and each check takes from that queue. The finally block puts both
 * global states back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The sign-in form's upsell link opens the pricing page; on a TV the address is kept for the app's card instead. */
@RunWith(RobolectricTestRunner.class)
public class HelpLinksTest {

    @Test
    public void upsellOpensPricingAndOnTvKeepsTheAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow gives access to the activities the handler started.
        ShadowApplication shadow = Shadows.shadowOf(app);
        new HelpLinkHandler(app, (byte) 12, false).invoke();
        // getNextStartedActivity removes the intent it returns, so the check after the TV-mode
        // call sees only activities started by that call.
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://product.example/pricing", opened.getDataString());
        // On a non-TV device the address is opened directly and not kept.
        assertNull(DefaultStateHolder.pendingUrl.getValue());

        // tvMode is global state shared with later tests.
        OnboardingGate.tvMode.setValue(true);
        try {
            new HelpLinkHandler(app, (byte) 12, false).invoke();
            assertNull(shadow.getNextStartedActivity());
            assertEquals("https://product.example/pricing", DefaultStateHolder.pendingUrl.getValue());
        } finally {
            OnboardingGate.tvMode.setValue(false);
            DefaultStateHolder.pendingUrl.setValue(null);
        }
    }
}
