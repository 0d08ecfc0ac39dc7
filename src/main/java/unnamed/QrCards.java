package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The QR code of a link, moved word for word out of {@link AppScreens} (which hands on to it) so that
 * it builds without the rest of that file: {@link #buildQrCode} encodes the text with ZXing (the
 * first commit's names CodeFormat, EncodeOption, CorrectionLevel and QrMatrix are ZXing's
 * BarcodeFormat, EncodeHintType, ErrorCorrectionLevel and BitMatrix), {@link #showQrCard} draws it
 * on a light card and {@link #renderClickable} is the canvas it draws on.
 */
public final class QrCards {
    private QrCards() {
    }

    public static final BitMatrix buildQrCode(String str) {
        Object obj;
        try {
            BarcodeFormat format = BarcodeFormat.QR_CODE;
            Pair[] hints = new Pair[3];
            EncodeHintType margin = EncodeHintType.MARGIN;
            Integer zero = 0;
            hints[0] = new Pair(margin, zero);
            EncodeHintType errorCorrection = EncodeHintType.ERROR_CORRECTION;
            ErrorCorrectionLevel level = ErrorCorrectionLevel.M;
            hints[1] = new Pair(errorCorrection, level);
            EncodeHintType characterSet = EncodeHintType.CHARACTER_SET;
            hints[2] = new Pair(characterSet, "UTF-8");
            obj = RenderUtils.encodeQr(str, format, MapsKt.mapOf(hints));
        } catch (Throwable e) {
            obj = new Failure(e);
        }
        return (BitMatrix) (obj instanceof Failure ? null : obj);
    }

    public static final void renderClickable(int changed, Composer scope, Function1 callback, ModifierChain modifierChain) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(callback) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Layouts.spacer(composer, DrawModifiers.drawBehind(modifierChain, callback));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = (Function2) (c, f) -> {
                renderClickable(changed | 1, (Composer) c, callback, modifierChain);
                return Unit.INSTANCE;
            };
        }
    }

    public static final void showQrCard(String content, float size, ModifierChain ra, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1589958006);
        int dirty = (composer.changed(content) ? 4 : 2) | changed | 0x180;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (contentChanged != 0 || remembered == empty) {
                remembered = buildQrCode(content);
                composer.updateRememberedValue(remembered);
            }
            BitMatrix uo1 = (BitMatrix) remembered;
            ra = IdentityModifier.INSTANCE;
            ModifierChain cardModifier = PaddingKt.paddingAll(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(ra, size), Shapes.rounded(14.0F)),
                    SurfaceColors.cardBackground, Shape.RectangleShape), 0.06F * size);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            if (uo1 != null) {
                composer.startReplaceGroup(-2047665469);
                ModifierChain qrModifier = SizeModifiers.size(ra, size);
                boolean matrixChanged = composer.changedInstance(uo1);
                Object remembered2 = composer.rememberedValue();
                if (matrixChanged || remembered2 == empty) {
                    remembered2 = new QrCodeCallback(uo1, (byte) 7);
                    composer.updateRememberedValue(remembered2);
                }
                renderClickable(0, composer, (Function1) remembered2, qrModifier);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2047220526);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ModifierChain modifier = ra;
            restartScope.block = (Function2) (c, f) -> {
                showQrCard(content, size, modifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
