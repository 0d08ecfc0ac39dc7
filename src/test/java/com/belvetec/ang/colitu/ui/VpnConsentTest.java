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
import org.robolectric.shadows.ShadowActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.BaseCompatActivity;
import unnamed.ComposeCoroutine;

@RunWith(RobolectricTestRunner.class)
public class VpnConsentTest {
    @Test
    public void onlyAnOkFromTheConsentDialogCountsAsGranted() {
        Activity activity = Robolectric.buildActivity(MainActivityClass.get()).setup().get();
        ComposeCoroutine viewModel = (ComposeCoroutine) ((BaseCompatActivity) activity).getViewModelStore()
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ComposeCoroutine.class.getCanonicalName());

        Deferred granted = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.requestVpnPermission(continuation));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult dialog = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(dialog.intent, Activity.RESULT_CANCELED, new Intent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.FALSE, granted.getCompleted());
    }
}
