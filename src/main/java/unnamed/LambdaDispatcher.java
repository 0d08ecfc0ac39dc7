package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 whose behaviour is chosen by opcode. Each case casts p0 and p1 to its own types,
 * so a wrong pairing of opcode and arguments throws ClassCastException.
 */
public final class LambdaDispatcher implements Function2 {

    public final byte opcode;

    public LambdaDispatcher (byte opcode) {
        this.opcode = opcode;
    }

    /**
     * n is ignored.
     */
    public LambdaDispatcher (int n, byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.opcode) {
            // Adds element to context, replacing any element with the same key. An interceptor
            // found in the rest is pulled out and re-joined at one fixed position, whatever order
            // the elements were added in.
            case 0: {
                // LEFT OUT until CombinedContext (Kotlin's internal joined context, whose constructor takes (left, element) in the other order): this is CoroutineContext.plus's fold, which the served stdlib runs itself
//                CoroutineContext context = (CoroutineContext) p0;
//                ContextElement element = (ContextElement) p1;
//                CoroutineContext result = element;
//                CoroutineContext remaining = context.minusKey(element.getKey());
//                EmptyContext empty = EmptyContext.INSTANCE;
//                // If nothing remains, the element alone is the result, with no JoinedContext
//                // wrapper.
//                if (remaining != empty) {
//                    InterceptorKey key = InterceptorKey.KEY;
//                    ContextInterceptor interceptor = (ContextInterceptor) remaining.get(key);
//                    if (interceptor == null) {
//                        result = new JoinedContext(element, remaining);
//                    } else {
//                        CoroutineContext rest = remaining.minusKey(key);
//                        if (rest == empty) {
//                            result = new JoinedContext(interceptor, result);
//                        } else {
//                            result = new JoinedContext(interceptor, new JoinedContext(element, rest));
//                        }
//                    }
//                }
//                return result;
                return null;
            }
            // Returns p0 unchanged. It throws if p0 is not a Boolean.
            case 1: return (Boolean) p0;
            case 2: return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
            case 3: return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);
            case 4: {
                // LEFT OUT until the pager's state (PresenterView): Compose foundation's pager Saver, not in the build
//                Object[] values = new Object[3];
//                PresenterView view = (PresenterView) p1;
//                values[0] = view.currentIndex();
//                // The fraction is clamped, so 0.7 is saved as 0.5 and -0.9 as -0.5.
//                values[1] = Ranges.coerceIn(view.offsetFraction(), -0.5F, 0.5F);
//                values[2] = view.count();
//                return ListUtils.listOf(values);
                return null;
            }
            case 5: return Intrinsics.areEqual(p0, p1);
            case 6: {
                // LEFT OUT until LazyListState (CameraState, IntState): Compose foundation's LazyListState Saver, not in the build
//                Integer[] values = new Integer[2];
//                CameraState state = (CameraState) p1;
//                values[0] = ((IntState) state.scrollPosition.index).getIntValue();
//                values[1] = ((IntState) state.scrollPosition.offset).getIntValue();
//                return ListUtils.listOf(values);
                return null;
            }
            case 7: {
                // LEFT OUT until SaveableStateRegistry (LazyMapSource): Compose runtime's rememberSaveable registry Saver, not in the build
//                Map saved = ((LazyMapSource) p1).saveValues();
//                // An empty map becomes null, so nothing is stored.
//                return !saved.isEmpty() ? saved : null;
                return null;
            }
            case 8:
                // LEFT OUT until ButtonComposables.start (a decompiled name): no composable of the first commit takes this restart (its restart holders yr0, LegacyArgs and RestartLambdas build kinds 1-3, 11 and 14-17 only), and nothing builds kind 8
                // ButtonComposables.start((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                // LEFT OUT until ButtonComposables.finish (a decompiled name): no composable of the first commit takes this restart, and nothing builds kind 9
                // ButtonComposables.finish((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10: {
                int changed = (Integer) p1;
                // shouldRun is false only when the low two bits are 2. For example, changed = 2 or
                // 6 gives false, and 0, 1 or 3 gives true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    Alignment rowAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    ModifierChain rowModifier = Layouts.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Constructor;
                    // Each startReusableNode must be matched by end(true). The inner column is closed
                    // before the spacer and trailing icon, and this row is closed last.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, reuse
                    // action, modifier. The column repeats this order below.
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, setLocals, rowLocals);
                    Integer keyHash = rowKeyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setCompositeKeyHash, keyHash);
                    Function1 reuseAction = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, reuseAction);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, rowModifier);
                    ServerComposables.IconBadge(IconResources.plan, ColorValues.accent, true, composer, 432, 0);
                    Layouts.spacer(composer, SizeModifiers.width(modifier, ServerComposables.iconSpacing));
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    // Read after the row node has started, so the column's key hash differs from
                    // the row's.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    ModifierChain columnModifier = Layouts.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer, setLocals, columnLocals);
                    ComposeUpdater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, reuseAction);
                    ComposeUpdater.set(composer, setModifier, columnModifier);
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("locations.promo"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifier, 2.0F, composer, "locations.promoSub"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    composer.end(true);
                    Layouts.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                    Layouts.Icon(IconResources.chevron, ColorValues.textMuted, 16.0F, null, null, composer, 384, 24);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                // The onboarding globe's restart (ListUtils.AlertDialogContent in the decompiled name; ListUtils.regionGlobe, RestartLambdas kind 11 there, in OnboardingPages now)
                OnboardingPages.regionGlobe((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                // LEFT OUT until PassportComposeUtils.colorScheme (a decompiled name): no composable of the first commit takes this restart, and nothing builds kind 12
                // PassportComposeUtils.colorScheme((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // LEFT OUT until PassportComposeUtils.localizedStrings (a decompiled name): no composable of the first commit takes this restart, and nothing builds kind 13
                // PassportComposeUtils.localizedStrings((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                // The legacy pass's restart (PassportTopBar in the decompiled name; AppScreens' showLegacyPass, LegacyArgs kind 14 there)
                AppScreens.showLegacyPass((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                // The passport help card's restart (BankSelectionScreen in the decompiled name; AppScreens' showHelpCard, LegacyArgs kind 15 there)
                AppScreens.showHelpCard((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // The passport badges' restart (FocusNodes.createFocusNode in the decompiled name; Closeables' BadgeGrid, yr0 kind 16 there, in PassportGrids now)
                PassportGrids.BadgeGrid((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                // The passport sets' restart (FocusNodes.rememberFocusNodeManager in the decompiled name; Closeables' SealGrid, yr0 kind 17 there, in PassportGrids now)
                PassportGrids.SealGrid((Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18: {
                // The passport editor's title section: the options (ScreenContent3 kind 5, ComposableBody there) in a flow row.
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    Layouts.FlowRow(null, new Arrangement(8.0F, true, new AlignmentLambda((byte) 29)), new Arrangement(8.0F, true, new AlignmentLambda((byte) 29)), null,
                            0, 0, ComposableLambdaImpl.rememberComposableLambda(-1025676985, new ScreenContent3((byte) 5), composer), composer, 1573296);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
                // LEFT OUT until ColorFilterDefaults.ForeignDocumentButtons (a decompiled name): no composable of the first commit takes this restart, and nothing builds kind 19
                // ColorFilterDefaults.ForeignDocumentButtons((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                // LEFT OUT until HomeScreen.handleVisitError (a decompiled name): no composable of the first commit takes this restart, and nothing builds kind 20
                // HomeScreen.handleVisitError((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Increments p0. A null p0 throws NullPointerException when unboxed.
            case 21: return (Integer) p0 + 1;
            case 22: {
                // LEFT OUT until SaveableStateHolder's registry table (StateHolder, OpenHashMap, Registry): Compose runtime internals
//                StateHolder holder = (StateHolder) p1;
//                Map savedStates = holder.savedStates;
//                OpenHashMap registries = holder.registries;
//                Object[] keys = registries.keys;
//                Object[] values = registries.values;
//                long[] metadata = registries.metadata;
//                // Visits every occupied slot of the open-addressing table, eight slots per metadata word.
//                int lastGroup = metadata.length - 2;
//                if (lastGroup >= 0) {
//                    int group = 0;
//                    while (true) {
//                        long word = metadata[group];
//                        // Skips a group only when every byte has its high bit set and its low bit
//                        // clear. -9187201950435737472L is 0x8080808080808080.
//                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
//                            // Gives 8 for every group before the last and 7 for the last. For
//                            // example, group 1 of lastGroup 3 gives ~(-2) >>> 31 = 0, so 8 slots;
//                            // group 3 gives ~0 >>> 31 = 1, so 7 slots.
//                            int slots = 8 - (~(group - lastGroup) >>> 31);
//                            for (int slot = 0; slot < slots; slot++) {
//                                // A byte below 128, with its high bit clear, marks an occupied
//                                // slot.
//                                if ((0xffL & word) < 128L) {
//                                    // Eight slots per group, so group 2, slot 3 maps to index 19.
//                                    int index = (group << 3) + slot;
//                                    Object key = keys[index];
//                                    Map saved = ((Registry) values[index]).saveValues();
//                                    // An empty result removes any earlier entry for the key rather
//                                    // than keeping stale state.
//                                    if (saved.isEmpty()) {
//                                        savedStates.remove(key);
//                                    } else {
//                                        savedStates.put(key, saved);
//                                    }
//                                }
//                                word >>= 8;
//                            }
//                            // Only the last group has fewer than 8 slots, so this ends the scan
//                            // after it.
//                            if (slots != 8) {
//                                break;
//                            }
//                        }
//                        if (group == lastGroup) {
//                            break;
//                        }
//                        group++;
//                    }
//                }
//                // null when no registry saved anything.
//                return !savedStates.isEmpty() ? savedStates : null;
                return null;
            }
            // Returns p1 unchanged and ignores p0.
            case 23: return p1;
            case 24: {
                // LEFT OUT until AnnotatedString's Saver (Scope, AnnotatedText, Savers): Compose UI text internals
//                Object[] values = new Object[2];
//                Scope scope = (Scope) p0;
//                AnnotatedText annotatedText = (AnnotatedText) p1;
//                values[0] = annotatedText.text;
//                values[1] = Savers.save(annotatedText.annotations, Savers.annotationsSaver, scope);
//                return ListUtils.mutableListOf(values);
                return null;
            }
            // LEFT OUT until QualifierPair (a pair class the first commit does not show)
            // case 25: return ((QualifierPair) p1).value;
            case 25: return null;
            case 26: {
                // LEFT OUT until TextIndent/decoration Saver (TextDecoration, ListUtils.mutableListOf): Compose UI text internals
//                Float[] values = new Float[2];
//                TextDecoration decoration = (TextDecoration) p1;
//                values[0] = decoration.start;
//                values[1] = decoration.end;
//                return ListUtils.mutableListOf(values);
                return null;
            }
            case 27: {
                // LEFT OUT until TextRange's Saver (Scope, TextRangeValue, PackedUnit, Savers): Compose UI text internals
//                Object[] values = new Object[2];
//                Scope scope = (Scope) p0;
//                TextRangeValue range = (TextRangeValue) p1;
//                Saver unitSaver = Savers.unitSaver;
//                // Each bound is wrapped in PackedUnit so unitSaver can save it.
//                values[0] = Savers.save(new PackedUnit(range.first), unitSaver, scope);
//                values[1] = Savers.save(new PackedUnit(range.second), unitSaver, scope);
//                return ListUtils.mutableListOf(values);
                return null;
            }
            case 28: return ((FontWeight) p1).weight;
            // Handles opcode 29 and any other unlisted value.
            default: {
                // LEFT OUT until the sized-value Saver (Scope, SizedValue, Savers.specSaver): Compose UI text internals
//                Object[] values = new Object[2];
//                Scope scope = (Scope) p0;
//                SizedValue sizedValue = (SizedValue) p1;
//                values[0] = sizedValue.value;
//                values[1] = Savers.save(sizedValue.spec, Savers.specSaver, scope);
//                return ListUtils.mutableListOf(values);
                return null;
            }
        }
    }
}
