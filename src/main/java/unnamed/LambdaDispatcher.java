package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import java.util.Map;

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
                CoroutineContext context = (CoroutineContext) p0;
                ContextElement element = (ContextElement) p1;
                CoroutineContext result = element;
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If nothing remains, the element alone is the result, with no JoinedContext
                // wrapper.
                if (remaining != empty) {
                    InterceptorKey key = InterceptorKey.KEY;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        result = new JoinedContext(element, remaining);
                    } else {
                        CoroutineContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, rest));
                        }
                    }
                }
                return result;
            }
            // Returns p0 unchanged. It throws if p0 is not a Boolean.
            case 1: return (Boolean) p0;
            case 2: return ((CoroutineContext) p0).plus((ContextElement) p1);
            case 3: return ((CoroutineContext) p0).plus((ContextElement) p1);
            case 4: {
                Object[] values = new Object[3];
                PresenterView view = (PresenterView) p1;
                values[0] = view.currentIndex();
                // The fraction is clamped, so 0.7 is saved as 0.5 and -0.9 as -0.5.
                values[1] = Ranges.coerceIn(view.offsetFraction(), -0.5F, 0.5F);
                values[2] = view.count();
                return ListUtils.listOf(values);
            }
            case 5: return ObjectEquality.areEqual(p0, p1);
            case 6: {
                Integer[] values = new Integer[2];
                CameraState state = (CameraState) p1;
                values[0] = ((IntState) state.scrollPosition.index).getIntValue();
                values[1] = ((IntState) state.scrollPosition.offset).getIntValue();
                return ListUtils.listOf(values);
            }
            case 7: {
                Map saved = ((LazyMapSource) p1).saveValues();
                // An empty map becomes null, so nothing is stored.
                return !saved.isEmpty() ? saved : null;
            }
            case 8:
                ButtonComposables.start((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ButtonComposables.finish((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10: {
                int changed = (Integer) p1;
                // shouldRun is false only when the low two bits are 2. For example, changed = 2 or
                // 6 gives false, and 0, 1 or 3 gives true.
                boolean shouldRun = (changed & 3) != 2;
                DefaultComposer composer = (DefaultComposer) p0;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    VerticalAlignment rowAlignment = Alignments.rowVertical;
                    RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.currentLocals();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    MaterializedModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.factory;
                    // Each startNode must be matched by endNode(true). The inner column is closed
                    // before the spacer and trailing icon, and this row is closed last.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, reuse
                    // action, modifier. The column repeats this order below.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.update(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.update(composer, setLocals, rowLocals);
                    Integer keyHash = rowKeyHash;
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.update(composer, setCompositeKeyHash, keyHash);
                    NodeAction reuseAction = NodeSetters.reuseAction;
                    NodeUpdater.apply(composer, reuseAction);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.update(composer, setModifier, rowModifier);
                    Widgets.image(AppIcons.leadingIcon, ButtonComposables.iconTint, true, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, ButtonComposables.iconSpacing));
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnHorizontal, composer, 0);
                    // Read after the row node has started, so the column's key hash differs from
                    // the row's.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues columnLocals = composer.currentLocals();
                    MaterializedModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.update(composer, setLocals, columnLocals);
                    PathRoundRect.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, reuseAction);
                    NodeUpdater.update(composer, setModifier, columnModifier);
                    Widgets.text(Localization.translate("locations.promo"), TextStyles.titleStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    Widgets.text(PathRoundRect.spaceAndTranslate(modifier, 2.0F, composer, "locations.promoSub"), TextStyles.subtitleStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    composer.endNode(true);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                    IconViews.icon(AppIcons.trailingIcon, Palette.iconColor, 16.0F, null, null, composer, 384, 24);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                ListUtils.AlertDialogContent((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                PassportComposeUtils.colorScheme((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                PassportComposeUtils.localizedStrings((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                AppScreens.PassportTopBar((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                AppScreens.BankSelectionScreen((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                FocusNodes.createFocusNode((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                FocusNodes.rememberFocusNodeManager((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18: {
                int changed = (Integer) p1;
                boolean shouldRun = (changed & 3) != 2;
                DefaultComposer composer = (DefaultComposer) p0;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    HomeScreen.screenFrame(null, new Spacing(8.0F, true, new LambdaBody((byte) 29)), new Spacing(8.0F, true, new LambdaBody((byte) 29)), null,
                            0, 0, IconViews.rememberLambda(-1025676985, new ComposableBody((byte) 5), composer), composer, 1573296);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
                ColorFilterDefaults.ForeignDocumentButtons((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                HomeScreen.handleVisitError((ComposeBase) p0, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Increments p0. A null p0 throws NullPointerException when unboxed.
            case 21: return (Integer) p0 + 1;
            case 22: {
                StateHolder holder = (StateHolder) p1;
                Map savedStates = holder.savedStates;
                OpenHashMap registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // Visits every occupied slot of the open-addressing table, eight slots per metadata word.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skips a group only when every byte has its high bit set and its low bit
                        // clear. -9187201950435737472L is 0x8080808080808080.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last. For
                            // example, group 1 of lastGroup 3 gives ~(-2) >>> 31 = 0, so 8 slots;
                            // group 3 gives ~0 >>> 31 = 1, so 7 slots.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A byte below 128, with its high bit clear, marks an occupied
                                // slot.
                                if ((0xffL & word) < 128L) {
                                    // Eight slots per group, so group 2, slot 3 maps to index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((Registry) values[index]).saveValues();
                                    // An empty result removes any earlier entry for the key rather
                                    // than keeping stale state.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // null when no registry saved anything.
                return !savedStates.isEmpty() ? savedStates : null;
            }
            // Returns p1 unchanged and ignores p0.
            case 23: return p1;
            case 24: {
                Object[] values = new Object[2];
                Scope scope = (Scope) p0;
                AnnotatedText annotatedText = (AnnotatedText) p1;
                values[0] = annotatedText.text;
                values[1] = Savers.save(annotatedText.annotations, Savers.annotationsSaver, scope);
                return ListUtils.mutableListOf(values);
            }
            case 25: return ((QualifierPair) p1).value;
            case 26: {
                Float[] values = new Float[2];
                TextDecoration decoration = (TextDecoration) p1;
                values[0] = decoration.start;
                values[1] = decoration.end;
                return ListUtils.mutableListOf(values);
            }
            case 27: {
                Object[] values = new Object[2];
                Scope scope = (Scope) p0;
                TextRangeValue range = (TextRangeValue) p1;
                Saver unitSaver = Savers.unitSaver;
                // Each bound is wrapped in PackedUnit so unitSaver can save it.
                values[0] = Savers.save(new PackedUnit(range.first), unitSaver, scope);
                values[1] = Savers.save(new PackedUnit(range.second), unitSaver, scope);
                return ListUtils.mutableListOf(values);
            }
            case 28: return ((FontWeight) p1).weight;
            // Handles opcode 29 and any other unlisted value.
            default: {
                Object[] values = new Object[2];
                Scope scope = (Scope) p0;
                SizedValue sizedValue = (SizedValue) p1;
                values[0] = sizedValue.value;
                values[1] = Savers.save(sizedValue.spec, Savers.specSaver, scope);
                return ListUtils.mutableListOf(values);
            }
        }
    }
}
