package com.belvetec.ang.enums

/**
 * The private address pairs the VPN interface can take (setting pref_vpn_interface_address_config_index):
 * the client's /30 IPv4 address and the router's (the DNS server inside the tunnel), and the
 * client's and router's /126 IPv6 addresses.
 */
enum class VpnInterfaceAddressConfig(
    val ipv4Client: String,
    val ipv4Router: String,
    val ipv6Client: String,
    val ipv6Router: String,
) {
    OPTION_1("10.10.14.1", "10.10.14.2", "fc20:c0:a8::1", "fc20:c0:a8::2"),
    OPTION_2("10.1.0.1", "10.1.0.2", "fc10:10:1::1", "fc10:10:1::2"),
    OPTION_3("172.31.255.253", "172.31.255.254", "fd00:ac1f:ffff::1", "fd00:ac1f:ffff::2"),
    OPTION_4("192.168.255.253", "192.168.255.254", "fd00:c0a8:ffff::1", "fd00:c0a8:ffff::2");

    companion object {
        /** An index outside the list gives the first option. */
        fun getConfigByIndex(index: Int): VpnInterfaceAddressConfig = entries.getOrElse(index) { OPTION_1 }
    }
}
