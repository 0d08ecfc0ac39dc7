/*
 * Supplies one of three composable bodies, chosen by the kind byte each constructor fixes. Kind 0
 * fills a full-size LazyColumn whose content callback is a remembered ScreenCallback. Kind 1 draws
 * the passport screen: a header of buttons, country progress, a sheet or next button, three
 * counter tiles, tabs over a goal list or legacy pass, and a footer. Kind 2, taken by the default
 * branch, draws a rotation-interval title, segmented tabs and an optional banner. The three Object
 * fields change type by kind. Each branch runs only when shouldExecute allows it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContent2 implements Function3 {
   /**
    * Chooses the branch in invoke: kind 0 and kind 1 come from their own constructors, while the
    * list constructor sets 2, which the default branch handles.
    */
   public final byte kind;
   /**
    * Holds the sheet action in kind 1 and the item list in kind 2; invoke casts it to the type its
    * kind expects.
    */
   public final Object first;
   /**
    * Holds the close action in kind 1 and the Settings2 in kind 2.
    */
   public final Object second;
   /**
    * Holds the duel MutableState in kind 1 and the CoroutineScope in kind 2.
    */
   public final Object third;
   public final ComposeCoroutine host;
   /**
    * In kind 1 the progress callback writes this state; in kinds 0 and 2 it is only handed on to
    * ScreenCallback.
    */
   public final MutableState primary;
   /**
    * In kind 1 the help button, the next button and all three tiles build their callbacks on this
    * state.
    */
   public final MutableState secondary;
   /**
    * In kind 1 it holds the selected tab number; in kind 2 its value is passed to the message
    * banner as a Boolean.
    */
   public final MutableState tertiary;
   /**
    * In kind 1 the goal list's setter writes it; in kind 2 it holds the banner message, where null
    * means no banner.
    */
   public final MutableState quaternary;

   /**
    * In kind 0, first is the Function0, second the Settings2 and third the CoroutineScope.
    */
   public ScreenContent2(ComposeCoroutine host, Settings2 settings, CoroutineScope scope, Function0 action, MutableState primary, MutableState secondary, MutableState tertiary, MutableState quaternary) {
      this.kind = 0;
      List languages = CityData.supportedLanguages;
      this.second = settings;
      this.third = scope;
      this.host = host;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.first = action;
   }

   /**
    * Builds kind 2, storing the item list in first, the settings in second and the scope in third.
    */
   public ScreenContent2(ComposeCoroutine host, Settings2 settings, CoroutineScope scope, MutableState primary, MutableState secondary, MutableState tertiary, MutableState quaternary, List items) {
      this.kind = 2;
      List languages = CityData.supportedLanguages;
      this.second = settings;
      this.third = scope;
      this.host = host;
      this.first = items;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   /**
    * Builds kind 1, storing the sheet action in first, the close action in second and the duel
    * state in third.
    */
   public ScreenContent2(ComposeCoroutine host, MutableState primary, Function0 sheetAction, MutableState secondary, MutableState tertiary, MutableState quaternary, Function0 closeAction, MutableState duelState) {
      this.kind = 1;
      List languages = CityData.supportedLanguages;
      this.host = host;
      this.primary = primary;
      this.first = sheetAction;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.second = closeAction;
      this.third = duelState;
   }

   /**
    * scopeArg is never read; composerArg must be a ComposerImpl and changedArg an Integer, or the
    * casts throw ClassCastException.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      IdentityModifier identity = IdentityModifier.INSTANCE;
      Unit result = Unit.INSTANCE;
      // A remembered slot still holding this placeholder has never been filled, so each remember
      // block below compares against it to detect first composition.
      ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
      Object firstValue = this.first;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      switch (kind) {
         case 0: {
            Function0 action = (Function0)firstValue;
            Settings2 settings = (Settings2)secondValue;
            CoroutineScope scope = (CoroutineScope)thirdValue;
            List languages = CityData.supportedLanguages;
            Composer base = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // shouldRun is false only when bits 0 and 4 of changed together give 16. For example,
            // changed 16 gives 16 & 17 = 16, so shouldRun is false, while changed 17 or 0 makes it
            // true; shouldExecute then decides whether the body runs.
            boolean shouldRun = (changed & 17) != 16;
            ComposerImpl composer = (ComposerImpl)base;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // The list fills the available size, then pads for the navigation bars and then for
               // the on-screen keyboard.
               ModifierChain content = WindowInsetsPaddingKt.imePadding(WindowInsetsPaddingKt.navigationBarsPadding(SizeModifiers.fillMaxSize));
               // Content padding is 20 at the start, 12 at the top, 20 at the end and 28 at the
               // bottom.
               PaddingValues padding = new PaddingValues(20.0F, 12.0F, 20.0F, 28.0F);
               // The non-short-circuit | makes every comparison call run on each pass, so the
               // composer sees the same sequence of checks whether or not an earlier one reported
               // a change.
               boolean inputsChanged = composer.changed(action) | composer.changedInstance(settings) | composer.changedInstance(scope);
               ComposeCoroutine client = this.host;
               boolean anyChanged = inputsChanged | composer.changedInstance(client);
               Object callback = composer.rememberedValue();
               // The ScreenCallback is rebuilt on first composition or when the action, settings,
               // scope or host differ from last time; otherwise the earlier instance is reused, so
               // LazyColumn receives the same callback object.
               if (anyChanged || callback == empty) {
                  ScreenCallback created = new ScreenCallback(client, settings, scope, action, this.primary, this.secondary, this.tertiary, this.quaternary);
                  composer.updateRememberedValue(created);
                  callback = created;
               }

               // The remembered value is cast to Function1, so ScreenCallback must implement it or
               // the cast throws ClassCastException.
               LazyDslKt.LazyColumn(content, null, padding, false, null, null, null, true, (Function1)callback, composer, 384, 250);
            } else {
               // Skipping leaves the content emitted on the previous pass in place.
               composer.skipToGroupEnd();
            }

            return result;
         }
         case 1: {
            List intervals = SettingsRepository.intervals;
            Function0 sheetAction = (Function0)firstValue;
            List languages = CityData.supportedLanguages;
            Function0 closeAction = (Function0)secondValue;
            MutableState duelState = (MutableState)thirdValue;
            Composer base = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // CenterVertically is shared by the header row and the footer row.
            Alignment rowAlignment = Alignment.CenterVertically;
            boolean shouldRun = (changed & 17) != 16;
            ComposerImpl composer = (ComposerImpl)base;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // The header row places its children from the start edge and centres them
               // vertically.
               MeasurePolicy headerPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48);
               // The composer's long compound key hash is folded into an int for the node's key.
               int headerKey = Long.hashCode(composer.compoundKeyHash);
               PersistentCompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
               ModifierChain headerModifier = Layouts.materializeModifier(composer, identity);
               Function0 nodeFactory = ComposeUiNode.Constructor;
               composer.startReusableNode();
               // When this row is composed for the first time, a node is built with the
               // Constructor factory; otherwise the node from the earlier composition is reused.
               // The setters that follow apply the measure policy, locals, key hash and modifier
               // to whichever node is current.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
               ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
               Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
               ComposeUpdater.set(composer, setLocals, headerLocals);
               Integer headerKeyValue = headerKey;
               Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
               ComposeUpdater.set(composer, setKeyHash, headerKeyValue);
               Function1 reset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
               ComposeUpdater.reconcile(composer, reset);
               Function2 setModifier = ComposeUiNode.SetModifier;
               ComposeUpdater.set(composer, setModifier, headerModifier);
               // The close button runs the action stored in second, at size 40 with a translated
               // description.
               ComposeComponentsKt.CircleIconButton(IconResources.clear, closeAction, null, 40.0F, CityData.lookupTranslation("passport.close"), composer, 3072);
               // The title takes the remaining width through a weight of 1, which pushes the
               // following buttons toward the end.
               ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.title"), TextStyleDefaults.headline, new WeightModifier(1.0F, true), 0L, new TextAlign(3), 0, 0L, null, composer, 0, 232);
               ImageVector duelIcon = IconResources.duel;
               boolean duelChanged = composer.changed(duelState);
               Object duelCallback = composer.rememberedValue();
               // This remember block and every later one each read the next remembered slot, so
               // their order must stay fixed. Each StateUpdater is rebuilt only on first
               // composition or when the state it wraps changes identity.
               if (duelChanged || duelCallback == empty) {
                  duelCallback = new StateUpdater(duelState, (byte)19);
                  composer.updateRememberedValue(duelCallback);
               }

               ComposeComponentsKt.CircleIconButton(duelIcon, (Function0)duelCallback, null, 40.0F, CityData.lookupTranslation("passport.duel.title"), composer, 3072);
               Layouts.spacer(composer, SizeModifiers.width(identity, 8.0F));
               ImageVector howIcon = IconResources.help;
               MutableState secondaryState = this.secondary;
               boolean howChanged = composer.changed(secondaryState);
               Object howCallback = composer.rememberedValue();
               if (howChanged || howCallback == empty) {
                  howCallback = new StateUpdater(secondaryState, (byte)20);
                  composer.updateRememberedValue(howCallback);
               }

               ComposeComponentsKt.CircleIconButton(howIcon, (Function0)howCallback, null, 40.0F, CityData.lookupTranslation("passport.how"), composer, 3072);
               Layouts.endNodeWithSpacer(composer, true, identity, 18.0F, composer);
               ComposeCoroutine client = this.host;
               // The premium flag comes from the host and feeds renderCountryProgress; the same
               // host is checked further down for connecting and paused.
               boolean upgraded = client.isPremium();
               MutableState primaryState = this.primary;
               boolean progressChanged = composer.changed(primaryState);
               Object progressCallback = composer.rememberedValue();
               if (progressChanged || progressCallback == empty) {
                  progressCallback = new StateUpdater(primaryState, (byte)21);
                  composer.updateRememberedValue(progressCallback);
               }

               PassportComposeUtils.renderCountryProgress(upgraded, (Function0)progressCallback, composer, 0);
               Layouts.spacer(composer, SizeModifiers.height(identity, 24.0F));
               // With no collected primary countries the sheet is shown, otherwise a next button;
               // separate replace groups keep the two branches' remembered slots apart.
               if (SettingsRepository.countCollectedPrimary() == 0) {
                  composer.startReplaceGroup(-264220566);
                  // The sheet gets a null action while the host is connecting or paused, and
                  // sheetAction otherwise.
                  PassportComposeUtils.renderSheet(!client.isConnecting() && !client.isPaused() ? sheetAction : null, composer, 0);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-264123939);
                  boolean nextChanged = composer.changed(secondaryState);
                  Object nextCallback = composer.rememberedValue();
                  if (nextChanged || nextCallback == empty) {
                     nextCallback = new StateUpdater(secondaryState, (byte)22);
                     composer.updateRememberedValue(nextCallback);
                  }

                  PassportComposeUtils.renderNextButton((Function0)nextCallback, composer, 0);
                  composer.end(false);
               }

               Layouts.spacer(composer, SizeModifiers.height(identity, 12.0F));
               AlignmentLambda alignLambda = new AlignmentLambda((byte)29);
               // The tile row spaces its three tiles 10 apart and aligns them to the top.
               MeasurePolicy tilesPolicy = MeasurePolicy.rowMeasurePolicy(new Arrangement(10.0F, true, alignLambda), Alignment.Top, composer, 6);
               int tilesKey = Long.hashCode(composer.compoundKeyHash);
               PersistentCompositionLocalMap tilesLocals = composer.currentCompositionLocalMap();
               ModifierChain tilesModifier = Layouts.materializeModifier(composer, identity);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, setMeasurePolicy, tilesPolicy);
               ComposeUpdater.set(composer, setLocals, tilesLocals);
               ComposeUpdater.setCompositeKeyHash(tilesKey, composer, setKeyHash, composer, reset);
               ComposeUpdater.set(composer, setModifier, tilesModifier);
               MutableState stampHolder = StampRepository.holder;
               // completedStamps counts weekly tasks whose progress is marked done or has reached
               // its target; tasks with no progress don't count. With three tasks, one done, one
               // at 4 of 5 and one at 5 of 5, the count is 2 and the tile reads 2/3.
               ArrayList stamps = WeeklyProgress.tasks();
               ImageVector weekIcon = IconResources.weekNewCountry;
               int completedStamps;
               if (stamps.isEmpty()) {
                  completedStamps = 0;
               } else {
                  int stampCount = stamps.size();
                  completedStamps = 0;
                  int stampIndex = 0;
                  while (stampIndex < stampCount) {
                     Object item = stamps.get(stampIndex);
                     stampIndex++;
                     WeeklyTask entry = (WeeklyTask)item;
                     MutableState holder = StampRepository.holder;
                     WeeklyGoal progress = WeeklyProgress.progressFor(entry);
                     // a negative count means the counter overflowed
                     if (progress != null && (progress.done || progress.progress >= progress.target) && ++completedStamps < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // The tile value is completed tasks over total tasks, so an empty task list reads
               // 0/0.
               String weekValue = completedStamps + "/" + stamps.size();
               String weekLabel = CityData.lookupTranslation("passport.tile.week");
               ModifierChain weekModifier = new WeightModifier(1.0F, true);
               boolean weekChanged = composer.changed(secondaryState);
               Object weekCallback = composer.rememberedValue();
               if (weekChanged || weekCallback == empty) {
                  weekCallback = new StateUpdater(secondaryState, (byte)23);
                  composer.updateRememberedValue(weekCallback);
               }

               PassportComposeUtils.renderStatusHeader(weekIcon, weekValue, weekLabel, weekModifier, (Function0)weekCallback, composer, 0);
               ImageVector setsIcon = IconResources.sets;
               // collectedSets counts CountryGroup entries whose id is a key in the settings'
               // collections map. The settings are fetched again for each group, and a null result
               // counts nothing.
               EnumEntries groups = CountryGroup.getEntries();
               int collectedSets;
               if (groups != null && groups.isEmpty()) {
                  collectedSets = 0;
               } else {
                  Iterator iterator = groups.iterator();
                  collectedSets = 0;
                  while (iterator.hasNext()) {
                     CountryGroup group = (CountryGroup)iterator.next();
                     MutableState emptyKey = PremiumUtils.displayName;
                     StampRecord store = SettingsRepository.getSettings();
                     if (store != null && store.collections.containsKey(group.getId()) && ++collectedSets < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // The denominator reads the entry list again, so it is the total number of groups.
               String setsValue = collectedSets + "/" + CountryGroup.getEntries().size();
               String setsLabel = CityData.lookupTranslation("passport.tile.sets");
               ModifierChain setsModifier = new WeightModifier(1.0F, true);
               boolean setsChanged = composer.changed(secondaryState);
               Object setsCallback = composer.rememberedValue();
               if (setsChanged || setsCallback == empty) {
                  setsCallback = new StateUpdater(secondaryState, (byte)24);
                  composer.updateRememberedValue(setsCallback);
               }

               PassportComposeUtils.renderStatusHeader(setsIcon, setsValue, setsLabel, setsModifier, (Function0)setsCallback, composer, 0);
               ImageVector badgesIcon = IconResources.badges;
               // unlockedBadges counts the LoyaltyBadge entries that PremiumUtils reports as
               // unlocked, and the tile shows that number against the total badge count.
               EnumEntries badges = LoyaltyBadge.getEntries();
               int unlockedBadges;
               if (badges != null && badges.isEmpty()) {
                  unlockedBadges = 0;
               } else {
                  Iterator iterator = badges.iterator();
                  unlockedBadges = 0;
                  while (iterator.hasNext()) {
                     if (PremiumUtils.isUnlocked((LoyaltyBadge)iterator.next()) && ++unlockedBadges < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               String badgesValue = unlockedBadges + "/" + LoyaltyBadge.getEntries().size();
               String badgesLabel = CityData.lookupTranslation("passport.tile.badges");
               ModifierChain badgesModifier = new WeightModifier(1.0F, true);
               boolean badgesChanged = composer.changed(secondaryState);
               Object badgesCallback = composer.rememberedValue();
               if (badgesChanged || badgesCallback == empty) {
                  badgesCallback = new StateUpdater(secondaryState, (byte)25);
                  composer.updateRememberedValue(badgesCallback);
               }

               PassportComposeUtils.renderStatusHeader(badgesIcon, badgesValue, badgesLabel, badgesModifier, (Function0)badgesCallback, composer, 0);
               Layouts.endNodeWithSpacer(composer, true, identity, 30.0F, composer);
               MutableState tabState = this.tertiary;
               // The selected tab is read as a Number from tertiary and passed to renderTabs along
               // with a remembered setter for the same state.
               int selectedTab = ((Number)tabState.getValue()).intValue();
               boolean tabChanged = composer.changed(tabState);
               Object tabCallback = composer.rememberedValue();
               if (tabChanged || tabCallback == empty) {
                  tabCallback = new ValueSetter(tabState, (byte)18);
                  composer.updateRememberedValue(tabCallback);
               }

               PassportComposeUtils.renderTabs(selectedTab, (Function1)tabCallback, composer, 0);
               Layouts.spacer(composer, SizeModifiers.height(identity, 18.0F));
               // Tab 3 shows the legacy pass. Any other tab shows a country goal list, using the
               // secondary countries on tab 2 and the primary ones on the rest.
               if (((Number)tabState.getValue()).intValue() == 3) {
                  composer.startReplaceGroup(130068235);
                  AppScreens.showLegacyPass(composer, 0);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-262798565);
                  ArrayList countries = ((Number)tabState.getValue()).intValue() == 2 ? SettingsRepository.secondaryCountries : SettingsRepository.primaryCountries;
                  // On tab 2, a locked notice appears above the list until all primary countries
                  // are held, and the list is still drawn after it. The empty replace group in the
                  // other branch keeps the group structure matching between the two cases.
                  if (((Number)tabState.getValue()).intValue() == 2 && !SettingsRepository.hasAllPrimaryCountries()) {
                     composer.startReplaceGroup(-262635815);
                     ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.ch2.locked"), TextStyleDefaults.body, new WeightModifier(1.0F, true), 0L, new TextAlign(3), 0, 0L, null, composer, 384, 232);
                     Layouts.spacerThenEnd(identity, 16.0F, composer, false);
                  } else {
                     composer.startReplaceGroup(-262438810);
                     composer.end(false);
                  }

                  // The goal list's setter writes quaternary and is rebuilt only when that state
                  // changes identity.
                  MutableState goalState = this.quaternary;
                  boolean goalChanged = composer.changed(goalState);
                  Object goalCallback = composer.rememberedValue();
                  if (goalChanged || goalCallback == empty) {
                     goalCallback = new ValueSetter(goalState, (byte)19);
                     composer.updateRememberedValue(goalCallback);
                  }

                  PassportComposeUtils.renderGoalList(countries, (Function1)goalCallback, composer, 0);
                  composer.end(false);
               }

               PassportComposeUtils.renderSpecialSection(composer, 0);
               Layouts.spacer(composer, SizeModifiers.height(identity, 26.0F));
               ModifierChain footerWeight = new WeightModifier(1.0F, true);
               // The footer row aligns its lock icon and muted text to the end edge, and its
               // modifier is materialized from a weight of 1.
               MeasurePolicy footerPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.End, rowAlignment, composer, 54);
               int footerKey = Long.hashCode(composer.compoundKeyHash);
               PersistentCompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
               ModifierChain footerModifier = Layouts.materializeModifier(composer, footerWeight);
               Function0 footerFactory = ComposeUiNode.Constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(footerFactory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, footerPolicy);
               ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, footerLocals);
               Integer footerKeyValue = footerKey;
               ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, footerKeyValue);
               ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
               ComposeUpdater.set(composer, ComposeUiNode.SetModifier, footerModifier);
               ImageVector localIcon = IconResources.lock;
               long mutedColor = ColorValues.textMuted;
               Layouts.Icon(localIcon, mutedColor, 12.0F, null, null, composer, 384, 24);
               Layouts.spacer(composer, SizeModifiers.width(identity, 6.0F));
               // The icon and the text share the muted colour, and the text is set at 11.5 sp.
               ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.local"), TextStyleDefaults.body, null, mutedColor, null, 0, TextUnits.sp(11.5), null, composer, 1572864, 180);
               // end(true) closes the footer node opened by startReusableNode.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
         default: {
            List languages = CityData.supportedLanguages;
            Settings2 settings = (Settings2)secondValue;
            CoroutineScope scope = (CoroutineScope)thirdValue;
            List items = (List)firstValue;
            Composer base = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 17) != 16;
            ComposerImpl composer = (ComposerImpl)base;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // Kind 2 opens with a title row whose content comes from spacerThenText with the
               // rotation.interval key.
               ServerComposables.TitleRow(AuthScreens.spacerThenText(identity, 18.0F, composer, "rotation.interval"), null, composer, 0, 2);
               Iterable ids = PreferenceKeys.ids;
               ArrayList visibleIds = new ArrayList<>();
               // For example, with ids 0, 5 and 10 and enabledIds holding only 5, visibleIds
               // becomes 0 and 5; with enabledIds empty, all three are kept.
               for (Object id : ids) {
                  int value = ((Number)id).intValue();
                  // 0 is always offered; other ids only when enabled or when no filter is set
                  if (value != 0 && !settings.enabledIds.isEmpty() && !settings.enabledIds.contains(value)) {
                     continue;
                  }

                  visibleIds.add(id);
               }

               Integer selectedId = settings.selectedId;
               // The selection callback is rebuilt on first composition or when the settings,
               // scope, host or items differ; its constructor also receives all four states.
               boolean settingsChanged = composer.changedInstance(settings) | composer.changedInstance(scope);
               ComposeCoroutine client = this.host;
               boolean anyChanged = settingsChanged | composer.changedInstance(client) | composer.changedInstance(items);
               Object callback = composer.rememberedValue();
               MutableState flagState = this.tertiary;
               MutableState messageState = this.quaternary;
               MutableState flagReader;
               if (!anyChanged && callback != empty) {
                  // flagReader is tertiary on both paths and is read later as the banner's
                  // Boolean.
                  flagReader = flagState;
               } else {
                  ScreenCallback created = new ScreenCallback(client, settings, scope, this.primary, this.secondary, flagState, messageState, items);
                  flagReader = flagState;
                  composer.updateRememberedValue(created);
                  callback = created;
               }

               Function1 onSelect = (Function1)callback;
               Object secondaryCallback = composer.rememberedValue();
               // The ComposeSwitchLambda depends on no inputs, so it is created only on first
               // composition and reused on every later pass.
               if (secondaryCallback == empty) {
                  List callbackLanguages = CityData.supportedLanguages;
                  secondaryCallback = new ComposeSwitchLambda((byte)26);
                  composer.updateRememberedValue(secondaryCallback);
               }

               // The tabs list the filtered ids, mark settings.selectedId, and pass each choice to
               // onSelect.
               ComposeComponentsKt.SegmentedTabs(visibleIds, selectedId, onSelect, (Function1)secondaryCallback, null, 0.0F, composer, 3072, 48);
               // A null message emits an empty group. Otherwise a spacer of 10 and a banner are
               // emitted, and the banner takes tertiary's value cast to Boolean.
               String message = (String)messageState.getValue();
               if (message == null) {
                  composer.startReplaceGroup(-160969308);
                  composer.end(false);
               } else {
                  Layouts.spacerGroup(composer, -160969307, identity, 10.0F, composer);
                  ComposeComponentsKt.MessageBanner(message, (Boolean)flagReader.getValue(), null, composer, 0, 4);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return result;
         }
      }
   }
}
