package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import com.colitulu.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The passport as the shell shows it. HomeHintCard (home's passport-hint row, HomeRows'
 * renderDiagnosticsRow in HomeContent's build) and passportSubtitle are moved word for word out of
 * Closeables, which hands on to them, so that they build without the rest of that file; the card's
 * content (vn2 there, not in the first commit) is HintContent.
 *
 * PassportScreen is the passport the shell opens over the home tab (from the hint row or the
 * colitu_open_passport request). The first commit holds no composable that hosts it: its root
 * (PassportComposeUtils.passportContent, ScreenContent5 kind 28) and the scroll content around it
 * (the page, ScreenContent2 kind 1, is in: PassportPages shows it below). So it is laid out
 * here, handing on to the first commit's parts that are in: the stamps (StampCard's images, a tap opens its stamp sheet), the favourite stamp (ScreenContent5
 * kind 1), the week visa (AppScreens.showWeekVisa) and its tasks (kind 0), the sets and badges (ScreenContent5 kinds 26 and 27,
 * PassportGrids) and the help (kind 25); around them the header (PassportContent2 kind 0, the summary
 * row with the next goal), the holder line, the editor
 * (PassportLambda2 kind 0, shown instead of the passport while open: the cover preview, the
 * identity card and the nick, cover, title, favourite and icon sections), the share of the passport image (StampCard.shareStamp), a friend's duel
 * link (ShareLinkHandler kind 4) and the friends list (AppScreens.showFriendsRanking, with its
 * ranking and removal; the duel dialog shows it). EventCard (y3.h,
 * the overlay RouteContent composes after the route area) shows the passport event PassportSync
 * publishes and closes it through PassportSync.dismissEvent.
 */
public final class PassportScreens {
    private PassportScreens() {
    }

    public static final void HomeHintCard(ComposeCoroutine model, Function0 onAction, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-757954107);
        // Each argument takes a three-bit slot from bit 1 upward: model in bits 1–3, onAction in
        // 4–6, modifier in 7–9. A slot holds 4, 32 or 256 when the impl check is true, and 2, 16
        // or 128 otherwise.
        int dirty = changed | (impl.changedInstance(model) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. It equals 146 (2 + 16 + 128) only when
        // bit 0 is clear and every slot holds its "otherwise" value, and that is the one case that
        // goes to impl.R().
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = CityData.supportedLanguages;
            Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
            PaddingValues padding = new PaddingValues(14.0F, 12.0F, 8.0F, 6.0F);
            // dirty >> 6 & 0xe moves the modifier slot from bits 7–9 down to bits 1–3 of the
            // card's flags.
            ComposeComponentsKt.GlassCard(20.0F, 0x180030 | dirty >> 6 & 0xe, 56, ComposableLambdaImpl.rememberComposableLambda(598876238, new HintContent(context, model, onAction), impl), impl, null, modifier,
                    padding, false);
        } else {
            impl.skipToGroupEnd();
        }
        // When impl.r() returns a scope, every exit stores a restart object in scope.d. Early
        // returns in this class do the same with their own byte tag, and a new exit path needs one
        // too.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda5(model, onAction, modifier, changed, (byte) 8);
        }
    }

    public static final String passportSubtitle() {
        List locales = CityData.supportedLanguages;
        String holder = (String) PremiumUtils.displayName.getValue();
        // A blank holder name is passed on as null.
        String name = StringsKt.isBlank(holder) ? null : holder;
        String[] parts = new String[3];
        parts[0] = name;
        parts[1] = PremiumUtils.findTitle(PremiumUtils.getStoredId());
        Pair[] args = new Pair[1];
        String count = PremiumUtils.getUserId();
        args[0] = new Pair("n", count);
        parts[2] = CityData.formatTemplate("passport.id.collector", args);
        return CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " \u00b7 ", "", "", -1, "...", null);
    }

    /**
     * The hint card's content (vn2 in Closeables' build): the passport's title, the holder line and
     * the button that opens the passport.
     */
    static final class HintContent implements Function2 {
        final Context context;
        final ComposeCoroutine model;
        final Function0 onAction;

        HintContent(Context context, ComposeCoroutine model, Function0 onAction) {
            this.context = context;
            this.model = model;
            this.onAction = onAction;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl impl = (ComposerImpl) composer;
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.title"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, impl, 0, 252);
            ComposeComponentsKt.AppText(passportSubtitle(), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, impl, 0, 252);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.open"), onAction, null, null, 0L, impl, 0, 0x1C);
            return Unit.INSTANCE;
        }
    }

    /** Opens the passport (the home tab's onPassport): open is the shell's passport flag. */
    public static final Function0 opener(MutableState open) {
        return () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    /**
     * The passport over the home tab while open holds true. Opening it fetches the passport again
     * (ActionCoroutine's passport kind); close sets open back to false.
     */
    public static final void PassportScreen(ComposeCoroutine client, MutableState open, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-264220567);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            // The nick being edited (PassportLambda2 kind 0's nickState) and whether the editor is open.
            // Then the duel link typed, the duel passport it read and whether it was rejected; the
            // stamp whose sheet is open.
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(PremiumUtils.displayName.getValue()), SnapshotStateKt.mutableStateOf(Boolean.FALSE),
                    SnapshotStateKt.mutableStateOf(""), SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(Boolean.FALSE),
                    SnapshotStateKt.mutableStateOf(null)};
            impl.updateRememberedValue(remembered);
        }
        MutableState[] s = (MutableState[]) remembered;
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new ActionCoroutine(client, open, s[0], s[1], null, (byte) 1), impl, 0);
        if ((Boolean) s[1].getValue()) {
            // The editor over the passport (PassportLambda2 kind 0): the cover preview, the identity
            // card, the nick, cover, title, favourite and icon sections. Its close and its save both
            // save the nick (StateUpdater's nick kind: trimmed, cut to 24, shown and posted) and close it.
            impl.startReplaceGroup(-417998886);
            StampRecord owner = SettingsRepository.getSettings();
            Function0 save = new StateUpdater(s[0], (byte) 29);
            new PassportLambda2((Function0) () -> {
                save.invoke();
                s[1].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, owner != null && owner.premium, s[0], context).invoke(impl, 1);
            impl.endReplaceGroup();
            impl.endReplaceGroup();
            return;
        }
        Layouts.Column(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 16.0F), Arrangement.Top, Alignment.Start, (c, f) -> {
            ComposerImpl inner = (ComposerImpl) c;
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.close"), () -> {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, null, 0L, inner, 0, 0x1C);
            // The header: the first commit's passport summary row (PassportContent2 kind 0: the cover, the
            // title, the next goal and the stamps collected), then the holder line.
            StampRecord owner = SettingsRepository.getSettings();
            new PassportContent2((byte) 0, owner != null && owner.premium).invoke(inner, 1);
            ComposeComponentsKt.AppText(passportSubtitle(), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.id.edit"), () -> {
                s[0].setValue(PremiumUtils.displayName.getValue());
                s[1].setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, null, 0L, inner, 0, 0x1C);
            // The first commit's passport parts: the stamps (StampCard, a tap opens the country's
            // sheet), the favourite stamp (ScreenContent5 kind 1), the week visa (AppScreens.showWeekVisa) and
            // its tasks (kind 0), the sets and badges (ScreenContent5 kinds 26 and 27) and the help (kind 25).
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.stamps"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            Layouts.Row(IdentityModifier.INSTANCE, Arrangement.Start, Alignment.Top, (rc, rf) -> {
                for (Object item : SettingsRepository.primaryCountries) {
                    DemoState stamp = (DemoState) item;
                    Layouts.Column(Layouts.clickable(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 4.0F), true, () -> {
                        s[5].setValue(stamp);
                        return Unit.INSTANCE;
                    }), Arrangement.Top, Alignment.CenterHorizontally, (sc, sf) -> {
                        StampCard.drawStampImage(stamp, SettingsRepository.getCityProgress(stamp.code), SizeModifiers.size(IdentityModifier.INSTANCE, 64.0F), 30.0F, false, false, (Composer) sc, 3456, 48);
                        ComposeComponentsKt.AppText(CityData.nameOf(stamp.code), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, (Composer) sc, 0, 0xFC);
                        return Unit.INSTANCE;
                    }, (Composer) rc);
                }
                return Unit.INSTANCE;
            }, inner);
            DemoState sheet = (DemoState) s[5].getValue();
            if (sheet != null) {
                StampCard.drawStampSheet(client, sheet, () -> {
                    s[5].setValue(null);
                    return Unit.INSTANCE;
                }, (Function1) item -> {
                    client.selectProfile((ProfileItem2) item);
                    s[5].setValue(null);
                    return Unit.INSTANCE;
                }, inner, 0);
            }
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.id.favorite"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            new ScreenContent5((byte) 1).invoke(inner, 0);
            AppScreens.showWeekVisa(WeeklyTask.NewCountry, inner, 0);
            new ScreenContent5((byte) 0).invoke(inner, 0);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.tile.sets"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            new ScreenContent5((byte) 26).invoke(inner, 0);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.tile.badges"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            new ScreenContent5((byte) 27).invoke(inner, 0);
            new ScreenContent5((byte) 25).invoke(inner, 0);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.share"), () -> {
                StampCard.shareStamp(context, null, false);
                return Unit.INSTANCE;
            }, null, null, 0L, inner, 0, 0x1C);
            // A friend's duel link (ShareLinkHandler kind 4 reads it into the friends list; a link
            // it rejects sets the flag), then the friends as the list keeps them, newest first.
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.duel.title"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            ComposeComponentsKt.AppTextField((String) s[2].getValue(), (Function1) v -> {
                s[2].setValue(v);
                s[4].setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, CityData.lookupTranslation("passport.duel.link"), null, null, false, 0, 0, null, (Boolean) s[4].getValue() ? CityData.lookupTranslation("passport.duel.bad") : null,
                    null, null, true, false, 0L, null, null, 0.0F, null, inner, 0, 0, 0x7FFF8);
            Function1 readLink = new ShareLinkHandler(s[3], s[4], (byte) 4);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("passport.duel.read"), () -> {
                readLink.invoke(((String) s[2].getValue()).trim());
                return Unit.INSTANCE;
            }, null, null, 0L, inner, 0, 0x1C);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.friends.ranking"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            List friends = (List) SettingsFlows.friends.getValue();
            if (friends == null || friends.isEmpty()) {
                ComposeComponentsKt.AppText(CityData.translate("passport.friends.empty"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            } else {
                for (Object item : friends) {
                    TimestampItemBack friend = (TimestampItemBack) item;
                    ComposeComponentsKt.AppText(friend.name + " \u00b7 " + friend.collectorId + " \u00b7 " + friend.points(), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
                }
            }
            PassportPages.Pages(client, open, inner);
            return Unit.INSTANCE;
        }, impl);
        impl.endReplaceGroup();
    }

    /**
     * The passport event shown now (PassportSync.sessionState, the head of its queue): its kind and
     * an OK that closes it, so the next one shows and the seen ones are acknowledged. The flow is
     * read into a state so that the card composes again when it changes.
     */
    public static final void EventCard(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1599350474);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = SnapshotStateKt.mutableStateOf(PassportSync.sessionState.getValue());
            impl.updateRememberedValue(remembered);
        }
        MutableState shown = (MutableState) remembered;
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new PassportEventCollect(shown), impl, 0);
        TimestampItem item = (TimestampItem) shown.getValue();
        if (item != null && item.event != null) {
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.event"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, impl, 0, 0xFC);
            ComposeComponentsKt.AppText(item.event.getClass().getSimpleName(), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, impl, 0, 0xFC);
            ComposeComponentsKt.AppButton(CityData.lookupTranslation("passport.event.ok"), () -> {
                PassportSync.dismissEvent(item);
                return Unit.INSTANCE;
            }, null, null, false, null, true, 0.0F, impl, 0, 0x8C);
            PassportReveals.Reveal(item, impl);
        }
        impl.endReplaceGroup();
    }

    /**
     * A stamp with no art of its own (StampCard.drawStampImage when neither the level's nor the
     * country's drawable exists): the country's code in a ring, in the level's colour once it has
     * one, muted before.
     */
    public static final void FallbackStamp(DemoState stamp, MembershipTier level, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1990958893);
        long color = level == null ? ColorValues.textMuted : StampCard.levelColor(level);
        Layouts.Box(DrawModifiers.border(DrawModifiers.clip(modifier, Shapes.circle), 2.0F, color, Shapes.circle), Alignment.Center, (c, f) -> {
            ComposeComponentsKt.AppText(stamp.code, TextStyleDefaults.headline, null, color, null, 0, 0L, null, (Composer) c, 0, 0xF4);
            return Unit.INSTANCE;
        }, impl);
        impl.endReplaceGroup();
    }

    /**
     * The help card's content: how the passport is filled, a line each for the stamps and their
     * levels, the sets, the badges and the week visa.
     */
    static final class HelpContent implements Function2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.how"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, c, 0, 0xFC);
            String[] keys = {"passport.help.stamps", "passport.help.levels", "passport.help.sets", "passport.help.badges", "passport.help.week"};
            for (String key : keys) {
                ComposeComponentsKt.AppText(CityData.lookupTranslation(key), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, c, 0, 0xF4);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The passport's title, an unlocked badge's (TaskAdapter kind 17, moved word for word out of that
     * holder, which hands on to it): kept and posted.
     */
    public static final Object selectTitle(LoyaltyBadge badge) {
        List emptyKey = SettingsRepository.intervals;
        PremiumUtils.setUserId(badge.getId());
        return Unit.INSTANCE;
    }

    /**
     * The passport's cover (TaskAdapter kind 18, moved word for word out of that holder, which hands
     * on to it): kept and posted.
     */
    public static final Object selectCover(PassportRegion region) {
        PremiumUtils.TIER_FLAG.setValue(region);
        PassportSync sync = PassportSync.INSTANCE;
        String key;
        if (region != null) {
            key = region.getKey();
        } else {
            key = null;
        }
        // A null region still posts, with an empty key.
        PassportSync.launchPost(3, null, null, key == null ? "" : key);
        return Unit.INSTANCE;
    }

    /** A cover's name, moved word for word out of Closeables (which hands on to it); Cover is PassportRegion, I18n CityData. */
    public static final String coverTitle(PassportRegion cover) {
        cover.getClass();
        List locales = CityData.supportedLanguages;
        return CityData.translate("passport.cover." + cover.getKey());
    }

    /**
     * A passport cover's art (moved word for word out of Closeables, which hands on to it;
     * PassportContent2's PassportCover.cover and PassportLambda2's cover preview): the cover's own
     * passport_cover_KEY drawable, or the plain cover tinted by coverColorMatrix.
     */
    public static final void PassportCover(PassportRegion cover, ModifierChain modifier, Composer composer, int changed) {
        cover.getClass();
        modifier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-306535954);
        int dirty = (impl.changed(cover.ordinal()) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        int one = 1;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
            int changedCover = (dirty & 0xe) != 4 ? 0 : one;
            Object remembered = impl.rememberedValue();
            if (changedCover != 0 || remembered == DefaultPlaceholder.INSTANCE) {
                remembered = context.getResources()
                        .getIdentifier("passport_cover_" + cover.getKey(), "drawable", context.getPackageName());
                impl.updateRememberedValue(remembered);
            }
            int drawableId = ((Number) remembered).intValue();
            ColorFilter filter = null;
            float[] matrix;
            // Only the fallback art is tinted. A missing passport_cover_<key> drawable means
            // R.drawable.passport_cover with coverColorMatrix, and Classic yields null, which
            // means no filter.
            if (drawableId == 0) {
                matrix = coverColorMatrix(cover);
            } else {
                matrix = null;
            }
            Object painter = Layouts.painterResource(drawableId == 0 ? R.drawable.passport_cover : drawableId, impl, 0);
            ModifierChain shaped = SizeModifiers.aspectRatio(modifier, 0.8F);
            if (matrix != null) {
                filter = new ColorFilter(new ColorMatrixColorFilter(matrix));
                filter.colorMatrix = matrix;
            }
            Layouts.Image(painter, null, shaped, null, null, 0.0F, filter, impl, 56, 56);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, f) -> {
                PassportCover(cover, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A cover's tint (moved word for word out of Closeables, which hands on to it); StampArt's premium matrix is StampCard.sepiaMatrix. */
    public static final float[] coverColorMatrix(PassportRegion cover) {
        cover.getClass();
        switch (cover) {
            // Classic returns null, meaning no filter. The other covers use tintMatrix or the
            // premium matrix.
            case Classic:
                return null;
            case Premium:
                return StampCard.sepiaMatrix;
            case Nordic:
                return tintMatrix(0.55F, 1.12F, 1.18F, 0.0F, 30.0F, 40.0F);
            case Baltic:
                return tintMatrix(1.28F, 0.86F, 0.4F, 44.0F, 20.0F, 0.0F);
            case Atlantic:
                return tintMatrix(0.42F, 0.78F, 1.38F, 0.0F, 18.0F, 52.0F);
            case Pacific:
                return tintMatrix(1.3F, 0.72F, 0.82F, 46.0F, 4.0F, 22.0F);
            default:
                WhenBranch.noMatch();
                return null;
        }
    }

    // Grayscale weights scaled per channel, followed by per-channel offsets (moved word for word out of Closeables).
    public static final float[] tintMatrix(float red, float green, float blue, float redOffset, float greenOffset, float blueOffset) {
        // Rows are R, G, B and A of a 4×5 matrix, with the offset last in each row. For white
        // under Nordic (factors 0.55, 1.12, 1.18; offsets 0, 30, 40), the luminance is 255, so the
        // outputs are 140 red, 316 green and 341 blue before the filter clamps them to 255. Alpha
        // passes through unchanged.
        return new float[]{red * 0.3F, red * 0.59F, red * 0.11F, 0.0F, redOffset, green * 0.3F, green * 0.59F, green * 0.11F, 0.0F, greenOffset,
                0.3F * blue, 0.59F * blue, blue * 0.11F, 0.0F, blueOffset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
    }

    /**
     * One section of the passport editor (moved word for word out of Closeables, which hands on to
     * it; PassportLambda2's section row): its title over its content.
     */
    public static final void Section(String title, Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1221503360);
        int dirty = (impl.changed(title) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain padded = PaddingKt.paddingEachDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 22.0F, 7);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, impl, dirty & 0xe, 252);
            Layouts.spacer(impl, SizeModifiers.height(base, 10.0F));
            content.invoke(impl, 6);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, f) -> {
                Section(title, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The passport's identity card (moved word for word out of Closeables, which hands on to it;
     * PassportLambda2's nick line): the holder, the title, the collector number and the favourite
     * stamp. Passport is PremiumUtils, StampBook SettingsRepository, StampArt StampCard.
     */
    public static final void PassportIdCard(String holder, Composer composer, int changed) {
        String shown = holder;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2087597986);
        int dirty = (impl.changed(holder) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            Shape shape = Shapes.rounded(20.0F);
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain clipped = DrawModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), shape);
            long[] gradient = new long[2];
            long startColor = ColorValue.argb(647990527);
            gradient[0] = startColor;
            long endColor = ColorValue.argb(262114559);
            gradient[1] = endColor;
            ModifierChain styled = PaddingKt.paddingAll(DrawModifiers.border(DrawModifiers.backgroundBrush(clipped, Brush.linearGradient(gradient), 0.0F, 6), 1.0F, ColorValue.argb(866094335), shape), 16.0F);
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, styled);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(impl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(impl, setHash, integer);
            Function1 applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, applyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(impl, setModifier, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals1 = impl.currentCompositionLocalMap();
            ModifierChain materialized1 = Layouts.materializeModifier(impl, weight);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, columnPolicy);
            ComposeUpdater.set(impl, setLocals, locals1);
            ComposeUpdater.setCompositeKeyHash(hashCode1, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, materialized1);
            String holderLabel = CityData.lookupTranslation("passport.id.holder");
            TextStyle labelStyle = TextStyleDefaults.label;
            long faint = ColorValues.textPlaceholder;
            ComposeComponentsKt.AppText(holderLabel, labelStyle, null, faint, null, 0, 0L, null, impl, 0, 244);
            // A blank holder name shows an em dash.
            ComposeComponentsKt.AppText(StringsKt.isBlank(holder) ? "\u2014" : shown, TextStyleDefaults.headline, null, 0L, null, 1, 0L, null, impl, 196608, 220);
            // Upper-cased with Locale.ROOT so the label does not change with the device language.
            String titleLabel = AuthScreens.spacerThenText(base, 8.0F, impl, "passport.id.title").toUpperCase(Locale.ROOT);
            titleLabel.getClass();
            ComposeComponentsKt.AppText(titleLabel, labelStyle, null, faint, null, 0, 0L, null, impl, 0, 244);
            String title = PremiumUtils.findTitle(PremiumUtils.getStoredId());
            ComposeComponentsKt.AppText(title == null ? CityData.lookupTranslation("passport.id.noTitle") : title, TextStyleDefaults.body, null, ColorValues.accent, null, 1, 0L, null, impl, 196608,
                    212);
            Layouts.spacer(impl, SizeModifiers.height(base, 8.0F));
            Pair[] args = new Pair[1];
            String count = PremiumUtils.getUserId();
            args[0] = new Pair("n", count);
            ComposeComponentsKt.AppText(CityData.formatTemplate("passport.id.collector", args), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, impl, 0, 244);
            impl.end(true);
            String stampCode = (String) PremiumUtils.DEFAULT_SELECTION.getValue();
            DemoState stamp;
            // The stamp appears only when the stored code resolves to a stamp.
            if (stampCode != null) {
                List stamps = SettingsRepository.allCountries;
                stamp = SettingsRepository.findCountry(stampCode);
            } else {
                stamp = null;
            }
            if (stamp != null) {
                impl.startReplaceGroup(-801590995);
                Layouts.spacer(impl, SizeModifiers.width(base, 12.0F));
                List stamps = SettingsRepository.allCountries;
                StampCard.drawStampImage(stamp, SettingsRepository.getCityProgress(stamp.code), SizeModifiers.size(base, 84.0F), 0.0F, false, false, impl, 3456, 48);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-801442040);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, f) -> {
                PassportIdCard(holder, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The editor's "no title" option (ClickHandler kind 29, a holder the first commit does not show): the title is taken off and posted. */
    public static final Object clearTitle() {
        PremiumUtils.setUserId(null);
        return Unit.INSTANCE;
    }

    /**
     * A title option that is still locked (FocusNodes.renderText, which the first commit does not
     * show): the option's pill with its text muted and no click.
     */
    public static final void LockedOption(String text, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1357021678);
        Shape shape = Shapes.pill();
        ModifierChain pill = PaddingKt.paddingSymmetric(DrawModifiers.border(DrawModifiers.clip(IdentityModifier.INSTANCE, shape), 1.0F, ColorValues.divider, shape), 18.0F, 10.0F);
        Layouts.Box(pill, Alignment.TopStart, (c, f) -> {
            ComposeComponentsKt.AppText(text, TextStyleDefaults.body, null, ColorValues.textPlaceholder, null, 0, TextUnits.sp(13.5), null, (Composer) c, 0x180000, 180);
            return Unit.INSTANCE;
        }, impl);
        impl.endReplaceGroup();
    }
}
