package unnamed;

import com.belvetec.ang.colitu.design.BadgeTone;

/**
 * The expanded layout's status row (HomeContent, under the status hint): while connected, the
 * transport the tunnel runs on (the view model's transport()) as a badge; nothing otherwise.
 */
public final class StatusRows {
    private StatusRows() {
    }

    public static void renderStatusRow(ComposeCoroutine model, boolean connected, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        String transport = connected ? model.transport() : null;
        if (transport == null) {
            impl.startReplaceGroup(1206690210);
            impl.end(false);
            return;
        }
        impl.startReplaceGroup(1206690211);
        ComposeComponentsKt.StatusBadge(transport, BadgeTone.Success, null, impl, 48, 4);
        impl.end(false);
    }
}
