/*
 * Redirects every launch to ColituMainActivity in a new task, clearing any activities above it,
 * and finishes itself right after in onCreate.
 */
package com.belvetec.ang.colitu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ColituLoginActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ColituMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
