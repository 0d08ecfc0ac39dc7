package unnamed;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument content lambda. The three-argument constructor makes kind 0; the four-argument one
 * makes kind 1 and ignores marker; the activity's constructor makes kind 2, the activity's root
 * content.
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final byte kind;
    public final WrappedComposition state;
    public final ComposeHostView scope;
    public final ComposableLambdaImpl host;
    public final ColituMainActivity activity;
    public ContentLambda(ComposeHostView scope, WrappedComposition state, ComposableLambdaImpl host) {
        super(2);
        this.kind = (byte)0;
        this.scope = scope;
        this.state = state;
        this.host = host;
        this.activity = null;
    }
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl content = this.host;
        ComposeHostView view = this.scope;
        WrappedComposition composition = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)firstArg;
                int flags = ((Number)secondArg).intValue();
                boolean shouldCompose = false;
                // The body runs unless the low flag bits equal 2; in that case
                // composerImpl.skipToGroupEnd() is called instead.
                if ((flags & 3) != 2) {
                    shouldCompose = true;
                }

                flags &= 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(flags, shouldCompose)) {
                    // startReplaceGroup(866651995) is closed by the end(false) after the locals, so keep the two paired.
                    composerImpl.startReplaceGroup(866651995);
                    AndroidCompositionLocals.ProvideAndroidCompositionLocals(view, composition.inspectionTable, content, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                // The activity's root content: the route area, fed by the activity's view model.
                // The design system takes its colours and type from static values, so no theme
                // provider wraps it.
                Composer composer = (Composer) firstArg;
                int flags = ((Number) secondArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The view model is the same instance on every pass, so its change bits say
                    // "same" (2): RouteContent then checks it the same way on every pass and its
                    // remembered values keep their places.
                    NavigationScreens.RouteContent(activity.getViewModel(), composerImpl, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                // secondArg must still be a Number, though its value is not used here.
                Composer composer = (Composer)firstArg;
                ((Number)secondArg).intValue();
                composition.composeContent(view, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }

        return unit;
    }

    public ContentLambda(WrappedComposition state, ComposeHostView scope, ComposableLambdaImpl host, int marker) {
        super(2);
        this.kind = (byte)1;
        this.state = state;
        this.scope = scope;
        this.host = host;
        this.activity = null;
    }

    /**
     * Kind 2: the root content ColituMainActivity sets on its Compose host.
     */
    public ContentLambda(ColituMainActivity activity, byte kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.state = null;
        this.scope = null;
        this.host = null;
    }
}
