package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Composable body for the email verification screen. It lays out, top to bottom: a scrollable
 * column with the app icon box, the kicker box, the title, a subtitle naming the email, a
 * VerifyCardContent card, the open-mail row, two caption hints and the other-option row.
 */
public final class VerifyEmailContent implements ComposableLambda3 {
   public final String email;
   public final ObservableState onSendCode;
   public final ActionCallback stringsProvider;
   public final ObservableState colorProvider;
   public final ActionScope textStyleProvider;
   public final ValueConsumer onVerify;
   public final ValueConsumer onOther;
   public final ObservableState primaryColor;
   public final ObservableState secondaryColor;
   public final ObservableState surfaceColor;
   public final ObservableState errorColor;
   public final ActionHolder shapeProvider;
   public final Context context;

   public VerifyEmailContent(String email, ObservableState onSendCode, ActionCallback stringsProvider, ObservableState colorProvider, ActionScope textStyleProvider, ValueConsumer onVerify, ValueConsumer onOther, ObservableState primaryColor, ObservableState secondaryColor, ObservableState surfaceColor, ObservableState errorColor, ActionHolder shapeProvider, Context context) {
      List languages = LocaleFormatter.supportedLanguages;
      this.email = email;
      this.onSendCode = onSendCode;
      this.stringsProvider = stringsProvider;
      this.colorProvider = colorProvider;
      this.textStyleProvider = textStyleProvider;
      this.onVerify = onVerify;
      this.onOther = onOther;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.surfaceColor = surfaceColor;
      this.errorColor = errorColor;
      this.shapeProvider = shapeProvider;
      this.context = context;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      List languages = LocaleFormatter.supportedLanguages;
      AlignmentModifierFactory scope = (AlignmentModifierFactory)arg1;
      ComposeBase composeBase = (ComposeBase)arg2;
      int flags = (Integer)arg3;
      scope.getClass();
      // The body is skipped only when the 0x11 bits of flags equal exactly 16. Bit 0 is also
      // passed on as the force flag.
      boolean changed = (flags & 0x11) != 16;
      int forceFlag = flags & 1;
      UiComposer composer = (UiComposer)composeBase;
      if (composer.shouldExecute(forceFlag, changed)) {
         ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
         // The 560 dp width cap applies only when OnboardingGate.isEnabled() is true. Otherwise
         // the identity modifier leaves the width unlimited.
         boolean limitWidth = OnboardingGate.isEnabled();
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         // The insets paddings wrap the size modifiers before the vertical scroll. The 20, 8, 20,
         // 28 dp padding is applied last, on the scrolled content.
         ModifierChain contentModifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(EnumEntriesFactory.systemBarsPadding(EnumEntriesFactory.navigationBarsPadding(EnumEntriesFactory.imePadding(fillMaxSize.then(limitWidth ? SizeModifiers.widthIn(SizeModifiers.fullWidth(), 0.0F, 560.0F, 1) : modifier)))), ScrollModifiers.rememberScrollState(composer), true),
                 20.0F, 8.0F, 20.0F, 28.0F);
         ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0);
         // Every node below follows the same order. First it reads the key hash, the locals and
         // the materialized modifier. Then it starts a group and creates or reuses the node. Last
         // it sets the policy, locals, key hash and modifier.
         int keyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap locals = composer.currentCompositionLocalScope();
         ModifierChain columnModifier = PaddingModifiers.materialize(composer, contentModifier);
         ApplierHolder.INSTANCE.getClass();
         CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
         composer.startReplaceableGroup();
         // A new node is created only while the composer is inserting. On later passes the
         // existing node is reused.
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
         ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         ComposeSetter setLocals = ComposeLocals.setLocals;
         ComposeUpdater.set(composer, setLocals, locals);
         Integer keyHashValue = keyHash;
         ComposeSetter setKeyHash = ComposeLocals.setKeyHash;
         ComposeUpdater.set(composer, setKeyHash, keyHashValue);
         ComposeReset resetKeyHash = ComposeLocals.resetKeyHash;
         ComposeUpdater.reset(composer, resetKeyHash);
         ComposeSetter setModifier = ComposeLocals.setModifier;
         ComposeUpdater.set(composer, setModifier, columnModifier);
         ComposeComponentsKt.showIconBadgeSpacer(14.0F, false, 0L, composer, 6);
         SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 36.0F));

         // Logo box
         ModifierChain logoBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         BoxAlignment center = Alignments.center;
         BoxMeasurePolicy logoPolicy = BoxComposable.measurePolicy(center, false);
         int logoKeyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap logoLocals = composer.currentCompositionLocalScope();
         ModifierChain logoModifier = PaddingModifiers.materialize(composer, logoBoxModifier);
         composer.startReplaceableGroup();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, logoPolicy);
         ComposeUpdater.set(composer, setLocals, logoLocals);
         PathRoundRect.updateKeyHash(logoKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, logoModifier);
         ComposeComponentsKt.showIconLabelSpacer(IconResources.appIcon, 72.0F, true, composer, 432, 0);
         PathRoundRect.endNodeWithSpacer(composer, true, modifier, 18.0F, composer);

         // Kicker box
         ModifierChain kickerBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         BoxMeasurePolicy kickerPolicy = BoxComposable.measurePolicy(center, false);
         int kickerKeyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap kickerLocals = composer.currentCompositionLocalScope();
         ModifierChain kickerModifier = PaddingModifiers.materialize(composer, kickerBoxModifier);
         composer.startReplaceableGroup();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, kickerPolicy);
         ComposeUpdater.set(composer, setLocals, kickerLocals);
         PathRoundRect.updateKeyHash(kickerKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, kickerModifier);
         ComposeComponentsKt.showKicker(LocaleFormatter.lookupTranslation("verify.kicker"), false, true, composer, 384, 2);
         PathRoundRect.endNodeWithSpacer(composer, true, modifier, 14.0F, composer);
         // The title overrides the headline style with 30 sp and 34 sp values. The argument 3
         // picks the same alignment used by every label here.
         ComposeComponentsKt.showLabel(LocaleFormatter.lookupTranslation("verify.title"), TextAppearance.copy(TextStyleDefaults.headline, 0L, TextUnits.sp(30), null, 0L, 0, TextUnits.sp(34), 16646141), SizeModifiers.fillMaxWidth(modifier, 1.0F),
                 0L, new TextAlignment(3), 0, 0L, null, composer, 384, 232);
         SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 8.0F));
         // The "email" placeholder in "verify.sub" is filled with this.email.
         ComposeComponentsKt.showLabel(LocaleFormatter.formatTranslation("verify.sub", new KeyValue("email", this.email)), TextStyleDefaults.body, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2), 0L,
                 new TextAlignment(3), 0, 0L, null, composer, 384, 232);
         SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 22.0F));
         PaddingSpec cardPadding = new PaddingSpec(18.0F, 18.0F, 18.0F, 20.0F);
         ObservableState sendCodeState = this.onSendCode;
         ActionScope actionScope = this.textStyleProvider;
         ValueConsumer otherCallback = this.onOther;
         // VerifyCardContent receives every stored callback and color, but not email or context.
         // The number is the lambda's key and should stay fixed between passes.
         ComposeComponentsKt.showCard(0.0F, 1572912, 61, EnumEntriesFactory.composableLambda(207955235, new VerifyCardContent(sendCodeState, this.stringsProvider, this.colorProvider, actionScope, this.onVerify, otherCallback, this.primaryColor, this.secondaryColor, this.surfaceColor, this.errorColor, this.shapeProvider), composer), composer,
                 null, null, cardPadding, false);
         SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 14.0F));

         // "Open mail" row
         ModifierChain mailRowBaseModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         RowArrangement start = Arrangements.start;
         RowAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy mailRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 6);
         int mailRowKeyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap mailRowLocals = composer.currentCompositionLocalScope();
         ModifierChain mailRowModifier = PaddingModifiers.materialize(composer, mailRowBaseModifier);
         composer.startReplaceableGroup();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, mailRowPolicy);
         ComposeUpdater.set(composer, setLocals, mailRowLocals);
         PathRoundRect.updateKeyHash(mailRowKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, mailRowModifier);
         String openMailText = LocaleFormatter.lookupTranslation("verify.openMail");
         Context context = this.context;
         // Both checks use | rather than || so that both comparisons run on every pass.
         boolean mailInputsChanged = composer.changed(context) | composer.changedArg(sendCodeState);
         Object openMailAction = composer.rememberedValue();
         ComposeStateKey emptyMarker = DefaultPlaceholder.EMPTY;
         // EMPTY means nothing has been remembered yet. The handler is then rebuilt and stored,
         // and it is also rebuilt when context or sendCodeState changes.
         if (mailInputsChanged || openMailAction == emptyMarker) {
            openMailAction = new ClickHandler(context, sendCodeState);
            composer.updateRememberedValue(openMailAction);
         }

         ComposeComponentsKt.showButton(openMailText, (ClickAction)openMailAction, null, null, 0L, composer, 0, 28);
         PathRoundRect.endNodeWithSpacer(composer, true, modifier, 8.0F, composer);
         String hintText = LocaleFormatter.lookupTranslation("verify.hint");
         TextAppearance captionStyle = TextStyleDefaults.caption;
         ComposeComponentsKt.showLabel(hintText, captionStyle, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0L, new TextAlignment(3), 0, 0L, null, composer, 384, 232);
         ComposeComponentsKt.showLabel(PathRoundRect.spacerThenTranslation(modifier, 6.0F, composer, "verify.web"), captionStyle, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0L, new TextAlignment(3), 0, 0L,
                 null, composer, 384, 232);
         SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 12.0F));

         // "Other option" row
         ModifierChain otherRowBaseModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         RowMeasurePolicy otherRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 6);
         int otherRowKeyHash = Long.hashCode(composer.compoundKey);
         LocalValueMap otherRowLocals = composer.currentCompositionLocalScope();
         ModifierChain otherRowModifier = PaddingModifiers.materialize(composer, otherRowBaseModifier);
         composer.startReplaceableGroup();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, otherRowPolicy);
         ComposeUpdater.set(composer, setLocals, otherRowLocals);
         PathRoundRect.updateKeyHash(otherRowKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, otherRowModifier);
         String otherText = LocaleFormatter.lookupTranslation("verify.other");
         // The other-option action is rebuilt only when the action scope or the onOther callback
         // changes.
         boolean otherInputsChanged = composer.changed(actionScope) | composer.changedArg(otherCallback);
         Object otherAction = composer.rememberedValue();
         if (otherInputsChanged || otherAction == emptyMarker) {
            otherAction = new OtherOptionAction(actionScope, otherCallback, (byte)1);
            composer.updateRememberedValue(otherAction);
         }

         ComposeComponentsKt.showButton(otherText, (ClickAction)otherAction, null, null, 0L, composer, 0, 28);
         // These two calls close the other-option row and then the outer column opened at the top.
         composer.endNode(true);
         composer.endNode(true);
      } else {
         // When nothing changed and no force flag is set, the previous output of this group is
         // kept.
         composer.skipToGroupEnd();
      }

      return NoResult.INSTANCE;
   }
}
