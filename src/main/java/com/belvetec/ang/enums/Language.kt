package com.belvetec.ang.enums

/** The app languages the setting pref_language can hold; AUTO follows the system. */
enum class Language(val code: String) {
    AUTO("auto"),
    ENGLISH("en"),
    CHINA("zh-rCN"),
    TRADITIONAL_CHINESE("zh-rTW"),
    VIETNAMESE("vi"),
    RUSSIAN("ru"),
    PERSIAN("fa"),
    ARABIC("ar"),
    BANGLA("bn"),
    BAKHTIARI("bqi-rIR");

    companion object {
        /** An unknown code gives AUTO. */
        fun fromCode(code: String): Language = entries.firstOrNull { it.code == code } ?: AUTO
    }
}
