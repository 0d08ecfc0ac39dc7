/*
 * Composable body run in a box scope. It draws the content slot filling the box, then a Toast at
 * the bottom center, then a bottom navigation bar inside its own box node, also at the bottom
 * center. sizeDp, floored at 14, sets the bottom padding of both, with 80 more added for the
 * toast. routeState picks the highlighted tab, and together with selectedState it feeds the
 * remembered RouteSelectAction given to the nav bar.
 */
package unnamed;

import com.belvetec.ang.colitu.app.ColituToastMessage;
import com.belvetec.ang.colitu.screens.ColituTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsOptionContent implements Function3 {
   public final ComposableLambdaImpl contentSlot;
   public final ComposeCoroutine item;
   public final float sizeDp;
   public final List options;
   public final MutableState selectedState;
   public final MutableState routeState;

   public SettingsOptionContent(ComposableLambdaImpl contentSlot, ComposeCoroutine item, float sizeDp, List options, MutableState selectedState, MutableState routeState) {
      this.contentSlot = contentSlot;
      this.item = item;
      this.sizeDp = sizeDp;
      this.options = options;
      this.selectedState = selectedState;
      this.routeState = routeState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      BoxScopeInstance scope = (BoxScopeInstance)arg1;
      Composer composeBase = (Composer)arg2;
      int flags = (Integer)arg3;
      scope.getClass();
      // When the caller has not said whether scope changed (bits 2 and 4 clear), the composer is
      // asked, and 4 (changed) or 2 (same) is added.
      if ((flags & 6) == 0) {
         flags |= ((ComposerImpl)composeBase).changed(scope) ? 4 : 2;
      }

      // A skip is possible only when the masked bits equal 18: scope same (2), bit 16 set and bit
      // 1 clear. For example, flags 16 with an unchanged scope becomes 18 and may skip, while
      // flags 0 becomes 2 and runs the body.
      boolean changed = (flags & 0x13) != 18;
      int forceFlag = flags & 1;
      ComposerImpl composer = (ComposerImpl)composeBase;
      if (composer.shouldExecute(forceFlag, changed)) {
         ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
         Integer slotFlags = 54;
         this.contentSlot.invoke(fillMaxSize, composer, slotFlags);
         ComposeCoroutine client = this.item;
         ColituToastMessage toast = client.getToast();
         // A null toast gives null text and isError false.
         String toastText = toast != null ? toast.getText() : null;
         ColituToastMessage toastState = client.getToast();
         boolean isError = toastState != null && toastState.getError();
         Alignment bottomCenter = Alignment.BottomCenter;
         ModifierChain toastBaseModifier = SizeModifiers.fillMaxWidth(scope.align(bottomCenter), 1.0F);
         float size;
         Dp sizeValue = new Dp(size = this.sizeDp);
         Dp minimum = new Dp(14.0F);
         // The toast has 20 at each side and a bottom padding of max(sizeDp, 14) + 80, e.g. sizeDp
         // 10 gives 94 and sizeDp 30 gives 110.
         ComposeComponentsKt.Toast(toastText, isError, PaddingKt.paddingEachDefault(toastBaseModifier, 20.0F, 0.0F, 20.0F, (sizeValue.compareTo(minimum) < 0 ? minimum : sizeValue).value + 80.0F, 2), composer, 0);
         ModifierChain navBaseModifier = scope.align(bottomCenter);
         Dp navSize = new Dp(size);
         Dp navMinimum = new Dp(14.0F);
         // The nav box's bottom padding is max(sizeDp, 14) alone, e.g. 14 for sizeDp 10.
         ModifierChain navPaddedModifier = PaddingKt.paddingEachDefault(navBaseModifier, 0.0F, 0.0F, 0.0F, (navSize.compareTo(navMinimum) < 0 ? navMinimum : navSize).value, 7);
         MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
         ModifierChain boxModifier = Layouts.materializeModifier(composer, navPaddedModifier);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Constructor;
         // The node is created only while inserting and reused on recomposition. The setters then
         // apply the policy, locals, key hash and modifier, and end(true) closes the node after
         // the nav bar is emitted inside it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
         ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
         Integer keyHashValue = keyHash;
         ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashValue);
         ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(composer, ComposeUiNode.SetModifier, boxModifier);
         MutableState route = this.routeState;
         // The highlighted tab is the route's ordinal. options must therefore be in ColituTab
         // declaration order.
         int selectedIndex = ((ColituTab)route.getValue()).ordinal();
         MutableState selected = this.selectedState;
         boolean inputsChanged = composer.changed(selected) | composer.changed(route);
         Object selectAction = composer.rememberedValue();
         // The action is rebuilt only when either state object changed or nothing is remembered
         // yet, so the nav bar otherwise keeps the same callback instance.
         if (inputsChanged || selectAction == DefaultPlaceholder.INSTANCE) {
            selectAction = new RouteSelectAction(selected, route, (byte)2);
            composer.updateRememberedValue(selectAction);
         }

         Function1 onSelect = (Function1)selectAction;
         ComposeComponentsKt.BottomNavBar(this.options, selectedIndex, onSelect, null, composer, 0);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
