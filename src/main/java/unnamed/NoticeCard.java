package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home tab's notice card, the place HomeContent's first commit calls renderNotice: the
 * view model's notice (the first of GET /client/notices not dismissed) as an info row with its
 * title and body; a tap opens its link when it has one (already checked by UrlUtils.sanitizeUrl)
 * and tells the server "opened"; notice.dismiss closes it (the next notice shows) and tells the
 * server "dismissed". A notice shown tells the server "seen" once a run (BackgroundTaskCoroutine
 * kind 1). Without a notice it shows nothing.
 */
public final class NoticeCard {
    private NoticeCard() {
    }

    public static void renderNotice(ComposeCoroutine model, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        Notice notice = (Notice) model.notice.getValue();
        if (notice == null) {
            impl.startReplaceGroup(1206801163);
            impl.end(false);
            return;
        }
        impl.startReplaceGroup(1206801164);
        EffectsKt.LaunchedEffect(notice.id, new BackgroundTaskCoroutine(notice, null, (byte) 1), impl, 0);
        Function0 open = notice.url == null ? null : (Function0) () -> {
            AppScreens.openUrl(model.context, notice.url);
            model.noticeOpened(notice);
            return Unit.INSTANCE;
        };
        Function0 dismiss = () -> {
            model.dismissNotice(notice);
            return Unit.INSTANCE;
        };
        Layouts.spacer(impl, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0f));
        ComposeComponentsKt.IconRow(IconResources.info, notice.title, notice.body.isEmpty() ? null : notice.body, open, null, null, 3, impl, 0, 0x30);
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("notice.dismiss"), dismiss, null, null, 0L, impl, 0, 0x1C);
        impl.end(false);
    }
}
