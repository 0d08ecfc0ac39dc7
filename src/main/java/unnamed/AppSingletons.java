/*
 * Process-wide singletons created once when the class loads: a navigation manager and a
 * bottom-sheet manager, both public and static.
 */
package unnamed;

public final class AppSingletons {
    public static final AppSingletons INSTANCE = new AppSingletons();
    public static final NavigationManager navManager = PassportComposeUtils.create(7, null);
    public static final BottomSheetManager bottomSheetManager = new BottomSheetManager();
}
