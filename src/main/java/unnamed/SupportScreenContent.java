package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

/**
 * Composable body of the support screen: fixed header and button, then exactly one of spinner,
 * error text, empty text or the conversation list.
 */
public final class SupportScreenContent implements ComposableLambda3 {

  public SupportScreenContent(
      MutableState<Boolean> owner,
      Context context,
      MutableState<Boolean> isLoading,
      MutableState<String> errorMessage,
      MutableState<List<ConversationSummary>> items,
      MutableState<String> selectedId) {
    List entries = LocaleFormatter.ENTRIES;
    this.owner = owner;
    this.context = context;
    this.isLoading = isLoading;
    this.errorMessage = errorMessage;
    this.items = items;
    this.selectedId = selectedId;
  }

  public final MutableState<Boolean> owner;
  public final Context context;
  public final MutableState<Boolean> isLoading;
  public final MutableState<String> errorMessage;
  public final MutableState<List<ConversationSummary>> items;
  public final MutableState<String> selectedId;

  @Override
  public final Object invoke(Object arg0, Object composerArg, Object arg2) {
    List entries = LocaleFormatter.ENTRIES;
    ComposeBase arg1 = (ComposeBase) composerArg;
    int flags = (Integer) arg2;
    // False only when bit 0x10 is set and bit 0x01 is clear; shouldExecute then decides between
    // running the body and skipping the whole group.
    boolean changed0 = (flags & 0x11) != 16;

    if (((ComposerImpl) arg1).shouldExecute(flags & 1, changed0)) {
      ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("support.title"), TextStyleDefaults.titleStyle, null, 0L, null, 0, 0L, null, arg1, 0, 252);
      IdentityModifier identityModifier = IdentityModifier.INSTANCE;
      ComposeComponentsKt.drawText(PathRoundRect.localizedText(identityModifier, 6.0F, arg1, "support.sub"), TextStyleDefaults.bodyStyle, null, 0L, null, 0, 0L, null, arg1, 0, 252);

      String string = PathRoundRect.localizedText(identityModifier, 16.0F, arg1, "support.new");
      MutableState<Boolean> owner = this.owner;
      // The remembered callback is rebuilt only when the owner state changes or the slot is still
      // empty, so recomposition reuses the same instance.
      boolean changed = ((ComposerImpl) arg1).changed(owner);
      Object rememberedValue = ((ComposerImpl) arg1).nextSlot();
      if (changed || rememberedValue == DefaultPlaceholder.INSTANCE) {
        rememberedValue = new StateToggleAction(owner, (byte) 4);
        ((ComposerImpl) arg1).updateValue(rememberedValue);
      }
      ComposeComponentsKt.showButton(string, (Callback) rememberedValue, null, null, false, PathCircle.ACCENT, false, 50.0F, arg1, 12582912, 92);
      Spacer.spacer(arg1, SizeModifiers.height(identityModifier, 4.0F));

      ModifierChain fillWidth = SizeModifiers.fillMaxWidth(identityModifier, 1.0F);
      AlignmentState alignmentState = BoxComposable.boxMeasurePolicy(AlignmentDefaults.VEC_ZERO, false);
      int compoundKeyHash = Long.hashCode(((ComposerImpl) arg1).compoundKeyHash);
      ThemeScope currentLocalMap = ((ComposerImpl) arg1).currentLocalMap();
      ModifierChain materialize = ModifierFactory.materialize(arg1, fillWidth);

      ((ComposerImpl) arg1).startNode();
      // The node is created on first composition and reused afterwards; the measure policy,
      // locals, hash and modifier are applied after that, in either case.
      if (((ComposerImpl) arg1).inserting) {
        ((ComposerImpl) arg1).createNode(ComposeLocals.localsProvider);
      } else {
        ((ComposerImpl) arg1).useNode();
      }
      ComposeUpdater.set(arg1, ComposeLocals.setMeasurePolicy, alignmentState);
      ComposeUpdater.set(arg1, ComposeLocals.setLocalMap, currentLocalMap);
      ComposeUpdater.set(arg1, ComposeLocals.setCompoundHash, Integer.valueOf(compoundKeyHash));
      ComposeUpdater.reset(arg1, ComposeLocals.resetSlots);
      ComposeUpdater.set(arg1, ComposeLocals.setModifier, materialize);

      String string2 = LocaleFormatter.lookupTranslation("support.help");
      Context context = this.context;
      // changedInstance compares by identity, so a different Context object rebuilds the help
      // handler.
      boolean changed2 = ((ComposerImpl) arg1).changedInstance(context);
      Object rememberedValue2 = ((ComposerImpl) arg1).nextSlot();
      if (changed2 || rememberedValue2 == DefaultPlaceholder.INSTANCE) {
        rememberedValue2 = new HelpLinkHandler(context, (byte) 17);
        ((ComposerImpl) arg1).updateValue(rememberedValue2);
      }
      ComposeComponentsKt.showHeaderRow(string2, (Callback) rememberedValue2, null, PathCircle.SECONDARY, 0L, arg1, 0, 20);
      PathRoundRect.verticalSpacer(arg1, true, identityModifier, 18.0F, arg1);

      MutableState<Boolean> isLoading = this.isLoading;
      // Loading takes priority over error, and error over the list; each branch closes its groups
      // and returns early, so only one of them shows.
      if (isLoading.getValue()) {
        ((ComposerImpl) arg1).startGroup(360835771);
        ModifierChain loadingPadding = ModifierFactory.padding(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 0.0F, 30.0F, 1);
        AlignmentState loadingPolicy = BoxComposable.boxMeasurePolicy(AlignmentDefaults.VEC_ZERO, false);
        int loadingHash = Long.hashCode(((ComposerImpl) arg1).compoundKeyHash);
        ThemeScope loadingLocalMap = ((ComposerImpl) arg1).currentLocalMap();
        ModifierChain loadingModifier = ModifierFactory.materialize(arg1, loadingPadding);
        ((ComposerImpl) arg1).startNode();
        if (((ComposerImpl) arg1).inserting) {
          ((ComposerImpl) arg1).createNode(ComposeLocals.localsProvider);
        } else {
          ((ComposerImpl) arg1).useNode();
        }
        ComposeUpdater.set(arg1, ComposeLocals.setMeasurePolicy, loadingPolicy);
        ComposeUpdater.set(arg1, ComposeLocals.setLocalMap, loadingLocalMap);
        PathRoundRect.updateCompoundHash(loadingHash, arg1, ComposeLocals.setCompoundHash, arg1, ComposeLocals.resetSlots);
        ComposeUpdater.set(arg1, ComposeLocals.setModifier, loadingModifier);
        ComposeComponentsKt.showSpinner(0.0F, 0L, arg1, 0, 3);
        ((ComposerImpl) arg1).endGroup(true);
        ((ComposerImpl) arg1).endGroup(false);
        return Unit.INSTANCE;
      }

      MutableState<String> errorMessage = this.errorMessage;
      if (errorMessage.getValue() != null) {
        ((ComposerImpl) arg1).startGroup(360840453);
        String stringValue = errorMessage.getValue();
        // Throws if the state was cleared between the check and this read.
        stringValue.getClass();
        ComposeComponentsKt.showListItem(stringValue, false, null, arg1, 0, 6);
        ((ComposerImpl) arg1).endGroup(false);
        return Unit.INSTANCE;
      }

      MutableState<List<ConversationSummary>> items = this.items;
      // Needs a non-null list; an empty one shows the empty text instead of the list.
      if (items.getValue().isEmpty()) {
        ((ComposerImpl) arg1).startGroup(360842813);
        ModifierChain emptyPadding = ModifierFactory.padding(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 0.0F, 30.0F, 1);
        AlignmentState emptyPolicy = BoxComposable.boxMeasurePolicy(AlignmentDefaults.VEC_ZERO, false);
        int emptyHash = Long.hashCode(((ComposerImpl) arg1).compoundKeyHash);
        ThemeScope emptyLocalMap = ((ComposerImpl) arg1).currentLocalMap();
        ModifierChain emptyModifier = ModifierFactory.materialize(arg1, emptyPadding);
        ((ComposerImpl) arg1).startNode();
        if (((ComposerImpl) arg1).inserting) {
          ((ComposerImpl) arg1).createNode(ComposeLocals.localsProvider);
        } else {
          ((ComposerImpl) arg1).useNode();
        }
        ComposeUpdater.set(arg1, ComposeLocals.setMeasurePolicy, emptyPolicy);
        ComposeUpdater.set(arg1, ComposeLocals.setLocalMap, emptyLocalMap);
        PathRoundRect.updateCompoundHash(emptyHash, arg1, ComposeLocals.setCompoundHash, arg1, ComposeLocals.resetSlots);
        ComposeUpdater.set(arg1, ComposeLocals.setModifier, emptyModifier);
        ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("support.empty"), TextStyleDefaults.bodyStyle, null, 0L, null, 0, 0L, null, arg1, 0, 252);
        ((ComposerImpl) arg1).endGroup(true);
        ((ComposerImpl) arg1).endGroup(false);
        return Unit.INSTANCE;
      }

      ((ComposerImpl) arg1).startGroup(-1698311977);
      MutableState<String> selectedId = this.selectedId;
      int index = 0;
      for (Object item : Collections2.chunked(items.getValue(), 200)) {
        int itemIndex = index++;
        // Negative only if the counter overflowed int; this path always throws.
        if (itemIndex < 0) {
          ListUtils.throwIndexOverflow();
          throw null;
        }

        ConversationSummary conversation = (ConversationSummary) item;
        // Entry animation delay grows with the position, capped at the ninth item
        int delay = itemIndex * 40;
        // With a 40 step, index 3 gives 120, and index 8 or later stays at 320.
        if (delay > 320) {
          delay = 320;
        }
        ModifierChain animated = ComposeComponentsKt.withBackdrop(delay, 6, arg1, IdentityModifier.INSTANCE);

        // The non-short-circuit | makes both checks always run.
        boolean changed3 = ((ComposerImpl) arg1).changed(selectedId) | ((ComposerImpl) arg1).changedInstance(conversation);
        Object rememberedValue3 = ((ComposerImpl) arg1).nextSlot();
        if (changed3 || rememberedValue3 == DefaultPlaceholder.INSTANCE) {
          // The click handler captures this conversation and selectedId, so it is rebuilt when
          // either one changes.
          rememberedValue3 = new TaskRunner(conversation, selectedId, (byte) 29);
          ((ComposerImpl) arg1).updateValue(rememberedValue3);
        }
        TextRangeUtils.conversationItem(conversation, animated, (Callback) rememberedValue3, arg1, 8);
        Spacer.spacer(arg1, SizeModifiers.height(IdentityModifier.INSTANCE, 8.0F));
      }
      ((ComposerImpl) arg1).endGroup(false);
    } else {
      ((ComposerImpl) arg1).skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
