/*
 * Kind picks what an incoming value means. Simple kinds store the argument, possibly shortened
 * with StringsKt.take, and set flagState to null, StartDestination.Shell, a ColituTab entry or
 * TRUE. Kind 4 parses a shared passport link: on success it stores the DuelPassport in valueState
 * and, unless the link carries the user's own collector id, replaces that collector's entry in
 * SettingsFlows.friends and saves it; on any parse failure it only sets flagState to TRUE.
 */
package unnamed;

import android.util.Base64;

import com.belvetec.ang.colitu.screens.ColituTab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * One callback whose effect is chosen by kind; every branch writes into valueState and flagState
 * and returns Unit.INSTANCE. Any kind above 7 takes the default branch.
 */
public final class ShareLinkHandler implements Function1 {
    public final byte kind;
    public final MutableState valueState;
    public final MutableState flagState;

    public ShareLinkHandler(MutableState state, MutableState flagStateParam, byte kind) {
        this.kind = kind;
        this.valueState = state;
        this.flagState = flagStateParam;
    }

    @Override
    public final Object invoke(Object arg) {
        Object valueObj;
        StartDestination shell;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) arg;
                // Unboxing a null Boolean throws here, before any state is touched.
                value.booleanValue();
                valueState.setValue(value);
                flagState.setValue(null);
                return unit;
            case 1:
                String newValue = (String) arg;
                // getClass() serves as a null check: a null string throws NullPointerException
                // before either state changes.
                newValue.getClass();
                valueState.setValue(newValue);
                shell = StartDestination.Shell;
                flagState.setValue(shell);
                return unit;
            case 2:
                int index = ((Integer) arg).intValue();
                valueState.setValue(Boolean.FALSE);
                // The index selects a ColituTab by its position in the entries, and valueState
                // is set to FALSE before the route is stored.
                ColituTab route = (ColituTab) ((EnumEntries) ColituTab.getEntries()).get(index);
                flagState.setValue(route);
                return unit;
            case 3:
                Boolean newLoading = (Boolean) arg;
                newLoading.booleanValue();
                valueState.setValue(newLoading);
                // Unlike case 0, flagState becomes TRUE rather than null.
                valueObj = Boolean.TRUE;
                flagState.setValue(valueObj);
                return unit;
            case 4:
                String input = (String) arg;
                input.getClass();
                // Both stay null whenever a check below jumps out of the parse block.
                DuelPassport passport = null;
                Object parsed = null;
                // Decodes "prefix + Base64(version|nick|collector|title|digits)" into a passport
                parse: {
                    Object result;
                    try {
                        // The prefix AppScreens.buildShareUrl writes, on the domain of the app's site.
                        if (!StringsKt.startsWith(input, "https://stamps.example/p#", false)) {
                            break parse;
                        }
                        // Everything after the prefix is Base64-decoded and split on '|'; a
                        // malformed payload throws inside the try and ends up as a Result.Failure.
                        byte[] decoded = Base64.decode(StringsKt.removePrefix(input, "https://stamps.example/p#"), 11);
                        decoded.getClass();
                        List parts = StringsKt.split(new String(decoded, Charsets.UTF_8), new char[]{'|'}, false, 0);
                        // Fewer than five fields, or a first field other than "1", yields no
                        // passport; fields beyond the fifth are ignored.
                        if (parts.size() < 5 || !Intrinsics.areEqual(parts.get(0), "1")) {
                            break parse;
                        }
                        ArrayList keys = PassportStore.countries;
                        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                        int size = keys.size();
                        int slot = 0;
                        int position = 0;
                        // Builds one level per entry of PassportStore.countries by position:
                        // country i reads the i-th character of the digits field. For digits "30x"
                        // and four countries the levels are 3, 0, 0, 0, since 'x' is not a decimal
                        // digit and the fourth position is past the end.
                        while (position < size) {
                            Object keyObj = keys.get(position);
                            position++;
                            int nextSlot = slot + 1;
                            // slot only goes negative if the counter overflows; the check throws
                            // before a negative index is used.
                            if (slot < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String name = ((DemoState) keyObj).code;
                            CharSequence digits = (CharSequence) parts.get(4);
                            digits.getClass();
                            Character character;
                            if (slot >= 0 && slot < digits.length()) {
                                character = digits.charAt(slot);
                            } else {
                                character = null;
                            }
                            int level;
                            if (character != null) {
                                int digit = Character.digit((int) character.charValue(), 10);
                                Integer digitValue = digit;
                                if (digit < 0) {
                                    digitValue = null;
                                }
                                if (digitValue != null) {
                                    level = digitValue;
                                } else {
                                    level = 0;
                                }
                            } else {
                                level = 0;
                            }
                            Integer levelValue = level;
                            pairs.add(new Pair(name, levelValue));
                            slot = nextSlot;
                        }
                        // Pairs become a map keyed by country code, so a repeated code keeps only
                        // its last level.
                        Map levels = MapsKt.toMap(pairs);
                        String nick = (String) parts.get(1);
                        String owner = (String) parts.get(2);
                        CharSequence titleText = (CharSequence) parts.get(3);
                        // An empty title field becomes null.
                        String title = (String) (titleText.length() == 0 ? null : titleText);
                        result = new DuelPassport(nick, owner, title, levels);
                    } catch (Throwable ex) {
                        // Any Throwable from decoding, splitting or building is kept as a failure,
                        // so parsed stays null.
                        result = new Result.Failure(ex);
                    }
                    if (!(result instanceof Result.Failure)) {
                        parsed = result;
                    }
                    passport = (DuelPassport) parsed;
                    parsed = passport;
                }
                // A link that fails to parse leaves valueState unchanged and only raises flagState
                // to TRUE.
                if (parsed == null) {
                    valueObj = Boolean.TRUE;
                    flagState.setValue(valueObj);
                    return unit;
                }
                valueState.setValue(parsed);
                String collector;
                // The friend entry records the current wall-clock time and a string joined from
                // every country, with no separator and no limit, using BoundLambda bound to the
                // parsed passport.
                TimestampItemBack item = new TimestampItemBack(
                    passport.name,
                    collector = passport.collectorId,
                    passport.badgeId,
                    CollectionsKt.joinToString(PassportStore.countries, "", "", "", -1, "...", new BoundLambda(parsed, (byte) 26)),
                    System.currentTimeMillis()
                );
                // Links carrying the current user's own id are not cached
                if (!collector.equals(PreferenceHolder.collectorId())) {
                    // Drops any entry with the same collectorId, appends the new one and re-sorts
                    // with FocusOrderComparator, so a second link from the same collector replaces
                    // the first instead of adding a duplicate; the list is saved after each
                    // update.
                    Iterable items = (List) SettingsFlows.friends.getValue();
                    ArrayList kept = new ArrayList<>();
                    for (Object element : items) {
                        TimestampItemBack entry = (TimestampItemBack) element;
                        if (!Intrinsics.areEqual(entry.collectorId, collector)) {
                            kept.add(element);
                        }
                    }
                    List docked = CollectionsKt.sortedWith(CollectionsKt.plus(kept, item), new FocusOrderComparator((byte) 27));
                    SettingsFlows.friends.setValue(docked);
                    SettingsFlows.save();
                }
                return unit;
            case 5:
                String content = (String) arg;
                content.getClass();
                // Cases 5 to 7 and the default differ only in the length kept by take, and each
                // one clears flagState.
                valueState.setValue(StringsKt.take(content, 254));
                flagState.setValue(null);
                return unit;
            case 6:
                String measured = (String) arg;
                measured.getClass();
                valueState.setValue(StringsKt.take(measured, 256));
                flagState.setValue(null);
                return unit;
            case 7:
                String guide = (String) arg;
                guide.getClass();
                valueState.setValue(StringsKt.take(guide, 256));
                flagState.setValue(null);
                return unit;
            default:
                String nextTitle = (String) arg;
                nextTitle.getClass();
                // A 320-character title, for example, is stored as its first 300 characters.
                valueState.setValue(StringsKt.take(nextTitle, 300));
                flagState.setValue(null);
                return unit;
        }
    }
}
