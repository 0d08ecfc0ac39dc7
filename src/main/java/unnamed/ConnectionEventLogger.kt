/*
 * Builds connect and TLS-probe events as JSON objects, checks node ids, protocols and failure
 * reasons against allow-lists, queues the events with their network token and type in an
 * MMKV-backed buffer, and uploads them in batches. On the first eventCache call the queue is
 * loaded from MMKV into cachedEvents, and within this object every read or change of it, including
 * saving it back, runs under eventLock. Callers build an event with recordConnect or recordProbe,
 * pass a non-null result to enqueue, and later call uploadEvents, which throttles itself with a
 * stored last-attempt timestamp. A separate newline-separated journal in the same MMKV is read by
 * readJournal, and formatJournalLine renders one event as a text line.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Aggregate events (kind=connect/probe): сборка событий, очередь в MMKV
 * (`ac_events`), выгрузка на `/client/ac-events` и чтение журнала подключений.
 */
object ConnectionEventLogger {

    /** Ключ MMKV-очереди aggregate events. */
    private const val EVENTS_KEY = "ac_events"
    /** Ключ MMKV-журнала подключений. */
    private const val JOURNAL_KEY = "connection_journal"
    /** Ключ MMKV ts последнего upload aggregate events. */
    private const val EVENTS_LAST_ATTEMPT_KEY = "ac_events_last_attempt"

    /** Макс. размер очереди событий. */
    private const val EVENTS_CAPACITY = 1_000
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms between upload attempts.
     */
    private const val EVENTS_SEND_COOLDOWN_MS = 60L * 60 * 1_000
    /**
     * Upper bound on events placed in a single request body.
     */
    private const val EVENTS_MAX_PER_UPLOAD = 300

    /** allow-list `protocol`. */
    val PROTOCOLS: Set<String> = setOf(
        "vless-reality", "vless-xhttp", "hysteria2", "trojan",
        "shadowsocks", "tuic", "vless-ws", "vless-reality-relay",
    )

    /** allow-list `reason`. */
    val FAILURE_REASONS: Set<String> = setOf(
        "timeout", "reset", "tls", "dns", "refused", "handshake",
        "blocked", "no_network", "core_crash", "auth", "quota",
        "network_change", "other",
    )

    /** allow-list `network_type`. */
    val NETWORK_TYPES: Set<String> = setOf("wifi", "cellular", "ethernet", "other")

    /** allow-list `engine`. */
    val ENGINES: Set<String> = setOf("ac4", "ac3", "panel")

    /**
     * The MMKV instance is opened only when mmkv() is first called, and all three keys live in it.
     */
    private val storage = lazy { MMKV.mmkvWithID("aggregate_quality_v2") }

    /** Очередь событий Aggregate, загружается из MMKV при первом обращении. */
    private var cachedEvents: BreadcrumbBuffer? = null
    /**
     * Guards cachedEvents and the queue's writes to MMKV. It is not private, so code outside this
     * object can also synchronize on it.
     */
    val eventLock = Any()

    /**
     * Собирает событие Aggregate о подключении; `null`, если `node_id` или
     * `protocol` не прошли нормализацию.
     */
    fun recordConnect(
        nodeId: String?,
        protocol: String?,
        success: Boolean,
        reason: String?,
        ms: Long,
        firstTry: Boolean,
        autoMode: Boolean,
        engine: String?,
        fingerprint: String?,
    ): JsonObject? {
        val fpEnabled = AppClient.isFpEventsEnabled()
        // If either check fails, null is returned before any object is built. For example, "
        // ABCDEF12 " becomes "abcdef12" (8 chars, accepted), while "abc" gives null.
        val node = normalizeNodeId(nodeId) ?: return null
        val proto = normalizeProtocol(protocol) ?: return null
        return JsonObject().apply {
            addProperty("kind", "connect")
            addProperty("node_id", node)
            addProperty("protocol", proto)
            addProperty("outcome", if (success) "ok" else "fail")
            // The reason goes only into failures, mapped to the allow-list: "401" becomes "auth",
            // and a null reason becomes "" and then "other".
            if (!success) addProperty("reason", mapFailureReason(reason))
            addProperty("ms", clampDuration(ms))
            addProperty("first_try", firstTry)
            addProperty("mode", if (autoMode) "auto" else "manual")
            // The engine is checked case-sensitively, unlike protocol, and is added only in auto
            // mode.
            if (engine != null && engine in ENGINES && autoMode) addProperty("engine", engine)
            // `fingerprint` — только при включённом флаге и известных протоколе и отпечатке.
            if (fpEnabled && proto in ProxyConfigParser.supportedProtocols &&
                fingerprint in ProxyConfigParser.supportedNames
            ) addProperty("fingerprint", fingerprint)
        }
    }

    /**
     * Собирает событие TLS-пробы; `null`, если проба выключена или данные не прошли проверку.
     */
    fun recordProbe(
        nodeId: String?,
        protocol: String?,
        outcome: ProbeResult,
        ms: Long,
        port: Int,
        allowMeasurementUpload: Boolean,
    ): JsonObject? {
        val enabled = AppClient.isTlsProbeEnabled()
        if (!enabled) return null
        val node = normalizeNodeId(nodeId) ?: return null
        val proto = normalizeProtocol(protocol) ?: return null
        // Ports outside 1..65535, including 0 and negatives, drop the whole probe event.
        if (port !in 1..65535) return null
        return JsonObject().apply {
            addProperty("kind", "probe")
            addProperty("node_id", node)
            addProperty("protocol", proto)
            // Only Ok reports "ok". Ok still writes an empty reason, which formatJournalLine
            // leaves out.
            addProperty("outcome", if (outcome == ProbeResult.Ok) "ok" else "fail")
            addProperty(
                "reason",
                when (outcome) {
                    ProbeResult.Ok -> ""
                    ProbeResult.TlsRst -> "tls_rst"
                    ProbeResult.Timeout -> "timeout"
                    ProbeResult.TcpFail -> "refused"
                },
            )
            addProperty("ms", clampDuration(ms))
            addProperty("probe", "tls")
            // The port is stored as a JSON number via Long.
            addProperty("port", port.toLong())
            addProperty("measure", allowMeasurementUpload)
        }
    }

    /**
     * Пакетная выгрузка aggregate events: не чаще раза в час, до трёх пачек
     * за вызов; отправленные события удаляются только при политике `Reset`.
     */
    suspend fun uploadEvents(appVersion: String) {
        val now = System.currentTimeMillis()
        // This is a snapshot taken under the lock; the queue may change before the batch is read
        // below.
        val hasPending = synchronized(eventLock) { eventCache().breadcrumbs.isNotEmpty() }
        // A failed read counts as 0, which means no previous attempt, so the cooldown is not
        // applied.
        val lastAttempt = runCatching { mmkv().decodeLong(EVENTS_LAST_ATTEMPT_KEY) }
            .getOrDefault(0L)
        val metricsEnabled = MetricsReporter.isEnabled()
        val hasSession = AppSession.hasUserSession()
        val allow = metricsEnabled && hasSession && hasPending
        // Skip when disabled, without a session, or with nothing queued, or inside the cooldown.
        // For example, lastAttempt 1,000,000 and now 2,800,000 give a gap of 1,800,000 <
        // 3,600,000, so the call returns. If now is earlier than lastAttempt, the cooldown is
        // ignored.
        if (!allow || (lastAttempt > 0 && now - lastAttempt < EVENTS_SEND_COOLDOWN_MS &&
                now >= lastAttempt)
        ) return
        // The attempt is stamped before sending, so a failed request also starts the one-hour
        // cooldown.
        runCatching { mmkv().encode(EVENTS_LAST_ATTEMPT_KEY, now) }
        // At most three request rounds per call; each round re-reads the current trail and stops
        // once it is empty.
        repeat(3) {
            @Suppress("UNCHECKED_CAST")
            val batch = synchronized(eventLock) { eventCache().recentTrail as List<BreadcrumbEntry> }
            if (batch.isEmpty()) return
            // Network token and type come from the first entry only and label the whole body.
            val networkToken = batch.first().kind
            val networkType = batch.first().label
            val body = JsonObject().apply {
                addProperty("platform", "android")
                addProperty("app_version", appVersion)
                addProperty("network_token", networkToken)
                addProperty("network_type", normalizeNetworkType(networkType))
                val events = JsonArray()
                for (entry in batch.take(EVENTS_MAX_PER_UPLOAD)) events.add(entry.category)
                add("events", events)
            }
            // A thrown exception becomes a null response, and therefore a null status for the
            // reset decision.
            val response = runCatching { ApiClient.post(PATH, body) }.getOrNull()
            val status = when (response) {
                is ApiSuccess -> response.status
                is ApiError -> response.status
                null -> null
            }
            // Any decision other than Reset ends the call and leaves the batch queued for a later
            // call.
            when (MetricsReporter.shouldResetMetricsAfterReport(status)) {
                ResetDecision.Reset -> Unit
                else -> return
            }
            // Удаляем отправленные.
            synchronized(eventLock) {
                val current = eventCache()
                val sent = batch.toSet()
                // Entries are removed by membership in the sent set, so events enqueued during the
                // request stay in the queue. The trimmed queue is then saved.
                current.breadcrumbs.removeAll { it in sent }
                runCatching { mmkv().encode(EVENTS_KEY, current.toJson()) }
            }
        }
    }

    /** Путь выгрузки aggregate events. */
    private const val PATH = "/client/ac-events"

    // ------------------------------------------------------------------
    //  Внутренние помощники
    // ------------------------------------------------------------------

    /** Queues [event] under the network it was seen on (token and type), and saves the queue. */
    fun enqueue(event: JsonObject, networkToken: String, networkType: String) {
        synchronized(eventLock) {
            val cache = eventCache()
            // The event is stamped with the current time. If saving fails, the event stays in
            // memory only.
            cache.record(event, networkToken, networkType, System.currentTimeMillis())
            runCatching { mmkv().encode(EVENTS_KEY, cache.toJson()) }
        }
    }

    /**
     * Limits durations to 0..600,000 ms: -5 becomes 0 and 900,000 becomes 600,000.
     */
    fun clampDuration(ms: Long): Long = ms.coerceIn(0L, 600_000L)

    fun mmkv(): MMKV = storage.value

    /** Очередь событий; при первом обращении читается из MMKV и обрезается до лимита. */
    fun eventCache(): BreadcrumbBuffer {
        // This does not lock; inside this object it is called only while eventLock is held.
        cachedEvents?.let { return it }
        val raw = runCatching { mmkv().decodeString(EVENTS_KEY) }.getOrNull()
        val cache = BreadcrumbBuffer(0.toByte())
        val events = cache.breadcrumbs
        try {
            // A missing key parses from an empty string, and any non-array root leaves the queue
            // empty.
            val root = JsonParser.parseString(raw ?: "")
            if (root is JsonArray) {
                for (element in root.asJsonArray) {
                    // Entries without an object under "e" are skipped. A missing "t" or "n"
                    // defaults to "", and a missing "a" defaults to 0.
                    val item = (element as? JsonObject)?.asJsonObject ?: continue
                    val event = (item.get("e") as? JsonObject)?.asJsonObject ?: continue
                    events.add(
                        BreadcrumbEntry(
                            event,
                            item.get("t")?.asString ?: "",
                            item.get("n")?.asString ?: "",
                            item.get("a")?.asLong ?: 0L,
                        ),
                    )
                }
            }
        } catch (e: Throwable) {
            // Повреждённая очередь — начинаем с того, что успели прочитать.
        }
        // Drops the oldest entries from the front: 1,005 stored entries lose their first five.
        while (events.size > EVENTS_CAPACITY) events.removeAt(0)
        cachedEvents = cache
        return cache
    }

    /** Непустые строки журнала подключений. */
    fun readJournal(): ArrayList<String> = synchronized(eventLock) {
        // Uses the same lock as the event queue. Lines that are empty or whitespace-only are
        // dropped.
        val raw = runCatching { mmkv().decodeString(JOURNAL_KEY) }.getOrNull()
        (raw ?: "").lines().filterTo(ArrayList()) { !it.isBlank() }
    }

    /** Строка журнала: время, `kind`, сеть и остальные непустые поля события. */
    fun formatJournalLine(event: JsonObject, networkType: String?, at: Long): String {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. The format
        // has no year and uses the default time zone.
        val time = SimpleDateFormat("MM-dd HH:mm:ss", Locale.US).format(Date(at))
        // Values keep their JSON form, so strings stay quoted (node_id="abcdef12" ms=120). Nulls
        // and empty strings are left out.
        val fields = event.entrySet()
            .filter { it.key != "kind" && it.value !is JsonNull && it.value.toString() != "\"\"" }
            .joinToString(" ") { "${it.key}=${it.value}" }
        // Unknown or missing network types are shown as "?".
        val net = normalizeNetworkType(networkType).ifEmpty { "?" }
        val kind = event.get("kind")?.asString ?: "?"
        // trimEnd drops the trailing space when no fields remain, for example "05-01 12:00:00
        // probe net=wifi".
        return "$time $kind net=$net $fields".trimEnd()
    }

    /** Нормализация `network_type` по allow-list; иначе пустая строка. */
    fun normalizeNetworkType(networkType: String?): String {
        // Trims and lowercases first, so " WiFi " maps to "wifi" and anything unlisted maps to "".
        val lower = networkType?.trim()?.lowercase()
        return lower?.takeIf { it in NETWORK_TYPES }.orEmpty()
    }

    /** `node_id`: lowercase, длина 8..64. */
    fun normalizeNodeId(raw: String?): String? {
        val lower = raw?.trim()?.lowercase() ?: return null
        // The length is checked after trimming, so padding does not count toward 8..64.
        if (lower.length < 8 || lower.length > 64) return null
        return lower
    }

    /** `protocol` allow-list. */
    fun normalizeProtocol(value: String?): String? {
        val lower = value?.trim()?.lowercase() ?: return null
        return lower.takeIf { it in PROTOCOLS }
    }

    /**
     * Карта `reason` → allow-list. Присланный `reason` из allow-list оставляем
     * как есть, иначе сводим код ошибки к allow-list; по умолчанию `other`.
     */
    fun mapFailureReason(reason: String?): String {
        val code = reason?.trim()?.lowercase().orEmpty()
        // Уже в списке — отдаём как есть.
        if (code in FAILURE_REASONS) return code
        // Codes are compared upper-case: "tunnel_timeout" maps to "timeout" and "io_error" to
        // "reset". "Timeout" already matched the list above as "timeout".
        val normalized = code.uppercase()
        return when (normalized) {
            in setOf("UNAUTHORIZED", "401", "USER_DISABLED", "DEVICE_REVOKED",
                "DEVICE_OVER_LIMIT", "AUTH_EXPIRED", "ENTITLEMENT_EXPIRED",
                "ENTITLEMENT_INACTIVE", "PREMIUM_REQUIRED", "SERVER_NOT_ALLOWED") -> "auth"
            "QUOTA_EXCEEDED", "FREE_DAILY_LIMIT_REACHED" -> "quota"
            "NETWORK_ERROR" -> "no_network"
            "UNREACHABLE", "TIMEOUT", "TUNNEL_TIMEOUT" -> "timeout"
            "NETWORK_CHANGE" -> "network_change"
            "IO_ERROR" -> "reset"
            "ENGINE_FAILED", "TUN_FAILED" -> "core_crash"
            "ENGINE_NOT_STARTED" -> "other"
            "VERIFY_FAILED" -> "blocked"
            else -> "other"
        }
    }
}
