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
    public void loginEntryOpensTheMainActivityAndCloses() throws Exception {
        Class<? extends Activity> main = MainActivityClass.get();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> login = (Class<? extends Activity>) Class.forName("com.belvetec.ang.colitu.ui.ColituLoginActivity");

        Activity activity = Robolectric.buildActivity(login).create().get();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(main.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
