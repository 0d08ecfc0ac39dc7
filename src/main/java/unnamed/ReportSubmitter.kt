/*
 * Runs as a coroutine state machine: h builds a fresh instance through n and starts r on it, and
 * label records where r must resume. resultCode and mutex carry the first status and the lock
 * across suspensions. Label 1 resumes after renewLock.d, and label 2 resumes after renewToken. An
 * IOException at any step returns -1.
 */
package unnamed

import java.io.IOException

/**
 * Posts a report and returns the HTTP status; on a 401 the token is renewed once and the
 * report is sent again. Returns -1 without an access token or on an I/O failure.
 */
class ReportSubmitter(
    @JvmField val payload: String,
    completion: dq0?
) : om3(2, completion), rg1 {
    @JvmField var resultCode: Int = 0
    @JvmField var mutex: de2? = null
    /**
     * 0 means not started, and any value above 2 ends in dm.k.
     */
    @JvmField var label: Byte = 0

    override fun h(dispatcher: Any?, continuation: Any?): Any? {
        val scope = dispatcher as ms0
        return (n(continuation as dq0, scope) as ReportSubmitter).r(yy3.a)
    }

    override fun n(value: dq0, completion: Any?): dq0 = ReportSubmitter(payload, value)

    override fun r(result: Any?): Any? {
        var value = result
        val code: Int
        val lock: de2
        try {
            when (label.toInt()) {
                0 -> {
                    la1.c0(value)
                    val token = TokenStorage.read("access_token")
                    // A null token, or one that nj3.l0 accepts, returns -1 before any request is
                    // sent.
                    if (token == null || nj3.l0(token)) return -1

                    // use closes the response once its P status has been read.
                    code = ApiClient.execute(ApiClient.client, buildReportRequest(payload)).use { it.P }
                    // Only a 401 with canRenew true goes on to renewal. Every other status, such
                    // as 200 or 500, is returned as it is.
                    if (code != 401 || !AuthManager.canRenew()) return code

                    // Only one coroutine renews the token at a time.
                    lock = ApiClient.renewLock
                    mutex = lock
                    resultCode = code
                    label = 1
                    // If d suspends, r later resumes in branch 1, 2, which restores code and lock
                    // from the fields.
                    if (lock.d(this) === ns0.COROUTINE_SUSPENDED) return ns0.COROUTINE_SUSPENDED
                }

                1, 2 -> {
                    code = resultCode
                    lock = mutex!!
                    // Only label 1 checks its result here, because label 2 checks its result
                    // inside the renewal try.
                    if (label.toInt() == 1) la1.c0(value)
                }

                else -> {
                    dm.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            val renewed = try {
                if (label.toInt() == 2) {
                    la1.c0(value)
                } else {
                    // The fields are saved again before renewToken can suspend, since branch 1, 2
                    // reads them back on resume.
                    mutex = lock
                    resultCode = code
                    label = 2
                    value = ApiClient.renewToken()
                    if (value === ns0.COROUTINE_SUSPENDED) return ns0.COROUTINE_SUSPENDED
                }
                value as RenewResult
            } catch (e: Throwable) {
                // f(null) also runs on failure, so a throwing renewal still reaches f before the
                // error propagates.
                lock.f(null)
                throw e
            }
            lock.f(null)
            // Any result other than Renewed returns the original 401 without a retry.
            if (renewed != RenewResult.Renewed) return code

            // The retry happens only once, and its status is returned even if it is 401 again.
            return ApiClient.execute(ApiClient.client, buildReportRequest(payload)).use { it.P }
        } catch (e: IOException) {
            return -1
        }
    }

    companion object {
        /** POST request to `/gecko/reports` carrying [body]. */
        @JvmStatic
        fun buildReportRequest(body: String): e23 {
            val builder = d23()
            builder.e(ApiClient.endpoint("/gecko/reports"))
            builder.c("POST", ud1.v(body, ApiClient.mediaType))
            return e23(builder)
        }
    }
}
