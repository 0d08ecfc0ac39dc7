package unnamed

import java.net.InetAddress

/**
 * An address block in CIDR form (address plus prefix length), as the app lists the ranges a VPN
 * route leaves out (ConfigValueProvider kind 17: private, loopback, link-local and reserved blocks).
 * The decompiled caller reaches the factory as CidrFactory.create, and RoutingUtils its address checks.
 */
class CidrBlock(@JvmField val address: InetAddress, @JvmField val prefixLength: Int) {
    override fun toString(): String = "${address.hostAddress}/$prefixLength"

    companion object {
        /** Parses a literal address (no name lookup) and pairs it with its prefix length. */
        @JvmStatic
        fun create(prefixLength: Int, address: String): CidrBlock {
            val bits = if (address.contains(':')) 128 else 32
            require(prefixLength in 0..bits) { "prefix $prefixLength out of range for $address" }
            return CidrBlock(InetAddress.getByName(address), prefixLength)
        }

        /** [text] as an address when it is a literal IPv4 or IPv6 address (no name lookup), else null. */
        @JvmStatic
        fun parseAddress(text: String): InetAddress? {
            val literal = text.isNotEmpty() && (text.contains(':') && text.all { it.isLetterOrDigit() || it == ':' || it == '.' || it == '%' } ||
                text.count { it == '.' } == 3 && text.all { it.isDigit() || it == '.' })
            return if (literal) runCatching { InetAddress.getByName(text) }.getOrNull() else null
        }

        /** True for an address off the public internet: loopback, private, link-local, unspecified, multicast, CGNAT or unique-local. */
        @JvmStatic
        fun isRestricted(address: InetAddress): Boolean {
            val b = address.address
            return address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress ||
                address.isAnyLocalAddress || address.isMulticastAddress ||
                (b.size == 4 && (b[0].toInt() and 0xff) == 100 && (b[1].toInt() and 0xc0) == 64) ||
                (b.size == 16 && (b[0].toInt() and 0xfe) == 0xfc)
        }
    }
}
