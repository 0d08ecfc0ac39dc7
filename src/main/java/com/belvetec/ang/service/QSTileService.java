package com.belvetec.ang.service;

import android.content.Context;
import android.content.IntentFilter;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.ActionReceiver;

/**
 * The quick-settings tile. While the tile is listening it follows the core's state through ActionReceiver
 * type 2 (keys 11/31 active, 12/32/41 inactive) and asks the service for its state (key 1).
 */
public final class QSTileService extends TileService {
    private ActionReceiver receiver;

    /** Sets the tile's state (Tile.STATE_ACTIVE 2, STATE_INACTIVE 1) and redraws it. */
    public void setState(int state) {
        Tile tile = getQsTile();
        if (tile == null) return;
        tile.setState(state);
        tile.updateTile();
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        setState(Tile.STATE_INACTIVE);
        if (receiver == null) {
            receiver = new ActionReceiver(this);
            registerReceiver(receiver, new IntentFilter("com.colitulu.action.activity"), Context.RECEIVER_NOT_EXPORTED);
        }
        android.content.Intent intent = new android.content.Intent("com.colitulu.action.service");
        intent.setPackage("com.colitulu");
        intent.putExtra("key", 1);
        intent.putExtra("content", (java.io.Serializable) "");
        sendBroadcast(intent);
    }

    @Override
    public void onStopListening() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onStopListening();
    }
}
