/*
 * Checks that ColituMainActivity's view model treats the VPN permission as refused when the system
 * consent screen returns RESULT_CANCELED. The suspending requestVpnPermission is started from Java
 * with async on the main dispatcher. Idling the looper lets it launch the consent activity for
 * result. Robolectric then feeds back a cancel result, and after another idle the Deferred holds
 * false.
 */
package com.belvetec.ang.colitu.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ComposeCoroutine;

@RunWith(RobolectricTestRunner.class)
public class VpnConsentTest {
    @Test
    public void onlyAnOkFromTheConsentDialogCountsAsGranted() {
        ActivityController<ColituMainActivity> controller = Robolectric.buildActivity(ColituMainActivity.class).setup();
        ColituMainActivity activity = controller.get();
        ComposeCoroutine viewModel = activity.getViewModel();

        // From Java, the suspend function is called with the continuation the builder supplies.
        // The coroutine is dispatched to the main looper, so nothing runs until the looper is
        // idled.
        Deferred granted = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.requestVpnPermission(continuation));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult dialog = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(dialog.intent, Activity.RESULT_CANCELED, new Intent());
        // This second idle lets the coroutine resume with the result. Without it, getCompleted
        // would throw because the Deferred is not yet complete.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, granted.getCompleted());
        controller.pause().stop().destroy();
    }
}
