package com.belvetec.ang.enums

/** How the core config of a profile is built (see V2rayConfigBuilder). */
enum class CoreResolvedType {
    NORMAL,
    POLICYGROUP,
    PROXYCHAIN,
    CUSTOM;

    companion object {
        @JvmStatic
        fun of(type: EConfigType): CoreResolvedType = when (type) {
            EConfigType.CUSTOM -> CUSTOM
            EConfigType.POLICYGROUP -> POLICYGROUP
            EConfigType.PROXYCHAIN -> PROXYCHAIN
            else -> NORMAL
        }
    }
}
