package com.belvetec.ang.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

import java.io.Serializable;

import unnamed.ActionReceiver;
import unnamed.CoreManager;
import unnamed.NotificationUtils;
import unnamed.QuickStartStore;

/**
 * The quick-settings tile. While the shade shows it, it follows the core through the service's
 * broadcasts (ActionReceiver type 2); a click stops a running core or quick-starts one.
 */
public final class QSTileService extends TileService {
    public ActionReceiver receiver;

    /** 2 (Tile.STATE_ACTIVE) while the core runs, 1 (Tile.STATE_INACTIVE) otherwise. */
    public final void setState(int state) {
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        tile.setState(state);
        tile.updateTile();
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        setState(CoreManager.coreController.getIsRunning() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        receiver = new ActionReceiver(this);
        NotificationUtils.registerReceiverCompat(this, receiver, new IntentFilter("com.colitulu.action.activity"), 4);
        // Key 1 asks the service for its state; it answers with key 11 or 12.
        try {
            Intent query = new Intent("com.colitulu.action.service")
                    .setPackage("com.colitulu")
                    .putExtra("key", 1)
                    .putExtra("content", (Serializable) "");
            sendBroadcast(query);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    @Override
    public final void onClick() {
        super.onClick();
        Tile tile = getQsTile();
        if (tile != null && tile.getState() == Tile.STATE_ACTIVE) {
            CoreManager.sendServiceStatus(this);
            return;
        }
        // Without a saved quick-start server or without VPN consent the app opens instead.
        if (!QuickStartStore.INSTANCE.startQuickStart(this)) {
            Intent open = new Intent(this, ColituMainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityAndCollapse(open);
        }
    }
}
