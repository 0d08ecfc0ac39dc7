/*
 * Composable body for the email verification screen. It builds one scrolling, horizontally
 * centered column and emits, top to bottom: a brand mark, an icon box, a tag box, a title, a
 * subtitle naming email, a glass card, an open-mail row, two captions and an other-option row.
 * context and onSendCode feed the open-mail click handler, and textStyleProvider with onOther
 * feeds the other-option action; both are remembered across recompositions. Every child node
 * repeats the same sequence before its content: start, create-or-reuse, then set policy, locals,
 * key hash and modifier.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class VerifyEmailContent implements Function3 {
   public final String email;
   public final MutableState onSendCode;
   public final SoftwareKeyboardController stringsProvider;
   public final MutableState colorProvider;
   public final CoroutineScope textStyleProvider;
   public final Function1 onVerify;
   public final Function1 onOther;
   public final MutableState primaryColor;
   public final MutableState secondaryColor;
   public final MutableState surfaceColor;
   public final MutableState errorColor;
   public final ResendTimer shapeProvider;
   public final Context context;

   /**
    * The constructor only stores its arguments. Eleven of them go unchanged to VerifyCardContent;
    * email and context are the two used directly in this file.
    */
   public VerifyEmailContent(String email, MutableState onSendCode, SoftwareKeyboardController stringsProvider, MutableState colorProvider, CoroutineScope textStyleProvider, Function1 onVerify, Function1 onOther, MutableState primaryColor, MutableState secondaryColor, MutableState surfaceColor, MutableState errorColor, ResendTimer shapeProvider, Context context) {
      List languages = CityData.supportedLanguages;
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
      List languages = CityData.supportedLanguages;
      Object scope = arg1;
      Composer composeBase = (Composer)arg2;
      int flags = (Integer)arg3;
      scope.getClass();
      // The scope is never checked for change here. Only flags whose masked value is 16 (bit 16
      // set, bit 1 clear) allow a skip, e.g. flags 16 gives false, while flags 17 gives true with
      // forceFlag 1.
      boolean changed = (flags & 0x11) != 16;
      int forceFlag = flags & 1;
      ComposerImpl composer = (ComposerImpl)composeBase;
      if (composer.shouldExecute(forceFlag, changed)) {
         ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
         // When isTv returns true, the content is capped at 560 wide through widthIn; otherwise
         // the identity modifier adds nothing.
         boolean limitWidth = OnboardingGate.isTv();
         IdentityModifier modifier = IdentityModifier.INSTANCE;
         // Modifiers apply as written from the inside out. First come the size and the optional
         // width cap, then IME, navigation bar and system bar padding, then vertical scrolling
         // with remembered state, and finally padding of 20, 8, 20 and 28.
         ModifierChain contentModifier = PaddingKt.paddingEach(ScrollKt.verticalScroll(WindowInsetsPaddingKt.systemBarsPadding(WindowInsetsPaddingKt.navigationBarsPadding(WindowInsetsPaddingKt.imePadding(fillMaxSize.then(limitWidth ? SizeModifiers.widthIn(IdentityModifier.INSTANCE, 0.0F, 560.0F, 1) : modifier)))), ScrollKt.rememberScrollState(composer), true),
                 20.0F, 8.0F, 20.0F, 28.0F);
         MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
         // The long compound key hash is folded into an int for SetCompositeKeyHash, and each
         // child node below repeats the fold.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
         ModifierChain columnModifier = Layouts.materializeModifier(composer, contentModifier);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Constructor;
         // A new node is built only while inserting. On recomposition the existing node is used,
         // and the setters below apply to it either way.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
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
         Function1 resetKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
         // The root node calls reconcile directly between the key hash and the modifier, while
         // child nodes pass the same two functions to setCompositeKeyHash instead.
         ComposeUpdater.reconcile(composer, resetKeyHash);
         Function2 setModifier = ComposeUiNode.SetModifier;
         ComposeUpdater.set(composer, setModifier, columnModifier);
         // The brand mark is followed by a fixed 36 gap before the icon box.
         ComposeComponentsKt.BrandMark(14.0F, false, 0L, composer, 6);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 36.0F));

         // Logo box
         ModifierChain logoBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         Alignment center = Alignment.Center;
         // A full-width box with a centered policy keeps the 72 icon in the middle.
         MeasurePolicy logoPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
         int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap logoLocals = composer.currentCompositionLocalMap();
         ModifierChain logoModifier = Layouts.materializeModifier(composer, logoBoxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, logoPolicy);
         ComposeUpdater.set(composer, setLocals, logoLocals);
         ComposeUpdater.setCompositeKeyHash(logoKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, logoModifier);
         ComposeComponentsKt.IconCircle(IconResources.appIcon, 72.0F, true, composer, 432, 0);
         // endNodeWithSpacer closes the icon box and is given an 18 gap. The same helper closes
         // the tag box and the open-mail row.
         Layouts.endNodeWithSpacer(composer, true, modifier, 18.0F, composer);

         // Kicker box
         ModifierChain kickerBoxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy kickerPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
         int kickerKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap kickerLocals = composer.currentCompositionLocalMap();
         ModifierChain kickerModifier = Layouts.materializeModifier(composer, kickerBoxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, kickerPolicy);
         ComposeUpdater.set(composer, setLocals, kickerLocals);
         ComposeUpdater.setCompositeKeyHash(kickerKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, kickerModifier);
         ComposeComponentsKt.TagPill(CityData.lookupTranslation("verify.kicker"), false, true, composer, 384, 2);
         Layouts.endNodeWithSpacer(composer, true, modifier, 14.0F, composer);
         ComposeComponentsKt.AppText(CityData.lookupTranslation("verify.title"), TextStyle.copy(TextStyleDefaults.body, 0L, TextUnits.spOf(30), null, 0L, 0, TextUnits.spOf(34), 16646141), SizeModifiers.fillMaxWidth(modifier, 1.0F),
                 0L, new TextAlign(3), 0, 0L, null, composer, 384, 232);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 8.0F));
         // The subtitle is the verify.sub template with the email pair filled in.
         ComposeComponentsKt.AppText(CityData.formatTemplate("verify.sub", new Pair("email", this.email)), TextStyleDefaults.body, PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2), 0L,
                 new TextAlign(3), 0, 0L, null, composer, 384, 232);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 22.0F));
         PaddingValues cardPadding = new PaddingValues(18.0F, 18.0F, 18.0F, 20.0F);
         MutableState sendCodeState = this.onSendCode;
         CoroutineScope actionScope = this.textStyleProvider;
         Function1 otherCallback = this.onOther;
         // The card content is a VerifyCardContent holding eleven of this object's fields, wrapped
         // by rememberComposableLambda under a fixed key. cardPadding gives 18 on three sides and
         // 20 on the last.
         ComposeComponentsKt.GlassCard(0.0F, 1572912, 61, ComposableLambdaImpl.rememberComposableLambda(207955235, new VerifyCardContent(sendCodeState, this.stringsProvider, this.colorProvider, actionScope, this.onVerify, otherCallback, this.primaryColor, this.secondaryColor, this.surfaceColor, this.errorColor, this.shapeProvider), composer), composer,
                 null, null, cardPadding, false);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 14.0F));

         // "Open mail" row
         ModifierChain mailRowBaseModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         Arrangement start = Arrangement.Start;
         Alignment centerVertically = Alignment.CenterVertically;
         MeasurePolicy mailRowPolicy = MeasurePolicy.rowMeasurePolicy(start, centerVertically, composer, 6);
         int mailRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap mailRowLocals = composer.currentCompositionLocalMap();
         ModifierChain mailRowModifier = Layouts.materializeModifier(composer, mailRowBaseModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, mailRowPolicy);
         ComposeUpdater.set(composer, setLocals, mailRowLocals);
         ComposeUpdater.setCompositeKeyHash(mailRowKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, mailRowModifier);
         String openMailText = CityData.lookupTranslation("verify.openMail");
         Context context = this.context;
         // The open-mail handler is rebuilt when context or the onSendCode state object changes,
         // or when nothing is remembered yet; otherwise the remembered instance is reused.
         boolean mailInputsChanged = composer.changed(context) | composer.changed(sendCodeState);
         // Remembered values are read by position in the composition, so these remember calls must
         // keep their order relative to each other.
         Object openMailAction = composer.rememberedValue();
         ComposeStateKey emptyMarker = DefaultPlaceholder.INSTANCE;
         if (mailInputsChanged || openMailAction == emptyMarker) {
            openMailAction = new ClickHandler(context, sendCodeState);
            composer.updateRememberedValue(openMailAction);
         }

         ComposeComponentsKt.LinkButton(openMailText, (Function0)openMailAction, null, null, 0L, composer, 0, 28);
         Layouts.endNodeWithSpacer(composer, true, modifier, 8.0F, composer);
         String hintText = CityData.lookupTranslation("verify.hint");
         TextStyle captionStyle = TextStyleDefaults.caption;
         ComposeComponentsKt.AppText(hintText, captionStyle, PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0L, new TextAlign(3), 0, 0L, null, composer, 384, 232);
         // spacerThenText receives the 6 gap and the verify.web key, and its result is the second
         // caption's text. Both captions share the caption style and padding.
         ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifier, 6.0F, composer, "verify.web"), captionStyle, PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2), 0L, new TextAlign(3), 0, 0L,
                 null, composer, 384, 232);
         Layouts.spacer(composer, SizeModifiers.height(modifier, 12.0F));

         // "Other option" row
         ModifierChain otherRowBaseModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy otherRowPolicy = MeasurePolicy.rowMeasurePolicy(start, centerVertically, composer, 6);
         int otherRowKeyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentCompositionLocalMap otherRowLocals = composer.currentCompositionLocalMap();
         ModifierChain otherRowModifier = Layouts.materializeModifier(composer, otherRowBaseModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, otherRowPolicy);
         ComposeUpdater.set(composer, setLocals, otherRowLocals);
         ComposeUpdater.setCompositeKeyHash(otherRowKeyHash, composer, setKeyHash, composer, resetKeyHash);
         ComposeUpdater.set(composer, setModifier, otherRowModifier);
         String otherText = CityData.lookupTranslation("verify.other");
         // Like the open-mail handler, this action is rebuilt only when textStyleProvider or
         // onOther changes or nothing is remembered yet.
         boolean otherInputsChanged = composer.changed(actionScope) | composer.changed(otherCallback);
         Object otherAction = composer.rememberedValue();
         if (otherInputsChanged || otherAction == emptyMarker) {
            otherAction = new OtherOptionAction(actionScope, otherCallback, (byte)1);
            composer.updateRememberedValue(otherAction);
         }

         ComposeComponentsKt.LinkButton(otherText, (Function0)otherAction, null, null, 0L, composer, 0, 28);
         // The first end closes the other-option row and the second closes the outer column.
         // Together with the three endNodeWithSpacer calls, this matches the five
         // startReusableNode calls.
         composer.end(true);
         composer.end(true);
      } else {
         // When skipped, the whole group is jumped over and no child is emitted again.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
