/*
 * Builds a table from each Language constant's ordinal to a fixed case number, AUTO as 1 through
 * BAKHTIARI as 10, so code that switches on Language can index it by ordinal.
 */
package unnamed;

import com.belvetec.ang.enums.Language;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$v2ray$ang$enums$Language;

    static {
        // Sized by the enum's length at run time; any ordinal not assigned below keeps 0.
        int[] iArr = new int[Language.values().length];
        // Each store has its own try, so a constant missing from Language at run time, which
        // raises NoSuchFieldError, only leaves its own slot at 0.
        try {
            iArr[Language.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Language.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[Language.CHINA.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[Language.TRADITIONAL_CHINESE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[Language.VIETNAMESE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[Language.RUSSIAN.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[Language.PERSIAN.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[Language.ARABIC.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[Language.BANGLA.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[Language.BAKHTIARI.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        $SwitchMap$com$v2ray$ang$enums$Language = iArr;
    }
}
