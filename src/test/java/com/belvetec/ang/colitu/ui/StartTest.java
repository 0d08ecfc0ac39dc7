package com.belvetec.ang.colitu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeHostView;
import unnamed.OnboardingDefaultRoute;
import unnamed.TestBackend;

/** The start: a fresh install opens on the onboarding, and its pages lead to the sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void freshInstall() {
        TestBackend.INSTANCE.reset();
        OnboardingDefaultRoute.settings.getValue().removeValueForKey(OnboardingDefaultRoute.SEEN_KEY);
    }

    @Test
    public void freshInstallShowsTheOnboardingAndItsPagesLeadToSignIn() {
        ActivityController<ColituMainActivity> controller = Robolectric.buildActivity(ColituMainActivity.class).setup();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Texts show as their keys while the localisation table is empty.
        // The language tabs (RU TR EN 中文) head the screen, as on the sign-in screen.
        assertEquals("[button]\n  \"RU\"\n[button]\n  \"TR\"\n[button]\n  \"EN\"\n[button]\n  \"中文\"\n\"ONB.BADGE\"\n[image chevron]\n\"ONB.1.TITLE\"\n\"ONB.1.SUB\"\n[button]\n  \"ONB.NEXT\"\n", host.renderTree());
        for (int page = 2; page <= 4; page++) {
            assertTrue(host.click("ONB.NEXT"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(host.renderTree().contains("\"ONB." + page + ".TITLE\""));
        }
        assertTrue(host.click("ONB.START"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(OnboardingDefaultRoute.settings.getValue().decodeBool(OnboardingDefaultRoute.SEEN_KEY, false));
        String signIn = host.renderTree();
        assertTrue(signIn, !signIn.contains("ONB.") && signIn.contains("\"auth.email\"") && signIn.contains("\"auth.password\""));
        controller.pause().stop().destroy();
    }
}
