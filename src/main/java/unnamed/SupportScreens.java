package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.data.ColituSupportConversation;
import com.belvetec.ang.colitu.data.ColituSupportMessage;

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
 * SupportScreenContent's "new" opens; a row opens the conversation's messages and a reply. Attachments are not in yet.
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
            remembered = new SupportRequestSend(context, client, s[7], new ArrayList<>(), s[5], s[6], s[8], s[9], s[0], s[3], s[2], s[1], s[4]);
            composer.updateRememberedValue(remembered);
        }
        Function0 send = (Function0) remembered;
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
            composer.endReplaceGroup();
        }
        ComposeComponentsKt.AppTextField((String) m[2].getValue(), (Function1) v -> {
            m[2].setValue(v);
            return Unit.INSTANCE;
        }, CityData.lookupTranslation("support.reply"), null, null, false, 0, 0, null, null, null, null, true, false, 0L, null,
                null, 0.0F, null, composer, 0, 0, 0x7FFF8);
        Object reply = composer.rememberedValue();
        if (reply == DefaultPlaceholder.INSTANCE) {
            reply = new SupportReplySend(client, id, m[2], m[0], m[1]);
            composer.updateRememberedValue(reply);
        }
        ComposeComponentsKt.AppButton(CityData.lookupTranslation("support.sendReply"), (Function0) reply, null, null, false, null, true, 0.0F,
                composer, 0, 0x8C);
        composer.endReplaceGroup();
    }

    /** A conversation's row: subject, the last message (or the status) and the unread count; a click opens it. */
    static void ConversationItem(ColituSupportConversation conversation, ModifierChain modifier, Function0 onClick, Composer composer, int changed) {
        String last = conversation.getLastMessage();
        String subtitle = last == null || last.isEmpty() ? CityData.lookupTranslation("support.status." + conversation.getStatus()) : last;
        String title = conversation.getUnread() > 0 ? conversation.getSubject() + " (" + conversation.getUnread() + ")" : conversation.getSubject();
        ComposeComponentsKt.IconRow(IconResources.email, title, subtitle, onClick, null, null, 2, composer, 0, 0x30);
    }

    /**
     * The list rows' entrance (an appearing after [delayMs]): the stand-in draws nothing, so the row's
     * modifier is as it was.
     */
    static ModifierChain appearing(int delayMs, int changed, Composer composer, ModifierChain modifier) {
        return modifier;
    }
}

/** A conversation row's click (TaskRunner kind 29 until TaskRunner compiles): opens [conversation]. */
final class ConversationOpenAction implements Function0 {
    private final ColituSupportConversation conversation;
    private final MutableState selectedId;

    ConversationOpenAction(ColituSupportConversation conversation, MutableState selectedId) {
        this.conversation = conversation;
        this.selectedId = selectedId;
    }

    @Override
    public Object invoke() {
        selectedId.setValue(conversation.getId());
        return Unit.INSTANCE;
    }
}
