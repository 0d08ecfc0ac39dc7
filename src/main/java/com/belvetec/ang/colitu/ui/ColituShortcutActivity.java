/*
 * Handles launcher shortcut actions without showing its own UI. It always finishes after acting
 * and opens the main activity only when no quick start could be started.
 */
package com.belvetec.ang.colitu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.CoreManager;
import unnamed.QuickStartStore;

public final class ColituShortcutActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent() != null ? getIntent().getAction() : null;
        if (action != null) {
            // STOP always calls sendServiceStatus and finishes; TOGGLE makes that same call only
            // while the core is running, and otherwise tries a quick start.
            switch (action) {
                case "com.colitulu.shortcut.STOP":
                    CoreManager.sendServiceStatus(this);
                    finish();
                    return;
                case "com.colitulu.shortcut.TOGGLE":
                    if (CoreManager.coreController.getIsRunning()) {
                        CoreManager.sendServiceStatus(this);
                        finish();
                        return;
                    }
                    // A true result from startQuickStart ends here; false falls back to opening
                    // the main activity in a new task.
                    if (CoreManager.coreController.getIsRunning()
                            || QuickStartStore.INSTANCE.startQuickStart(this)) {
                        finish();
                        return;
                    }
                    Intent in2 = new Intent(this, ColituMainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in2);
                    finish();
                    return;
                // Unknown and null actions take the path below, which finishes if the core is
                // already running and otherwise behaves like TOGGLE's start branch.
                default:
                    break;
            }
        }
        if (CoreManager.coreController.getIsRunning()
                || QuickStartStore.INSTANCE.startQuickStart(this)) {
            finish();
            return;
        }
        Intent in3 = new Intent(this, ColituMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in3);
        finish();
    }
}
