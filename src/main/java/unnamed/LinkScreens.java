package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

import com.belvetec.ang.colitu.design.ColituButtonKind;

/**
 * Approving another device from the phone. {@link #LinkDialog} is the scan dialog: the camera's
 * scanned text (here handed on by the start command's `scan TEXT` step through LinkCodes.scanner)
 * or a typed code goes through LinkCodes.handleScannedLink and the redeem; the request then shows in
 * LinkApprovalContent's kind 0, with approve and deny ({@link LinkApprovalAction}).
 * The first commit's dialog body (ScanDialogContent, with CameraX's preview and the permission
 * launcher) is not in it; this dialog keeps the states ListUtils.scanDialog remembers for it.
 */
public final class LinkScreens {
    private LinkScreens() {
    }

    /** The states ListUtils.scanDialog keeps for its content, in its order. */
    static final class ScanStates {
        final MutableState working = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState typedCode = SnapshotStateKt.mutableStateOf("");
        final MutableState errorMessage = SnapshotStateKt.mutableStateOf(null);
        final MutableState pendingCode = SnapshotStateKt.mutableStateOf(null);
        final MutableState secretInput = SnapshotStateKt.mutableStateOf("");
        final MutableState details = SnapshotStateKt.mutableStateOf(null);
        // Scanning starts enabled. handleScannedLink sets it back to true after a rejected code.
        final AtomicBoolean acceptScans = new AtomicBoolean(true);
    }

    /** The scan dialog: a scanned or typed code, then the device's request to approve or deny. */
    public static void LinkDialog(Function0 onDismiss, Function0 onSuccess, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(-1195787580);
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new ScanStates();
            composer.updateRememberedValue(remembered);
        }
        ScanStates s = (ScanStates) remembered;
        // The camera's analyzer: one text at a time while scans are accepted.
        LinkCodes.setScanner(text -> {
            if (s.acceptScans.getAndSet(false)) {
                LinkCodes.handleScannedLink(s.acceptScans, scope, s.errorMessage, s.working, s.pendingCode, s.details, text);
            }
            return Unit.INSTANCE;
        });
        DialogKt.Dialog(onDismiss, null, ComposableLambdaImpl.rememberComposableLambda(1265176205, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            LinkRequest request = (LinkRequest) s.details.getValue();
            if (request != null) {
                new LinkApprovalContent(request, scope, onSuccess, onDismiss, s.secretInput, s.working, s.pendingCode, s.errorMessage).invoke(inner, 0);
            } else {
                ComposeComponentsKt.AppText(CityData.lookupTranslation("link.scanTitle"), TextStyleDefaults.headline, null, 0L,
                        null, 0, 0L, null, inner, 0, 252);
                Layouts.spacer(inner, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0f));
                Function1 onType = value -> {
                    s.typedCode.setValue(value);
                    return Unit.INSTANCE;
                };
                Function0 submit = () -> {
                    s.acceptScans.set(false);
                    LinkCodes.handleScannedLink(s.acceptScans, scope, s.errorMessage, s.working, s.pendingCode, s.details,
                            (String) s.typedCode.getValue());
                    return Unit.INSTANCE;
                };
                ComposeComponentsKt.AppTextField((String) s.typedCode.getValue(), onType, CityData.lookupTranslation("link.codeLabel"),
                        null, null, false, 1, 7, submit, null, null, null, !(Boolean) s.working.getValue(), false, 0L, null, null,
                        0.0f, null, inner, 0, 0, 519704);
                String error = (String) s.errorMessage.getValue();
                if (error != null) {
                    Layouts.spacer(inner, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0f));
                    ComposeComponentsKt.MessageBanner(error, true, null, inner, 0, 4);
                }
                Layouts.spacer(inner, SizeModifiers.height(IdentityModifier.INSTANCE, 16.0f));
                ComposeComponentsKt.AppButton(CityData.lookupTranslation("link.continue"), submit, null, null,
                        (Boolean) s.working.getValue(), null, false, 0.0f, inner, 0, 236);
                ComposeComponentsKt.AppButton(CityData.lookupTranslation("common.cancel"), onDismiss, null, ColituButtonKind.Secondary,
                        false, null, false, 48.0f, inner, 12585984, 116);
            }
            return Unit.INSTANCE;
        }, composer), composer, 390, 0);
        composer.end(false);
    }
}
