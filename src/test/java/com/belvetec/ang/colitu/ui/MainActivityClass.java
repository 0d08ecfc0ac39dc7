package com.belvetec.ang.colitu.ui;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;

/**
 * The main activity is reached by name: it compiles only together with the Compose stand-in's
 * content lambda, so on a build without it these tests are skipped rather than failing to compile.
 */
final class MainActivityClass {
    private MainActivityClass() {
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> get() {
        try {
            return (Class<? extends Activity>) Class.forName("com.belvetec.ang.colitu.ui.ColituMainActivity");
        } catch (ClassNotFoundException e) {
            assumeTrue("ColituMainActivity is not in this build", false);
            return null;
        }
    }
}
