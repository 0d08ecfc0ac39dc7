package unnamed;

import java.util.List;

/**
 * Box-scope content. It fills the slot full size, shows the client's toast near the bottom and
 * places the bottom navigation below it.
 */
public final class SettingsOptionContent implements ComposableLambda3 {
   public final SlotContent contentSlot;
   public final ColituClient item;
   public final float sizeDp;
   public final List options;
   public final ObservableState selectedState;
   public final ObservableState routeState;

   public SettingsOptionContent(SlotContent contentSlot, ColituClient item, float sizeDp, List options, ObservableState selectedState, ObservableState routeState) {
      this.contentSlot = contentSlot;
      this.item = item;
      this.sizeDp = sizeDp;
      this.options = options;
      this.selectedState = selectedState;
      this.routeState = routeState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      AlignmentModifierFactory scope = (AlignmentModifierFactory)arg1;
      ComposeBase composeBase = (ComposeBase)arg2;
      int flags = (Integer)arg3;
      scope.getClass();
      // If the caller left the scope bits (6) unset, they are computed here: 4 when the scope
      // changed, 2 when it is the same.
      if ((flags & 6) == 0) {
         flags |= ((UiComposer)composeBase).changedArg(scope) ? 4 : 2;
      }

      // The body is skipped only when the 0x13 bits equal 18: scope unchanged, bit 4 set, bit 0
      // clear.
      boolean changed = (flags & 0x13) != 18;
      int forceFlag = flags & 1;
      UiComposer composer = (UiComposer)composeBase;
      if (composer.shouldExecute(forceFlag, changed)) {
         FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
         Integer slotFlags = 54;
         this.contentSlot.invoke(fillMaxSize, composer, slotFlags);
         ColituClient client = this.item;
         // currentToast() is read twice. When it returns null, the text is null and isError is
         // false.
         ToastMessage toast = client.currentToast();
         String toastText = toast != null ? toast.text : null;
         ToastMessage toastState = client.currentToast();
         boolean isError = toastState != null && toastState.isError;
         BoxAlignment bottomCenter = Alignments.bottomCenter;
         ModifierChain toastBaseModifier = SizeModifiers.fillMaxWidth(scope.align(bottomCenter), 1.0F);
         float size;
         DpValue sizeValue = new DpValue(size = this.sizeDp);
         DpValue minimum = new DpValue(14.0F);
         // The toast's bottom padding is max(sizeDp, 14) + 80 dp. For example, sizeDp 10 gives 94
         // dp and sizeDp 24 gives 104 dp.
         ComposeComponentsKt.showToast(toastText, isError, PaddingModifiers.paddingSides(toastBaseModifier, 20.0F, 0.0F, 20.0F, (sizeValue.compareTo(minimum) < 0 ? minimum : sizeValue).value + 80.0F, 2), composer, 0);
         ModifierChain navBaseModifier = scope.align(bottomCenter);
         DpValue navSize = new DpValue(size);
         DpValue navMinimum = new DpValue(14.0F);
         // The navigation's bottom padding is max(sizeDp, 14) dp, without the 80 dp the toast
         // adds.
         ModifierChain navPaddedModifier = PaddingModifiers.paddingSides(navBaseModifier, 0.0F, 0.0F, 0.0F, (navSize.compareTo(navMinimum) < 0 ? navMinimum : navSize).value, 7);
         BoxMeasurePolicy boxPolicy = BoxComposable.measurePolicy(Alignments.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap locals = composer.currentCompositionLocalScope();
         ModifierChain boxModifier = PaddingModifiers.materialize(composer, navPaddedModifier);
         ApplierHolder.INSTANCE.getClass();
         CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
         composer.startReplaceableGroup();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, ComposeLocals.setMeasurePolicy, boxPolicy);
         ComposeUpdater.set(composer, ComposeLocals.setLocals, locals);
         Integer keyHashValue = keyHash;
         ComposeUpdater.set(composer, ComposeLocals.setKeyHash, keyHashValue);
         ComposeUpdater.reset(composer, ComposeLocals.resetKeyHash);
         ComposeUpdater.set(composer, ComposeLocals.setModifier, boxModifier);
         ObservableState route = this.routeState;
         // The highlighted tab is the route's ordinal. options must therefore be in NavRoute
         // declaration order.
         int selectedIndex = ((NavRoute)route.getValue()).ordinal();
         ObservableState selected = this.selectedState;
         // The select action is rebuilt only when either state object changes or nothing has been
         // remembered yet.
         boolean inputsChanged = composer.changedArg(selected) | composer.changedArg(route);
         Object selectAction = composer.rememberedValue();
         if (inputsChanged || selectAction == DefaultPlaceholder.EMPTY) {
            selectAction = new RouteSelectAction(selected, route, (byte)2);
            composer.updateRememberedValue(selectAction);
         }

         ValueConsumer onSelect = (ValueConsumer)selectAction;
         ComposeComponentsKt.showBottomNav(this.options, selectedIndex, onSelect, null, composer, 0);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      return NoResult.INSTANCE;
   }
}
