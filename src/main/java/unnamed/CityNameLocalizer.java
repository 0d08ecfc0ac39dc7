package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
        String normalized = input != null ? mj3.C0(input).toString() : null;
        if (normalized == null) normalized = "";

        if (normalized.length() == 0) return normalized;

        List<String> row = (List)((Map) cityIndex.getValue()).get(normalizeKey(normalized));
        return row != null ? pickName(row, englishAliases, languageCode) : normalized;
    }

    /**
     * Formats location string, appending localized country if possible.
     */
    public static String formatLocation(String input, String countryCode, String languageCode) {
        String normalized = input != null ? mj3.C0(input).toString() : null;
        if (normalized == null) normalized = "";

        if (normalized.length() == 0) return normalized;

        a72 match = parenthesisPattern.match(normalized);

        String rawCity = match != null ? (String)((ReversedListView)match.a()).get(1) : null;
        if (rawCity == null) rawCity = normalized;
        String cityText = mj3.C0(rawCity).toString();

        String rawCountry = match != null ? (String)((ReversedListView)match.a()).get(2) : null;
        String countryHint = rawCountry != null ? mj3.C0(rawCountry).toString() : null;

        // Determine country code
        String resolvedCountry = null;
        if (cityText.length() != 0) {
            if (countryCode != null) {
                String upper = mj3.C0(countryCode).toString();

                upper = upper.toUpperCase(Locale.ROOT);
                upper.getClass();

                if (upper.length() == 2 &&
                    normalizeKey(cityText).equals(normalizeKey(upper))) {
                    resolvedCountry = upper;
                }
            }

            if (resolvedCountry == null && cityText.length() == 2) {
                String upperCity = cityText.toUpperCase(Locale.ROOT);
                upperCity.getClass();
                if (LocaleFormatter.uppercaseTranslations.containsKey(upperCity)) {
                    resolvedCountry = cityText.toUpperCase(Locale.ROOT);
                    resolvedCountry.getClass();
                }
            }

            if (resolvedCountry == null) {
                // Look the city text up as a country name
                if (normalizeKey(cityText).length() != 0) {
                    resolvedCountry = (String) ((Map) LocaleFormatter.fallbackStore.getValue()).get(normalizeKey(cityText));
                } else {
                    resolvedCountry = null;
                }
            }
        }

        String cityNameLocalized;

        if (resolvedCountry != null) {
            // Translate the country code for the selected language
            List<String> langs = LocaleFormatter.supportedLanguages;

            String lang = languageCode != null
                    ? languageCode
                    : LocaleFormatter.getCurrentLanguage();

            int index = langs.indexOf(lang);
            if (index < 0) index = langs.indexOf("");
            Object languageKey = langs.get(index);
            cityNameLocalized = LocaleFormatter.translateForLanguage(resolvedCountry, (String)languageKey);
        } else {
            List<String> row = (List)((Map) cityIndex.getValue()).get(normalizeKey(cityText));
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

        if (countryDisplay == null) return cityNameLocalized;

        if (cityText.length() != 0) {
            List<String> row = (List)((Map) countryIndex.getValue()).get(normalizeKey(countryDisplay));
            if (row != null) {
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
        String resolvedCountry = (mode & 2) != 0 ? null : countryCode;
        return formatLocation(cityName, resolvedCountry, null);
    }

    //== HELPERS ============================================================//

    public static q62 buildIndex(List rows, Map englishAliases) {
        q62 mapBuilder = new q62();
        for (Object rowObject : rows) {
            List row = (List) rowObject;
            Iterator it = row.iterator();
            while (it.hasNext()) {
                mapBuilder.put(normalizeKey((String) it.next()), row);
            }
            String en = (String)englishAliases.get(row.get(2));
            if (en != null) {
                mapBuilder.put(normalizeKey(en), row);
            }
        }
        return mapBuilder.b();
    }

    public static String normalizeKey(String value) {
        value.getClass();
        String trimmed = mj3.C0(value).toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lower = trimmed.toLowerCase(locale);
        lower.getClass();

        StringBuilder sb = new StringBuilder(lower.length());
        for (int i = 0, n = lower.length(); i < n; i++) {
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
        return spaceCollapser.replace(sb.toString(), " ");
    }

    public static String pickName(List row, Map englishAliases, String languageCode) {
        List<String> langs = LocaleFormatter.supportedLanguages;
        String lang = languageCode != null ? languageCode : LocaleFormatter.getCurrentLanguage();
        int index = langs.indexOf(lang);
        if (index < 0) index = langs.indexOf("");
        String key = (String) langs.get(index);

        if (StringEquality.isEqual(key, "")) {
            String en = (String) englishAliases.get(row.get(2));
            if (en != null) return en;
            return (String) row.get(2);
        }
        List<String> langs2 = LocaleFormatter.supportedLanguages;
        String lang2 = languageCode != null ? languageCode : LocaleFormatter.getCurrentLanguage();
        int index2 = langs2.indexOf(lang2);
        if (index2 < 0) index2 = langs2.indexOf("");
        return (String) row.get(index2);
    }

    //== DATA TABLES ========================================================//

    public static final List<List<String>> cityRows = ListUtils.listOf(
        ListUtils.listOf("", "Tiran", "Tirana"),
        ListUtils.listOf("", "Melbourne", "Melbourne"),
        ListUtils.listOf("Сан-Паулу", "São Paulo", "São Paulo", "Sao Paulo"),
        ListUtils.listOf("", "Frankfurt", "Frankfurt"),
        ListUtils.listOf("", "Berlin", "Berlin"),
        ListUtils.listOf("", "Tallinn", "Tallinn"),
        ListUtils.listOf("", "Tartu", "Tartu"),
        ListUtils.listOf("", "Madrid", "Madrid"),
        ListUtils.listOf("", "Helsinki", "Helsinki"),
        ListUtils.listOf("", "Paris", "Paris"),
        ListUtils.listOf("", "Londra", "London"),
        ListUtils.listOf("", "Coventry", "Coventry"),
        ListUtils.listOf("", "Selanik", "Thessaloniki"),
        ListUtils.listOf("", "", "", ""),
        ListUtils.listOf("", "Tokyo", "Tokyo"),
        ListUtils.listOf("", "Almatı", "Almaty"),
        ListUtils.listOf("", "Vilnius", "Vilnius"),
        ListUtils.listOf("", "Riga", "Riga"),
        ListUtils.listOf("", "Kerkrade", "Kerkrade"),
        ListUtils.listOf("", "Dronten", "Dronten"),
        ListUtils.listOf("", "Varşova", "Warsaw"),
        ListUtils.listOf("", "Moskova", "Moscow"),
        ListUtils.listOf("", "Singapur", "Singapore"),
        ListUtils.listOf("", "Bursa", "Bursa"),
        ListUtils.listOf("", "", "", ""),
        ListUtils.listOf("", "Dallas", "Dallas"),
        ListUtils.listOf("", "Amsterdam", "Amsterdam"),
        ListUtils.listOf("", "İstanbul", "Istanbul"),
        ListUtils.listOf("", "Ankara", "Ankara"),
        ListUtils.listOf("", "Stockholm", "Stockholm"),
        ListUtils.listOf("", "", ""),
        ListUtils.listOf("", "Zürih", "Zurich"),
        ListUtils.listOf("", "Prag", "Prague"),
        ListUtils.listOf("", "", ""),
        ListUtils.listOf("", "", ""),
        ListUtils.listOf("", "Budapeşte", "Budapest"),
        ListUtils.listOf("", "Atina", "Athens"),
        ListUtils.listOf("", "Belgrad", "Belgrade"),
        ListUtils.listOf("", "Erivan", "Yerevan"),
        ListUtils.listOf("", "Tiflis", "Tbilisi"),
        ListUtils.listOf("", "", ""),
        ListUtils.listOf("", "Dubai", "Dubai"),
        ListUtils.listOf("", "Kopenhag", "Copenhagen"),
        ListUtils.listOf("", "Oslo", "Oslo"),
        ListUtils.listOf("", "Milano", "Milan"),
        ListUtils.listOf("", "Roma", "Rome"),
        ListUtils.listOf("", "Münih", "Munich"),
        ListUtils.listOf("", "Düsseldorf", "Düsseldorf"),
        ListUtils.listOf("", "Nürnberg", "Nuremberg"),
        ListUtils.listOf("Нью-Йорк", "New York", "New York"),
        ListUtils.listOf("Лос-Анджелес", "Los Angeles", "Los Angeles"),
        ListUtils.listOf("", "Miami", "Miami"),
        ListUtils.listOf("", "Toronto", "Toronto"),
        ListUtils.listOf("", "Montreal", "Montreal"),
        ListUtils.listOf("", "", ""),
        ListUtils.listOf("", "Hong Kong", "Hong Kong"),
        ListUtils.listOf("", "Seul", "Seoul")
    );

    public static final Map<String, String> englishAliases = MapUtils.toMap(
        new dm2("Tirana", ""),
        new dm2("Melbourne", ""),
        new dm2("São Paulo", ""),
        new dm2("Frankfurt", ""),
        new dm2("Berlin", ""),
        new dm2("Tallinn", ""),
        new dm2("Tartu", ""),
        new dm2("Madrid", ""),
        new dm2("Helsinki", ""),
        new dm2("Paris", ""),
        new dm2("London", ""),
        new dm2("Coventry", ""),
        new dm2("Thessaloniki", ""),
        new dm2("", ""),
        new dm2("Tokyo", ""),
        new dm2("Almaty", ""),
        new dm2("Vilnius", ""),
        new dm2("Riga", ""),
        new dm2("Kerkrade", ""),
        new dm2("Dronten", ""),
        new dm2("Warsaw", ""),
        new dm2("Moscow", ""),
        new dm2("Singapore", ""),
        new dm2("Bursa", ""),
        new dm2("", ""),
        new dm2("Dallas", ""),
        new dm2("Amsterdam", ""),
        new dm2("Istanbul", ""),
        new dm2("Ankara", ""),
        new dm2("Stockholm", ""),
        new dm2("Vienna", ""),
        new dm2("Zurich", ""),
        new dm2("Prague", ""),
        new dm2("Bucharest", ""),
        new dm2("Sofia", ""),
        new dm2("Budapest", ""),
        new dm2("Athens", ""),
        new dm2("Belgrade", ""),
        new dm2("Yerevan", ""),
        new dm2("Tbilisi", ""),
        new dm2("Baku", ""),
        new dm2("Dubai", ""),
        new dm2("Copenhagen", ""),
        new dm2("Oslo", ""),
        new dm2("Milan", ""),
        new dm2("Rome", ""),
        new dm2("Munich", ""),
        new dm2("Düsseldorf", ""),
        new dm2("Nuremberg", ""),
        new dm2("New York", ""),
        new dm2("Los Angeles", ""),
        new dm2("Miami", ""),
        new dm2("Toronto", ""),
        new dm2("Montreal", ""),
        new dm2("", ""),
        new dm2("Hong Kong", ""),
        new dm2("Seoul", "")
    );

    public static final List<List<String>> countryRows = ListUtils.singletonListOf(ListUtils.listOf("", "", ""));

    public static final Map<String, String> bridgeNames = Collections.singletonMap("Bridge", "");

    // Lazily built indexes from normalized names to their rows
    public static final LazyHolder cityIndex = new LazyHolder(new MmkvInitializer((byte) 11));
    public static final LazyHolder countryIndex = new LazyHolder(new MmkvInitializer((byte) 12));

    //== NORMALIZATION SUPPORT ==============================================//

    public static final Map<Character, String> diacriticFolds = MapUtils.toMap(
        new dm2('ı', ""), new dm2('ş', ""), new dm2('ğ', ""), new dm2('ü', ""),
        new dm2('ö', ""), new dm2('ç', ""), new dm2('á', ""), new dm2('à', ""),
        new dm2('â', ""), new dm2('ã', ""), new dm2('ä', ""), new dm2('å', ""),
        new dm2('é', ""), new dm2('è', ""), new dm2('ê', ""), new dm2('ë', ""),
        new dm2('í', ""), new dm2('ì', ""), new dm2('î', ""), new dm2('ï', ""),
        new dm2('ó', ""), new dm2('ò', ""), new dm2('ô', ""), new dm2('õ', ""),
        new dm2('ø', ""), new dm2('ú', ""), new dm2('ù', ""), new dm2('û', ""),
        new dm2('ñ', ""), new dm2('ß', "ss"), new dm2('ё', ""), new dm2('й', "")
    );

    public static final AuthCallbacks spaceCollapser = new AuthCallbacks("");
    public static final AuthCallbacks parenthesisPattern = new AuthCallbacks("");

    public static String formatRoute(String route) {
        String normalized = route != null ? mj3.C0(route).toString() : null;
        if (normalized == null) normalized = "";

        if (!mj3.d0(normalized, '→')) {
            return formatLocationDefault(normalized, 2, null);
        }

        return fj0.B0(
                mj3.w0(normalized, new char[0], 6),
                "",
                null,
                null,
                new ProfileActions((byte)1),
                30
        );
    }
}
