package unnamed;

/**
 * Whether the passport's introduction is to be shown: true until the user closes it once, which
 * stores "intro_seen" in the passport's store (StateUpdater kind 15). The decompiled caller calls
 * the holder Unit2.
 */
public final class PassportIntro {
    public static final MutableState introState;

    static {
        boolean seen;
        try {
            seen = SettingsRepository.getKvStore().decodeBool("intro_seen", false);
        } catch (Throwable failure) {
            seen = false;
        }
        introState = SnapshotStateKt.mutableStateOf(!seen);
    }

    private PassportIntro() {
    }
}
