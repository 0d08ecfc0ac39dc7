package unnamed;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One callback whose effect is chosen by kind; every branch writes into valueState and flagState
 * and returns xy3.a. Any kind above 7 takes the default branch.
 */
public final class ShareLinkHandler implements cg1 {
    public final byte kind;
    public final od2 valueState;
    public final od2 flagState;

    public ShareLinkHandler(od2 state, od2 flagStateParam, byte kind) {
        this.kind = kind;
        this.valueState = state;
        this.flagState = flagStateParam;
    }

    @Override
    public final Object i(Object arg) {
        Object valueObj;
        StartDestination shell;
        xy3 unit = xy3.a;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) arg;
                value.booleanValue();
                valueState.setValue(value);
                flagState.setValue(null);
                return unit;
            case 1:
                String newValue = (String) arg;
                newValue.getClass();
                valueState.setValue(newValue);
                shell = StartDestination.Shell;
                flagState.setValue(shell);
                return unit;
            case 2:
                int index = ((Integer) arg).intValue();
                valueState.setValue(Boolean.FALSE);
                // The index selects a ScreenRoute by its position in the entries, and valueState
                // is set to FALSE before the route is stored.
                ScreenRoute route = (ScreenRoute) ((IndexedEntries) ScreenRoute.getEntries()).get(index);
                flagState.setValue(route);
                return unit;
            case 3:
                Boolean newLoading = (Boolean) arg;
                newLoading.booleanValue();
                valueState.setValue(newLoading);
                valueObj = Boolean.TRUE;
                flagState.setValue(valueObj);
                return unit;
            case 4:
                String input = (String) arg;
                input.getClass();
                DuelPassport passport = null;
                Object parsed = null;
                // Decodes "prefix + Base64(version|nick|collector|title|digits)" into a passport
                parse: {
                    Object result;
                    try {
                        if (!Strings.startsWith(input, "https://share.example/p#", false)) {
                            break parse;
                        }
                        byte[] decoded = Base64.decode(mj3.r0("https://share.example/p#", input), 11);
                        decoded.getClass();
                        List parts = mj3.w0(new String(decoded, CharsetHolder.defaultCharset), new char[]{'|'}, 6);
                        // Field 0 is the version, 1 the nick, 2 the collector, 3 the title and 4
                        // the digits. Fewer than five fields, or a version other than "1", rejects
                        // the link.
                        if (parts.size() < 5 || !ObjectEquality.equal(parts.get(0), "1")) {
                            break parse;
                        }
                        ArrayList keys = KeyRegistry.keys;
                        ArrayList pairs = new ArrayList<>(CollectionSizes.sizeOf(keys));
                        int size = keys.size();
                        int slot = 0;
                        int position = 0;
                        // Gives one level per registered key, in key order. The key at slot n
                        // takes the n-th character of the digits field. A missing or non-decimal
                        // character gives 0, so "30x" with four keys gives 3, 0, 0, 0.
                        while (position < size) {
                            Object keyObj = keys.get(position);
                            position++;
                            int nextSlot = slot + 1;
                            // slot can only be negative after int overflow.
                            if (slot < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            String name = ((KeyEntry) keyObj).name;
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
                            pairs.add(new KeyValuePair(name, levelValue));
                            slot = nextSlot;
                        }
                        Map levels = MapBuilders.toMap(pairs);
                        String nick = (String) parts.get(1);
                        String owner = (String) parts.get(2);
                        CharSequence titleText = (CharSequence) parts.get(3);
                        // An empty title is stored as null.
                        String title = (String) (titleText.length() == 0 ? null : titleText);
                        result = new DuelPassport(nick, owner, title, levels);
                    } catch (Throwable ex) {
                        result = new FailureResult(ex);
                    }
                    if (!(result instanceof FailureResult)) {
                        parsed = result;
                    }
                    passport = (DuelPassport) parsed;
                    parsed = passport;
                }
                // A rejected link sets flagState to TRUE and leaves valueState unchanged.
                if (parsed == null) {
                    valueObj = Boolean.TRUE;
                    flagState.setValue(valueObj);
                    return unit;
                }
                valueState.setValue(parsed);
                String collector;
                TimestampItemBack item = new TimestampItemBack(
                    passport.nick,
                    collector = passport.collector,
                    passport.title,
                    ListsKt.joinToString(KeyRegistry.keys, "", null, null, new BoundLambda(parsed, (byte) 26), 30),
                    System.currentTimeMillis()
                );
                // Links carrying the current user's own id are not cached
                if (!collector.equals(Unchecked.ownId())) {
                    // Drops any cached entry with the same collector, so the stored list ends up
                    // with exactly one entry for it. The list is then re-sorted and saved.
                    Iterable items = (List) SettingsFlows.entries.getValue();
                    ArrayList kept = new ArrayList<>();
                    for (Object element : items) {
                        TimestampItemBack entry = (TimestampItemBack) element;
                        if (!ObjectEquality.equal(entry.collector, collector)) {
                            kept.add(element);
                        }
                    }
                    List docked = ListsKt.sortedWith(ListsKt.plus(kept, item), new FocusOrderComparator((byte) 27));
                    SettingsFlows.entries.setValue(docked);
                    SettingsFlows.save();
                }
                return unit;
            case 5:
                String content = (String) arg;
                content.getClass();
                // Cases 5 to 7 and the default differ only in the number passed to B0, and each
                // one clears flagState.
                valueState.setValue(mj3.B0(254, content));
                flagState.setValue(null);
                return unit;
            case 6:
                String measured = (String) arg;
                measured.getClass();
                valueState.setValue(mj3.B0(256, measured));
                flagState.setValue(null);
                return unit;
            case 7:
                String guide = (String) arg;
                guide.getClass();
                valueState.setValue(mj3.B0(256, guide));
                flagState.setValue(null);
                return unit;
            default:
                String nextTitle = (String) arg;
                nextTitle.getClass();
                valueState.setValue(mj3.B0(300, nextTitle));
                flagState.setValue(null);
                return unit;
        }
    }
}
