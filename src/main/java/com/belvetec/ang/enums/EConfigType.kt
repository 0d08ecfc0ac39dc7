package com.belvetec.ang.enums

/**
 * The kind of a stored profile: a server reached through one protocol (its share-link scheme),
 * a full core config kept as it is (CUSTOM), or a group of other profiles (POLICYGROUP balances
 * between them, PROXYCHAIN goes through them in turn).
 */
enum class EConfigType(val value: Int, val protocolScheme: String, val outboundProtocol: String) {
    VMESS(1, "vmess://", "vmess"),
    CUSTOM(2, "", ""),
    SHADOWSOCKS(3, "ss://", "shadowsocks"),
    SOCKS(4, "socks://", "socks"),
    VLESS(5, "vless://", "vless"),
    TROJAN(6, "trojan://", "trojan"),
    HTTP(10, "http://", "http"),
    POLICYGROUP(101, "", ""),
    PROXYCHAIN(102, "", "");

    companion object {
        /** The type whose share-link scheme starts [link], or null. */
        @JvmStatic
        fun fromLink(link: String): EConfigType? =
            entries.firstOrNull { it.protocolScheme.isNotEmpty() && link.startsWith(it.protocolScheme, ignoreCase = true) }
    }
}
