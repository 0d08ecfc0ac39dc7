/*
 * Fetches the server's in-app notices for a language, turns each JSON entry into a Notice, and
 * reports notice events back. Both fetch functions pass their response to parseNotices, which
 * drops malformed, duplicate and expired entries. It returns null when the call failed, but an
 * empty list when a successful body has no notices array. markEvent reports only whether the POST
 * came back as a success.
 */
package unnamed

import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.OffsetDateTime

/**
 * The in-app notices: GET /client/notices?lang= parsed into [Notice]s, and their events
 * (POST /client/notices/{key}/events). Moved word for word out of [Defaults] (which hands on to
 * it), so that they build without the rest of that merged holder.
 */
object NoticeApi {
    @JvmStatic
    fun parseNotices(response: ApiResponse?): List<Notice>? {
        // A missing or non-success response yields null, so callers can tell a failed fetch from a
        // server with nothing to show.
        val s = response as? ApiSuccess ?: return null
        val allowedHosts = UrlUtils.allowedHosts
        val now = Instant.now()
        val body = s.body ?: return emptyList()
        val arr = body.get("notices") as? JsonArray ?: return emptyList()
        val seen = HashSet<String>()
        val out = ArrayList<Notice>()
        for (elem in arr) {
            val obj = elem as? JsonObject ?: continue
            val id = UrlUtils.getStringValue(obj, "id") ?: continue
            if (id.isBlank() || id.contains('\n') || id.length > 200) continue
            val title = UrlUtils.getStringValue(obj, "title")?.trim() ?: continue
            if (title.isEmpty()) continue
            // The first entry with a given id that passes the id and title checks is kept; later
            // ones with that id are skipped.
            if (!seen.add(id)) continue

            // Accepts either an offset date-time or a plain instant
            var expiresAt: Instant? = null
            val rawExpires = UrlUtils.getStringValue(obj, "expires_at")
            if (!rawExpires.isNullOrBlank()) {
                // An offset date-time is tried first, then a plain instant; a value neither can
                // parse leaves expiresAt null, so the notice is kept as non-expiring.
                expiresAt = runCatching {
                    OffsetDateTime.parse(rawExpires.trim()).toInstant()
                }.getOrNull() ?: runCatching {
                    Instant.parse(rawExpires.trim())
                }.getOrNull()
            }
            // isAfter is strict, so a notice expiring exactly now counts as expired.
            if (expiresAt != null && !expiresAt.isAfter(now)) continue

            val kind = UrlUtils.getStringValue(obj, "kind")?.trim() ?: ""
            // A missing or unknown level, compared case-insensitively, falls back to Info.
            val level = when (UrlUtils.getStringValue(obj, "level")?.trim()?.lowercase()) {
                "promo" -> NoticeLevel.Promo
                "warning" -> NoticeLevel.Warning
                "critical" -> NoticeLevel.Critical
                else -> NoticeLevel.Info
            }

            val body2 = UrlUtils.getStringValue(obj, "body")?.trim() ?: ""
            val button = UrlUtils.getStringValue(obj, "button")?.trim()?.takeIf { it.isNotEmpty() }
            val url = UrlUtils.sanitizeUrl(UrlUtils.getStringValue(obj, "url"))
            // Only a JSON boolean true sets push; a string "true" or a number counts as false.
            val pushFlag = run {
                val v = obj.get("push")
                (v as? JsonPrimitive)?.takeIf { it.isBoolean }?.asBoolean == true
            }

            out.add(Notice(id, kind, level, title, body2, button, url, pushFlag, expiresAt))
        }
        return out
    }

    suspend fun fetchNotices(lang: String): List<Notice>? {
        val response: ApiResponse? = try {
            val encodedLang = Uri.encode(lang)
            ApiClient.get("/client/notices?lang=$encodedLang")
        } catch (e: Throwable) {
            null
        }
        return parseNotices(response)
    }

    suspend fun fetchNoticesOnIo(lang: String): List<Notice>? {
        val response: ApiResponse? = try {
            val encodedLang = Uri.encode(lang)
            // Unlike fetchNotices, the request runs on the IO dispatcher.
            withContext(Dispatchers.IO) { ApiClient.get("/client/notices?lang=$encodedLang") }
        } catch (e: Throwable) {
            null
        }
        return parseNotices(response)
    }

    suspend fun markEvent(key: String, type: String): Boolean {
        val requestBody = JsonObject().apply {
            addProperty("event", type)
        }

        val response: ApiResponse? = try {
            // Encoding keeps a slash or space in the key inside one path segment.
            val encodedKey = Uri.encode(key)
            val path = "/client/notices/$encodedKey/events"
            ApiClient.post(path, requestBody)
        } catch (e: Throwable) {
            null
        }

        return response is ApiSuccess
    }
}
