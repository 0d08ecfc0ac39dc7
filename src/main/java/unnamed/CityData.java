/*
 * Localizes the app's text into four languages held in an observable current-language value.
 * Lookups pick a column from string-array tables by the language's position in the supported list,
 * and formatters render plurals, file sizes, speeds and dates to match. The language starts from
 * the system locale and can be replaced by loadSavedLanguage or setLanguage, both passing through
 * normalizeLanguage, so only a supported code is ever stored in the flow. The choice is persisted
 * in the lazily opened MMKV store under the "language" key. formatPlural builds a key with a
 * plural-form suffix and hands it to formatTemplate, which resolves it through lookupTranslation
 * before filling placeholders.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.tencent.mmkv.MMKV;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CityData {

    /**
     * Order matters: each translation row holds one string per language in this order, so index 0
     * is the ru column, which is also the fallback for unknown codes.
     */
    public static final List supportedLanguages = CollectionsKt.listOf(new String[]{"ru", "tr", "en", "zh"});
    public static final Lazy kvStore = LazyKt.lazy(new MmkvStores((byte) 24));
    /**
     * Set from the system locale while the class loads; detectSystemLanguage reads no static
     * fields, so it does not need the tables below to be built yet.
     */
    public static final MutableStateFlow currentLanguage = StateFlowKt.MutableStateFlow(detectSystemLanguage());
    public static final Lazy fallbackStore = LazyKt.lazy(new MmkvStores((byte) 25));
    public static final Map shortMonthNames;
    public static final Map monthNames;
    /**
     * Keyed by the exact key; each value is a String array in supportedLanguages order.
     */
    public static final HashMap translations;
    /**
     * Same layout, but keyed by the Locale.ROOT upper-cased key, as read by translateForLanguage.
     */
    public static final HashMap uppercaseTranslations;

    static {
        // The first commit holds no translation table, so every lookup falls back to its key
        // until one is joined here. Month names are indexed 0 to 11 per language; "zh" dates use
        // numbers instead.
        monthNames = MapsKt.mapOf(
                new Pair("ru", CollectionsKt.listOf(new String[]{"января", "февраля", "марта", "апреля", "мая", "июня",
                        "июля", "августа", "сентября", "октября", "ноября", "декабря"})),
                new Pair("tr", CollectionsKt.listOf(new String[]{"Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran",
                        "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"})),
                new Pair("en", CollectionsKt.listOf(new String[]{"January", "February", "March", "April", "May", "June",
                        "July", "August", "September", "October", "November", "December"})));
        shortMonthNames = MapsKt.mapOf(
                new Pair("ru", CollectionsKt.listOf(new String[]{"янв", "фев", "мар", "апр", "мая", "июн",
                        "июл", "авг", "сен", "окт", "ноя", "дек"})),
                new Pair("tr", CollectionsKt.listOf(new String[]{"Oca", "Şub", "Mar", "Nis", "May", "Haz",
                        "Tem", "Ağu", "Eyl", "Eki", "Kas", "Ara"})),
                new Pair("en", CollectionsKt.listOf(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun",
                        "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"})));
        translations = new HashMap();
        uppercaseTranslations = new HashMap();
    }

    /**
     * Scales by 1024 up to TB, so larger sizes stay in TB with a big number. Whole bytes show no
     * decimals, and larger units show one decimal with a trailing .0 dropped: 1536 gives 1.5 KB,
     * 2048 gives 2 KB, and in ru 1536 gives 1,5 КБ.
     */
    public static String formatFileSize(long bytes) {
        List units;
        if (Intrinsics.areEqual(getCurrentLanguage(), "ru")) {
            units = CollectionsKt.listOf(new String[]{"Б", "КБ", "МБ", "ГБ", "ТБ"});
        } else {
            units = CollectionsKt.listOf(new String[]{"B", "KB", "MB", "GB", "TB"});
        }
        double value = (double) bytes;
        int unit = 0;
        for (; value >= 1024.0 && unit < units.size() - 1; unit++) {
            value /= 1024.0;
        }
        String formatted;
        if (unit == 0) {
            formatted = String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        } else {
            formatted = StringsKt.removeSuffix(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), ".0");
        }
        // Every language except en and zh uses a decimal comma, so tr gets Latin units but 1,5.
        if (!Intrinsics.areEqual(getCurrentLanguage(), "en") && !Intrinsics.areEqual(getCurrentLanguage(), "zh")) {
            formatted = formatted.replace('.', ',');
            formatted.getClass();
        }
        Object suffix = units.get(unit);
        return new StringBuilder(formatted).append(" ").append(suffix).toString();
    }

    public static String formatPlural(int count, String key) {
        String lang = getCurrentLanguage();
        int hash = lang.hashCode();
        // Plural form: Russian uses one/few/many, English one/many, other languages always "one"
        String form = "many";
        if (hash != 3241) {
            if (hash != 3651) {
                if (hash == 3886) {
                    lang.equals("zh");
                }
                form = "one";
            } else if (lang.equals("ru")) {
                // Math.abs gives negative counts the same form as their magnitude. Traced: 21 has
                // mod10 1 and mod100 21, so one; 3 gives few; 11 and 12 stay many because the
                // teens are excluded from both rules.
                int mod10 = Math.abs(count) % 10;
                int mod100 = Math.abs(count) % 100;
                if (mod10 != 1 || mod100 == 11) {
                    if (2 <= mod10 && mod10 < 5 && (mod100 < 12 || mod100 > 14)) {
                        form = "few";
                    }
                } else {
                    form = "one";
                }
            } else {
                form = "one";
            }
        } else if (!lang.equals("en") || count == 1) {
            form = "one";
        }

        String keyWithForm = key + "." + form;
        // Widening to long before Math.abs keeps Integer.MIN_VALUE positive; as an int its
        // absolute value would stay negative and add a second minus sign.
        long signedCount = (long) count;

        // Group digits in threes: comma for en/zh, space otherwise
        String digits = String.valueOf(Math.abs(signedCount));
        StringBuilder sb = new StringBuilder();
        int index = 0;
        int digitIndex = 0;
        while (index < digits.length()) {
            char digit = digits.charAt(index);
            int currentDigit = digitIndex++;
            // A separator goes before a digit whenever the digits left from it number a multiple
            // of three. For 1234567 (length 7) that is before positions 1 and 4, giving 1,234,567,
            // or 1 234 567 outside en and zh.
            if (currentDigit > 0 && (digits.length() - currentDigit) % 3 == 0) {
                sb.append(!Intrinsics.areEqual(getCurrentLanguage(), "en") && !Intrinsics.areEqual(getCurrentLanguage(), "zh") ? ' ' : ',');
            }
            sb.append(digit);
            index++;
        }
        String formatted = signedCount < 0 ? "-" + sb : sb.toString();

        // The key becomes, for example, files.one or files.few, and {n} in its template receives
        // the grouped number; with no entry the key itself comes back, and it holds no
        // placeholder.
        return formatTemplate(keyWithForm, new Pair("n", formatted));
    }

    public static String translate(String key) {
        return translateForLanguage(key, getCurrentLanguage());
    }

    public static String translateForLanguage(String key, String lang) {
        lang.getClass();
        // A null key becomes an empty string. The lookup ignores case because the key is
        // upper-cased with Locale.ROOT, and a miss returns the upper-cased key rather than the
        // original.
        String upperKey = (key == null ? "" : key).toUpperCase(Locale.ROOT);
        upperKey.getClass();
        String[] entries = (String[]) uppercaseTranslations.get(upperKey);
        if (entries == null) {
            return upperKey;
        } else {
            // An unsupported lang gives index -1, which falls back to the ru column at index 0.
            int langIndex = supportedLanguages.indexOf(lang);
            return entries[langIndex < 0 ? 0 : langIndex];
        }
    }

    public static String formatDate(Instant instant) {
        instant.getClass();
        // Uses the device time zone, so the same instant can land on different days on different
        // devices.
        ZonedDateTime date = instant.atZone(ZoneId.systemDefault());
        if (Intrinsics.areEqual(getCurrentLanguage(), "zh")) {
            // Chinese writes the month as a number with year, month and day markers, so monthNames
            // needs no zh entry.
            return date.getYear() + "年" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
        } else {
            String lang = getCurrentLanguage();
            Map monthsMap = CityData.monthNames;
            List months = (List) monthsMap.get(lang);
            // A language without a month list falls back to English names.
            if (months == null) {
                months = (List) MapsKt.getValue(monthsMap, "en");
            }
            int day = date.getDayOfMonth();
            // getMonthValue runs 1 to 12, so subtracting one maps it onto the list's 0 to 11
            // index.
            Object month = months.get(date.getMonthValue() - 1);
            int year = date.getYear();
            return day + " " + month + " " + year;
        }
    }

    public static String detectSystemLanguage() {
        String systemLang = Locale.getDefault().getLanguage();
        systemLang.getClass();
        systemLang = systemLang.toLowerCase(Locale.ROOT);
        systemLang.getClass();
        int hash = systemLang.hashCode();
        // Each hash match is confirmed by equals; every language not matched, including ru itself
        // and any unsupported locale, ends at ru.
        if (hash != 3241) {
            if (hash != 3710) {
                if (hash == 3886 && systemLang.equals("zh")) {
                    return "zh";
                }
            } else if (systemLang.equals("tr")) {
                return "tr";
            }
        } else if (systemLang.equals("en")) {
            return "en";
        }
        return "ru";
    }

    /**
     * Placeholders are replaced one pair at a time, case-sensitively, in argument order, so a
     * value containing text like {x} could be filled by a later pair.
     */
    public static String formatTemplate(String key, Pair... args) {
        String template = lookupTranslation(key);
        for (Pair arg : args) {
            String placeholder = (String) arg.getFirst();
            Object argValue = arg.getSecond();
            String oldValue = "{" + placeholder + "}";
            String newValue = String.valueOf(argValue);
            template = StringsKt.replace(template, oldValue, newValue, false);
        }
        return template;
    }

    /**
     * Unlike translateForLanguage, the key is matched exactly and a miss returns it unchanged.
     */
    public static String lookupTranslation(String key) {
        key.getClass();
        String[] entries = (String[]) translations.get(key);
        if (entries == null) {
            return key;
        } else {
            int langIndex = supportedLanguages.indexOf(getCurrentLanguage());
            return entries[langIndex < 0 ? 0 : langIndex];
        }
    }

    /** A country's name in the app's current language, from its two-letter code (the passport's country rows). */
    public static String nameOf(String countryCode) {
        // A code with no known name comes back as the code itself, as Locale.getDisplayCountry
        // does.
        return new Locale("", countryCode).getDisplayCountry(new Locale(getCurrentLanguage()));
    }

    public static String getCurrentLanguage() {
        return (String) currentLanguage.getValue();
    }

    public static void loadSavedLanguage() {
        Object result;
        try {
            // Any error while opening or reading the store is captured as a Failure and treated
            // the same as no saved value, so the system-locale language stays.
            result = ((MMKV) kvStore.getValue()).decodeString("language");
        } catch (Throwable throwable) {
            result = new Failure(throwable);
        }
        String saved = (String) (result instanceof Failure ? null : result);
        // Null or blank leaves the current language untouched, while an unsupported saved code
        // normalizes to the system language.
        if (saved != null && !StringsKt.isBlank(saved)) {
            currentLanguage.setValue(normalizeLanguage(saved));
        }
    }

    public static String normalizeLanguage(String lang) {
        // Trimming and lower-casing accept input such as " EN "; null becomes an empty string and
        // so falls back to the system language.
        String cleaned = StringsKt.trim(lang == null ? "" : lang).toString().toLowerCase(Locale.ROOT);
        cleaned.getClass();
        if (supportedLanguages.contains(cleaned)) {
            return cleaned;
        } else {
            return detectSystemLanguage();
        }
    }

    public static void setLanguage(String lang) {
        // The flow updates before the write and a failed write is ignored, so the change holds for
        // the session but may not survive a restart; the stored value is the normalized code.
        currentLanguage.setValue(normalizeLanguage(lang));
        try {
            ((MMKV) kvStore.getValue()).encode("language", getCurrentLanguage());
        } catch (Throwable throwable) {
        }
    }

    /**
     * Uses decimal steps of 1000 up to GB/s. One decimal appears only for scaled values under 100,
     * so 1500000 gives 1.5 MB/s, 250000 gives 250 KB/s, and raw bytes stay whole numbers.
     */
    public static String formatSpeed(double bytesPerSecond) {
        List units;
        if (Intrinsics.areEqual(getCurrentLanguage(), "ru")) {
            units = CollectionsKt.listOf(new String[]{"Б/с", "КБ/с", "МБ/с", "ГБ/с"});
        } else {
            units = CollectionsKt.listOf(new String[]{"B/s", "KB/s", "MB/s", "GB/s"});
        }
        double value = bytesPerSecond;
        int unit = 0;
        for (; value >= 1000.0 && unit < units.size() - 1; unit++) {
            value /= 1000.0;
        }
        String formatted;
        if (unit != 0 && !(value >= 100.0)) {
            formatted = StringsKt.removeSuffix(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), ".0");
        } else {
            formatted = String.format(Locale.US, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        }
        if (!Intrinsics.areEqual(getCurrentLanguage(), "en") && !Intrinsics.areEqual(getCurrentLanguage(), "zh")) {
            formatted = formatted.replace('.', ',');
            formatted.getClass();
        }
        Object suffix = units.get(unit);
        return new StringBuilder(formatted).append(" ").append(suffix).toString();
    }
}
