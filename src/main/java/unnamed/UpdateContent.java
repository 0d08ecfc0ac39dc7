package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Update card body: icon, headline with version, body text, optional size, then an action area
 * picked by the install state and an optional "later" button.
 */
public final class UpdateContent implements Function2 {
   public final UpdateInfo updateInfo;
   public final CoroutineScope scope;
   public final Context context;
   public final boolean showLater;
   public final MutableState installState;
   public final FloatState progressState;
   public final MutableState permissionState;
   public final MutableState laterState;
   public final Callback onLater;

   public UpdateContent(UpdateInfo updateInfo, CoroutineScope scope, Context context, boolean showLater, MutableState installState, FloatState progressState, MutableState permissionState, MutableState laterState, Callback onLater) {
      List supportedLanguages = LocaleFormatter.supportedLanguages;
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
      List supportedLanguages = LocaleFormatter.supportedLanguages;
      ComposerImpl composer = (ComposerImpl)p1;
      int changed = (Integer)p2;
      // When this check fails, nothing below runs and Unit is returned.
      if (!composer.O(changed & 1, (changed & 3) != 2)) {
         composer.R();
      } else {
         CornerShape shape = CornerShapes.rounded(20.0F);
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         // Wrapping order matters here: width, shadow, clip, background, border, then padding
         // 20/22/20/18. The shadow is applied before the clip.
         ModifierChain cardModifier = ModifierSupport.padding(
               AcModelParser.border(
                     BackgroundSupport.background(
                           AppScreens.clip(
                                 ComposeComponentsKt.shadow(SizeModifiers.fillMaxWidth(modifier, 1.0F), ColorUtils.color(3003121664L), 20.0F, shape, 10.0F),
                                 shape),
                           ColorUtils.color(4279966500L), LayoutDefaults.rectangleShape),
                     1.0F, FrameTime.borderColor, shape),
               20.0F, 22.0F, 20.0F, 18.0F);
         IconResource columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.topArrangement, Alignments.start, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         ThemeScope locals = composer.l();
         ModifierChain materialized = ModifierSupport.materialize(composer, cardModifier);
         CompositionLocalDefault factory = ComposeLocals.nodeFactory;
         // The same node setup sequence is repeated for the "later" row below; keep the two in
         // step.
         composer.a0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         // Setters run in this order: measure policy, locals, key hash followed by reset, then
         // modifier.
         ComposeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
         ComposeUpdater.update(composer, setMeasurePolicy, columnPolicy);
         ComposeSetter setLocals = ComposeLocals.setLocals;
         ComposeUpdater.update(composer, setLocals, locals);
         Integer keyHashValue = keyHash;
         ComposeSetter setKeyHash = ComposeLocals.setKeyHash;
         ComposeUpdater.update(composer, setKeyHash, keyHashValue);
         ComposeReset reset = ComposeLocals.reset;
         ComposeUpdater.reset(composer, reset);
         ComposeSetter setModifier = ComposeLocals.setModifier;
         ComposeUpdater.update(composer, setModifier, materialized);
         ComposeComponentsKt.showIconButton(PathCircle.icon, 56.0F, true, composer, 432, 0);
         SpacerSupport.spacer(composer, SizeModifiers.height(modifier, 14.0F));
         UpdateInfo updateInfo = this.updateInfo;
         String version = updateInfo.version;
         long size = updateInfo.size;
         Pair[] headlineArgs = new Pair[]{new Pair("version", version)};
         ComposeComponentsKt.drawText(LocaleFormatter.formatTemplate("update.headline", headlineArgs), TextStyleDefaults.headline, null, 0L, new TextAlignment(3), 0, 0L, null, composer, 0, 236);
         SpacerSupport.spacer(composer, SizeModifiers.height(modifier, 8.0F));
         ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation(updateInfo.forced ? "update.force" : "update.body"), TextStyleDefaults.body, null, 0L, new TextAlignment(3), 0, 0L, null, composer, 0, 236);
         // The size line appears only for a positive size; zero or a negative size skips it.
         if (size > 0L) {
            EnumEntriesFactory.beginGroupWithSpacer(composer, -777133859, modifier, 6.0F, composer);
            // Size in MiB, no decimals
            String sizeText = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(size / 1.048576E06)}, 1));
            // For example, 5,242,880 bytes prints "5", and 1,500,000 bytes (about 1.43) prints
            // "1".
            Pair[] sizeArgs = new Pair[]{new Pair("size", sizeText)};
            ComposeComponentsKt.drawText(LocaleFormatter.formatTemplate("update.size", sizeArgs), TextStyleDefaults.caption, null, 0L, new TextAlignment(3), 0, 0L, null, composer, 0, 236);
            composer.p(false);
         } else {
            composer.X(-776931088);
            composer.p(false);
         }

         SpacerSupport.spacer(composer, SizeModifiers.height(modifier, 18.0F));
         UpdateState state = (UpdateState)this.installState.getValue();
         // Each state branch opens with its own X key and ends with p(false); keep them paired
         // when adding or removing a branch.
         if (AcModelParser.areEqual(state, UpdateIdle.INSTANCE)) {
            composer.X(-856342658);
            String label = LocaleFormatter.lookupTranslation("update.now");
            // The cached action is rebuilt when scope, context or updateInfo changed, or when
            // nothing has been cached yet.
            boolean invalid = composer.h(this.scope) | composer.h(this.context) | composer.h(updateInfo);
            Object action = composer.L();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               // This is the same action as Retry, but with variant 0; the retry button passes 1.
               action = new DownloadAction(this.scope, this.installState, this.progressState, this.context, updateInfo, this.permissionState, this.laterState, (byte)0);
               composer.g0(action);
            }

            ComposeComponentsKt.showButton(label, (Callback)action, null, null, false, null, false, 0.0F, composer, 0, 252);
            composer.p(false);
         } else if (AcModelParser.areEqual(state, UpdateDownloading.INSTANCE)) {
            composer.X(-776731820);
            ComposeComponentsKt.showProgressBar(this.progressState.getFloatValue(), null, composer, 0);
            SpacerSupport.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            // The fraction is truncated to a whole percent, so 0.456 shows 45.
            Integer percent = (int)(this.progressState.getFloatValue() * 100.0F);
            Pair[] progressArgs = new Pair[]{new Pair("n", percent)};
            ComposeComponentsKt.drawText(LocaleFormatter.formatTemplate("update.downloading", progressArgs), TextStyleDefaults.caption, null, 0L, new TextAlignment(3), 0, 0L, null, composer, 0, 236);
            composer.p(false);
         } else if (state instanceof UpdateReady) {
            composer.X(-776446651);
            // The permission notice shows only while permissionState is true; the install button
            // shows either way.
            if ((Boolean)this.permissionState.getValue()) {
               composer.X(-776408428);
               ComposeComponentsKt.showListItem(LocaleFormatter.lookupTranslation("update.permission"), false, null, composer, 48, 4);
               EnumEntriesFactory.spacerThenEndGroup(modifier, 12.0F, composer, false);
            } else {
               composer.X(-776258512);
               composer.p(false);
            }

            String label = LocaleFormatter.lookupTranslation("update.install");
            // The install action depends on context and the ready state, so it is rebuilt when
            // either changes.
            boolean invalid = composer.h(this.context) | composer.h(state);
            Object action = composer.L();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               UseClickAction installAction = new UseClickAction((UpdateReady)state, this.context, this.permissionState, this.installState, (byte)2);
               composer.g0(installAction);
               action = installAction;
            }

            ComposeComponentsKt.showButton(label, (Callback)action, null, null, false, null, false, 0.0F, composer, 0, 252);
            composer.p(false);
         } else {
            // Any state other than idle, downloading, ready or failed is reported through
            // Diagnostics, and null is returned instead of Unit.
            if (!AcModelParser.areEqual(state, UpdateFailed.INSTANCE)) {
               composer.X(-856343534);
               composer.p(false);
               Diagnostics.failNoBranch();
               return null;
            }

            composer.X(-776121616);
            ComposeComponentsKt.showListItem(LocaleFormatter.lookupTranslation("update.failed"), false, null, composer, 0, 6);
            String label = EnumEntriesFactory.spacerThenTranslation(modifier, 12.0F, composer, "update.retry");
            boolean invalid = composer.h(this.scope) | composer.h(this.context) | composer.h(updateInfo);
            Object action = composer.L();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               action = new DownloadAction(this.scope, this.installState, this.progressState, this.context, updateInfo, this.permissionState, this.laterState, (byte)1);
               composer.g0(action);
            }

            ComposeComponentsKt.showButton(label, (Callback)action, null, null, false, null, false, 0.0F, composer, 0, 252);
            composer.p(false);
         }

         // The "later" button sits in its own full-width box, top-start aligned.
         if (this.showLater) {
            EnumEntriesFactory.beginGroupWithSpacer(composer, -775885613, modifier, 8.0F, composer);
            ModifierChain rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            AlignmentState boxPolicy = BoxComposable.boxPolicy(Alignments.topStart, false);
            int rowKeyHash = Long.hashCode(composer.T);
            ThemeScope rowLocals = composer.l();
            ModifierChain rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
            composer.a0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.j0();
            }

            ComposeUpdater.update(composer, setMeasurePolicy, boxPolicy);
            ComposeUpdater.update(composer, setLocals, rowLocals);
            EnumEntriesFactory.setKeyHashAndReset(rowKeyHash, composer, setKeyHash, composer, reset);
            ComposeUpdater.update(composer, setModifier, rowMaterialized);
            String label = LocaleFormatter.lookupTranslation("update.later");
            // Only onLater decides whether the cached later action is rebuilt.
            boolean invalid = composer.f(this.onLater);
            Object action = composer.L();
            if (invalid || action == DefaultPlaceholder.INSTANCE) {
               action = new LaterAction(this.onLater, this.laterState, (byte)0);
               composer.g0(action);
            }

            ComposeComponentsKt.showButton(label, (Callback)action, null, ButtonStyle.Secondary, false, null, false, 0.0F, composer, 3072, 244);
            composer.p(true);
            composer.p(false);
         } else {
            composer.X(-775550224);
            composer.p(false);
         }

         composer.p(true);
      }

      return Unit.INSTANCE;
   }
}
