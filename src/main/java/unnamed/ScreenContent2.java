package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Three screens share this class, picked by kind: 0 is a settings tab, 1 is the passport screen,
 * and any other value is the rotation interval picker. first, second and third change type with
 * kind, and invoke casts them by that same kind, so each field must hold what the matching
 * constructor stores.
 */
public final class ScreenContent2 implements ComposableLambda3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final AppClient host;
   public final ObservableState primary;
   public final ObservableState secondary;
   public final ObservableState tertiary;
   public final ObservableState quaternary;

   /**
    * In kind 0, first is the ClickAction, second the Settings2 and third the TaskScope.
    */
   public ScreenContent2(AppClient host, Settings2 settings, TaskScope scope, ClickAction action, ObservableState primary, ObservableState secondary, ObservableState tertiary, ObservableState quaternary) {
      this.kind = 0;
      List languages = LocaleFormatter.supportedLanguages;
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
    * In kind 2, first holds the item list, and second and third are as in kind 0.
    */
   public ScreenContent2(AppClient host, Settings2 settings, TaskScope scope, ObservableState primary, ObservableState secondary, ObservableState tertiary, ObservableState quaternary, List items) {
      this.kind = 2;
      List languages = LocaleFormatter.supportedLanguages;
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
    * In kind 1, first is the sheet action, second the close action and third the duel state.
    */
   public ScreenContent2(AppClient host, ObservableState primary, ClickAction sheetAction, ObservableState secondary, ObservableState tertiary, ObservableState quaternary, ClickAction closeAction, ObservableState duelState) {
      this.kind = 1;
      List languages = LocaleFormatter.supportedLanguages;
      this.host = host;
      this.primary = primary;
      this.first = sheetAction;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.second = closeAction;
      this.third = duelState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      IdentityModifier identity = IdentityModifier.INSTANCE;
      UnitValue result = UnitValue.INSTANCE;
      PlaceholderValue empty = DefaultPlaceholder.INSTANCE;
      Object firstValue = this.first;
      Object thirdValue = this.third;
      Object secondValue = this.second;
      switch (kind) {
         case 0: {
            ClickAction action = (ClickAction)firstValue;
            Settings2 settings = (Settings2)secondValue;
            TaskScope scope = (TaskScope)thirdValue;
            List languages = LocaleFormatter.supportedLanguages;
            ComposeBase base = (ComposeBase)composerArg;
            int changed = (Integer)changedArg;
            // shouldRun is false only when bit 4 of changed is set and bit 0 is clear, as with 16.
            // The values 0, 1 and 17 all give true.
            boolean shouldRun = (changed & 17) != 16;
            UiComposer composer = (UiComposer)base;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               ModifierChain content = AlignmentLineOffset.scroll(AlignmentLineOffset.insetPadding(AlignmentLineOffset.decorate(SizeModifiers.fillMax)));
               Padding padding = new Padding(20.0F, 12.0F, 20.0F, 28.0F);
               // The non-short-circuit | calls every changed and changedInstance check on each
               // pass, so they run in the same order whatever the earlier results are. Using ||
               // would skip the later checks.
               boolean inputsChanged = composer.changed(action) | composer.changedInstance(settings) | composer.changedInstance(scope);
               AppClient client = this.host;
               boolean anyChanged = inputsChanged | composer.changedInstance(client);
               Object callback = composer.rememberedValue();
               // empty means this slot holds no remembered value yet, so the first pass always
               // builds the callback. Later passes rebuild it only when an input changed.
               if (anyChanged || callback == empty) {
                  ScreenCallback created = new ScreenCallback(client, settings, scope, action, this.primary, this.secondary, this.tertiary, this.quaternary);
                  composer.rememberValue(created);
                  callback = created;
               }

               // The remembered value is cast to Action1, so ScreenCallback must implement it or
               // the cast throws ClassCastException.
               ScreenCardFactory.showTab(content, null, padding, null, null, null, false, null, (Action1)callback, composer, 384);
            } else {
               composer.skipCurrentGroup();
            }

            return result;
         }
         case 1: {
            List intervals = SettingsRepository.intervals;
            ClickAction sheetAction = (ClickAction)firstValue;
            List languages = LocaleFormatter.supportedLanguages;
            ClickAction closeAction = (ClickAction)secondValue;
            ObservableState duelState = (ObservableState)thirdValue;
            ComposeBase base = (ComposeBase)composerArg;
            int changed = (Integer)changedArg;
            VerticalAlignment rowAlignment = UiDefaults.SCALE_ZERO;
            boolean shouldRun = (changed & 17) != 16;
            UiComposer composer = (UiComposer)base;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // This row and the tile and footer rows below emit a node the same way. Each one
               // starts the node, creates it when inserting or reuses the existing one otherwise,
               // then sets measure policy, locals, key hash, reset and modifier in that order.
               MeasuredLayout headerPolicy = RowLayout.measurePolicy(Arrangements.startAlignment, rowAlignment, composer, 48);
               int headerKey = Long.hashCode(composer.compositionKey);
               ThemeScope headerLocals = composer.currentLocals();
               ModifierChain headerModifier = ModifierMaterializer.materialize(composer, identity);
               CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
               ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
               ComposeSetter setLocals = ComposeLocals.setCompositionLocals;
               ComposeUpdater.set(composer, setLocals, headerLocals);
               Integer headerKeyValue = headerKey;
               ComposeSetter setKeyHash = ComposeLocals.setCompositeKeyHash;
               ComposeUpdater.set(composer, setKeyHash, headerKeyValue);
               ResetAction reset = ComposeLocals.reset;
               ComposeUpdater.reset(composer, reset);
               ComposeSetter setModifier = ComposeLocals.setModifier;
               ComposeUpdater.set(composer, setModifier, headerModifier);
               ComposeComponentsKt.showIconBadge(IconResources.closeIcon, closeAction, null, 40.0F, LocaleFormatter.lookupTranslation("passport.close"), composer, 3072);
               ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("passport.title"), TextStyleDefaults.titleStyle, WeightModifierFactory.weight(1.0F), 0L, new Insets2(3), 0, 0L, null, composer, 0, 232);
               Config duelIcon = IconResources.duelIcon;
               boolean duelChanged = composer.changed(duelState);
               Object duelCallback = composer.rememberedValue();
               // Each StateUpdater is tied to one state and one tag byte. It is rebuilt only when
               // that state object changes or nothing is remembered yet.
               if (duelChanged || duelCallback == empty) {
                  duelCallback = new StateUpdater(duelState, (byte)19);
                  composer.rememberValue(duelCallback);
               }

               ComposeComponentsKt.showIconBadge(duelIcon, (ClickAction)duelCallback, null, 40.0F, LocaleFormatter.lookupTranslation("passport.duel.title"), composer, 3072);
               Spacers.spacer(composer, SizeModifiers.topPadding(identity, 8.0F));
               Config howIcon = IconResources.howIcon;
               ObservableState secondaryState = this.secondary;
               boolean howChanged = composer.changed(secondaryState);
               Object howCallback = composer.rememberedValue();
               if (howChanged || howCallback == empty) {
                  howCallback = new StateUpdater(secondaryState, (byte)20);
                  composer.rememberValue(howCallback);
               }

               ComposeComponentsKt.showIconBadge(howIcon, (ClickAction)howCallback, null, 40.0F, LocaleFormatter.lookupTranslation("passport.how"), composer, 3072);
               SharedHelpers.verticalGap(composer, true, identity, 18.0F, composer);
               AppClient client = this.host;
               boolean upgraded = client.hasUpgrade();
               ObservableState primaryState = this.primary;
               boolean progressChanged = composer.changed(primaryState);
               Object progressCallback = composer.rememberedValue();
               if (progressChanged || progressCallback == empty) {
                  progressCallback = new StateUpdater(primaryState, (byte)21);
                  composer.rememberValue(progressCallback);
               }

               PassportComposeUtils.renderCountryProgress(upgraded, (ClickAction)progressCallback, composer, 0);
               Spacers.spacer(composer, SizeModifiers.verticalPadding(identity, 24.0F));
               // With no primary entries enabled, the sheet is shown. It gets sheetAction only
               // while the client is neither connecting nor paused, and null otherwise.
               if (SettingsRepository.countEnabledPrimary() == 0) {
                  // The two branches use different group keys, so the composer keeps their
                  // contents apart when the count crosses zero.
                  composer.startReplaceableGroup(-264220566);
                  PassportComposeUtils.renderSheet(!client.isConnecting() && !client.isPaused() ? sheetAction : null, composer, 0);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-264123939);
                  boolean nextChanged = composer.changed(secondaryState);
                  Object nextCallback = composer.rememberedValue();
                  if (nextChanged || nextCallback == empty) {
                     nextCallback = new StateUpdater(secondaryState, (byte)22);
                     composer.rememberValue(nextCallback);
                  }

                  PassportComposeUtils.renderNextButton((ClickAction)nextCallback, composer, 0);
                  composer.endReplaceableGroup(false);
               }

               Spacers.spacer(composer, SizeModifiers.verticalPadding(identity, 12.0F));
               LambdaSet alignLambda = new LambdaSet((byte)29);
               MeasuredLayout tilesPolicy = RowLayout.measurePolicy(new DpUnits(10.0F, true, alignLambda), UiDefaults.ROW_ALIGNMENT, composer, 6);
               int tilesKey = Long.hashCode(composer.compositionKey);
               ThemeScope tilesLocals = composer.currentLocals();
               ModifierChain tilesModifier = ModifierMaterializer.materialize(composer, identity);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, setMeasurePolicy, tilesPolicy);
               ComposeUpdater.set(composer, setLocals, tilesLocals);
               SharedHelpers.updateCompositeKey(tilesKey, composer, setKeyHash, composer, reset);
               ComposeUpdater.set(composer, setModifier, tilesModifier);
               ActionHolder stampHolder = StampRepository.holder;
               ArrayList stamps = StampRepository.loadAll();
               Config weekIcon = IconResources.weekIcon;
               int completedStamps;
               // A stamp counts as complete when its progress is done or current has reached
               // total, and a null progress never counts. Example: done, 4 of 4 and 2 of 4 give 2
               // complete out of 3.
               if (stamps.isEmpty()) {
                  completedStamps = 0;
               } else {
                  int stampCount = stamps.size();
                  completedStamps = 0;
                  int stampIndex = 0;
                  while (stampIndex < stampCount) {
                     Object item = stamps.get(stampIndex);
                     stampIndex++;
                     StampEntry entry = (StampEntry)item;
                     ActionHolder holder = StampRepository.holder;
                     StampProgress progress = StampRepository.progressOf(entry);
                     // a negative count means the counter overflowed
                     if (progress != null && (progress.done || progress.current >= progress.total) && ++completedStamps < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // The value shows completed over total, e.g. "2/3"; an empty stamp list gives
               // "0/0".
               String weekValue = completedStamps + "/" + stamps.size();
               String weekLabel = LocaleFormatter.lookupTranslation("passport.tile.week");
               ModifierChain weekModifier = WeightModifierFactory.weight(1.0F);
               boolean weekChanged = composer.changed(secondaryState);
               Object weekCallback = composer.rememberedValue();
               if (weekChanged || weekCallback == empty) {
                  weekCallback = new StateUpdater(secondaryState, (byte)23);
                  composer.rememberValue(weekCallback);
               }

               PassportComposeUtils.renderStatusHeader(weekIcon, weekValue, weekLabel, weekModifier, (ClickAction)weekCallback, composer, 0);
               Config setsIcon = IconResources.setsIcon;
               EntryList groups = CountryGroup.getEntries();
               int collectedSets;
               if (groups != null && groups.isEmpty()) {
                  collectedSets = 0;
               } else {
                  Iterator iterator = groups.iterator();
                  collectedSets = 0;
                  while (iterator.hasNext()) {
                     CountryGroup group = (CountryGroup)iterator.next();
                     BooleanFlowHolder emptyKey = PremiumUtils.EMPTY_KEY;
                     PassportStore store = SettingsRepository.getCurrentState();
                     // A set counts when the current store has a record under the group's id, and
                     // a null store counts nothing. The store is fetched again for every group.
                     if (store != null && store.records.containsKey(group.getId()) && ++collectedSets < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // The total comes from a fresh getEntries() call, not from the groups counted
               // above.
               String setsValue = collectedSets + "/" + ((BaseEntryList)CountryGroup.getEntries()).getSize();
               String setsLabel = LocaleFormatter.lookupTranslation("passport.tile.sets");
               ModifierChain setsModifier = WeightModifierFactory.weight(1.0F);
               boolean setsChanged = composer.changed(secondaryState);
               Object setsCallback = composer.rememberedValue();
               if (setsChanged || setsCallback == empty) {
                  setsCallback = new StateUpdater(secondaryState, (byte)24);
                  composer.rememberValue(setsCallback);
               }

               PassportComposeUtils.renderStatusHeader(setsIcon, setsValue, setsLabel, setsModifier, (ClickAction)setsCallback, composer, 0);
               Config badgesIcon = IconResources.badgesIcon;
               EntryList badges = LoyaltyBadge.getEntries();
               int unlockedBadges;
               if (badges != null && badges.isEmpty()) {
                  unlockedBadges = 0;
               } else {
                  Iterator iterator = badges.iterator();
                  unlockedBadges = 0;
                  while (iterator.hasNext()) {
                     if (PremiumUtils.isUnlocked((LoyaltyBadge)iterator.next()) && ++unlockedBadges < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               String badgesValue = unlockedBadges + "/" + ((BaseEntryList)LoyaltyBadge.getEntries()).getSize();
               String badgesLabel = LocaleFormatter.lookupTranslation("passport.tile.badges");
               ModifierChain badgesModifier = WeightModifierFactory.weight(1.0F);
               boolean badgesChanged = composer.changed(secondaryState);
               Object badgesCallback = composer.rememberedValue();
               if (badgesChanged || badgesCallback == empty) {
                  badgesCallback = new StateUpdater(secondaryState, (byte)25);
                  composer.rememberValue(badgesCallback);
               }

               PassportComposeUtils.renderStatusHeader(badgesIcon, badgesValue, badgesLabel, badgesModifier, (ClickAction)badgesCallback, composer, 0);
               SharedHelpers.verticalGap(composer, true, identity, 30.0F, composer);
               ObservableState tabState = this.tertiary;
               // Tab 3 shows the legacy pass, tab 2 lists secondary countries, and every other
               // value lists primary countries. Each check reads the tab from the state again
               // instead of using selectedTab.
               int selectedTab = ((Number)tabState.getValue()).intValue();
               boolean tabChanged = composer.changed(tabState);
               Object tabCallback = composer.rememberedValue();
               if (tabChanged || tabCallback == empty) {
                  tabCallback = new IntegerValueSetter(tabState, (byte)18);
                  composer.rememberValue(tabCallback);
               }

               PassportComposeUtils.renderTabs(selectedTab, (Action1)tabCallback, composer, 0);
               Spacers.spacer(composer, SizeModifiers.verticalPadding(identity, 18.0F));
               if (((Number)tabState.getValue()).intValue() == 3) {
                  composer.startReplaceableGroup(130068235);
                  AppScreens.showLegacyPass(composer, 0);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-262798565);
                  ArrayList countries = ((Number)tabState.getValue()).intValue() == 2 ? SettingsRepository.secondaryCountries : SettingsRepository.primaryCountries;
                  // On tab 2, unless all primary entries are enabled, a locked notice is drawn
                  // before the country list. The list is still rendered below it.
                  if (((Number)tabState.getValue()).intValue() == 2 && !SettingsRepository.isAllPrimaryEnabled()) {
                     composer.startReplaceableGroup(-262635815);
                     ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("passport.ch2.locked"), TextStyleDefaults.bodyStyle, SizeModifiers.weight(identity, 1.0F), 0L, new Insets2(3), 0, 0L, null, composer, 384, 232);
                     SharedHelpers.horizontalGap(identity, 16.0F, composer, false);
                  } else {
                     composer.startReplaceableGroup(-262438810);
                     composer.endReplaceableGroup(false);
                  }

                  ObservableState goalState = this.quaternary;
                  boolean goalChanged = composer.changed(goalState);
                  Object goalCallback = composer.rememberedValue();
                  if (goalChanged || goalCallback == empty) {
                     goalCallback = new IntegerValueSetter(goalState, (byte)19);
                     composer.rememberValue(goalCallback);
                  }

                  PassportComposeUtils.renderGoalList(countries, (Action1)goalCallback, composer, 0);
                  composer.endReplaceableGroup(false);
               }

               PassportComposeUtils.renderSpecialSection(composer, 0);
               Spacers.spacer(composer, SizeModifiers.verticalPadding(identity, 26.0F));
               ModifierChain footerWeight = SizeModifiers.weight(identity, 1.0F);
               MeasuredLayout footerPolicy = RowLayout.measurePolicy(Arrangements.endAlignment, rowAlignment, composer, 54);
               int footerKey = Long.hashCode(composer.compositionKey);
               ThemeScope footerLocals = composer.currentLocals();
               ModifierChain footerModifier = ModifierMaterializer.materialize(composer, footerWeight);
               CompositionLocalDefault footerFactory = ComposeLocals.nodeFactory;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(footerFactory);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, ComposeLocals.setMeasurePolicy, footerPolicy);
               ComposeUpdater.set(composer, ComposeLocals.setCompositionLocals, footerLocals);
               Integer footerKeyValue = footerKey;
               ComposeUpdater.set(composer, ComposeLocals.setCompositeKeyHash, footerKeyValue);
               ComposeUpdater.reset(composer, ComposeLocals.reset);
               ComposeUpdater.set(composer, ComposeLocals.setModifier, footerModifier);
               Config localIcon = IconResources.localIcon;
               long mutedColor = ColorValues.mutedColor;
               AlignmentLineOffset.showIcon(localIcon, mutedColor, 12.0F, null, null, composer, 384, 24);
               Spacers.spacer(composer, SizeModifiers.topPadding(identity, 6.0F));
               ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("passport.local"), TextStyleDefaults.bodyStyle, null, mutedColor, null, 0, ScreenCardFactory.sp(11.5), null, composer, 1572864, 180);
               composer.endReplaceableGroup(true);
            } else {
               composer.skipCurrentGroup();
            }

            return result;
         }
         default: {
            List languages = LocaleFormatter.supportedLanguages;
            Settings2 settings = (Settings2)secondValue;
            TaskScope scope = (TaskScope)thirdValue;
            List items = (List)firstValue;
            ComposeBase base = (ComposeBase)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 17) != 16;
            UiComposer composer = (UiComposer)base;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               AppScreens.showSectionTitle(SharedHelpers.textLabel(identity, 18.0F, composer, "rotation.interval"), null, composer, 0, 2);
               Iterable ids = PreferenceKeys.ids;
               // Example: ids 0, 1, 2 and 3 with enabledIds {2} leave 0 and 2, and an empty
               // enabledIds keeps all four.
               ArrayList visibleIds = new ArrayList<>();
               for (Object id : ids) {
                  int value = ((Number)id).intValue();
                  // 0 is always offered; other ids only when enabled or when no filter is set
                  if (value != 0 && !settings.enabledIds.isEmpty() && !settings.enabledIds.contains(value)) {
                     continue;
                  }

                  visibleIds.add(id);
               }

               Integer selectedId = settings.selectedId;
               boolean settingsChanged = composer.changedInstance(settings) | composer.changedInstance(scope);
               AppClient client = this.host;
               // As in kind 0, every check runs on each pass. A change in settings, scope, host or
               // items rebuilds the ScreenCallback.
               boolean anyChanged = settingsChanged | composer.changedInstance(client) | composer.changedInstance(items);
               Object callback = composer.rememberedValue();
               ObservableState flagState = this.tertiary;
               ObservableState messageState = this.quaternary;
               StateReader flagReader;
               // flagReader is the tertiary state on both paths; the branch only decides whether a
               // new callback is remembered.
               if (!anyChanged && callback != empty) {
                  flagReader = flagState;
               } else {
                  ScreenCallback created = new ScreenCallback(client, settings, scope, this.primary, this.secondary, flagState, messageState, items);
                  flagReader = flagState;
                  composer.rememberValue(created);
                  callback = created;
               }

               Action1 onSelect = (Action1)callback;
               Object secondaryCallback = composer.rememberedValue();
               // This callback has no inputs, so it is built once on the first pass and reused
               // after that.
               if (secondaryCallback == empty) {
                  List callbackLanguages = LocaleFormatter.supportedLanguages;
                  secondaryCallback = new IndexedLambdas((byte)26);
                  composer.rememberValue(secondaryCallback);
               }

               ComposeComponentsKt.showTabs(visibleIds, selectedId, onSelect, (Action1)secondaryCallback, null, 0.0F, composer, 3072, 48);
               String message = (String)messageState.getValue();
               // A null message draws nothing after the tabs. Otherwise the message is shown with
               // the flag state, which must hold a Boolean.
               if (message == null) {
                  composer.startReplaceableGroup(-160969308);
                  composer.endReplaceableGroup(false);
               } else {
                  SharedHelpers.spacedRow(composer, -160969307, identity, 10.0F, composer);
                  ComposeComponentsKt.showListItem(message, (Boolean)flagReader.getValue(), null, composer, 0, 4);
                  composer.endReplaceableGroup(false);
               }
            } else {
               composer.skipCurrentGroup();
            }

            return result;
         }
      }
   }
}
