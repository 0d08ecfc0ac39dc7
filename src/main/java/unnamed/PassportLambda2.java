package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.app.ColituControllerKt;
import com.belvetec.ang.colitu.design.BadgeTone;
import com.belvetec.ang.colitu.design.ColituButtonKind;
import com.colitulu.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class holds several composable bodies. kind picks the body and fixes how first, second,
 * third and flag are cast, so each constructor must fill them in the order that body reads them.
 */
public final class PassportLambda2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Kind 0 is the passport edit screen. callback serves both the close badge and the save
     * button.
     */
    public PassportLambda2(Function0 callback, boolean flag, MutableState nickState, Context context) {
        this.kind = 0;
        List languages = CityData.supportedLanguages;
        this.first = callback;
        this.flag = flag;
        this.second = nickState;
        this.third = context;
    }

    // Each kind renders a different composable body from the captured values.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kinds 2 and above 4 share the field layout of the general constructor. Any kind outside
        // 0 to 4 runs the default body.
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.first;
                List languages = CityData.supportedLanguages;
                boolean flag = this.flag;
                MutableState nickState = (MutableState) this.second;
                Context context = (Context) this.third;
                Composer composeBase = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                // The low bits of changed go to shouldExecute. When it returns false, only skipToGroupEnd is called and
                // nothing below is emitted.
                if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
                    // The whole box is filled with a fixed background color before any child is
                    // placed.
                    ModifierChain backgroundModifier = DrawModifiers.background(fillMaxSize, ColorValue.argbLong(4278913570L), Shape.RectangleShape);
                    Alignment alignment = Alignment.TopCenter;
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(alignment, false);
                    // The hash is read from compoundKeyHash before the node starts and is stored later through
                    // setHash.
                    int boxHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
                    ModifierChain boxModifier = Layouts.materializeModifier(composerImpl, backgroundModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composerImpl.startReusableNode();
                    // inserting decides between building the node from constructor and calling useNode. Both
                    // branches are needed.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Every node below runs its setters in this order: policy, locals, hash, key,
                    // modifier.
                    Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setPolicy, boxPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl, setLocals, boxLocals);
                    Integer boxHashValue = boxHash;
                    Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl, setHash, boxHashValue);
                    Function1 setKey = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, setKey);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, setModifier, boxModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The background image is scaled to 0.85 of the box and drawn beneath the
                    // column that follows.
                    Layouts.Image(Layouts.painterResource(R.drawable.passport_bg, composerImpl, 0), null, DrawModifiers.alpha(boxScope.matchParentSize(), 0.85F), null, ContentScale.Crop,
                            0.0F, null, composerImpl, 24632, 104);
                    ModifierChain columnModifier = WindowInsetsPaddingKt.systemBarsPadding(WindowInsetsPaddingKt.navigationBarsPadding(WindowInsetsPaddingKt.imePadding(fillMaxSize)));
                    Arrangement arrangement = Arrangement.Top;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(arrangement, Alignment.Start, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
                    ModifierChain columnMaterialized = Layouts.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
                    ComposeUpdater.set(composerImpl, setLocals, columnLocals);
                    // setCompositeKeyHash takes the same hash, setHash and setKey steps that are written out in
                    // full for the outer box.
                    ComposeUpdater.setCompositeKeyHash(columnHash, composerImpl, setHash, composerImpl, setKey);
                    ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
                    // The header row holds the close badge, the title, then a 40-unit box that
                    // matches the 40-unit badge.
                    ModifierChain headerModifier = PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                    Alignment verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy headerPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48);
                    int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap headerLocals = composerImpl.currentCompositionLocalMap();
                    ModifierChain headerMaterialized = Layouts.materializeModifier(composerImpl, headerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setPolicy, headerPolicy);
                    ComposeUpdater.set(composerImpl, setLocals, headerLocals);
                    ComposeUpdater.setCompositeKeyHash(headerHash, composerImpl, setHash, composerImpl, setKey);
                    ComposeUpdater.set(composerImpl, setModifier, headerMaterialized);
                    ComposeComponentsKt.CircleIconButton(IconResources.close, callback, null, 40.0F, CityData.lookupTranslation("passport.close"), composerImpl, 3072);
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.id.edit"), TextStyleDefaults.body, new WeightModifier(1.0F, true), 0L,
                            new TextAlign(3), 0, 0L, null, composerImpl, 0, 232);
                    Layouts.Box(SizeModifiers.size(modifier, 40.0F), composerImpl, 6);
                    composerImpl.end(true);
                    ModifierChain contentModifier = PaddingKt.paddingSymmetricDefault(ScrollKt.verticalScroll(new WeightModifier(1.0F, true), ScrollKt.rememberScrollState(composerImpl), true), 20.0F, 0.0F, 2);
                    MeasurePolicy contentPolicy = MeasurePolicy.columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composerImpl, 48);
                    int contentHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap contentLocals = composerImpl.currentCompositionLocalMap();
                    ModifierChain contentMaterialized = Layouts.materializeModifier(composerImpl, contentModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setPolicy, contentPolicy);
                    ComposeUpdater.set(composerImpl, setLocals, contentLocals);
                    ComposeUpdater.setCompositeKeyHash(contentHash, composerImpl, setHash, composerImpl, setKey);
                    ComposeUpdater.set(composerImpl, setModifier, contentMaterialized);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 6.0F));
                    // The constructor's flag feeds this preview and also the cover row below.
                    PassportScreens.PassportCover(PremiumUtils.getCurrentTier(flag), SizeModifiers.height(modifier, 170.0F), composerImpl, 48);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 18.0F));
                    // nickState must hold a String, or this cast fails.
                    PassportScreens.PassportIdCard((String) nickState.getValue(), composerImpl, 0);
                    // Each row body gets its own integer key in rememberComposableLambda. The nick row gets
                    // nickState, so it reads the same value as the text above.
                    PassportScreens.Section(AuthScreens.spacerThenText(modifier, 22.0F, composerImpl, "passport.id.nick"), ComposableLambdaImpl.rememberComposableLambda(-417998886, new ScreenLambda(nickState, (byte) 3), composerImpl), composerImpl,
                            48);
                    PassportScreens.Section(CityData.lookupTranslation("passport.id.cover"), ComposableLambdaImpl.rememberComposableLambda(-1162858941, new PassportContent2((byte) 1, flag), composerImpl), composerImpl, 48);
                    PassportScreens.Section(CityData.lookupTranslation("passport.id.title"), ComposableLambdaImpl.rememberComposableLambda(-1634856350, new LambdaDispatcher((byte) 18), composerImpl), composerImpl, 48);
                    PassportScreens.Section(CityData.lookupTranslation("passport.id.favorite"), ComposableLambdaImpl.rememberComposableLambda(-2106853759, new ScreenContent5((byte) 1), composerImpl), composerImpl, 48);
                    PassportScreens.Section(CityData.lookupTranslation("passport.id.icon"), ComposableLambdaImpl.rememberComposableLambda(1716116128, new SettingsLinksContent(context, (byte) 1), composerImpl), composerImpl, 48);
                    Layouts.spacerThenEnd(modifier, 24.0F, composerImpl, true);
                    WeakHashMap insetsCache = WindowInsetsHolder.viewMap;
                    WindowInsetsHolder.AndroidWindowInsets insets = WindowInsetsHolder.current(composerImpl).ime;
                    Density density = (Density) composerImpl.consume(AndroidCompositionLocals.LocalDensity);
                    // The save button appears only while the keyboard (the ime insets) takes no room at the bottom. Otherwise an empty
                    // group is opened and closed.
                    if (insets.getInsets().bottom == 0) {
                        // The two branches use different group keys. Each one ends with its own
                        // end(false).
                        composerImpl.startReplaceGroup(1811574775);
                        ModifierChain saveModifier = PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 10.0F);
                        MeasurePolicy savePolicy = MeasurePolicy.boxMeasurePolicy(alignment, false);
                        int saveHash = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap saveLocals = composerImpl.currentCompositionLocalMap();
                        ModifierChain saveMaterialized = Layouts.materializeModifier(composerImpl, saveModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, setPolicy, savePolicy);
                        ComposeUpdater.set(composerImpl, setLocals, saveLocals);
                        ComposeUpdater.setCompositeKeyHash(saveHash, composerImpl, setHash, composerImpl, setKey);
                        ComposeUpdater.set(composerImpl, setModifier, saveMaterialized);
                        // Save and close call the same callback.
                        ComposeComponentsKt.AppButton(CityData.lookupTranslation("passport.id.save"), callback, null, null, false, null, false, 0.0F, composerImpl, 0, 252);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1811773702);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                    composerImpl.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean isTrial = this.flag;
                List languages = CityData.supportedLanguages;
                Function0 onUpgrade = (Function0) this.first;
                QuotaLevel level = (QuotaLevel) this.second;
                Function0 onManage = (Function0) this.third;
                Composer composeBase2 = (Composer) composerObj;
                int changed = (Integer) changedObj;
                ComposerImpl composerImpl2 = (ComposerImpl) composeBase2;
                if (!composerImpl2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Trial shows an upgrade button, primary only at fi0.Low. Otherwise a
                    // secondary manage button is shown. Each branch opens X with its own key and
                    // closes it with p(false).
                    if (isTrial) {
                        composerImpl2.startReplaceGroup(-554594100);
                        String lookupTranslation = CityData.lookupTranslation("trial.upgrade");
                        ColituButtonKind buttonStyle = level == QuotaLevel.Low ? ColituButtonKind.Primary : ColituButtonKind.Secondary;
                        ComposeComponentsKt.AppButton(lookupTranslation, onUpgrade, null, buttonStyle, false, null, false, 40.0F, composerImpl2, 14155776, 52);
                        composerImpl2.end(false);
                    } else {
                        composerImpl2.startReplaceGroup(-554291819);
                        ComposeComponentsKt.AppButton(CityData.lookupTranslation("plan.manage"), onManage, null, ColituButtonKind.Secondary, false, null, false, 40.0F, composerImpl2, 14158848, 52);
                        composerImpl2.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // LEFT OUT until q42.f (a composable of a text, an icon, an enabled flag and a click, under a short name the first commit does not define); no call site in the first commit builds this kind
//                // Kind 2 expects third to be a cp1. The default body expects a String in the same
//                // place.
//                String text = (String) this.second;
//                cp1 item = (cp1) this.third;
//                boolean enabled = this.flag;
//                ag1 callback = (ag1) this.first;
//                im0 composeBase3 = (im0) composerObj;
//                ((Integer) changedObj).getClass();
//                q42.f(text, item, enabled, callback, composeBase3, fa1.W(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                // LEFT OUT until LocationGroup and ServiceClient's entry check (k32, xd0, c50.b1) and q42.k/q42.j (the group card's count and state lines), none in the first commit; only ComposableContentRenderer (still out) builds this kind
//                boolean enabled = this.flag;
//                Integer count = (Integer) this.first;
//                k32 group = (k32) this.second;
//                c50 client = (c50) this.third;
//                im0 composeBase4 = (im0) composerObj;
//                int changed = (Integer) changedObj;
//                th1 composerImpl3 = (th1) composeBase4;
//                if (!composerImpl3.O(changed & 1, (changed & 3) != 2)) {
//                    composerImpl3.R();
//                } else {
//                    // When enabled, the count is shown together with whether every selected entry
//                    // passes client.b1. Otherwise q42.j is shown instead.
//                    if (enabled) {
//                        composerImpl3.X(1338960062);
//                        Iterable iterable = group.b;
//                        // This collects the entries of group.b whose f is set, keeping iteration
//                        // order.
//                        ArrayList arrayList = new ArrayList();
//                        for (Object entry : iterable) {
//                            if (((xd0) entry).f) {
//                                arrayList.add(entry);
//                            }
//                        }
//                        // True when every selected entry is accepted by the client.
//                        boolean allAccepted = true;
//                        // With no selected entries, allAccepted stays true. The loop stops at the
//                        // first rejection, so b1 is not called on the remaining entries.
//                        if (!arrayList.isEmpty()) {
//                            Iterator it = arrayList.iterator();
//                            while (it.hasNext()) {
//                                if (!client.b1((xd0) it.next())) {
//                                    allAccepted = false;
//                                    break;
//                                }
//                            }
//                        }
//                        q42.k(count, allAccepted, composerImpl3, 0);
//                    } else {
//                        composerImpl3.X(1338962681);
//                        q42.j(composerImpl3, 0);
//                    }
//                    composerImpl3.p(false);
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                boolean active = this.flag;
                List languages = CityData.supportedLanguages;
                String status = (String) this.first;
                ComposeCoroutine client = (ComposeCoroutine) this.second;
                Instant expiry = (Instant) this.third;
                Composer composeBase5 = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composeBase5;
                if (!composerImpl4.shouldExecute(intValue & 1, shouldCompose)) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    Alignment verticalAlignment = Alignment.CenterVertically;
                    ModifierChain modifier = IdentityModifier.INSTANCE;
                    // This row holds a weighted column of plan text and, when not active, a status
                    // badge.
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl4, 48);
                    int rowHash = Long.hashCode(composerImpl4.compoundKeyHash);
                    PersistentCompositionLocalMap rowLocals = composerImpl4.currentCompositionLocalMap();
                    ModifierChain rowModifier = Layouts.materializeModifier(composerImpl4, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(constructor);
                    } else {
                        composerImpl4.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl4, setPolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl4, setLocals, rowLocals);
                    Integer rowHashValue = rowHash;
                    Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl4, setHash, rowHashValue);
                    Function1 setKey = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl4, setKey);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl4, setModifier, rowModifier);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl4, 0);
                    int columnHash = Long.hashCode(composerImpl4.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocals = composerImpl4.currentCompositionLocalMap();
                    ModifierChain columnModifier = Layouts.materializeModifier(composerImpl4, weight);
                    composerImpl4.startReusableNode();
                    if (composerImpl4.inserting) {
                        composerImpl4.createNode(constructor);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeUpdater.set(composerImpl4, setPolicy, columnPolicy);
                    ComposeUpdater.set(composerImpl4, setLocals, columnLocals);
                    ComposeUpdater.set(composerImpl4, setHash, (Integer) columnHash);
                    ComposeUpdater.reconcile(composerImpl4, setKey);
                    ComposeUpdater.set(composerImpl4, setModifier, columnModifier);
                    ComposeComponentsKt.SectionLabel(CityData.lookupTranslation("pricing.current"), modifier, ColorValues.textMuted, composerImpl4, 0);
                    Layouts.spacer(composerImpl4, SizeModifiers.height(modifier, 6.0F));
                    ComposeComponentsKt.AppText(ColituControllerKt.planNameOf(client.planUser(), client.planSubscription()), TextStyleDefaults.headline, null, 0L, null, 2, 0L, null, composerImpl4, 196608, 220);
                    Layouts.spacer(composerImpl4, SizeModifiers.height(modifier, 3.0F));
                    String hintKey;
                    String str;
                    // Hint choice: the free hint for the free plan (h62.N: PlanScreens.isFreePlan, the plan named
                    // "Free"). Otherwise an expiry line when active with a non-null expiry. Otherwise the no-plan hint.
                    if (PlanScreens.isFreePlan(client)) {
                        hintKey = "plan.freeHint";
                        str = CityData.lookupTranslation(hintKey);
                    } else if (active && expiry != null) {
                        // now is shifted by PlanScreens.clockOffsetMillis before the time to expiry is
                        // measured.
                        Instant now = Instant.now().plusMillis(PlanScreens.clockOffsetMillis);
                        now.getClass();
                        // A past expiry gives a negative duration. toDays is then zero or below,
                        // so it takes the until branch.
                        Duration between = Duration.between(now, expiry);
                        // More than 3650 whole days counts as lifetime. toDays truncates, so 3650
                        // days plus a few hours still shows the date.
                        if (between.toDays() > 3650L) {
                            str = CityData.lookupTranslation("plan.lifetime");
                        } else {
                            Pair[] untilArgs = new Pair[1];
                            String date = CityData.formatDate(expiry);
                            untilArgs[0] = new Pair("date", date);
                            String str2 = CityData.formatTemplate("plan.until", untilArgs);
                            Pair[] pairArr = new Pair[1];
                            String str3 = PlanScreens.leftText(between);
                            pairArr[0] = new Pair("left", str3);
                            // The result is the until text with the date filled in, then " · ",
                            // then the left text holding PlanScreens.leftText's rendering of the duration.
                            str = StringConcat.concat(str2, " \u00b7 ", CityData.formatTemplate("plan.left", pairArr));
                        }
                    } else {
                        hintKey = "plan.noneHint";
                        str = CityData.lookupTranslation(hintKey);
                    }
                    ComposeComponentsKt.AppText(str, TextStyleDefaults.caption, null, 0L, null, 2, 0L, null, composerImpl4, 196608, 220);
                    composerImpl4.end(true);
                    // The badge key is "plan.status." plus status, so status must be non-null
                    // whenever active is false.
                    if (!active) {
                        composerImpl4.startReplaceGroup(1053138824);
                        Layouts.spacer(composerImpl4, SizeModifiers.width(modifier, 8.0F));
                        ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("plan.status.".concat(status)), BadgeTone.Danger, null, composerImpl4, 48, 4);
                        composerImpl4.end(false);
                    } else {
                        composerImpl4.startReplaceGroup(1053279130);
                        composerImpl4.end(false);
                    }
                    composerImpl4.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The radio row's restart: fa1 is ComposeUi (fa1.W is its changedFlags), fa1.i its showRadioRow
                // (label, hint, selected, onSelect), which the build holds as SplitScreens.RadioRow
                String text = (String) this.second;
                String secondText = (String) this.third;
                boolean enabled = this.flag;
                Function0 callback = (Function0) this.first;
                Composer composeBase6 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SplitScreens.RadioRow(text, secondText, enabled, callback, composeBase6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor is for kind 2 and kinds above 4. Kinds 0, 1, 3 and 4 read the fields as
     * other types and have their own constructors.
     */
    public PassportLambda2(String text, Object value, boolean flag, Function0 callback, int flags, byte kind) {
        this.kind = kind;
        this.second = text;
        this.third = value;
        this.flag = flag;
        this.first = callback;
    }

    /**
     * Kind 1: flag marks a trial, and level picks the upgrade button style.
     */
    public PassportLambda2(boolean flag, Function0 onUpgrade, QuotaLevel level, Function0 onManage) {
        this.kind = 1;
        List languages = CityData.supportedLanguages;
        this.flag = flag;
        this.first = onUpgrade;
        this.second = level;
        this.third = onManage;
    }

    /**
     * Kind 3: count is shown, group supplies the entries and client accepts or rejects the
     * selected ones.
     */
    // LEFT OUT until LocationGroup and ServiceClient (k32, c50), with kind 3's body above
//    public PassportLambda2(boolean flag, Integer count, k32 group, c50 client) {
//        this.kind = 3;
//        this.flag = flag;
//        this.first = count;
//        this.second = group;
//        this.third = client;
//    }

    /**
     * Kind 4: status builds the badge key, and expiry may be null, which selects the no-plan hint
     * when not on the free plan.
     */
    public PassportLambda2(boolean flag, String status, ComposeCoroutine client, Instant expiry) {
        this.kind = 4;
        List languages = CityData.supportedLanguages;
        this.flag = flag;
        this.first = status;
        this.second = client;
        this.third = expiry;
    }
}
