package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Two composable bodies share this class: $id picks which one apply runs, and $isLight picks the
 * light or dark colors.
 */
public final class ThemedContentLambda implements Function4 {
    public final byte $id;
    public final boolean $isLight;

    public ThemedContentLambda(byte id, boolean isLight) {
        this.$id = id;
        this.$isLight = isLight;
    }

    // Variant 0 draws an optional subtitle row with an icon; any other variant draws a single line of text.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.$id) {
            case 0:
                // LEFT OUT until PathCircle.lightIcon/darkIcon and FrameTime.darkBorderColor/darkIconTint (the row's icons and dark colours, which the first commit does not define) come in; nothing builds kind 0 (the home screen's hint uses kind 1).
                // NoOpWd $this$null = (NoOpWd) obj;
                // String subtitle = (String) obj2;
                // ComposeBase $composer2 = (ComposeBase) obj3;
                // int $changed = (Integer) obj4;
                // $this$null.getClass();
                // // Bits 16 and 32 of $changed describe the subtitle. When the caller left both
                // // clear, the composer decides: 32 if the subtitle differs from the last
                // // composition, 16 if not.
                // if (($changed & 48) == 0) {
                    // if ($composer2.changed(subtitle)) {
                        // i = 32;
                    // } else {
                        // i = 16;
                    // }
                    // $changed |= i;
                // }
                // int $dirty = $changed;
                // // The mask 145 covers bits 1, 16 and 128. The second argument is false only when
                // // bits 16 and 128 are set and bit 1 is clear.
                // if ($composer2.shouldExecute($dirty & 1, ($dirty & 145) != 144)) {
                    // // A null subtitle draws only the placeholder, and its group is closed here
                    // // instead of below.
                    // if (subtitle == null) {
                        // PathRoundRect.placeholder($composer2, -1610431396, Marker.INSTANCE, 0.0f, $composer2);
                        // $composer2.endGroup(false);
                    // } else {
                        // $composer2.startGroup(-1610345309);
                        // q43 shape = r43.b(20.0f);
                        // long shadowColor = i62.f(2566914048L);
                        // long backgroundColor = this.$isLight ? 4063433753L : 4061862692L;
                        // ra2 modifier = ModifierFactory.padding(AcModelParser.border(EnumEntriesFactory.background(AppScreens.clip(ComposeComponentsKt.shadow(SizeModifiers.fillMaxWidth(Marker.INSTANCE, 1.0f), shadowColor, 14.0f, shape, 8.0f), shape), i62.f(backgroundColor), sp.l), 1.0f, this.$isLight ? i62.e(1728015226) : FrameTime.darkBorderColor, shape), 16.0f, 14.0f);
                        // VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        // MeasuredLayout measuredLayout = RowLayout.rowMeasurePolicy(sp.b, verticalAlignment, $composer2, 48);
                        // int keyHash = Long.hashCode($composer2.compoundKeyHash);
                        // ThemeScope theme = $composer2.currentThemeScope();
                        // ra2 columnModifier = ModifierFactory.materialize($composer2, modifier);
                        // bm0.i.getClass();
                        // vm0 currentState = ComposeLocals.nodeFactory;
                        // $composer2.startNode();
                        // // A new node is created while the composer is inserting; otherwise the
                        // // node already at this position is reused.
                        // if ($composer2.inserting) {
                            // $composer2.createNode(currentState);
                        // } else {
                            // $composer2.useNode();
                        // }
                        // ComposeUpdater.set($composer2, ComposeLocals.measurePolicySetter, measuredLayout);
                        // ComposeUpdater.set($composer2, ComposeLocals.scopeSetter, theme);
                        // ComposeUpdater.set($composer2, ComposeLocals.keyHashSetter, Integer.valueOf(keyHash));
                        // ComposeUpdater.update($composer2, ComposeLocals.nodeCallback);
                        // ComposeUpdater.set($composer2, ComposeLocals.modifierSetter, columnModifier);
                        // EnumEntriesFactory.icon(this.$isLight ? PathCircle.lightIcon : PathCircle.darkIcon, this.$isLight ? i62.f(4294943662L) : FrameTime.darkIconTint, 18.0f, null, null, $composer2, 384, 24);
                        // dd1.i($composer2, SizeModifiers.width(Marker.INSTANCE, 10.0f));
                        // // Shifting $dirty right by 3 moves the subtitle bits into the first
                        // // parameter's slot: 32 becomes 4 and 16 becomes 2.
                        // ComposeComponentsKt.text(subtitle, TextStyleDefaults.subtitleStyle, new zw1(1.0f, true), 0L, null, 0, 0L, null, $composer2, (($dirty >> 3) & 14) | 48, 248);
                        // // This closes the node and then the group opened with -1610345309, in
                        // // reverse order of opening.
                        // $composer2.endGroup(true);
                        // $composer2.endGroup(false);
                    // }
                // } else {
                    // $composer2.skipToGroupEnd();
                // }
                return Unit.INSTANCE;
            default:
                AnimatedContentKt.AnimatedContentScope $this$null2 = (AnimatedContentKt.AnimatedContentScope) obj;
                String text = (String) obj2;
                Composer $composer3 = (Composer) obj3;
                int $changed2 = (Integer) obj4;
                $this$null2.getClass();
                // Unlike variant 0, this body requires non-null text and fails at once on null.
                text.getClass();
                if (($changed2 & 48) == 0) {
                    if ($composer3.changed(text)) {
                        i = 32;
                    } else {
                        i = 16;
                    }
                    $changed2 |= i;
                }
                int $dirty2 = $changed2;
                if ($composer3.shouldExecute($dirty2 & 1, ($dirty2 & 145) != 144)) {
                    ComposeComponentsKt.AppText(text, TextStyleDefaults.body, PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 24.0f, 0.0f), this.$isLight ? ColorValues.accentLight : ColorValues.textMuted, new TextAlign(3), 2, 0L, null, $composer3, (($dirty2 >> 3) & 14) | 196992, 192);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
