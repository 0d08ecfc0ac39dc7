package unnamed

import com.belvetec.ang.dto.ConfigResult
import com.belvetec.ang.dto.CoreConfigContext
import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.dto.V2rayConfig
import com.belvetec.ang.dto.V2rayConfig.InboundBean
import com.belvetec.ang.dto.V2rayConfig.OutboundBean
import com.belvetec.ang.dto.V2rayConfig.RoutingBean
import com.belvetec.ang.dto.V2rayConfig.RoutingBean.RulesBean
import com.belvetec.ang.enums.EConfigType
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Builds the core config of a profile: local SOCKS and HTTP inbounds, the profile's outbound(s)
 * with "direct" and "block", and the enabled routing rule sets. The first outbound is the core's
 * default route. A CUSTOM profile's stored config is used as it is.
 */
object V2rayConfigBuilder {
    @JvmStatic
    fun buildNormal(ctx: CoreConfigContext): V2rayConfig =
        base(ctx, mutableListOf(outboundOf(ctx.profile, "proxy")), null)

    /** Every member becomes an outbound; the balancer "proxy-group" spreads the traffic over them. */
    @JvmStatic
    fun buildPolicyGroup(ctx: CoreConfigContext): V2rayConfig {
        if (ctx.members.isEmpty()) throw IllegalStateException("policy group has no usable profile")
        val outbounds = ctx.members.mapIndexed { i, p -> outboundOf(p, "proxy-${i + 1}") }.toMutableList()
        val balancer = JsonObject().apply {
            addProperty("tag", "proxy-group")
            add("selector", JsonArray().apply { add("proxy-") })
        }
        val catchAll = RulesBean(network = "tcp,udp", balancerTag = "proxy-group")
        return base(ctx, outbounds, catchAll).apply { routing?.balancers = mutableListOf(balancer) }
    }

    /** The members in order: traffic leaves through the last ("proxy"), dialled through the ones before it. */
    @JvmStatic
    fun buildProxyChain(ctx: CoreConfigContext): V2rayConfig {
        if (ctx.members.isEmpty()) throw IllegalStateException("proxy chain has no usable profile")
        val last = ctx.members.size - 1
        val outbounds = ctx.members.mapIndexed { i, p ->
            outboundOf(p, if (i == last) "proxy" else "chain-${i + 1}").apply {
                if (i > 0) proxySettings = JsonObject().apply { addProperty("tag", "chain-$i") }
            }
        }.reversed().toMutableList()
        return base(ctx, outbounds, null)
    }

    /** The stored config, untouched. */
    @JvmStatic
    fun buildCustom(ctx: CoreConfigContext): ConfigResult {
        val raw = SubscriptionStore.getConfigCache().getConfigJson(ctx.guid)
        return if (raw.isNullOrBlank()) ConfigResult(false, ctx.guid, null, "CONFIG_NOT_READY")
        else ConfigResult(true, ctx.guid, raw, null)
    }

    private fun base(ctx: CoreConfigContext, proxies: MutableList<OutboundBean>, catchAll: RulesBean?): V2rayConfig {
        val sniffing = JsonObject().apply {
            addProperty("enabled", true)
            add("destOverride", JsonArray().apply { add("http"); add("tls") })
        }
        val inbounds = mutableListOf(
            InboundBean("socks", ctx.socksPort, "socks", "127.0.0.1",
                JsonObject().apply { addProperty("auth", "noauth"); addProperty("udp", true) }, sniffing),
            InboundBean("http", ctx.httpPort, "http", "127.0.0.1", JsonObject(), null),
        )
        val outbounds = proxies.apply {
            add(OutboundBean("direct", "freedom", JsonObject()))
            add(OutboundBean("block", "blackhole", JsonObject()))
        }
        val rules = SubscriptionStore.getRulesets().orEmpty().filter { it.enabled }.map {
            RulesBean(ip = it.ip, domain = it.domain, port = it.port, network = it.network,
                protocol = it.protocol, outboundTag = it.outboundTag)
        }.toMutableList()
        catchAll?.let { rules.add(it) }
        return V2rayConfig(V2rayConfig.LogBean(), inbounds, outbounds, RoutingBean(rules = rules))
    }

    /** The outbound of one server profile. */
    @JvmStatic
    fun outboundOf(profile: ProfileItem, tag: String): OutboundBean {
        val type = profile.configType
        if (type.outboundProtocol.isEmpty()) throw IllegalStateException("profile type $type has no outbound")
        val address = profile.server ?: throw IllegalStateException("profile has no server")
        val port = profile.serverPort ?: throw IllegalStateException("profile has no port")
        val settings = JsonObject()
        when (type) {
            EConfigType.VLESS, EConfigType.VMESS -> {
                val user = JsonObject().apply {
                    addProperty("id", profile.password ?: "")
                    if (type == EConfigType.VLESS) addProperty("encryption", "none") else addProperty("security", "auto")
                    profile.flow?.takeIf { it.isNotEmpty() }?.let { addProperty("flow", it) }
                }
                settings.add("vnext", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("address", address); addProperty("port", port)
                        add("users", JsonArray().apply { add(user) })
                    })
                })
            }
            else -> {
                val server = JsonObject().apply {
                    addProperty("address", address); addProperty("port", port)
                    when (type) {
                        EConfigType.SHADOWSOCKS -> { addProperty("method", profile.method ?: ""); addProperty("password", profile.password ?: "") }
                        EConfigType.TROJAN -> addProperty("password", profile.password ?: "")
                        else -> if (profile.method != null) {
                            add("users", JsonArray().apply {
                                add(JsonObject().apply { addProperty("user", profile.method); addProperty("pass", profile.password ?: "") })
                            })
                        }
                    }
                }
                settings.add("servers", JsonArray().apply { add(server) })
            }
        }
        return OutboundBean(tag, type.outboundProtocol, settings, streamOf(profile))
    }

    private fun streamOf(profile: ProfileItem): JsonObject? {
        if (profile.configType == EConfigType.SOCKS || profile.configType == EConfigType.HTTP) return null
        val network = profile.network ?: "tcp"
        val security = profile.security ?: "none"
        return JsonObject().apply {
            addProperty("network", network)
            addProperty("security", security)
            val tls = JsonObject().apply {
                profile.sni?.let { addProperty("serverName", it) }
                profile.fingerPrint?.let { addProperty("fingerprint", it) }
            }
            when (security) {
                "tls" -> add("tlsSettings", tls)
                "reality" -> add("realitySettings", tls.apply {
                    profile.publicKey?.let { addProperty("publicKey", it) }
                    profile.shortId?.let { addProperty("shortId", it) }
                })
            }
            when (network) {
                "ws" -> add("wsSettings", JsonObject().apply {
                    profile.path?.let { addProperty("path", it) }
                    profile.host?.let { h -> add("headers", JsonObject().apply { addProperty("Host", h) }) }
                })
                "grpc" -> add("grpcSettings", JsonObject().apply { profile.path?.let { addProperty("serviceName", it) } })
                "xhttp" -> add("xhttpSettings", JsonObject().apply {
                    profile.path?.let { addProperty("path", it) }
                    profile.host?.let { addProperty("host", it) }
                })
            }
        }
    }
}
