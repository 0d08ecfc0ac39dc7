/*
 * Keeps app settings and progress in static Compose snapshot states, backed by two lazily opened
 * MMKV stores. The static initializer builds two numbered lists of ten country codes and reads the
 * demo_motion flag. refreshState takes a new StampRecord and fans it out into the record, city
 * map, pair, profile, selection and version states, reading per-city regions and the favourite
 * from the store. The remaining helpers query those states or the store, and turn read errors into
 * defaults.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository {

  public static final List intervals = CollectionsKt.listOf(new Integer[] {10, 60});

  /**
   * kvStore is first opened by the static initializer's demo_motion read; reservedStore is opened
   * only when getReservedStore is called.
   */
  public static final Lazy kvStore = LazyKt.lazy(new MmkvStores((byte) 2));
  public static final Lazy reservedStore = LazyKt.lazy(new MmkvStores((byte) 3));
  /**
   * Holds the latest StampRecord passed to refreshState, and is null until then.
   */
  public static final MutableState settingsState = SnapshotStateKt.mutableStateOf(null);
  /**
   * Maps a city key to its StampProgress, and is rebuilt in full on each refreshState.
   */
  public static final MutableState cityMapState = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap());
  public static final MutableState portRangeState = SnapshotStateKt.mutableStateOf(new Pair(0, 0));
  public static final MutableState loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
  /**
   * Seeded once at class load from demo_motion; false when the key is absent or the read throws.
   */
  public static final MutableState demoMotionState;

  public static volatile String cachedRegion;

  public static final ArrayList primaryCountries;
  public static final ArrayList secondaryCountries;
  public static final ArrayList allCountries;

  static {
    // Numbers start at 1 in the first list (ia is the counter after increment) and at 11 in the
    // second. So SE is 1, JP is 10, NO is 11 and AU is 20.
    List codesA = CollectionsKt.listOf(new String[] {
        "SE", "FI", "DE", "NL", "GB", "PL", "LV", "FR", "US", "JP"});
    Iterator iterA = codesA.iterator();
    ArrayList listA = new ArrayList(CollectionsKt.collectionSizeOrDefault(codesA, 10));
    int iA = 0;
    while (iterA.hasNext()) {
      int ia = iA + 1;
      // The negative-index check guards the counter against int overflow and cannot fire for ten
      // items.
      if (iA < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      String itA = (String) iterA.next();
      listA.add(new DemoState(itA, ia));
      iA = ia;
    }
    primaryCountries = listA;

    List codesB = CollectionsKt.listOf(new String[] {
        "NO", "EE", "LT", "CH", "CA", "TR", "SG", "HK", "BR", "AU"});
    Iterator iterB = codesB.iterator();
    ArrayList listB = new ArrayList(CollectionsKt.collectionSizeOrDefault(codesB, 10));
    int iB = 0;
    while (iterB.hasNext()) {
      int ib = iB + 1;
      if (iB < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      String itB = (String) iterB.next();
      listB.add(new DemoState(itB, iB + 11));
      iB = ib;
    }
    secondaryCountries = listB;

    // The first list followed by the second, twenty entries in all; both country lookups search
    // it.
    allCountries = (ArrayList) CollectionsKt.plus(primaryCountries, secondaryCountries);

    Object demoMotion;
    // A throwing read, including a failure while opening the store, is wrapped in a Failure and
    // then replaced by false, so class loading continues.
    try {
      demoMotion = getKvStore().decodeBool("demo_motion", false);
    } catch (Throwable failure) {
      demoMotion = new Failure(failure);
    }
    demoMotionState = SnapshotStateKt.mutableStateOf(demoMotion instanceof Failure ? Boolean.FALSE : demoMotion);
  }

  public static void refreshState(StampRecord pp) {
    Map citiesMap;
    Pair limits;
    // The record is published first because the later profile steps read it back through
    // getSettings.
    settingsState.setValue(pp);

    int portStart = 0;
    Integer missingCount = null;
    if (pp != null) {
      citiesMap = pp.stamps;
    } else {
      citiesMap = null;
    }
    if (citiesMap == null) {
      citiesMap = MapsKt.emptyMap();
    }

    // Builds a new insertion-ordered map with the same keys. Each progress is copied through
    // StampProgress.copy with the region read from city_<key>, which is null when the key is
    // missing or the read throws.
    int capacity = MapsKt.mapCapacity(citiesMap.size());
    Map dest = new LinkedHashMap(capacity);
    Iterator onceA = citiesMap.entrySet().iterator();

    while (onceA.hasNext()) {
      Object onceAObj = onceA.next();
      Map.Entry entryA = (Map.Entry) onceAObj;
      Object key = entryA.getKey();
      String cityKey = (String) entryA.getKey();
      StampProgress progress = (StampProgress) entryA.getValue();
      Object reducedRegion;
      try {
        reducedRegion = getKvStore().decodeString("city_" + cityKey);
      } catch (Throwable failure) {
        reducedRegion = new Failure(failure);
      }
      if (reducedRegion instanceof Failure) {
        reducedRegion = null;
      }
      String regionValue = (String) reducedRegion;
      StampProgress updated = StampProgress.copy(
          progress,
          0,
          regionValue, 11);
      dest.put(key, updated);
    }
    cityMapState.setValue(dest);

    if (pp != null) {
      // The record holds two ints this pair is built from; no file names them, so they are taken
      // as the plainest pair the profile has: today's minutes and today's pieces.
      limits = new Pair(pp.todayMinutes, pp.todayPieces);
    } else {
      // Without a record the pair falls back to (0, 0).
      limits = new Pair(portStart, portStart);
    }
    portRangeState.setValue(limits);

    // falls back to the default icon when the current one is not unlocked
    if (pp != null) {
      try {
        // Errors from the icon lookup or the MMKV write are swallowed so they cannot stop the rest
        // of the refresh; only the pending key is written.
        IconAlias app = AppIconManager.forKey(AppIconManager.currentKey());
        if (!SnapshotCodec.isUnlocked(app.getKey(), pp)) {
          IconAlias fallback = IconAlias.Default;
          ((MMKV) AppIconManager.mmkv.getValue()).encode("app_icon_pending_key", fallback.getKey());
        }
      } catch (Throwable throwable) {
      }
    }

    StampRecord current = getSettings();
    String userKey;
    String userId;
    String tierKey;
    PassportRegion region;
    Object linkMode;
    // Profile states get the nickname, or "" when there is none, then titleId, which may be null.
    // Last comes the PassportRegion whose key equals coverId, or null when none matches.
    if (current != null) {
      userKey = current.nickname;
    } else {
      userKey = null;
    }
    if (userKey == null) {
      linkMode = "";
    } else {
      linkMode = userKey;
    }
    PremiumUtils.displayName.setValue(linkMode);

    if (current != null) {
      userId = current.titleId;
    } else {
      userId = null;
    }
    PremiumUtils.USER_ID.setValue(userId);

    if (current != null && (tierKey = current.coverId) != null) {
      region = null;
      for (Object item : PassportRegion.getEntries()) {
        PassportRegion it = (PassportRegion) item;
        if (Intrinsics.areEqual(it.getKey(), tierKey)) {
          region = it;
          break;
        }
      }
    } else {
      region = null;
    }
    PremiumUtils.TIER_FLAG.setValue(region);

    Object selectedResult;
    try {
      // The stored favourite is kept only if it names a city in the map just rebuilt. A favourite
      // for a city no longer present clears the default selection.
      selectedResult = getKvStore().decodeString("favorite");
    } catch (Throwable failure) {
      selectedResult = new Failure(failure);
    }
    String selected = (String) (selectedResult instanceof Failure ? null : selectedResult);
    if (selected == null || !getCityMap().containsKey(selected)) {
      selected = null;
    }
    PremiumUtils.DEFAULT_SELECTION.setValue(selected);

    // bumps the version when the stamp data changes
    StampRecord latest = getSettings();
    String stampToken = latest != null ? latest.weekKey : null;
    List stamps = latest != null ? latest.goals : null;
    Integer stampCount = latest != null ? Integer.valueOf(latest.expeditionsDone) : missingCount;
    // Joins weekKey, goals and expeditionsDone with |, which gives "null|null|null" without a
    // record. The counter rises by one only when this text differs from the last one seen.
    String stampKey = stampToken + "|" + stamps + "|" + stampCount;
    if (!stampKey.equals(StampRepository.lastKey)) {
      StampRepository.lastKey = stampKey;
      MutableState holder = StampRepository.holder;
      holder.setValue(holder.getIntValue() + 1);
    }

    // Finally, the friends state gets a fresh snapshot from SettingsFlows.
    List menu = SettingsFlows.snapshot();
    SettingsFlows.friends.setValue(menu);
  }

  public static MMKV getReservedStore() {
    return (MMKV) reservedStore.getValue();
  }

  /**
   * When a record exists, its chapter2Open flag alone decides the result. Without one, the result
   * is true only if every primary country code is a key of the city map.
   */
  public static boolean hasAllPrimaryCountries() {
    StampRecord settings = getSettings();
    if (settings != null) {
      return settings.chapter2Open;
    }
    ArrayList countries = primaryCountries;
    if (countries == null || !countries.isEmpty()) {
      int size = countries.size();
      int i = 0;
      while (i < size) {
        Object item = countries.get(i);
        i++;
        DemoState country = (DemoState) item;
        if (!getCityMap().containsKey(country.code)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Counts primary countries whose code is a city-map key; the overflow check cannot fire for ten
   * entries.
   */
  public static int countCollectedPrimary() {
    int count = 0;
    ArrayList countries = primaryCountries;
    if (countries != null && countries.isEmpty()) {
      return 0;
    }
    int size = countries.size();
    int i = 0;
    while (i < size) {
      Object item = countries.get(i);
      i++;
      DemoState country = (DemoState) item;
      if (getCityMap().containsKey(country.code) && ++count < 0) {
        CollectionsKt.throwCountOverflow();
        throw null;
      }
    }
    return count;
  }

  /**
   * Defaults to true both when the key was never stored and when the read throws.
   */
  public static boolean isNotifyEnabled() {
    Object notify;
    try {
      notify = getKvStore().decodeBool("notify", true);
    } catch (Throwable failure) {
      notify = new Failure(failure);
    }
    return (Boolean) (notify instanceof Failure ? Boolean.TRUE : notify);
  }

  public static Map getCityMap() {
    return (Map) cityMapState.getValue();
  }

  public static StampRecord getSettings() {
    return (StampRecord) settingsState.getValue();
  }

  public static MMKV getKvStore() {
    return (MMKV) kvStore.getValue();
  }

  /**
   * A missing city gives a fresh zero progress instead of null, and that progress is not added to
   * the map.
   */
  public static StampProgress getCityProgress(String city) {
    StampProgress progress = (StampProgress) getCityMap().get(city);
    return progress == null ? new StampProgress(0L, null, 0) : progress;
  }

  /**
   * The key is normalized first. A null code, or one that matches no entry in allCountries, gives
   * null, and the first match in list order wins.
   */
  public static DemoState findCountryForKey(String key) {
    String code = SnapshotCodec.normalizeCountry(key);
    DemoState found = null;
    if (code != null) {
      ArrayList countries = allCountries;
      int size = countries.size();
      int i = 0;
      while (i < size) {
        Object item = countries.get(i);
        i++;
        if (Intrinsics.areEqual(((DemoState) item).code, code)) {
          found = (DemoState) item;
          break;
        }
      }
    }
    return found;
  }

  /**
   * Same search without normalization, so code must already match the stored form, such as "SE".
   */
  public static DemoState findCountry(String code) {
    ArrayList countries = allCountries;
    int size = countries.size();
    int i = 0;
    while (i < size) {
      Object item = countries.get(i);
      i++;
      if (Intrinsics.areEqual(((DemoState) item).code, code)) {
        return (DemoState) item;
      }
    }
    return null;
  }

  /**
   * Keeps, in input order, each code whose prefix+code value is positive, or failing that whose
   * seen_+prefix+code value is positive. MMKV's decodeLong reads a missing key as 0, which drops
   * the code. With prefix "x_" and code "SE", it checks x_SE, then seen_x_SE.
   */
  public static final ArrayList filterSeen(String prefix, ArrayList codes) {
    ArrayList result = new ArrayList();
    int i = 0;
    int len = codes.size();
    while (i < len) {
      Object item = codes.get(i);
      i++;
      String code = (String) item;
      long longData = getKvStore().decodeLong(prefix + code);
      boolean keep = false;
      if (longData > 0L) {
        keep = true;
      } else {
        long seenData = getKvStore().decodeLong("seen_" + prefix + code);
        if (seenData > 0L) {
          keep = true;
        }
      }
      if (keep) {
        result.add(item);
      }
    }
    return result;
  }
}
