/*
 * Renders the support screen body on each composition: a title, subtitle, a button whose handler
 * is a StateToggleAction on owner, a full-width box holding a link button, then exactly one of a
 * loading spinner, an error banner, an empty-list message, or up to 200 conversation rows. The
 * MutableState fields are read during composition, so changing isLoading, errorMessage or items
 * recomposes this content into another branch. Loading is checked first, then the error, then
 * emptiness, so a set error stays hidden while isLoading is true. Click handlers are remembered in
 * the composer and rebuilt only when what they capture changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import java.util.List;

public final class SupportScreenContent implements Function3 {

  public SupportScreenContent(
      MutableState owner,
      Context context,
      MutableState isLoading,
      MutableState errorMessage,
      MutableState items,
      MutableState selectedId) {
    List entries = CityData.supportedLanguages;
    this.owner = owner;
    this.context = context;
    this.isLoading = isLoading;
    this.errorMessage = errorMessage;
    this.items = items;
    this.selectedId = selectedId;
  }

  public final MutableState owner;
  public final Context context;
  public final MutableState isLoading;
  public final MutableState errorMessage;
  public final MutableState items;
  public final MutableState selectedId;

  @Override
  public final Object invoke(Object arg0, Object composerArg, Object arg2) {
    List entries = CityData.supportedLanguages;
    ComposerImpl arg1 = (ComposerImpl) composerArg;
    int flags = (Integer) arg2;
    // Flags with bit 4 set and bit 0 clear, such as 16, give false, meaning the caller reported no
    // change; 17 or 0 give true.
    boolean changed0 = (flags & 0x11) != 16;

    // When the composer allows skipping, the else branch jumps past the whole group instead of
    // emitting anything.
    if (((ComposerImpl) arg1).shouldExecute(flags & 1, changed0)) {
      ComposeComponentsKt.AppText(CityData.lookupTranslation("support.title"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, arg1, 0, 252);
      IdentityModifier identityModifier = IdentityModifier.INSTANCE;
      ComposeComponentsKt.AppText(AuthScreens.spacerThenText(identityModifier, 6.0F, arg1, "support.sub"), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, arg1, 0, 252);

      String string = AuthScreens.spacerThenText(identityModifier, 16.0F, arg1, "support.new");
      MutableState owner = this.owner;
      boolean changed = ((ComposerImpl) arg1).changed(owner);
      Object rememberedValue = ((ComposerImpl) arg1).rememberedValue();
      // DefaultPlaceholder marks an empty remember slot, so the first composition always builds
      // the handler; later ones rebuild it only when changed reports owner as different.
      if (changed || rememberedValue == DefaultPlaceholder.INSTANCE) {
        rememberedValue = new StateToggleAction(owner, (byte) 4);
        ((ComposerImpl) arg1).updateRememberedValue(rememberedValue);
      }
      ComposeComponentsKt.AppButton(string, (Function0) rememberedValue, null, null, false, IconResources.add, false, 50.0F, arg1, 12582912, 92);
      Layouts.spacer(arg1, SizeModifiers.height(identityModifier, 4.0F));

      ModifierChain fillWidth = SizeModifiers.fillMaxWidth(identityModifier, 1.0F);
      MeasurePolicy alignmentState = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
      int compoundKeyHash = Long.hashCode(((ComposerImpl) arg1).compoundKeyHash);
      PersistentCompositionLocalMap currentLocalMap = ((ComposerImpl) arg1).currentCompositionLocalMap();
      ModifierChain materialize = Layouts.materializeModifier(arg1, fillWidth);

      ((ComposerImpl) arg1).startReusableNode();
      if (((ComposerImpl) arg1).inserting) {
        ((ComposerImpl) arg1).createNode(ComposeUiNode.Constructor);
      } else {
        ((ComposerImpl) arg1).useNode();
      }
      ComposeUpdater.set(arg1, ComposeUiNode.SetMeasurePolicy, alignmentState);
      ComposeUpdater.set(arg1, ComposeUiNode.SetResolvedCompositionLocals, currentLocalMap);
      ComposeUpdater.set(arg1, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compoundKeyHash));
      ComposeUpdater.reconcile(arg1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
      ComposeUpdater.set(arg1, ComposeUiNode.SetModifier, materialize);

      String string2 = CityData.lookupTranslation("support.help");
      Context context = this.context;
      // changedInstance compares the context by identity, so a new Context object rebuilds the
      // link handler.
      boolean changed2 = ((ComposerImpl) arg1).changedInstance(context);
      Object rememberedValue2 = ((ComposerImpl) arg1).rememberedValue();
      if (changed2 || rememberedValue2 == DefaultPlaceholder.INSTANCE) {
        rememberedValue2 = new HelpLinkHandler(context, (byte) 17);
        ((ComposerImpl) arg1).updateRememberedValue(rememberedValue2);
      }
      ComposeComponentsKt.LinkButton(string2, (Function0) rememberedValue2, null, IconResources.help, 0L, arg1, 0, 20);
      // Follows the link button, which is the only content placed inside the box opened above.
      Layouts.endNodeWithSpacer(arg1, true, identityModifier, 18.0F, arg1);

      MutableState isLoading = this.isLoading;
      if ((Boolean) isLoading.getValue()) {
        ((ComposerImpl) arg1).startReplaceGroup(360835771);
        ModifierChain loadingPadding = PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 0.0F, 30.0F, 1);
        MeasurePolicy loadingPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
        int loadingHash = Long.hashCode(((ComposerImpl) arg1).compoundKeyHash);
        PersistentCompositionLocalMap loadingLocalMap = ((ComposerImpl) arg1).currentCompositionLocalMap();
        ModifierChain loadingModifier = Layouts.materializeModifier(arg1, loadingPadding);
        ((ComposerImpl) arg1).startReusableNode();
        if (((ComposerImpl) arg1).inserting) {
          ((ComposerImpl) arg1).createNode(ComposeUiNode.Constructor);
        } else {
          ((ComposerImpl) arg1).useNode();
        }
        ComposeUpdater.set(arg1, ComposeUiNode.SetMeasurePolicy, loadingPolicy);
        ComposeUpdater.set(arg1, ComposeUiNode.SetResolvedCompositionLocals, loadingLocalMap);
        ComposeUpdater.setCompositeKeyHash(loadingHash, arg1, ComposeUiNode.SetCompositeKeyHash, arg1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
        ComposeUpdater.set(arg1, ComposeUiNode.SetModifier, loadingModifier);
        ComposeComponentsKt.LoadingSpinner(0.0F, 0L, arg1, 0, 3);
        ((ComposerImpl) arg1).end(true);
        ((ComposerImpl) arg1).end(false);
        return Unit.INSTANCE;
      }

      MutableState errorMessage = this.errorMessage;
      if (errorMessage.getValue() != null) {
        ((ComposerImpl) arg1).startReplaceGroup(360840453);
        String stringValue = (String) errorMessage.getValue();
        // getClass() serves as a null check on the message, throwing NullPointerException if it is
        // null.
        stringValue.getClass();
        ComposeComponentsKt.MessageBanner(stringValue, false, null, arg1, 0, 6);
        ((ComposerImpl) arg1).end(false);
        return Unit.INSTANCE;
      }

      MutableState items = this.items;
      // items must hold a non-null List; an empty one shows the translated empty message in the
      // same padded box layout as the spinner.
      if (((List) items.getValue()).isEmpty()) {
        ((ComposerImpl) arg1).startReplaceGroup(360842813);
        ModifierChain emptyPadding = PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 0.0F, 30.0F, 1);
        MeasurePolicy emptyPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
        int emptyHash = Long.hashCode(((ComposerImpl) arg1).compoundKeyHash);
        PersistentCompositionLocalMap emptyLocalMap = ((ComposerImpl) arg1).currentCompositionLocalMap();
        ModifierChain emptyModifier = Layouts.materializeModifier(arg1, emptyPadding);
        ((ComposerImpl) arg1).startReusableNode();
        if (((ComposerImpl) arg1).inserting) {
          ((ComposerImpl) arg1).createNode(ComposeUiNode.Constructor);
        } else {
          ((ComposerImpl) arg1).useNode();
        }
        ComposeUpdater.set(arg1, ComposeUiNode.SetMeasurePolicy, emptyPolicy);
        ComposeUpdater.set(arg1, ComposeUiNode.SetResolvedCompositionLocals, emptyLocalMap);
        ComposeUpdater.setCompositeKeyHash(emptyHash, arg1, ComposeUiNode.SetCompositeKeyHash, arg1, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
        ComposeUpdater.set(arg1, ComposeUiNode.SetModifier, emptyModifier);
        ComposeComponentsKt.AppText(CityData.lookupTranslation("support.empty"), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, arg1, 0, 252);
        ((ComposerImpl) arg1).end(true);
        ((ComposerImpl) arg1).end(false);
        return Unit.INSTANCE;
      }

      ((ComposerImpl) arg1).startReplaceGroup(-1698311977);
      MutableState selectedId = this.selectedId;
      int index = 0;
      // At most the first 200 conversations are composed; the rest of the list is not shown.
      for (Object item : CollectionsKt.take((List) items.getValue(), 200)) {
        int itemIndex = index++;
        // Only reached if the int counter wraps past Integer.MAX_VALUE.
        if (itemIndex < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        ConversationSummary conversation = (ConversationSummary) item;
        // Entry animation delay grows with the position, capped at the ninth item
        int delay = itemIndex * 40;
        // Index 3 waits 120, while index 12 would be 480 and is held at 320.
        if (delay > 320) {
          delay = 320;
        }
        ModifierChain animated = SupportScreens.appearing(delay, 6, arg1, IdentityModifier.INSTANCE);

        // The non-short-circuit | makes both comparisons run every time, so the composer reads the
        // same number of slots on each recomposition; the handler is rebuilt when the selectedId
        // state or the conversation instance changes.
        boolean changed3 = ((ComposerImpl) arg1).changed(selectedId) | ((ComposerImpl) arg1).changedInstance(conversation);
        Object rememberedValue3 = ((ComposerImpl) arg1).rememberedValue();
        if (changed3 || rememberedValue3 == DefaultPlaceholder.INSTANCE) {
          rememberedValue3 = new TaskRunner(conversation, selectedId, (byte) 29);
          ((ComposerImpl) arg1).updateRememberedValue(rememberedValue3);
        }
        SupportScreens.ConversationItem(conversation, animated, (Function0) rememberedValue3, arg1, 8);
        // An 8-high spacer follows every row, including the last.
        Layouts.spacer(arg1, SizeModifiers.height(IdentityModifier.INSTANCE, 8.0F));
      }
      ((ComposerImpl) arg1).end(false);
    } else {
      ((ComposerImpl) arg1).skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
