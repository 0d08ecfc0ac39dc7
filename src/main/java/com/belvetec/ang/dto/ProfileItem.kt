package com.belvetec.ang.dto

import com.belvetec.ang.enums.EConfigType

/**
 * A stored profile (SubscriptionStore keeps it as JSON under its guid). A server profile holds what
 * its share link said; a CUSTOM profile's core config is kept whole in the raw config store, and
 * [outboundTags] lists that config's outbound tags; a POLICYGROUP or PROXYCHAIN profile names
 * other profiles in [members].
 */
data class ProfileItem(
    var configType: EConfigType = EConfigType.CUSTOM,
    var subscriptionId: String = "",
    var remarks: String = "",
    var server: String? = null,
    var serverPort: Int? = null,
    /** The user id (vless, vmess) or password (trojan, shadowsocks, socks, http). */
    var password: String? = null,
    /** The shadowsocks cipher, or the socks/http user name. */
    var method: String? = null,
    var flow: String? = null,
    /** none, tls or reality. */
    var security: String? = null,
    var sni: String? = null,
    var fingerPrint: String? = null,
    var publicKey: String? = null,
    var shortId: String? = null,
    /** tcp, ws, grpc or xhttp. */
    var network: String? = null,
    var host: String? = null,
    var path: String? = null,
    var members: List<String>? = null,
    var outboundTags: List<String>? = null,
    var addedTime: Long = System.currentTimeMillis(),
) {
    /** The outbound tags the core will carry for this profile (a new list the caller may change). */
    fun getAllOutboundTags(): MutableList<String> =
        outboundTags?.toMutableList() ?: mutableListOf("proxy", "direct", "block")
}
