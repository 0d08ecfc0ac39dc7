package com.belvetec.ang;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import unnamed.CityData;

/**
 * The app's Application: the key-value stores are opened under the app's files directory before any
 * component reads them, and the language the user chose is applied before the first screen or
 * notification is built.
 */
public final class AngApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        CityData.loadSavedLanguage();
    }
}
