package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Transition specs for animated content. Kind 19 (the route area, NavigationScreens.RouteContent):
 * the next route fades in as the last one fades out.
 */
public final class LanguageAction implements Function1 {
    public final byte kind;

    public LanguageAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transitionScope) {
        return new ContentTransform("fadeIn", "fadeOut");
    }
}
