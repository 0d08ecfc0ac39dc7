/*
 * Stand-in for androidx.compose.runtime.Composer (Jetpack Compose runtime): the parameter every
 * composable takes. The decompiled files also call it ComposeBase, UiComposer, ComposerScope and
 * im0; those callers are pointed here. ComposerImpl is the only implementation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Composer {
    Composer startRestartGroup(int key);

    RecomposeScopeImpl endRestartGroup();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int flags, boolean parametersChanged);

    void skipToGroupEnd();

    Object consume(ProvidableCompositionLocal local);

    void startReusableNode();

    void createNode(Function0 factory);

    void useNode();

    void endNode();
}
