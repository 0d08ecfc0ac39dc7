package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The route area's content (NavigationScreens.RouteContent, inside its AnimatedContent): the screen
 * of the shown route.
 *   Onboarding: the onboarding pages; finishing them stores `onboarding_seen` and goes to sign-in.
 *   Replay:     the onboarding pages again; finishing returns to the shell.
 *   Auth, Verify, Mfa: the sign-in, e-mail verification and two-factor screens.
 *   Shell:      the signed-in shell (MainScaffold), opening the link held in linkState once.
 * The states are RouteContent's: routeState (the route), inviteState (an invite code waits),
 * navState (the navigation target the auth screens hand on), tabState and linkState.
 */
public final class RouteContentLambda implements Function4 {
    public final MutableState routeState;
    public final MutableState inviteState;
    public final MutableState navState;
    public final MutableState tabState;
    public final MutableState linkState;
    public final ComposeCoroutine client;

    public RouteContentLambda(MutableState routeState, MutableState inviteState, MutableState navState, MutableState tabState,
            MutableState linkState, ComposeCoroutine client) {
        this.routeState = routeState;
        this.inviteState = inviteState;
        this.navState = navState;
        this.tabState = tabState;
        this.linkState = linkState;
        this.client = client;
    }

    @Override
    public Object invoke(Object animatedScope, Object target, Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        StartDestination route = (StartDestination) target;
        impl.startReplaceGroup(route.ordinal());
        switch (route) {
            case Onboarding: {
                Function0 onFinish = () -> {
                    OnboardingDefaultRoute.finish();
                    routeState.setValue(StartDestination.Auth);
                    return Unit.INSTANCE;
                };
                OnboardingScreen.OnboardingScreen(onFinish, impl, 0);
                break;
            }
            case Replay: {
                Function0 onFinish = () -> {
                    routeState.setValue(StartDestination.Shell);
                    return Unit.INSTANCE;
                };
                OnboardingScreen.OnboardingScreen(onFinish, impl, 0);
                break;
            }
            case Shell:
                // The client's change bits say "same" (2), as ContentLambda passes them to RouteContent.
                NavigationScreens.MainScaffold(client, (String) linkState.getValue(), new StateCallback(linkState, (byte) 18), null, impl, 2);
                break;
            default:
                authScreens(route, impl);
                break;
        }
        impl.end(false);
        return Unit.INSTANCE;
    }

    /**
     * The Auth, Verify and Mfa routes' screens: the sign-in screen hands its
     * outcomes to the view model, whose updates move routeState.
     */
    private void authScreens(StartDestination route, ComposerImpl impl) {
        if (route == StartDestination.Verify) {
            AuthScreens.VerifyScreen(client, impl, 0);
        } else if (route == StartDestination.Mfa) {
            AuthScreens.MfaScreen(client, impl, 0);
        } else {
            AuthScreens.AuthScreen(client, impl, 0);
        }
    }
}
