/*
 * Turns free-text city and location strings into names for a chosen or current language. Every
 * lookup goes through normalizeKey, which trims, lowercases and folds accents so that names
 * written in different ways meet on one key. The lazy indexes map such keys to rows of
 * per-language names, and pickName picks a column by the language's position in
 * CityData.supportedLanguages. formatLocation splits an optional country hint off the city text,
 * tries to read the city text first as a country and then as a city, and localizes the hint
 * separately. formatRoute applies this to each part of a route written with arrows.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CityNameLocalizer {
    //== PUBLIC API =========================================================//

    /**
     * Localizes a city name using the city table.
     *
     * @param input Raw city name
     * @param languageCode Language code, or null for the current language
     * @return Localized name or the trimmed input if not found
     */
    public static String localizeCity(String input, String languageCode) {
        // Null input is treated like an empty string, and surrounding whitespace is dropped before
        // any lookup, so both "  " and null return "" here.
        String normalized = input != null ? StringsKt.trim((CharSequence) input).toString() : null;
        if (normalized == null) normalized = "";

        if (normalized.length() == 0) return normalized;

        List<String> row = (List)((Map) cityIndex.getValue()).get(normalizeKey(normalized));
        // Names missing from the index come back trimmed but otherwise as typed, so the caller
        // always gets a displayable string.
        return row != null ? pickName(row, englishAliases, languageCode) : normalized;
    }

    /**
     * Formats location string, appending localized country if possible.
     */
    public static String formatLocation(String input, String countryCode, String languageCode) {
        // Null and blank input are handled as in localizeCity: either one returns "" before the
        // pattern is tried.
        String normalized = input != null ? StringsKt.trim((CharSequence) input).toString() : null;
        if (normalized == null) normalized = "";

        if (normalized.length() == 0) return normalized;

        // matchEntire succeeds only when the whole trimmed text fits the pattern; group 1 is then
        // taken as the city part and group 2 as the country hint, while without a match the whole
        // text is the city and there is no hint.
        MatchResult match = parenthesisPattern.matchEntire(normalized);

        String rawCity = match != null ? (String)((List)match.getGroupValues()).get(1) : null;
        if (rawCity == null) rawCity = normalized;
        String cityText = StringsKt.trim((CharSequence) rawCity).toString();

        String rawCountry = match != null ? (String)((List)match.getGroupValues()).get(2) : null;
        String countryHint = rawCountry != null ? StringsKt.trim((CharSequence) rawCountry).toString() : null;

        // Determine country code
        String resolvedCountry = null;
        // The country code is resolved in three tries, each made only when the previous one left
        // it null: the passed code, then the city text as a known two-letter code, then the city
        // text as a name in CityData.fallbackStore.
        if (cityText.length() != 0) {
            if (countryCode != null) {
                String upper = StringsKt.trim((CharSequence) countryCode).toString();

                upper = upper.toUpperCase(Locale.ROOT);
                upper.getClass();

                // The passed code is used only when it has two letters and, after normalizeKey on
                // both sides, equals the city text; for example city text "de" with code " de "
                // gives "DE", while a code that differs from the text is ignored.
                if (upper.length() == 2 &&
                    normalizeKey(cityText).equals(normalizeKey(upper))) {
                    resolvedCountry = upper;
                }
            }

            // City text of exactly two characters counts as a code when its uppercase form is a
            // key of CityData.uppercaseTranslations, so "fr" is stored as "FR" if that key exists.
            if (resolvedCountry == null && cityText.length() == 2) {
                String upperCity = cityText.toUpperCase(Locale.ROOT);
                upperCity.getClass();
                if (CityData.uppercaseTranslations.containsKey(upperCity)) {
                    resolvedCountry = cityText.toUpperCase(Locale.ROOT);
                    resolvedCountry.getClass();
                }
            }

            // The last try treats the city text as a country name, and an empty normalized key is
            // never looked up, which keeps text that normalizes to nothing from matching an entry.
            if (resolvedCountry == null) {
                // Look the city text up as a country name
                if (normalizeKey(cityText).length() != 0) {
                    resolvedCountry = (String) ((Map) CityData.fallbackStore.getValue()).get(normalizeKey(cityText));
                } else {
                    resolvedCountry = null;
                }
            }
        }

        String cityNameLocalized;

        // A resolved country replaces the city text entirely with that country's name, translated
        // for the chosen language.
        if (resolvedCountry != null) {
            // Translate the country code for the selected language
            List<String> langs = CityData.supportedLanguages;

            String lang = languageCode != null
                    ? languageCode
                    : CityData.getCurrentLanguage();

            int index = langs.indexOf(lang);
            // An unsupported language falls back to the position of the empty entry; this relies
            // on supportedLanguages holding one, since otherwise indexOf gives -1 and get(-1)
            // throws.
            if (index < 0) index = langs.indexOf("");
            Object languageKey = langs.get(index);
            cityNameLocalized = CityData.translateForLanguage(resolvedCountry, (String)languageKey);
        } else {
            List<String> row = (List)((Map) cityIndex.getValue()).get(normalizeKey(cityText));
            // Text with neither a city row nor a pattern match is returned unchanged, so plain
            // unknown text passes through; with a match but no row, the trimmed city part is kept
            // and the hint is still processed below.
            if (row != null || match != null) {
                if (row != null) {
                    String localized = pickName(row, englishAliases, languageCode);
                    cityNameLocalized = localized != null ? localized : cityText;
                } else {
                    cityNameLocalized = cityText;
                }
            } else {
                return normalized;
            }
        }

        String countryDisplay = countryHint;

        // Without a hint the result is the city or country name alone, with no parentheses.
        if (countryDisplay == null) return cityNameLocalized;

        // An empty city part with a hint falls through to return the whole trimmed input, because
        // there is no name to put before the parentheses.
        if (cityText.length() != 0) {
            List<String> row = (List)((Map) countryIndex.getValue()).get(normalizeKey(countryDisplay));
            if (row != null) {
                // Country hints are localized from their own index and use bridgeNames instead of
                // englishAliases as the alias map for the empty language entry.
                String localized = pickName(row, CityNameLocalizer.bridgeNames, languageCode);
                countryDisplay = localized != null ? localized : countryDisplay;
            }

            return cityNameLocalized + " (" + countryDisplay + ")";
        }

        return normalized;
    }

    /**
     * Default-argument variant: bit 2 of the mask drops the country code.
     */
    public static String formatLocationDefault(
            String cityName,
            int mode,
            String countryCode
    ) {
        // Example: mode 2 or 3 passes a null code, so formatLocation skips its first
        // country-resolution try; mode 0 or 1 forwards countryCode. The language is always left
        // null, which means the current language.
        String resolvedCountry = (mode & 2) != 0 ? null : countryCode;
        return formatLocation(cityName, resolvedCountry, null);
    }

    //== HELPERS ============================================================//

    public static Map buildIndex(List rows, Map englishAliases) {
        // Every name in a row, in any column, is put as a key pointing to that same row, so any
        // spelling the row holds finds it; an extra column such as the unaccented "Sao Paulo" acts
        // as another key. A later row with an equal key replaces the earlier mapping.
        MapBuilder mapBuilder = new MapBuilder();
        for (Object rowObject : rows) {
            List row = (List) rowObject;
            Iterator it = row.iterator();
            while (it.hasNext()) {
                mapBuilder.put(normalizeKey((String) it.next()), row);
            }
            // The alias-map entry for the column-2 name is added as a further key when that entry
            // exists.
            String en = (String)englishAliases.get(row.get(2));
            if (en != null) {
                mapBuilder.put(normalizeKey(en), row);
            }
        }
        return mapBuilder.build();
    }

    public static String normalizeKey(String value) {
        // Calling getClass() on the argument makes a null value fail with NullPointerException
        // right here.
        value.getClass();
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        // Locale.ROOT keeps lowercasing independent of the device locale, so keys built on one
        // device match on any other.
        String lower = trimmed.toLowerCase(locale);
        lower.getClass();

        StringBuilder sb = new StringBuilder(lower.length());
        for (int i = 0, n = lower.length(); i < n; i++) {
            // Characters from U+0300 to U+036F, the combining diacritical marks block, are
            // dropped. Any other character is replaced by its diacriticFolds entry when it has
            // one, for example 'ß' becomes "ss", and is kept as is otherwise. The map needs only
            // lowercase keys because lowercasing comes first.
            char c = lower.charAt(i);
            // Skip combining diacritical marks
            if ('\u0300' > c || c >= '\u0370') {
                String mapped = (String)diacriticFolds.get(c);
                if (mapped == null) {
                    mapped = String.valueOf(c);
                }
                sb.append(mapped);
            }
        }
        // Each match of spaceCollapser in the folded text is replaced by a single space.
        return spaceCollapser.replace(sb.toString(), " ");
    }

    /**
     * Column i of a row holds the name for the language at position i of
     * CityData.supportedLanguages; for example, with the language at position 1, the row ("",
     * "Londra", "London") gives "Londra". Column 2 is the fallback whenever the chosen column
     * cannot be used.
     */
    public static String pickName(List row, Map englishAliases, String languageCode) {
        List<String> langs = CityData.supportedLanguages;
        String lang = languageCode != null ? languageCode : CityData.getCurrentLanguage();
        int index = langs.indexOf(lang);
        if (index < 0) index = langs.indexOf("");
        String key = (String) langs.get(index);

        // The empty language entry reads the alias map for the column-2 name first, and returns
        // the column-2 name itself only when the map has no entry.
        if (Intrinsics.areEqual(key, "")) {
            String en = (String) englishAliases.get(row.get(2));
            if (en != null) return en;
            return (String) row.get(2);
        }
        // The language position is resolved a second time by the same steps, so it gives the same
        // index as above.
        List<String> langs2 = CityData.supportedLanguages;
        String lang2 = languageCode != null ? languageCode : CityData.getCurrentLanguage();
        int index2 = langs2.indexOf(lang2);
        if (index2 < 0) index2 = langs2.indexOf("");
        // The rows hold no Chinese column and their Russian names are hidden (empty): a column
        // missing or empty reads the English name, as the "" language does.
        String name = index2 < row.size() ? (String) row.get(index2) : "";
        return name.length() != 0 ? name : (String) row.get(2);
    }

    //== DATA TABLES ========================================================//

    public static final List<List<String>> cityRows = CollectionsKt.listOf(
        CollectionsKt.listOf("", "Tiran", "Tirana"),
        CollectionsKt.listOf("", "Melbourne", "Melbourne"),
        CollectionsKt.listOf("Сан-Паулу", "São Paulo", "São Paulo", "Sao Paulo"),
        CollectionsKt.listOf("", "Frankfurt", "Frankfurt"),
        CollectionsKt.listOf("", "Berlin", "Berlin"),
        CollectionsKt.listOf("", "Tallinn", "Tallinn"),
        CollectionsKt.listOf("", "Tartu", "Tartu"),
        CollectionsKt.listOf("", "Madrid", "Madrid"),
        CollectionsKt.listOf("", "Helsinki", "Helsinki"),
        CollectionsKt.listOf("", "Paris", "Paris"),
        CollectionsKt.listOf("", "Londra", "London"),
        CollectionsKt.listOf("", "Coventry", "Coventry"),
        CollectionsKt.listOf("", "Selanik", "Thessaloniki"),
        CollectionsKt.listOf("", "", "", ""),
        CollectionsKt.listOf("", "Tokyo", "Tokyo"),
        CollectionsKt.listOf("", "Almatı", "Almaty"),
        CollectionsKt.listOf("", "Vilnius", "Vilnius"),
        CollectionsKt.listOf("", "Riga", "Riga"),
        CollectionsKt.listOf("", "Kerkrade", "Kerkrade"),
        CollectionsKt.listOf("", "Dronten", "Dronten"),
        CollectionsKt.listOf("", "Varşova", "Warsaw"),
        CollectionsKt.listOf("", "Moskova", "Moscow"),
        CollectionsKt.listOf("", "Singapur", "Singapore"),
        CollectionsKt.listOf("", "Bursa", "Bursa"),
        CollectionsKt.listOf("", "", "", ""),
        CollectionsKt.listOf("", "Dallas", "Dallas"),
        CollectionsKt.listOf("", "Amsterdam", "Amsterdam"),
        CollectionsKt.listOf("", "İstanbul", "Istanbul"),
        CollectionsKt.listOf("", "Ankara", "Ankara"),
        CollectionsKt.listOf("", "Stockholm", "Stockholm"),
        CollectionsKt.listOf("", "", ""),
        CollectionsKt.listOf("", "Zürih", "Zurich"),
        CollectionsKt.listOf("", "Prag", "Prague"),
        CollectionsKt.listOf("", "", ""),
        CollectionsKt.listOf("", "", ""),
        CollectionsKt.listOf("", "Budapeşte", "Budapest"),
        CollectionsKt.listOf("", "Atina", "Athens"),
        CollectionsKt.listOf("", "Belgrad", "Belgrade"),
        CollectionsKt.listOf("", "Erivan", "Yerevan"),
        CollectionsKt.listOf("", "Tiflis", "Tbilisi"),
        CollectionsKt.listOf("", "", ""),
        CollectionsKt.listOf("", "Dubai", "Dubai"),
        CollectionsKt.listOf("", "Kopenhag", "Copenhagen"),
        CollectionsKt.listOf("", "Oslo", "Oslo"),
        CollectionsKt.listOf("", "Milano", "Milan"),
        CollectionsKt.listOf("", "Roma", "Rome"),
        CollectionsKt.listOf("", "Münih", "Munich"),
        CollectionsKt.listOf("", "Düsseldorf", "Düsseldorf"),
        CollectionsKt.listOf("", "Nürnberg", "Nuremberg"),
        CollectionsKt.listOf("Нью-Йорк", "New York", "New York"),
        CollectionsKt.listOf("Лос-Анджелес", "Los Angeles", "Los Angeles"),
        CollectionsKt.listOf("", "Miami", "Miami"),
        CollectionsKt.listOf("", "Toronto", "Toronto"),
        CollectionsKt.listOf("", "Montreal", "Montreal"),
        CollectionsKt.listOf("", "", ""),
        CollectionsKt.listOf("", "Hong Kong", "Hong Kong"),
        CollectionsKt.listOf("", "Seul", "Seoul")
    );

    /**
     * Keyed by the column-2 names of the city rows; buildIndex adds each value as an extra lookup
     * key, and pickName returns it for the empty language entry.
     */
    public static final Map<String, String> englishAliases = MapsKt.mapOf(
        new Pair("Tirana", ""),
        new Pair("Melbourne", ""),
        new Pair("São Paulo", ""),
        new Pair("Frankfurt", ""),
        new Pair("Berlin", ""),
        new Pair("Tallinn", ""),
        new Pair("Tartu", ""),
        new Pair("Madrid", ""),
        new Pair("Helsinki", ""),
        new Pair("Paris", ""),
        new Pair("London", ""),
        new Pair("Coventry", ""),
        new Pair("Thessaloniki", ""),
        new Pair("", ""),
        new Pair("Tokyo", ""),
        new Pair("Almaty", ""),
        new Pair("Vilnius", ""),
        new Pair("Riga", ""),
        new Pair("Kerkrade", ""),
        new Pair("Dronten", ""),
        new Pair("Warsaw", ""),
        new Pair("Moscow", ""),
        new Pair("Singapore", ""),
        new Pair("Bursa", ""),
        new Pair("", ""),
        new Pair("Dallas", ""),
        new Pair("Amsterdam", ""),
        new Pair("Istanbul", ""),
        new Pair("Ankara", ""),
        new Pair("Stockholm", ""),
        new Pair("Vienna", ""),
        new Pair("Zurich", ""),
        new Pair("Prague", ""),
        new Pair("Bucharest", ""),
        new Pair("Sofia", ""),
        new Pair("Budapest", ""),
        new Pair("Athens", ""),
        new Pair("Belgrade", ""),
        new Pair("Yerevan", ""),
        new Pair("Tbilisi", ""),
        new Pair("Baku", ""),
        new Pair("Dubai", ""),
        new Pair("Copenhagen", ""),
        new Pair("Oslo", ""),
        new Pair("Milan", ""),
        new Pair("Rome", ""),
        new Pair("Munich", ""),
        new Pair("Düsseldorf", ""),
        new Pair("Nuremberg", ""),
        new Pair("New York", ""),
        new Pair("Los Angeles", ""),
        new Pair("Miami", ""),
        new Pair("Toronto", ""),
        new Pair("Montreal", ""),
        new Pair("", ""),
        new Pair("Hong Kong", ""),
        new Pair("Seoul", "")
    );

    public static final List<List<String>> countryRows = CollectionsKt.listOf(CollectionsKt.listOf("", "", ""));

    /**
     * A single-entry alias map handed to pickName for country rows in place of englishAliases.
     */
    public static final Map<String, String> bridgeNames = Collections.singletonMap("Bridge", "");

    // Lazily built indexes from normalized names to their rows
    public static final Lazy cityIndex = LazyKt.lazy(new MmkvStores((byte) 11));
    /**
     * Kotlin's lazy runs the initializer once, on the first getValue, and in its default
     * synchronized mode shares the result across threads; both indexes are read as maps from
     * normalized keys to rows.
     */
    public static final Lazy countryIndex = LazyKt.lazy(new MmkvStores((byte) 12));

    //== NORMALIZATION SUPPORT ==============================================//

    public static final Map<Character, String> diacriticFolds = MapsKt.mapOf(
        new Pair('ı', ""), new Pair('ş', ""), new Pair('ğ', ""), new Pair('ü', ""),
        new Pair('ö', ""), new Pair('ç', ""), new Pair('á', ""), new Pair('à', ""),
        new Pair('â', ""), new Pair('ã', ""), new Pair('ä', ""), new Pair('å', ""),
        new Pair('é', ""), new Pair('è', ""), new Pair('ê', ""), new Pair('ë', ""),
        new Pair('í', ""), new Pair('ì', ""), new Pair('î', ""), new Pair('ï', ""),
        new Pair('ó', ""), new Pair('ò', ""), new Pair('ô', ""), new Pair('õ', ""),
        new Pair('ø', ""), new Pair('ú', ""), new Pair('ù', ""), new Pair('û', ""),
        new Pair('ñ', ""), new Pair('ß', "ss"), new Pair('ё', ""), new Pair('й', "")
    );

    public static final Regex spaceCollapser = new Regex("");
    /**
     * Used only through matchEntire and its groups 1 and 2 in formatLocation.
     */
    public static final Regex parenthesisPattern = new Regex("");

    public static String formatRoute(String route) {
        // A null route becomes "" and goes on through the no-arrow branch.
        String normalized = route != null ? StringsKt.trim((CharSequence) route).toString() : null;
        if (normalized == null) normalized = "";

        // Text without an arrow is a single location and goes to formatLocationDefault with mask
        // 2, so no country code is applied.
        if (!StringsKt.contains(normalized, '→', false)) {
            return formatLocationDefault(normalized, 2, null);
        }

        // Each split part is passed through the transform, and the parts are joined with the given
        // separator, prefix and postfix; the limit of -1 keeps every part, so the "..." truncation
        // marker never appears.
        return CollectionsKt.joinToString(
                StringsKt.split(normalized, new char[0], false, 0),
                "",
                "",
                "",
                -1, "...", new ProfileActions((byte)1)
        );
    }
}
