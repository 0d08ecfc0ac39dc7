package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable content lambdas sharing one class; kind selects the body.
public final class ComposeLambda2 implements Function3 {
   public final byte kind;
   public final Object items;
   public final Object editState;
   public final Object callback;

   /**
    * Builds the kind 4 lambda, which takes the default branch.
    */
   public ComposeLambda2(List items, MutableState editState, MutableState callback) {
      this.kind = 4;
      List languages = CityData.supportedLanguages;
      this.items = items;
      this.editState = editState;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeParam, Object composer, Object flags) {
      byte kind = this.kind;
      IdentityModifier modifier = IdentityModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            // LEFT OUT until DevicePauseUi.PauseSection and FocusNodes.ActionRow (the paused screen's section and action row; neither is in the first commit, while DevicePause is the build's ColituDevicePause and ClientModel most likely the view model); nothing builds kind 0: PausedScreens draws the paused screen through PausedScreenContent kind 0
//            ClientModel client = (ClientModel)this.items;
//            DevicePause pause = (DevicePause)this.editState;
//            ag1 onAction = (ag1)this.callback;
//            int changed = (Integer)flags;
//            boolean shouldCompose;
//            // The flag bits decide whether the body must run; if not, composerImpl.R() is called
//            // in its place.
//            if ((changed & 17) != 16) {
//               shouldCompose = true;
//            } else {
//               shouldCompose = false;
//            }

//            ComposerImpl composerImpl = (ComposerImpl)composer;
//            if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
//               dd1.i(composerImpl, jd3.b(modifier, 8.0F));
//               long[] values = ClientModel.VALUES;
//               DevicePauseUi.PauseSection(client, pause, onAction, composerImpl, 72);
//               dd1.i(composerImpl, jd3.b(modifier, 12.0F));
//               FocusNodes.ActionRow(client, onAction, modifier, composerImpl, 392);
//            } else {
//               composerImpl.skipToGroupEnd();
//            }

//            return unit;
            return unit;
         }
         case 1: {
            // LEFT OUT until Compose's BoxWithConstraints scope and text measurer (library internals), the category chips' CategoryItem and ServerComposables.CategoryRow and chip metrics (itemSpacing, itemPadding, itemInsetStart/End, itemTextStyle; none in the first commit); nothing builds kind 1: ListHeaderContent draws the chips
//            dx0 density = (dx0)this.items;
//            ArrayList list = (ArrayList)this.editState;
//            xr3 textMeasurer = (xr3)this.callback;
//            jq boxScope = (jq)scopeParam;
//            im0 composerBase = (im0)composer;
//            int changed = (Integer)flags;
//            float spacing = ServerComposables.itemSpacing;
//            // Fills in the boxScope bits only when the caller left them unset, using the result of
//            // composerImpl.f(boxScope).
//            if ((changed & 6) == 0) {
//               changed |= ((th1)composerBase).f(boxScope) ? 4 : 2;
//            }

//            boolean shouldCompose = (changed & 19) != 18;
//            th1 composerImpl = (th1)composerBase;
//            if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
//               // All widths go through density.z before they are compared with the measured text
//               // widths.
//               float maxWidth = density.z(boxScope.b());
//               float itemExtra = density.z(ServerComposables.itemPadding + ServerComposables.itemInsetStart + ServerComposables.itemInsetEnd);
//               float spacingPx = density.z(spacing);
//               int size = list.size();
//               int visibleCount = 0;
//               float usedWidth = 0.0F;
//               // Count how many of the first three items fit the width; the first one always counts.
//               for (int index = 0; index < size && index < 3; index = visibleCount) {
//                  // Each item costs its text width (the high 32 bits of c) plus itemExtra, and
//                  // every item after the first also costs spacingPx. With maxWidth 300, widths of
//                  // 120 and spacing 10 the totals are 120, 250 and 380, so visibleCount is 2.
//                  usedWidth = usedWidth + (index == 0 ? 0.0F : spacingPx)
//                        + ((int)(xr3.a(textMeasurer, ((CategoryItem)list.get(index)).label, ServerComposables.itemTextStyle, 0, 0L, 1020).c >> 32) + itemExtra);
//                  // The loop stops at the first overflow, so no item after that one is shown, even
//                  // a narrower one.
//                  if (usedWidth > maxWidth && index > 0) {
//                     break;
//                  }

//                  visibleCount = index + 1;
//               }

//               po alignment = m10.Y;
//               a53 measurePolicy = z43.a(sp.b, alignment, composerImpl, 48);
//               int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
//               PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
//               ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifier);
//               ComposeUiNode.Companion.getClass();
//               Function0 factory = ComposeUiNode.Constructor;
//               // The same node sequence, from a0() to the closing p(true), repeats in kind 2 and
//               // the default; its opening and closing calls must stay paired.
//               composerImpl.startReusableNode();
//               if (composerImpl.inserting) {
//                  composerImpl.createNode(factory);
//               } else {
//                  composerImpl.useNode();
//               }

//               ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
//               ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap);
//               Integer key = hashCode;
//               ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, key);
//               ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
//               ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized);
//               // Each X(...) here is closed by one p(false): one per loop pass and one after the
//               // loop. p(true) then closes the node opened above.
//               composerImpl.X(-1280606915);

//               for (int index = 0; index < visibleCount; ++index) {
//                  if (index > 0) {
//                     composerImpl.X(-1280605459);
//                     dd1.i(composerImpl, jd3.h(modifier, spacing));
//                  } else {
//                     composerImpl.X(-1044030889);
//                  }

//                  composerImpl.p(false);
//                  // A single visible row gets a zw1 modifier instead of the plain modifier.
//                  ServerComposables.CategoryRow((CategoryItem)list.get(index), visibleCount == 1 ? new zw1(1.0F, false) : modifier, composerImpl, 0);
//               }

//               composerImpl.p(false);
//               composerImpl.p(true);
//               return unit;
//            }

//            composerImpl.skipToGroupEnd();
//            return unit;
            return unit;
         }
         case 2: {
            List languages = CityData.supportedLanguages;
            List list = (List)this.items;
            SortOption state = (SortOption)this.editState;
            MutableState selection = (MutableState)this.callback;
            int changed = (Integer)flags;
            boolean shouldCompose;
            if ((changed & 17) != 16) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
               MeasurePolicy measurePolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
               int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
               PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
               ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Constructor;
               composerImpl.startReusableNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(factory);
               } else {
                  composerImpl.useNode();
               }

               ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
               ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap);
               Integer key = hashCode;
               ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, key);
               ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
               ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized);
               ServerComposables.TitleRow(AuthScreens.spacerThenText(modifier, 14.0F, composerImpl, "multihop.section"), ComposableLambdaImpl.rememberComposableLambda(-1222942595, new ComposeLambda5(list, state, selection, (byte)10), composerImpl), composerImpl, 48, 0);
               ComposeComponentsKt.AppText(CityData.lookupTranslation("multihop.sectionHint"), TextStyleDefaults.caption, PaddingKt.paddingEachDefault(modifier, 4.0F, 6.0F, 4.0F, 0.0F, 8), 0L, null, 0, 0L, null, composerImpl, 384, 248);
               Layouts.spacerThenEnd(modifier, 6.0F, composerImpl, true);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            ComposeCoroutine client = (ComposeCoroutine)this.items;
            ColituServer profile = (ColituServer)this.editState;
            Set selected = (LinkedHashSet)this.callback;
            int changed = (Integer)flags;
            boolean shouldCompose;
            if ((changed & 17) != 16) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
               // The entry is marked by whether profile.id is in the selected set.
               boolean contains = selected.contains(profile.id);
               // long[] values = ClientModel.VALUES; List entries = ProfileItem2.entries; (reads of statics R8 kept; nothing uses them)
               ServerComposables.ServerEntry(client, profile, contains, composerImpl, 8, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            List languages = CityData.supportedLanguages;
            List list = (List)this.items;
            MutableState selectedApps = (MutableState)this.editState;
            MutableState query = (MutableState)this.callback;
            int changed = (Integer)flags;
            boolean shouldCompose;
            if ((changed & 17) != 16) {
               shouldCompose = true;
            } else {
               shouldCompose = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
               // The count suffix appears only when the selection is non-empty; three selected
               // apps give "<label> · 3".
               AppScreens.showSectionTitle(AuthScreens.spacerThenText(modifier, 14.0F, composerImpl, "split.apps") + (!((Collection)(Set)selectedApps.getValue()).isEmpty() ? " \u00b7 " + ((Set)selectedApps.getValue()).size() : ""), null, composerImpl, 0, 2);
               String value = (String)query.getValue();
               String placeholder = CityData.lookupTranslation("split.search");
               ImageVector colors = IconResources.search;
               // A new ValueSetter is built and passed to g0 only when rememberedValue() yields DefaultPlaceholder.INSTANCE;
               // otherwise the value from rememberedValue() is reused.
               Object onValueChange = composerImpl.rememberedValue();
               if (onValueChange == DefaultPlaceholder.INSTANCE) {
                  onValueChange = new ValueSetter(query, (byte)29);
                  composerImpl.updateRememberedValue(onValueChange);
               }

               ComposeComponentsKt.AppTextField(value, (Function1)onValueChange, null, null, placeholder, false, 0, 3, null, null, colors, null, false, true, 0L, null, null, 0.0F, null, composerImpl, 12583344, 3072, 514920);
               Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 10.0F));
               // A null list shows the spinner and loading text. A non-null list only opens and
               // closes an empty group here.
               if (list == null) {
                  composerImpl.startReplaceGroup(-1042843325);
                  Alignment alignment = Alignment.CenterVertically;
                  MeasurePolicy measurePolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, alignment, composerImpl, 48);
                  int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                  PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                  ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Constructor;
                  composerImpl.startReusableNode();
                  if (composerImpl.inserting) {
                     composerImpl.createNode(factory);
                  } else {
                     composerImpl.useNode();
                  }

                  ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                  ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                  Integer key = hashCode;
                  ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, key);
                  ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                  ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized);
                  ComposeComponentsKt.LoadingSpinner(0.0F, 0L, composerImpl, 0, 3);
                  Layouts.spacer(composerImpl, SizeModifiers.width(modifier, 10.0F));
                  ComposeComponentsKt.AppText(CityData.lookupTranslation("split.loading"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, composerImpl, 0, 252);
                  // end(true) closes the row node, and end(false) closes the group opened by
                  // startReplaceGroup(-1042843325).
                  composerImpl.end(true);
                  composerImpl.end(false);
               } else {
                  composerImpl.startReplaceGroup(-1042529078);
                  composerImpl.end(false);
               }
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor. kind must match the types stored in items, editState and callback,
    * because each branch casts them.
    */
   public ComposeLambda2(Object items, Object editState, Object callback, byte kind) {
      this.kind = kind;
      this.items = items;
      this.editState = editState;
      this.callback = callback;
   }

   /**
    * Builds the kind 2 lambda.
    */
   public ComposeLambda2(List items, SortOption editState, MutableState callback) {
      this.kind = 2;
      List languages = CityData.supportedLanguages;
      this.items = items;
      this.editState = editState;
      this.callback = callback;
   }
}
