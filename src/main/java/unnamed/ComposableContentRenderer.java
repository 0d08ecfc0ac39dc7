/*
 * Compose content lambda that draws one tappable card for a group of locations and, under it, an
 * animated expandable section. Each call first works out whether the incoming scope changed, then
 * either skips the whole group or rebuilds the tree. The card sits inside a box node that is
 * created on first insertion and reused after that. Its tap toggles tabState, and tabState drives
 * both whether the card is marked and whether the expanded section is visible. The showLabel flag
 * decides whether that section animates or just appears.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableContentRenderer implements ComposableLambda3 {
    public final SessionSender colors;
    public final boolean enabled;
    public final ActionHandler actions;
    public final String label;
    public final boolean showLabel;
    public final LocationGroup locations;
    public final ServiceClient palette;
    public final boolean selectable;
    public final Integer selectedIndex;
    public final StateHolder tabState;

    public ComposableContentRenderer(SessionSender sessionSender, StateHolder stateHolder, boolean z, boolean z2, String str, LocationGroup locationGroup, boolean z3, Integer num, ServiceClient serviceClient, ActionHandler actionHandler) {
        this.colors = sessionSender;
        this.tabState = stateHolder;
        this.enabled = z;
        this.showLabel = z2;
        this.label = str;
        this.locations = locationGroup;
        this.selectable = z3;
        this.selectedIndex = num;
        this.palette = serviceClient;
        this.actions = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ComposeBase composeBase = (ComposeBase) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentScope.getClass();
        // When bits 1 to 3 carry no change info for the scope, the composer is asked. It sets 4 if
        // the scope changed and 2 if not. For example, an incoming 0 with an unchanged scope
        // becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composeBase.changed(contentScope) ? 4 : 2;
        }
        // The body is skipped only when bits 0, 1 and 4 read exactly 18: scope unchanged, bit 16
        // set and no forced recompose. An incoming 2 gives 2 & 19 = 2, which is not 18, so the
        // body runs.
        if (composeBase.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ModifierChain fillWidth = SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f);
            ClickRole role = new ClickRole(0);
            StateHolder state = this.tabState;
            boolean stateChanged = composeBase.changed(state);
            Object remembered = composeBase.rememberedValue();
            // The tap action is rebuilt only when tabState changed or the slot is still empty.
            // Otherwise the remembered StateUpdater is reused, so clickable gets the same action
            // object across recompositions.
            if (stateChanged || remembered == ComposerSlots.EMPTY) {
                remembered = new StateUpdater(state, (byte) 8);
                composeBase.updateRememberedValue(remembered);
            }
            // Modifiers are applied in order: full width, then click handling, then alpha 0.5 when
            // disabled or 1 when enabled, then tile padding.
            ModifierChain modifier = ModifierFactory.withPadding(AlphaModifiers.alpha(ClickModifiers.clickable(fillWidth, this.colors, false, role, (Action0) remembered, 12), !this.enabled ? 0.5f : 1.0f), ServerComposables.tilePadding);
            LayoutPolicy policy = BoxComposable.boxPolicy(Alignments.VEC_NEG_NEG, false);
            int hashCode = Long.hashCode(composeBase.compoundKeyHash);
            ThemeScope locals = composeBase.currentLocals();
            ModifierChain materialized = ModifierFactory.materialize(composeBase, modifier);
            NodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeLocals.nodeConstructor;
            // On first composition a fresh box node is created with the shared constructor. On
            // later ones the existing node is reused. The updates that follow write policy,
            // locals, key hash and modifier into that node.
            composeBase.startReusableNode();
            if (composeBase.inserting) {
                composeBase.createNode(nodeConstructor);
            } else {
                composeBase.useNode();
            }
            ComposeUpdater.update(composeBase, ComposeLocals.setPolicy, policy);
            ComposeUpdater.update(composeBase, ComposeLocals.setLocals, locals);
            ComposeUpdater.update(composeBase, ComposeLocals.setKeyHash, Integer.valueOf(hashCode));
            ComposeUpdater.updateAttach(composeBase, ComposeLocals.onAttach);
            ComposeUpdater.update(composeBase, ComposeLocals.setModifier, materialized);
            // Each rememberLambda call uses its own fixed key, so the leading, trailing and action
            // slots keep their identity between recompositions.
            ComposableBlock x = RuntimeHelpers.rememberLambda(-1306654647, new ComposeLambda3(this.locations, (byte) 11), composeBase);
            int size = this.locations.entries.size();
            // The subtitle is the plural form for the number of location entries. For three
            // entries, size is 3 and is formatted with the locationCount key.
            String formatPlural = LocaleFormatter.formatPlural(size, "locationCount");
            // The card is marked only when it is selectable and tabState is currently false.
            boolean z = !((Boolean) this.tabState.getValue()).booleanValue() && this.selectable;
            ServerComposables.InfoCard(x, this.label, formatPlural, z, null, 0, null, RuntimeHelpers.rememberLambda(2079603280, new PassportLambda2(this.enabled, this.selectedIndex, this.locations, this.palette), composeBase), null, RuntimeHelpers.rememberLambda(532849146, new ActionLambda(this.actions, (byte) 4), composeBase), composeBase, 817889286, 368);
            // The node is closed after InfoCard, so the card becomes a child of the box.
            composeBase.endNode(true);
            boolean booleanValue = ((Boolean) this.tabState.getValue()).booleanValue();
            boolean z2 = this.showLabel;
            // When showLabel is true there is no enter or exit animation. Otherwise the section
            // expands and fades in with the press-in easing, and shrinks and fades out with the
            // press-out easing. Each of the four specs is built with the arguments 250 and 2.
            EnterAnimation enter = z2 ? EnterAnimation.NONE : ShapeFactory.expandIn(PassportComposeUtils.createScrollState(250, 2, ServerComposables.pressEasingIn), 12).plus(ShapeFactory.fadeIn(PassportComposeUtils.createScrollState(250, 2, ServerComposables.pressEasingIn), 2));
            ExitAnimation exit = z2 ? ExitAnimation.NONE : ShapeFactory.shrinkOut(PassportComposeUtils.createScrollState(250, 2, ServerComposables.pressEasingOut), 12).plus(ShapeFactory.fadeOut(PassportComposeUtils.createScrollState(250, 2, ServerComposables.pressEasingOut), 2));
            // Visibility follows tabState as read in this pass. The scope's change bits (intValue
            // & 14) are passed on, so the child can skip as well.
            ModifierFactory.animatedVisibility(contentScope, booleanValue, null, enter, exit, null, RuntimeHelpers.rememberLambda(-1370565048, new RenderLambda(this.locations, this.palette, (byte) 1), composeBase), composeBase, (intValue & 14) | 1572864);
        } else {
            composeBase.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
