/*
 * Fetches at most one survey a day from the client API and turns it into a SurveyInfo.
 * maybeFetchSurvey returns null when surveys are off, the session isn't ready, a check succeeded
 * recently, the request fails, or the kind isn't known. The MMKV last-check time is the state that
 * calls share.
 */
package unnamed
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import com.tencent.mmkv.MMKV

public object SurveyManager {
    private val mmkvLazy: Lazy<MMKV> = lazy { MmkvStores.createMMKV(MmkvStores.ID_SURVEY) }

    @JvmStatic
    public fun isSurveyEnabled(): Boolean = runCatching { mmkvLazy.value.decodeBool("surveys_enabled", true) }.getOrDefault(true)

    public suspend fun maybeFetchSurvey(nowMs: Long): SurveyInfo? {
        if (!isSurveyEnabled()) return null
        if (!AppSession.isReady()) return null

        val lastCheck = runCatching { mmkvLazy.value.decodeLong("survey_last_check") }.getOrDefault(0L)
        // The fetch is skipped only when nowMs is not before lastCheck, so a clock set back lets
        // it run.
        if (lastCheck > 0L && nowMs >= lastCheck && (nowMs - lastCheck) < 24L * 60L * 60L * 1000L) return null

        // The check time is only recorded after a successful response
        val response = runCatching { ApiClient.get("/client/survey") }.getOrNull()
        if (response !is ApiSuccess) return null
        runCatching { mmkvLazy.value.encode("survey_last_check", nowMs) }

        val obj = response.data ?: return null
        val survey = obj["survey"] as? JsonObject ?: return null

        val kind = (survey["kind"] as? JsonPrimitive)?.asString?.lowercase() ?: return null
        if (kind !in SurveyInfo.KNOWN_KINDS) return null

        val conversationId =
            (survey["conversation_id"] as? JsonPrimitive)?.asString?.takeIf { it.isNotBlank() }

        return SurveyInfo(kind = kind, conversationId = conversationId)
    }

    public suspend fun submitSurvey(body: JsonObject): Boolean =
        runCatching { ApiClient.post("/client/survey", body) }.getOrNull() is ApiSuccess
}
