/*
 * Checks that creating ColituLoginActivity at once starts ColituMainActivity and finishes itself.
 * The intent's flags must be exactly NEW_TASK and CLEAR_TOP.
 */
package com.belvetec.ang.colitu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginForwardTest {
    @Test
    public void loginEntryOpensTheMainActivityAndCloses() {
        Activity activity = Robolectric.buildActivity(ColituLoginActivity.class).create().get();

        // Returns the intent the activity started during create(). With CLEAR_TOP, a main activity
        // already in the task is brought forward and the activities above it are closed.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ColituMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
