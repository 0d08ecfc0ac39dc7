package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Home's link row: "approve another device" opens the scan dialog (LinkScreens.LinkDialog), where
 * a TV's QR or code is read and its sign-in approved. Hidden when not enabled (on a TV). onClick,
 * when the shell gives one, runs as the dialog opens.
 */
public final class ToggleRow {
    private ToggleRow() {
    }

    public static void render(int changed, Composer composerBase, Function0 onClick, ModifierChain modifier, boolean enabled) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(-1183966960);
        if (enabled) {
            Object remembered = composer.rememberedValue();
            if (remembered == DefaultPlaceholder.INSTANCE) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState open = (MutableState) remembered;
            Function0 onOpen = () -> {
                open.setValue(Boolean.TRUE);
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            };
            Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0f));
            ComposeComponentsKt.IconRow(IconResources.devices, CityData.lookupTranslation("link.homeTitle"),
                    CityData.lookupTranslation("link.homeSubtitle"), onOpen, null, null, 2, composer, 0, 0);
            if ((Boolean) open.getValue()) {
                Function0 close = () -> {
                    open.setValue(Boolean.FALSE);
                    LinkCodes.setScanner(null);
                    return Unit.INSTANCE;
                };
                LinkScreens.LinkDialog(close, close, composer, 0);
            }
        }
        composer.end(false);
    }
}
