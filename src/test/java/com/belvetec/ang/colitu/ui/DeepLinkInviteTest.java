/*
 * Checks how ColituMainActivity.handleDeepLink treats an invite link. When signed out, the code
 * from the /r/ path is upper-cased and saved both in SessionStore.savedValue and under
 * SettingsFlow.KEY in the COLITU_SETTINGS MMKV store. When signed in, the code already saved stays
 * as it is. The @After hook clears the saved code and the session, so test order does not matter.
 */
package com.belvetec.ang.colitu.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSession;
import unnamed.SessionStore;
import unnamed.SettingsFlow;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkInviteTest {
    private static void handleDeepLink(String url) {
        // Wraps the URL in an ACTION_VIEW intent, the form in which an opened link reaches the
        // activity.
        ColituMainActivity.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Later tests start with no saved code and signed out. */
    @After
    public void forget() {
        SettingsFlow.saveCode(null);
        AppSession.INSTANCE.reset();
    }

    @Test
    public void inviteLinkWhileSignedOutIsKeptForTheRegisterForm() {
        AppSession.INSTANCE.reset();

        // The host matches despite its mixed case, and abc123 is stored as ABC123.
        handleDeepLink("https://VPNAPP.example/r/abc123");

        assertEquals("ABC123", SessionStore.savedValue.getValue());
        assertEquals("ABC123", MMKV.mmkvWithID("COLITU_SETTINGS").decodeString(SettingsFlow.KEY));
    }

    @Test
    public void inviteLinkWhileSignedInIsIgnored() {
        SettingsFlow.saveCode("FIRST1");
        AppSession.store("access", "refresh", 900L);

        handleDeepLink("https://vpnapp.example/r/SECOND2");

        // The second code is dropped, and FIRST1 remains saved.
        assertEquals("FIRST1", SessionStore.savedValue.getValue());
    }
}
