/*
 * Nested data classes mirror the core's JSON config tree so gson can map it both ways: top-level
 * log, inbound and outbound lists, routing, and raw dns JSON. Every field is nullable, so a config
 * can be assembled piece by piece.
 */
package com.belvetec.ang.dto

import com.google.gson.JsonObject

/**
 * The core's JSON config as gson reads and writes it. Protocol settings and stream settings stay
 * JSON objects: the builder writes them, nothing reads them field by field.
 */
data class V2rayConfig(
    var log: LogBean? = null,
    var inbounds: MutableList<InboundBean>? = null,
    var outbounds: MutableList<OutboundBean>? = null,
    var routing: RoutingBean? = null,
    var dns: JsonObject? = null,
) {
    /**
     * The log level defaults to warning when none is given.
     */
    data class LogBean(var loglevel: String? = "warning")

    /**
     * A local listener, identified by its tag, port and protocol.
     */
    data class InboundBean(
        var tag: String? = null,
        var port: Int? = null,
        var protocol: String? = null,
        var listen: String? = null,
        var settings: JsonObject? = null,
        var sniffing: JsonObject? = null,
    )

    /**
     * A routing rule's outboundTag names an outbound by this tag.
     */
    data class OutboundBean(
        var tag: String? = null,
        var protocol: String? = null,
        var settings: JsonObject? = null,
        var streamSettings: JsonObject? = null,
        var proxySettings: JsonObject? = null,
    )

    /**
     * The domain strategy defaults to AsIs, and balancers stay raw JSON objects.
     */
    data class RoutingBean(
        var domainStrategy: String? = "AsIs",
        var rules: MutableList<RulesBean>? = null,
        var balancers: MutableList<JsonObject>? = null,
    ) {
        /**
         * The type defaults to field. Traffic matching a rule goes to its outboundTag or its
         * balancerTag.
         */
        data class RulesBean(
            var type: String? = "field",
            var ruleTag: String? = null,
            var inboundTag: List<String>? = null,
            var ip: List<String>? = null,
            var domain: List<String>? = null,
            var port: String? = null,
            var network: String? = null,
            var protocol: List<String>? = null,
            var outboundTag: String? = null,
            var balancerTag: String? = null,
        )
    }
}
