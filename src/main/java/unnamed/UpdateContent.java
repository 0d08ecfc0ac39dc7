/*
 * Draws an app-update card inside a composition: a column node holding an icon, a headline with
 * the version, a forced-or-optional body, an optional download size, an action area picked by
 * installState, and an optional later button. installState, progressState, permissionState and
 * laterState are handed to the action objects built here, so clicks can change state that this
 * function reads on the next pass. Click actions are remembered in the composer and rebuilt only
 * when their inputs change.
 */
package unnamed;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.belvetec.ang.colitu.design.ColituButtonKind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class UpdateContent implements Function2 {
   public final UpdateInfo updateInfo;
   public final CoroutineScope scope;
   public final Context context;
   /**
    * When false, only an empty group stands where the later button would be.
    */
   public final boolean showLater;
   /**
    * Holds an ApkState; the idle, downloading, ready and failed states each choose an action area
    * below.
    */
   public final MutableState installState;
   /**
    * Read as a fraction: 0.5 is shown as 50 percent.
    */
   public final MutableFloatState progressState;
   /**
    * A true value shows the permission banner above the install button.
    */
   public final MutableState permissionState;
   public final MutableState laterState;
   /**
    * Passed with laterState to the LaterAction built for the later button.
    */
   public final Function0 onLater;

   public UpdateContent(UpdateInfo updateInfo, CoroutineScope scope, Context context, boolean showLater, MutableState installState, MutableFloatState progressState, MutableState permissionState, MutableState laterState, Function0 onLater) {
      List supportedLanguages = CityData.supportedLanguages;
      this.updateInfo = updateInfo;
      this.scope = scope;
      this.context = context;
      this.showLater = showLater;
      this.installState = installState;
      this.progressState = progressState;
      this.permissionState = permissionState;
      this.laterState = laterState;
      this.onLater = onLater;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      List supportedLanguages = CityData.supportedLanguages;
      ComposerImpl composer = (ComposerImpl)p1;
      int changed = (Integer)p2;
      // The composer decides from the low two bits of changed whether to run the body; otherwise
      // skipToGroupEnd keeps the earlier output.
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      } else {
         Shape shape = Shapes.rounded(20.0F);
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         // Modifiers apply in order: full width, glow shadow, clip to the rounded shape,
         // background, outline border, then padding, so the background stays inside the clipped
         // corners.
         ModifierChain cardModifier = PaddingKt.paddingEach(
               DrawModifiers.border(
                     DrawModifiers.background(
                           DrawModifiers.clip(
                                 ComposeComponentsKt.glowShadow(SizeModifiers.fillMaxWidth(modifier, 1.0F), ColorValue.argbLong(3003121664L), 20.0F, shape, 10.0F),
                                 shape),
                           ColorValue.argbLong(4279966500L), Shape.RectangleShape),
                     1.0F, ColorValues.outline, shape),
               20.0F, 22.0F, 20.0F, 18.0F);
         // The column layout stacks children from the top, aligned to the start.
         MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
         ModifierChain materialized = Layouts.materializeModifier(composer, cardModifier);
         Function0 factory = ComposeUiNode.Constructor;
         // The node is created when the composer is inserting and reused otherwise; the setters
         // after it must run in both cases, and the matching end(true) after the later button
         // closes it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
         ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
         ComposeUpdater.set(composer, setLocals, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
         ComposeUpdater.set(composer, setKeyHash, keyHashValue);
         Function1 reset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
         ComposeUpdater.reconcile(composer, reset);
         Function2 setModifier = ComposeUiNode.SetModifier;
         ComposeUpdater.set(composer, setModifier, materialized);
         // Icon, headline and body follow in order, separated by fixed-height spacers.
         ComposeComponentsKt.IconCircle(IconResources.update, 56.0F, true, composer, 432, 0);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 14.0F));
         UpdateInfo updateInfo = this.updateInfo;
         String version = updateInfo.versionName;
         long size = updateInfo.sizeBytes;
         // Templates take named arguments as pairs; the headline fills version from updateInfo.
         Pair[] headlineArgs = new Pair[]{new Pair("version", version)};
         ComposeComponentsKt.AppText(CityData.formatTemplate("update.headline", headlineArgs), TextStyleDefaults.headline, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 8.0F));
         // The body key depends on updateInfo.force, so forced updates get different text.
         ComposeComponentsKt.AppText(CityData.lookupTranslation(updateInfo.force ? "update.force" : "update.body"), TextStyleDefaults.body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
         // A zero or negative size shows nothing; both branches still open and close a group, each
         // under its own key, so switching between them keeps the slot table aligned.
         if (size > 0L) {
            Layouts.spacerGroup(composer, -777133859, modifier, 6.0F, composer);
            // Size in MiB, no decimals
            String sizeText = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(size / 1.048576E06)}, 1));
            // Example: 15728640 bytes is 15.0 MiB and shows "15"; 1.5 MiB rounds to "2".
            Pair[] sizeArgs = new Pair[]{new Pair("size", sizeText)};
            ComposeComponentsKt.AppText(CityData.formatTemplate("update.size", sizeArgs), TextStyleDefaults.caption, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-776931088);
            composer.end(false);
         }

         Layouts.spacer(composer, SizeModifiers.height(modifier, 18.0F));
         // Reading installState here makes its changes trigger a new pass.
         ApkState state = (ApkState)this.installState.getValue();
         if (Intrinsics.areEqual(state, DownloadIdle.INSTANCE)) {
            composer.startReplaceGroup(-856342658);
            String label = CityData.lookupTranslation("update.now");
            // The DownloadAction is rebuilt when scope, context or updateInfo is a different
            // instance, or when nothing has been remembered yet, which DefaultPlaceholder signals.
            boolean invalid = composer.changedInstance(this.scope) | composer.changedInstance(this.context) | composer.changedInstance(updateInfo);
            Object action = composer.rememberedValue();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               // This branch passes byte 0; the retry branch passes 1 with the same arguments.
               action = new DownloadAction(this.scope, this.installState, this.progressState, this.context, updateInfo, this.permissionState, this.laterState, (byte)0);
               composer.updateRememberedValue(action);
            }

            ComposeComponentsKt.AppButton(label, (Function0)action, null, null, false, null, false, 0.0F, composer, 0, 252);
            composer.end(false);
         } else if (Intrinsics.areEqual(state, Downloading.INSTANCE)) {
            composer.startReplaceGroup(-776731820);
            // Bar and caption read progressState separately; the caption truncates, so 0.427 shows
            // 42.
            ComposeComponentsKt.ProgressBar(this.progressState.getFloatValue(), null, composer, 0);
            Layouts.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            Integer percent = (int)(this.progressState.getFloatValue() * 100.0F);
            Pair[] progressArgs = new Pair[]{new Pair("n", percent)};
            ComposeComponentsKt.AppText(CityData.formatTemplate("update.downloading", progressArgs), TextStyleDefaults.caption, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
            composer.end(false);
         } else if (state instanceof ApkReady) {
            composer.startReplaceGroup(-776446651);
            // permissionState only adds the banner; the install button below shows either way.
            if ((Boolean)this.permissionState.getValue()) {
               composer.startReplaceGroup(-776408428);
               ComposeComponentsKt.MessageBanner(CityData.lookupTranslation("update.permission"), false, null, composer, 48, 4);
               Layouts.spacerThenEnd(modifier, 12.0F, composer, false);
            } else {
               composer.startReplaceGroup(-776258512);
               composer.end(false);
            }

            String label = CityData.lookupTranslation("update.install");
            // Keyed on context and the ApkReady instance, so a new ApkReady instance rebuilds the
            // install action with it.
            boolean invalid = composer.changedInstance(this.context) | composer.changedInstance(state);
            Object action = composer.rememberedValue();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               UseClickAction installAction = new UseClickAction((ApkReady)state, this.context, this.permissionState, this.installState, (byte)2);
               composer.updateRememberedValue(installAction);
               action = installAction;
            }

            ComposeComponentsKt.AppButton(label, (Function0)action, null, null, false, null, false, 0.0F, composer, 0, 252);
            composer.end(false);
         } else {
            // Any state other than the four handled ones closes an empty group and passes to
            // WhenBranch.noMatch; null is returned if that call returns.
            if (!Intrinsics.areEqual(state, DownloadFailed.INSTANCE)) {
               composer.startReplaceGroup(-856343534);
               composer.end(false);
               WhenBranch.noMatch();
               return null;
            }

            composer.startReplaceGroup(-776121616);
            ComposeComponentsKt.MessageBanner(CityData.lookupTranslation("update.failed"), false, null, composer, 0, 6);
            String label = AuthScreens.spacerThenText(modifier, 12.0F, composer, "update.retry");
            // Retry remembers its action under the same inputs as the idle button.
            boolean invalid = composer.changedInstance(this.scope) | composer.changedInstance(this.context) | composer.changedInstance(updateInfo);
            Object action = composer.rememberedValue();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               action = new DownloadAction(this.scope, this.installState, this.progressState, this.context, updateInfo, this.permissionState, this.laterState, (byte)1);
               composer.updateRememberedValue(action);
            }

            ComposeComponentsKt.AppButton(label, (Function0)action, null, null, false, null, false, 0.0F, composer, 0, 252);
            composer.end(false);
         }

         // The later button sits in a full-width box node built with the same factory and setters
         // as the column.
         if (this.showLater) {
            Layouts.spacerGroup(composer, -775885613, modifier, 8.0F, composer);
            ModifierChain rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ModifierChain rowMaterialized = Layouts.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, setLocals, rowLocals);
            ComposeUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reset);
            ComposeUpdater.set(composer, setModifier, rowMaterialized);
            String label = CityData.lookupTranslation("update.later");
            // Only a change in onLater, checked by changed rather than changedInstance, rebuilds
            // the LaterAction.
            boolean invalid = composer.changed(this.onLater);
            Object action = composer.rememberedValue();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               action = new LaterAction(this.onLater, this.laterState, (byte)0);
               composer.updateRememberedValue(action);
            }

            // The later button uses the Secondary kind, unlike the null kind passed to the other
            // buttons.
            ComposeComponentsKt.AppButton(label, (Function0)action, null, ColituButtonKind.Secondary, false, null, false, 0.0F, composer, 3072, 244);
            // end(true) closes the box node, and end(false) the group around it.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-775550224);
            composer.end(false);
         }

         // Closes the column node started before the icon.
         composer.end(true);
      }

      return Unit.INSTANCE;
   }
}
