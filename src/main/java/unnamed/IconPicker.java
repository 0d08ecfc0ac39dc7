/*
 * Draws one option of the launcher icon picker as a 76-wide pressable column. A 68-size framed box
 * holds the icon's preview, dimmed and with a lock when the icon is not available. Below it come
 * the icon's translated name and, for a locked icon, a line naming what unlocks it. Dirty flags
 * built from the four arguments decide whether the body runs or the previous output is kept. A
 * restart block stored at the end lets the composer rerun the call with the same arguments.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The launcher icon picker's option (the passport edit's "icon" row, SettingsLinksContent kind 1
 * through ItemListContent kind 1). IconStyleOption is moved word for word out of Closeables
 * (which hands on to it) so that it builds without the rest of that file; its short names are
 * renamed to the stand-in's (the alias map in ComposerImpl) and its other build's names to this
 * one's: IconStyle -> IconAlias, SealSet -> CountryGroup, PassportBadge -> LoyaltyBadge, I18n ->
 * CityData, UiKit -> ComposeComponentsKt, AppColors -> ColorValues, AppType.small ->
 * TextStyleDefaults.caption, AppIcons.lock -> IconResources.password (the lock image); the
 * restart lambda fp2 is written in place.
 */
public final class IconPicker {
    private IconPicker() {
    }

    /**
     * onClick reaches the pressable modifier only when available is true, so a locked icon cannot
     * be picked here.
     */
    public static final void IconStyleOption(IconAlias style, boolean selected, boolean available, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1046515285);
        int partial = changed | (impl.changed(style.ordinal()) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changed(available) ? 256 : 128);
        Function0 click = onClick;
        // Each argument adds its own pair of bits, the higher one when the composer reports it
        // changed. With nothing changed and no caller bits, dirty is 2|16|128|1024 = 1170, which
        // the mask leaves as 1170, so the body may be skipped. If only selected changed, dirty is
        // 1186, the mask gives 1154, and the body runs.
        int dirty = partial | (impl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 against 1170 (0x492) covers four slots: style, selected, available and onClick.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            IdentityModifier base = IdentityModifier.INSTANCE;
            // Unavailable styles get no click handler, a preview alpha of 0.3, a lock icon and a
            // requirement line.
            ModifierChain pressable = ComposeComponentsKt.pressable(SizeModifiers.width(base, 76.0F), available ? click : null, 0.0F, 0.0F, impl, 6, 30);
            Alignment centerH = Alignment.CenterHorizontally;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, centerH, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, pressable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            // On first composition (inserting) a node is created from the ComposeUiNode
            // constructor, otherwise the existing node is reused; the setters that follow apply to
            // that node.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(impl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(impl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(impl, setHash, integer);
            Function1 applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(impl, applyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(impl, setModifier, materialized);
            // Modifier order shapes the frame: a 2-wide accent border on a rounded-20 outline for
            // the selected icon only (zero width and transparent otherwise), 4 of padding inside
            // it, then a rounded-16 clip so the black background keeps the inner corners.
            ModifierChain framed = DrawModifiers.background(DrawModifiers.clip(PaddingKt.paddingAll(DrawModifiers.border(SizeModifiers.size(base, 68.0F), selected ? 2.0F : 0.0F, selected ? ColorValues.accent : ColorValue.transparent, Shapes.rounded(20.0F)), 4.0F),
                    Shapes.rounded(16.0F)), ColorValue.black, Shape.RectangleShape);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals1 = impl.currentCompositionLocalMap();
            ModifierChain materialized1 = Layouts.materializeModifier(impl, framed);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setPolicy, boxPolicy);
            ComposeUpdater.set(impl, setLocals, locals1);
            // Takes in one call the hash, its setter and the reconcile function that the outer
            // node received through separate calls.
            ComposeUpdater.setCompositeKeyHash(hashCode1, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, materialized1);
            Layouts.Image(style.getPreview(), null, DrawModifiers.alpha(SizeModifiers.fillMaxSize, available ? 1.0F : 0.3F), impl,
                    24632);
            if (!available) {
                // The two branches open replace groups with different keys, so the composer tells
                // the lock branch from the empty one; the end(false) below closes either.
                impl.startReplaceGroup(-467907547);
                Layouts.Icon(IconResources.password, ColorValues.textMuted, 18.0F, null, null, impl, 384, 24);
            } else {
                impl.startReplaceGroup(-1620180173);
            }
            impl.end(false);
            Layouts.endNodeWithSpacer(impl, true, base, 6.0F, impl);
            List locales = CityData.supportedLanguages;
            // The key joins a fixed prefix and the icon's key, so Gold looks up
            // passport.icon.gold.
            String name = CityData.lookupTranslation("passport.icon." + style.getKey());
            TextStyle small = TextStyleDefaults.caption;
            ComposeComponentsKt.AppText(name, small, null, selected ? ColorValues.accent : ColorValues.textMuted, null, 1, TextUnits.spOf(12), null, impl, 1769472, 148);
            if (!available) {
                impl.startReplaceGroup(-1220347953);
                String requirement;
                // Aurora, Gold and Sunset fill the template's set argument with a country group's
                // title (Nordic, GoldRush, Pacific); Diamond and Stamp show a loyalty badge's
                // title as it stands.
                switch (style) {
                    case Aurora:
                        {
                            Pair[] args = new Pair[1];
                            String title = CountryGroup.Nordic.getTitle();
                            args[0] = new Pair("set", title);
                            requirement = CityData.formatTemplate("passport.req.set", args);
                            break;
                        }
                    case Gold:
                        {
                            Pair[] args = new Pair[1];
                            String title = CountryGroup.GoldRush.getTitle();
                            args[0] = new Pair("set", title);
                            requirement = CityData.formatTemplate("passport.req.set", args);
                            break;
                        }
                    case Diamond:
                        requirement = LoyaltyBadge.Diamond.getTitle();
                        break;
                    case Sunset:
                        {
                            Pair[] args = new Pair[1];
                            String title = CountryGroup.Pacific.getTitle();
                            args[0] = new Pair("set", title);
                            requirement = CityData.formatTemplate("passport.req.set", args);
                            break;
                        }
                    case Stamp:
                        requirement = LoyaltyBadge.Origin.getTitle();
                        break;
                    // Styles without a listed requirement show an empty line.
                    default:
                        requirement = "";
                        break;
                }
                long faint = ColorValues.textPlaceholder;
                long fontSize = TextUnits.spOf(10);
                // The requirement is drawn smaller than the name, 10 sp against 12, in the
                // placeholder colour.
                ComposeComponentsKt.AppText(requirement, small, null, faint, new TextAlign(3), 2, fontSize, null, impl, 1769472, 132);
            } else {
                impl.startReplaceGroup(-1220226867);
            }
            impl.end(false);
            // Unlike the end(false) calls that close replace groups, end(true) closes a node
            // group, here the column's.
            impl.end(true);
        } else {
            // With no argument changed, the composer keeps the group's previous content.
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The block reruns this option with the captured arguments and the caller's flags with
            // bit 1 set, through updateChangedFlags.
            scope.block = (c, f) -> {
                IconStyleOption(style, selected, available, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
