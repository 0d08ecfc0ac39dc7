/*
 * Converts JSON from the profile and event endpoints into local records, builds JSON for snapshot
 * uploads and profile updates, and picks the next stamp target from a parsed record. Parsing goes
 * parseProfileBody to parseProfile, which uses parseEarnedMap, and parseEvents to parseEvent. Each
 * relies on small typed getters that return null or false for missing or wrong-typed fields
 * instead of throwing, so a malformed field is skipped or defaulted rather than rejecting the
 * whole payload. The only shared state is the constant revokedEventKinds set, and no call order is
 * required.
 */
package unnamed;
import kotlin.text.StringsKt;
import com.google.gson.JsonObject;
import kotlin.collections.EmptyList;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import unnamed.NextTarget.*;
import unnamed.SnapshotEvent.*;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Converts between JSON profile, event and snapshot payloads and the local records.
 */
public final class SnapshotCodec {

    /**
     * parseEvents checks each item's raw kind string against this set to set its revoked flag, so
     * the match is exact and case-sensitive; parseEvent has no case for any of these kinds, so
     * their event value is null.
     */
    public static final Set revokedEventKinds = SetsKt.setOf(new String[] {
        "stamp_revoked", "achievement_revoked", "collection_revoked",
        "chapter_closed", "companion_revoked", "passport_reset"
    });

    /**
     * Returns epoch milliseconds for an ISO-8601 instant string; null or unparsable input gives 0,
     * which the callers treat as no time.
     */
    public static long parseTimestamp(String s) {
        if (s == null) return 0L;
        try {
            return Instant.parse(s).toEpochMilli();
        } catch (Throwable ignored) {
            return 0L;
        }
    }

    /**
     * Trims and upper-cases with Locale.ROOT, maps UK to GB, then accepts only two-character
     * results: " uk " gives "GB", "usa" and "" give null.
     */
    public static String normalizeCountry(String s) {
        if (s == null) return null;
        String x = StringsKt.trim(s).toString().toUpperCase(Locale.ROOT);
        if (Intrinsics.areEqual(x, "UK")) x = "GB";
        if (x.length() != 2) return null;
        return x;
    }

    /**
     * Callers pass only non-null values; " gold-rush " becomes "gold_rush", so hyphen and
     * underscore spellings share one key.
     */
    public static String normalizeId(String s) {
        String t = StringsKt.trim(s).toString();
        return t.replace('-', '_');
    }

    /**
     * Named ids need a specific collection or achievement key in the record, and a null record
     * locks them; every other id is unlocked. Keys are stored after normalizeId, so hyphenated
     * spellings in the record still match.
     */
    public static boolean isUnlocked(String collectionId, StampRecord rec) {
        switch (collectionId) {
            case "aurora":
                return rec != null && rec.collections.containsKey("nordic");
            case "sunset":
                return rec != null && rec.collections.containsKey("pacific");
            case "gold":
                return rec != null && rec.collections.containsKey("gold_rush");
            case "stamp":
                return rec != null && rec.achievements.containsKey("origin");
            case "diamond":
                return rec != null && rec.achievements.containsKey("diamond");
            default:
                return true;
        }
    }

    /**
     * Numbers and booleans come back as their text form; a missing key, JSON null, an object, an
     * array or a blank string all give null.
     */
    public static String getString(JsonObject o, String key) {
        JsonElement el = o.get(key);
        JsonPrimitive p = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        if (p == null) return null;
        String s = p.getAsString();
        if (s == null || StringsKt.isBlank(s)) return null;
        return s;
    }

    /**
     * Gson parses a string primitive with Boolean.parseBoolean, so "TRUE" is true while 1 or "yes"
     * is false; missing or non-primitive values are false.
     */
    public static boolean getBoolean(JsonObject o, String key) {
        JsonElement el = o.get(key);
        JsonPrimitive p = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        if (p == null) return false;
        try {
            return p.getAsBoolean();
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * A string primitive that is not numeric throws inside getAsInt and yields null instead of
     * failing the caller.
     */
    public static Integer getInt(JsonObject o, String key) {
        JsonElement el = o.get(key);
        JsonPrimitive p = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
        if (p == null) return null;
        try {
            return p.getAsInt();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Returns null both when the key is absent and when the value is not an object.
     */
    public static JsonObject getJsonObject(JsonObject o, String key) {
        JsonElement el = o.get(key);
        if (el == null) return null;
        JsonObject obj = el instanceof JsonObject ? (JsonObject) el : null;
        return obj == null ? null : obj.getAsJsonObject();
    }

    /**
     * Returns null both when the key is absent and when the value is not an array.
     */
    public static JsonArray getJsonArray(JsonObject o, String key) {
        JsonElement el = o.get(key);
        if (el == null) return null;
        JsonArray arr = el instanceof JsonArray ? (JsonArray) el : null;
        return arr == null ? null : arr.getAsJsonArray();
    }

    public static JsonObject asJsonObject(JsonElement el) {
        JsonObject obj = el instanceof JsonObject ? (JsonObject) el : null;
        return obj == null ? null : obj.getAsJsonObject();
    }

    /** Maps each entry (an object with "id" or a bare string) to its earned-at time. */
    public static Map parseEarnedMap(JsonArray arr) {
        // A missing array gives an empty map, so callers never receive null.
        if (arr == null) return MapsKt.emptyMap();
        ArrayList pairs = new ArrayList();
        for (Object item : arr) {
            JsonElement el = (JsonElement) item;
            Pair namePair = null;
            JsonObject obj = asJsonObject(el);
            String id = obj != null ? getString(obj, "id") : null;
            // An entry with no usable id falls back to its own string form; a bare string works,
            // while an object or array throws in getAsString and the entry is dropped.
            if (id == null) {
                try {
                    id = el.getAsString();
                } catch (Throwable ignored) {
                    id = null;
                }
            }
            if (id != null) {
                String nid = normalizeId(id);
                // Bare-string entries have no object to read earned_at from, so their time is 0.
                String earnedAt = obj != null ? getString(obj, "earned_at") : null;
                namePair = new Pair(nid, Long.valueOf(parseTimestamp(earnedAt)));
            }
            if (namePair != null) {
                pairs.add(namePair);
            }
        }
        // toMap keeps the later value for a repeated key, so "a-b" followed by "a_b" leaves only
        // the second entry's time.
        return MapsKt.toMap(pairs);
    }

    public static StampRecord parseProfile(JsonObject root) {
        try {
            // Accepts either an envelope whose data field holds the profile or the profile object
            // itself.
            JsonObject data = root != null ? getJsonObject(root, "data") : null;
            JsonObject d = data == null ? root : data;
            if (d == null) return null;

            // An object with neither field is not treated as a profile and gives null rather than
            // an empty record.
            if (!d.has("stamps") && !d.has("collector_no")) return null;

            JsonObject todayObj = getJsonObject(d, "today");
            JsonObject runObj = getJsonObject(d, "run");
            JsonObject weeklyObj = getJsonObject(d, "weekly");
            JsonArray stampsArr = getJsonArray(d, "stamps");
            Map stamps = null;
            if (stampsArr != null) {
                ArrayList pairs = new ArrayList();
                for (Object item : stampsArr) {
                    JsonObject obj = asJsonObject((JsonElement) item);
                    if (obj == null) continue;
                    // Entries without a two-letter country after normalization are skipped.
                    String country = normalizeCountry(getString(obj, "country"));
                    if (country == null) continue;
                    long unlockedTs = parseTimestamp(getString(obj, "unlocked_at"));
                    // stamps without a valid unlock time still count as unlocked
                    long unlocked = unlockedTs > 0L ? unlockedTs : 1L;
                    Integer rawPieces = getInt(obj, "pieces");
                    // Pieces are clamped to the range 0 to the tier count times 12; a raw value of
                    // -3 becomes 0, and a missing value becomes 0.
                    int maxPieces = ((EnumEntries) MembershipTier.getEntries()).size() * 12;
                    int pieces = RangesKt.coerceIn(rawPieces != null ? rawPieces.intValue() : 0, 0, maxPieces);
                    pairs.add(new Pair(country, new StampProgress(unlocked, null, pieces)));
                }
                // Two spellings of one country, such as uk and GB, normalize to one key, and the
                // later entry wins.
                stamps = MapsKt.toMap(pairs);
            }
            if (stamps == null) stamps = MapsKt.emptyMap();

            String collectorNo = getString(d, "collector_no");
            // A profile accepted only because it has stamps still gets an empty collector number
            // rather than null.
            if (collectorNo == null) collectorNo = "";

            String nickname = getString(d, "nickname");
            if (nickname == null) nickname = "";
            String rawTitle = getString(d, "title_id");
            // The title id is normalized like achievement ids, while the cover id is kept as sent.
            String titleId = rawTitle != null ? normalizeId(rawTitle) : null;
            String coverId = getString(d, "cover_id");
            Integer tzOffsetMin = getInt(d, "tz_offset_min");
            boolean tester = getBoolean(d, "tester");
            boolean premium = getBoolean(d, "premium");
            boolean chapter2 = getBoolean(d, "chapter2_open");
            boolean companion = getBoolean(d, "companion");

            String todayDay = todayObj != null ? getString(todayObj, "day") : null;
            if (todayDay == null) todayDay = "";

            Integer rawTodayMin = todayObj != null ? getInt(todayObj, "minutes") : null;
            int todayMin = rawTodayMin != null ? rawTodayMin.intValue() : 0;
            Integer rawTodayPieces = todayObj != null ? getInt(todayObj, "pieces") : null;
            int todayPieces = rawTodayPieces != null ? rawTodayPieces.intValue() : 0;
            // Left null when absent; nextStampTarget treats a null value as the daily allotment
            // being used up.
            Integer nextAtMin = todayObj != null ? getInt(todayObj, "next_piece_at_minute") : null;

            // An invalid run country becomes null while the run minutes are still read.
            String runCountry = normalizeCountry(runObj != null ? getString(runObj, "country") : null);
            Integer rawRunMin = runObj != null ? getInt(runObj, "minutes") : null;
            int runMin = rawRunMin != null ? rawRunMin.intValue() : 0;

            Map achievementsMap = parseEarnedMap(getJsonArray(d, "achievements"));
            Map collectionsMap = parseEarnedMap(getJsonArray(d, "collections"));

            JsonArray coversArr = getJsonArray(d, "covers");
            List covers = null;
            if (coversArr != null) {
                covers = new ArrayList();
                // Non-string primitives are kept in text form; objects and arrays throw in
                // getAsString and are skipped.
                for (Object item : coversArr) {
                    JsonElement el = (JsonElement) item;
                    String cover;
                    try {
                        cover = el.getAsString();
                    } catch (Throwable ignored) {
                        cover = null;
                    }
                    if (cover != null) {
                        covers.add(cover);
                    }
                }
            }
            if (covers == null) covers = EmptyList.INSTANCE;

            String weekKey = weeklyObj != null ? getString(weeklyObj, "week") : null;
            if (weekKey == null) weekKey = "";

            JsonArray goalsArr = weeklyObj != null ? getJsonArray(weeklyObj, "goals") : null;
            List goals = null;
            if (goalsArr != null) {
                goals = new ArrayList();
                for (Object item : goalsArr) {
                    JsonObject obj = asJsonObject((JsonElement) item);
                    String id = obj != null ? getString(obj, "id") : null;
                    // Goals without an id are dropped; target is raised to at least 1 and progress
                    // to at least 0, with no upper bound, so progress may exceed target.
                    if (id == null) continue;
                    Integer rawTarget = getInt(obj, "target");
                    int target = rawTarget != null ? rawTarget.intValue() : 0;
                    if (target < 1) target = 1;
                    Integer rawProgress = getInt(obj, "progress");
                    int progress = rawProgress != null ? rawProgress.intValue() : 0;
                    if (progress < 0) progress = 0;
                    goals.add(new WeeklyGoal(id, target, progress, getBoolean(obj, "done")));
                }
            }
            if (goals == null) goals = EmptyList.INSTANCE;
            Integer expeditionsRaw = getInt(d, "expeditions_done");
            int expeditions = expeditionsRaw != null ? expeditionsRaw.intValue() : 0;
            Integer unseenRaw = getInt(d, "unseen_events");
            int unseen = unseenRaw != null ? unseenRaw.intValue() : 0;
            // A missing or unparsable update time is stored as 0.
            long updatedAt = parseTimestamp(getString(d, "updated_at"));

            return new StampRecord(collectorNo, nickname, titleId, coverId,
                    tzOffsetMin, tester, premium, chapter2, companion, todayDay,
                    todayMin, todayPieces, nextAtMin, runCountry, runMin, stamps,
                    achievementsMap, collectionsMap, covers, weekKey, goals,
                    expeditions, unseen, updatedAt);
        } catch (Throwable ignored) {
            // Any unexpected failure while reading, including in record constructors, gives null
            // rather than a partial record.
            return null;
        }
    }

    public static StampRecord parseProfileBody(String body) {
        // Blank bodies, malformed JSON and JSON whose top level is not an object all give null.
        if (body == null || StringsKt.isBlank(body)) return null;
        JsonObject jsonObject;
        try {
            jsonObject = JsonParser.parseString(body).getAsJsonObject();
        } catch (Throwable ignored) {
            jsonObject = null;
        }
        return jsonObject != null ? parseProfile(jsonObject) : null;
    }

    public static JsonObject buildSnapshot(String deviceId, ProgressSnapshot snapshot) {
        JsonObject root = JsonObjects.of("device_id", deviceId);
        JsonArray stampsArr = new JsonArray();
        // Copying into a TreeMap sorts the countries, so identical snapshots produce identical
        // JSON; each value is read as a pair of pieces then unlock time.
        for (Object item : new TreeMap(snapshot.stamps).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String country = (String) entry.getKey();
            Pair value = (Pair) entry.getValue();
            JsonObject stampObj = JsonObjects.of("country", country);
            stampObj.addProperty("pieces", (Number) value.getFirst());
            Number unlockedAt = (Number) value.getSecond();
            // An unlock time of 0 or less is left out rather than sent as the epoch.
            if (unlockedAt.longValue() > 0L) {
                stampObj.addProperty("unlocked_at", Instant.ofEpochMilli(unlockedAt.longValue()).toString());
            }
            stampsArr.add(stampObj);
        }
        root.add("stamps", stampsArr);
        JsonArray achievementsArr = new JsonArray();
        // Ids are de-duplicated and sorted for the same stable output; collections below use the
        // same steps.
        for (Object id : CollectionsKt.sorted(CollectionsKt.distinct(snapshot.achievements))) {
            achievementsArr.add((String) id);
        }
        root.add("achievements", achievementsArr);
        JsonArray collectionsArr = new JsonArray();
        for (Object id : CollectionsKt.sorted(CollectionsKt.distinct(snapshot.collections))) {
            collectionsArr.add((String) id);
        }
        root.add("collections", collectionsArr);
        root.addProperty("expeditions_done", snapshot.expeditionsDone);
        root.addProperty("companion", snapshot.companion);
        String nickname = snapshot.nickname;
        // A blank nickname is omitted, while title and cover are omitted only when null, so an
        // empty title string is still sent.
        if (nickname != null && !StringsKt.isBlank(nickname)) {
            root.addProperty("nickname", nickname);
        }
        String titleId = snapshot.titleId;
        if (titleId != null) {
            root.addProperty("title_id", titleId);
        }
        String coverId = snapshot.coverId;
        if (coverId != null) {
            root.addProperty("cover_id", coverId);
        }
        return root;
    }

    /** Bits of {@code defaults} mark arguments that fall back to null. */
    public static JsonObject buildProfileUpdate(String nickname, String titleId, String coverId, Integer tzOffsetMin, int defaults) {
        // Bit 1 clears nickname, 2 title, 4 cover and 8 the time zone offset; defaults 5 drops
        // nickname and cover. Null fields are left out, so the update carries only the fields
        // being set.
        if ((defaults & 1) != 0) nickname = null;
        if ((defaults & 2) != 0) titleId = null;
        if ((defaults & 4) != 0) coverId = null;
        if ((defaults & 8) != 0) tzOffsetMin = null;
        JsonObject update = new JsonObject();
        if (nickname != null) update.addProperty("nickname", nickname);
        if (titleId != null) update.addProperty("title_id", titleId);
        if (coverId != null) update.addProperty("cover_id", coverId);
        if (tzOffsetMin != null) update.addProperty("tz_offset_min", tzOffsetMin.intValue());
        return update;
    }

    public static List parseEvents(JsonObject body) {
        List fallback = EmptyList.INSTANCE;
        try {
            // Events are read from data when it is an array, otherwise from data.events; if
            // neither exists the result is empty.
            JsonArray arr = body != null ? getJsonArray(body, "data") : null;
            if (arr == null) {
                JsonObject dataObj = body != null ? getJsonObject(body, "data") : null;
                arr = dataObj != null ? getJsonArray(dataObj, "events") : null;
                if (arr == null) {
                    return fallback;
                }
            }
            ArrayList items = new ArrayList();
            for (Object item : arr) {
                TimestampItem timestampItem = null;
                JsonObject obj = asJsonObject((JsonElement) item);
                if (obj != null) {
                    JsonElement idEl = obj.get("id");
                    JsonPrimitive idPrim = idEl instanceof JsonPrimitive ? (JsonPrimitive) idEl : null;
                    Long id = null;
                    if (idPrim != null) {
                        try {
                            // A numeric string such as "42" also converts here; a non-numeric id
                            // drops the item.
                            id = idPrim.getAsLong();
                        } catch (Throwable ignored) {
                            id = null;
                        }
                    }
                    if (id != null) {
                        String kind = getString(obj, "kind");
                        JsonObject payloadObj = getJsonObject(obj, "payload");
                        // A missing payload is replaced with an empty object so parseEvent still
                        // runs; kinds that need payload fields then yield a null event.
                        if (payloadObj == null) payloadObj = new JsonObject();
                        // The item is kept even when parseEvent returns null, so revoked and
                        // unknown kinds still appear with their id.
                        timestampItem = new TimestampItem(id.longValue(), parseEvent(payloadObj, kind),
                                CollectionsKt.contains(revokedEventKinds, kind));
                    }
                }
                if (timestampItem != null) {
                    items.add(timestampItem);
                }
            }
            // keep only the first event per id
            HashSet seenIds = new HashSet();
            ArrayList distinct = new ArrayList();
            for (Object item : items) {
                if (seenIds.add(((TimestampItem) item).id)) {
                    distinct.add(item);
                }
            }
            // sortedWith is stable, so items the comparator ranks equal keep their order from the
            // body.
            return CollectionsKt.sortedWith(distinct, new FocusOrderComparator((byte) 25));
        } catch (Throwable ignored) {
            // Any failure discards every item already parsed and returns the empty list.
            return fallback;
        }
    }

    public static SnapshotEvent parseEvent(JsonObject o, String kind) {
        // The country is read for every kind, but only level_up, stamp_unlocked, piece and
        // mastered use it; a null kind gives null.
        String country = normalizeCountry(getString(o, "country"));
        if (kind == null) return null;
        switch (kind) {
            case "level_up":
                if (country != null) {
                    MembershipTier level = null;
                    for (Object entry : MembershipTier.getEntries()) {
                        // The level string is lower-cased before it is compared with each tier
                        // key, so LEVEL and level match the same tier; an unknown level gives
                        // null.
                        String levelKey = getString(o, "level");
                        if (levelKey != null) levelKey = levelKey.toLowerCase(Locale.ROOT);
                        if (Intrinsics.areEqual(((MembershipTier) entry).getKey(), levelKey)) {
                            level = (MembershipTier) entry;
                            break;
                        }
                    }
                    if (level == null) return null;
                    return new LevelUpEvent(country, level);
                }
                break;
            case "collection": {
                String id = getString(o, "id");
                if (id == null) return null;
                return new CollectionEvent(normalizeId(id));
            }
            case "weekly_done": {
                String goalId = getString(o, "goal_id");
                if (goalId == null) return null;
                return new WeeklyDoneEvent(goalId);
            }
            case "companion":
                return new CompanionEvent();
            case "stamp_unlocked":
                if (country != null) {
                    return new StampUnlockedEvent(country);
                }
                break;
            case "piece":
                if (country != null) {
                    Integer rawPieces = getInt(o, "pieces");
                    int pieces = rawPieces != null ? rawPieces.intValue() : 0;
                    // position of the latest piece within its stamp, 12 when a stamp is full
                    int piecesInStamp = 12;
                    // Traces: 14 pieces gives 2, 24 gives 12, 0 gives 12, and any count at or
                    // above the tier count times 12 gives 12.
                    if (pieces < ((EnumEntries) MembershipTier.getEntries()).size() * 12) {
                        int rest = pieces % 12;
                        if (rest != 0) piecesInStamp = rest;
                    }
                    return new PieceEvent(country, piecesInStamp);
                }
                break;
            case "mastered":
                if (country != null) return new MasteredEvent(country);
                break;
            case "chapter_opened": {
                String ch = getString(o, "chapter");
                if (ch == null) return null;
                return new ChapterOpenedEvent(ch);
            }
            case "achievement": {
                String achId = getString(o, "id");
                if (achId == null) return null;
                return new AchievementEvent(normalizeId(achId));
            }
            default:
                break;
        }
        return null;
    }

    public static NextTarget nextStampTarget(StampRecord rec) {
        // A null record, or a blank day, falls through to NoTarget; a record with no stamps gives
        // EmptyTarget.
        if (rec != null) {
            Map stamps = rec.stamps;
            int todayMinutes = rec.todayMinutes;
            if (stamps.isEmpty()) return EmptyTarget.INSTANCE;

            if (!StringsKt.isBlank(rec.todayDay)) {
                Integer nextAtMinute = rec.nextPieceAtMinute;
                // By operator precedence this reads as a non-tester with two or more pieces today,
                // or no next piece minute; testers are limited only by the null case.
                boolean dailyAutoAssignExhausted = !rec.tester && rec.todayPieces >= 2 || nextAtMinute == null;
                if (!dailyAutoAssignExhausted && nextAtMinute != null && todayMinutes < nextAtMinute.intValue()) {
                    // With the next piece at minute 30 and 12 minutes today, the target carries 18
                    // minutes remaining.
                    return new PiecesTarget(nextAtMinute.intValue() - todayMinutes, nextAtMinute, todayMinutes);
                }

                ArrayList incomplete = new ArrayList();
                for (Object item : stamps.entrySet()) {
                    if (!((StampProgress) ((Map.Entry) item).getValue()).isComplete()) {
                        incomplete.add(item);
                    }
                }
                // the incomplete stamp with the fewest pieces left, first one on ties
                Map.Entry entry = null;
                int fewestLeft = 0;
                for (Object item : incomplete) {
                    Map.Entry candidate = (Map.Entry) item;
                    int piecesLeft = ((StampProgress) candidate.getValue()).getPiecesLeftInMonth();
                    // The strict comparison keeps the earlier entry on equal counts, so ties go to
                    // the first stamp in the map's iteration order.
                    if (entry == null || fewestLeft > piecesLeft) {
                        entry = candidate;
                        fewestLeft = piecesLeft;
                    }
                }
                if (entry != null) {
                    return new StampTarget((String) entry.getKey());
                }
                // When every stamp is complete, an exhausted day gives DoneTarget; otherwise, for
                // example a tester already past the next piece minute, the result is NoTarget.
                if (dailyAutoAssignExhausted) {
                    return DoneTarget.INSTANCE;
                }
            }
        }
        return NoTarget.INSTANCE;
    }
}
