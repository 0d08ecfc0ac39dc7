package unnamed

import java.net.InetAddress

/**
 * An address block in CIDR form (address plus prefix length), as the app lists the ranges a VPN
 * route leaves out (ConfigValueProvider kind 17: private, loopback, link-local and reserved blocks).
 * The decompiled caller reaches the factory as CidrFactory.create.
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
    }
}
