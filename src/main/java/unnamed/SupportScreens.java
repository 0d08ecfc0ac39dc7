package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.data.ColituSupportAttachment;
import com.belvetec.ang.colitu.data.ColituSupportMessage;
import com.belvetec.ang.colitu.repository.ColituSupportRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The shell's Support tab around the first commit's SupportScreenContent (the list, empty, error and
 * spinner, "new" and help): the list's states, its load when the tab opens (SupportTabLoad), and the new
 * request's form (subject, message, the diagnostics opt-in, send through SupportRequestSend), which
 * SupportScreenContent's "new" opens; a row opens the conversation's messages and a reply. A request and a reply take up to five attachments, picked
 * through the activity's result registry; a message's attachment opens (an image shows) or is saved to a file
 * the user picks.
 */
public final class SupportScreens {
    private SupportScreens() {
    }

    /** The tab's content. */
    public static void SupportTab(ComposeCoroutine client, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startReplaceGroup(-1130429001);
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            // new form open, loading, list error, list, opened id, subject, message, diagnostics, send error, sending
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(Boolean.FALSE), SnapshotStateKt.mutableStateOf(Boolean.TRUE),
                    SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(Collections.emptyList()),
                    SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(""), SnapshotStateKt.mutableStateOf(""),
                    SnapshotStateKt.mutableStateOf(Boolean.FALSE), SnapshotStateKt.mutableStateOf(null),
                    SnapshotStateKt.mutableStateOf(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        MutableState[] s = (MutableState[]) remembered;
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new SupportTabLoad(client, s[3], s[2], s[1]), composer, 0);
        Layouts.Column(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 16.0F), Arrangement.Top, Alignment.Start, (c, f) -> {
            ComposerImpl inner = (ComposerImpl) c;
            if ((Boolean) s[0].getValue()) {
                NewRequestForm(context, client, s, inner);
            } else if (s[4].getValue() != null) {
                ConversationView(client, (String) s[4].getValue(), s[4], inner);
            } else {
                new SupportScreenContent(s[0], context, s[1], s[2], s[3], s[4]).invoke(null, inner, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The new request: subject, message, the diagnostics opt-in, send and cancel. */
    static void NewRequestForm(Context context, ComposeCoroutine client, MutableState[] s, ComposerImpl composer) {
        composer.startReplaceGroup(-1130429002);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            SnapshotStateList files = new SnapshotStateList();
            remembered = new Object[] {files, new SupportRequestSend(context, client, s[7], files, s[5], s[6], s[8], s[9], s[0], s[3], s[2], s[1], s[4])};
            composer.updateRememberedValue(remembered);
        }
        SnapshotStateList files = (SnapshotStateList) ((Object[]) remembered)[0];
        Function0 send = (Function0) ((Object[]) remembered)[1];
        ComposeComponentsKt.AppText(CityData.lookupTranslation("support.new"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
        ComposeComponentsKt.AppTextField((String) s[5].getValue(), (Function1) v -> {
            s[5].setValue(v);
            return Unit.INSTANCE;
        }, CityData.lookupTranslation("support.subject"), null, null, false, 0, 0, null, null, null, null, !(Boolean) s[9].getValue(), false, 0L, null,
                null, 0.0F, null, composer, 0, 0, 0x7FFF8);
        ComposeComponentsKt.AppTextField((String) s[6].getValue(), (Function1) v -> {
            s[6].setValue(v);
            return Unit.INSTANCE;
        }, CityData.lookupTranslation("support.message"), null, null, false, 0, 0, null, null, null, null, !(Boolean) s[9].getValue(), false, 0L, null,
                null, 0.0F, null, composer, 0, 0, 0x7FFF8);
        ComposeComponentsKt.SwitchRow(IconResources.info, CityData.lookupTranslation("support.diagnostics"), CityData.lookupTranslation("support.diagnosticsHint"),
                (Boolean) s[7].getValue(), (Function1) v -> {
                    s[7].setValue(v);
                    return Unit.INSTANCE;
                }, null, 2, composer, 0, 0x30);
        Attachments(context, client, files, s[8], composer);
        String error = (String) s[8].getValue();
        if (error != null) {
            ComposeComponentsKt.MessageBanner(error, true, null, composer, 0, 4);
        }
        ComposeComponentsKt.AppButton(CityData.lookupTranslation("support.send"), send, null, null, (Boolean) s[9].getValue(), null, true, 0.0F,
                composer, 0, 0x8C);
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("common.cancel"), new StateToggleAction(s[0], (byte) 3), null, null, 0L, composer, 0, 0x1C);
        composer.endReplaceGroup();
    }

    /** An opened conversation: its messages (support's with the agent's name), and back to the list. */
    static void ConversationView(ComposeCoroutine client, String id, MutableState openId, ComposerImpl composer) {
        composer.startReplaceGroup(id.hashCode());
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(Collections.emptyList()), SnapshotStateKt.mutableStateOf(null),
                    SnapshotStateKt.mutableStateOf("")};
            composer.updateRememberedValue(remembered);
        }
        MutableState[] m = (MutableState[]) remembered;
        Object kept = composer.rememberedValue();
        if (kept == DefaultPlaceholder.INSTANCE) {
            // the reply's files, the images viewed (by attachment id), the attachment being saved, the one viewed
            kept = new Object[] {new SnapshotStateList(), new SnapshotStateMap(), SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(null)};
            composer.updateRememberedValue(kept);
        }
        SnapshotStateList files = (SnapshotStateList) ((Object[]) kept)[0];
        SnapshotStateMap images = (SnapshotStateMap) ((Object[]) kept)[1];
        MutableState saving = (MutableState) ((Object[]) kept)[2];
        MutableState viewed = (MutableState) ((Object[]) kept)[3];
        ActivityResultLauncher saver = ActivityResultComposeKt.rememberLauncherForActivityResult(
                new DocumentContract(DocumentContract.CREATE_DOCUMENT, "application/octet-stream"),
                new SupportAttachmentSaved((Context) composer.consume(AndroidCompositionLocals.LocalContext), client, saving), composer, 0);
        EffectsKt.LaunchedEffect(id, new SupportConversationLoad(id, m[0], m[1]), composer, 0);
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("common.back"), new StateToggleAction(openId, (byte) 5), null, null, 0L, composer, 0, 0x1C);
        String error = (String) m[1].getValue();
        if (error != null) {
            ComposeComponentsKt.MessageBanner(error, true, null, composer, 0, 4);
        }
        for (Object item : (List) m[0].getValue()) {
            ColituSupportMessage message = (ColituSupportMessage) item;
            composer.startReplaceGroup(message.getId().hashCode());
            String from = message.getMine() ? CityData.lookupTranslation("support.you")
                    : message.getAdminName() != null ? message.getAdminName() : CityData.lookupTranslation("support.team");
            ComposeComponentsKt.AppText(from, TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
            ComposeComponentsKt.AppText(message.getBody(), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
            for (ColituSupportAttachment attachment : message.getAttachments()) {
                AttachmentRow(client, attachment, images, viewed, saver, saving, composer);
            }
            composer.endReplaceGroup();
        }
        ComposeComponentsKt.AppTextField((String) m[2].getValue(), (Function1) v -> {
            m[2].setValue(v);
            return Unit.INSTANCE;
        }, CityData.lookupTranslation("support.reply"), null, null, false, 0, 0, null, null, null, null, true, false, 0L, null,
                null, 0.0F, null, composer, 0, 0, 0x7FFF8);
        Attachments((Context) composer.consume(AndroidCompositionLocals.LocalContext), client, files, m[1], composer);
        Object reply = composer.rememberedValue();
        if (reply == DefaultPlaceholder.INSTANCE) {
            reply = new SupportReplySend(client, id, m[2], m[0], m[1], files);
            composer.updateRememberedValue(reply);
        }
        ComposeComponentsKt.AppButton(CityData.lookupTranslation("support.sendReply"), (Function0) reply, null, null, false, null, true, 0.0F,
                composer, 0, 0x8C);
        composer.endReplaceGroup();
    }

    /**
     * The files picked for a new request or a reply, each by name, and "attach", which opens the system's
     * file picker (through the activity's result registry); what the picker answers joins [files]
     * (readPickedFiles: five at most, a refused file's reason in [error]).
     */
    static void Attachments(Context context, ComposeCoroutine client, SnapshotStateList files, MutableState error, ComposerImpl composer) {
        composer.startReplaceGroup(-1130429003);
        ActivityResultLauncher picker = ActivityResultComposeKt.rememberLauncherForActivityResult(
                new DocumentContract(DocumentContract.GET_MULTIPLE_CONTENTS, null), new SupportFilesPicked(context, client, files, error), composer, 0);
        for (Object file : files) {
            ComposeComponentsKt.AppText(((ColituSupportRepository.Attachment) file).getFileName(), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null,
                    composer, 0, 0xFC);
        }
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("support.attach"), () -> {
            picker.launch("*/*");
            return Unit.INSTANCE;
        }, null, null, 0L, composer, 0, 0x1C);
        composer.endReplaceGroup();
    }

    /**
     * A message's attachment: its name opens it (an image shows, loaded through loadAttachmentImage), and
     * "save" writes it to a file the user picks.
     */
    static void AttachmentRow(ComposeCoroutine client, ColituSupportAttachment attachment, SnapshotStateMap images, MutableState viewed,
            ActivityResultLauncher saver, MutableState saving, ComposerImpl composer) {
        composer.startReplaceGroup(attachment.getId().hashCode());
        ComposeComponentsKt.LinkButton(attachment.getFileName(), () -> {
            viewed.setValue(attachment.getId());
            return Unit.INSTANCE;
        }, null, null, 0L, composer, 0, 0x1C);
        if (attachment.getId().equals(viewed.getValue())) {
            EffectsKt.LaunchedEffect(attachment.getId(), new SupportImageLoad(attachment, images), composer, 0);
            ImageBitmap image = (ImageBitmap) images.get(attachment.getId());
            if (image != null) {
                Layouts.Image(image, attachment.getFileName() + " " + image.getWidth() + "x" + image.getHeight(), IdentityModifier.INSTANCE, composer, 0);
            }
        }
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("support.save"), new SupportAttachmentSave(client, attachment, saver, saving), null, null, 0L,
                composer, 0, 0x1C);
        composer.endReplaceGroup();
    }

    /** A conversation's row (TextRangeUtils.conversationItem in the first commit); a click opens it. */
    static void ConversationItem(ConversationSummary conversation, ModifierChain modifier, Function0 onClick, Composer composer, int changed) {
        // ComposeLambda3 kind 27: the subject and time, the last message's line with the unread
        // count, and the status, in a card whose click opens the conversation.
        ComposeComponentsKt.GlassCard(0.0F, 196992, 12, ComposableLambdaImpl.rememberComposableLambda(-1187946880,
                new ComposeLambda3(conversation), composer), composer, onClick, modifier, new PaddingValues(14.0F, 12.0F, 14.0F, 12.0F), false);
    }

    /** A conversation's status (ComposeLambda3 kind 27's last line, TextRangeUtils.statusView there): its translated name as a badge. */
    static void statusView(String status, Composer composer, int changed) {
        ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("support.status." + status), null, null, composer, 0, 6);
    }

    /**
     * The list rows' entrance (an appearing after [delayMs]): the stand-in draws nothing, so the row's
     * modifier is as it was.
     */
    static ModifierChain appearing(int delayMs, int changed, Composer composer, ModifierChain modifier) {
        return modifier;
    }
}
