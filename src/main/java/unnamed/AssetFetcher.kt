/*
 * Fetches the bytes at a URL as a resumable coroutine state machine. If the first request gets a
 * 401, it takes the shared refresh mutex, renews the token, releases the mutex and retries the
 * request once. The label records where to resume: 0 is the first run, 1 is after the lock is
 * acquired and 2 is after the renewal. The fields mutex, code and scope keep their values across
 * suspensions. readBytes performs each single request and reduces it to a response code and an
 * optional body.
 */
package unnamed

class AssetFetcher(@JvmField val source: String, continuation: CoroutineContinuation?) :
    SuspendLambdaBase(2, continuation), BiCallback {

    /**
     * Held so that a resume at label 1 or 2 can unlock the same mutex it acquired.
     */
    @JvmField
    var mutex: SuspendMutex? = null

    /**
     * Only stored on the 401 path, so once it is set it is always 401.
     */
    @JvmField
    var code: Int = 0

    /**
     * Resume point: 0 is the first run, 1 is after the lock is acquired and 2 is after renewToken.
     * Any other value is an illegal state.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    /**
     * Builds a fresh instance bound to the scope and runs it from label 0.
     */
    override fun invoke(scopeValue: Any?, completion: Any?): Any? {
        val scope = scopeValue as LaunchScope?
        return (create(completion as CoroutineContinuation?, scope) as AssetFetcher).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies only source. The copy starts with label 0 and no mutex, and gets the given value as
     * its scope.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val result = AssetFetcher(source, continuation)
        result.scope = value
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val scope = this.scope as LaunchScope?
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val state = label
        val url = source
        val lock: SuspendMutex
        // Resuming after renewToken. On failure the lock is released before rethrowing, so an
        // error never leaves it held.
        if (state.toInt() == 2) {
            lock = mutex!!
            try {
                CoroutineUtils.throwOnFailure(outcome)
            } catch (error: Throwable) {
                lock.unlock(null)
                throw error
            }
        } else {
            val code: Int
            // Resuming after the lock was acquired by suspension. Control falls through to the
            // renewal below.
            if (state.toInt() == 1) {
                code = this.code
                lock = mutex!!
                CoroutineUtils.throwOnFailure(outcome)
            } else if (state.toInt() == 0) {
                CoroutineUtils.throwOnFailure(outcome)
                val first = readBytes(url)
                code = (first.first as Number).toInt()
                val bytes = first.second as ByteArray?
                if (code != 401) {
                    return bytes
                }
                // State is saved before lock() so that, if it suspends, the resume continues at
                // label 1 with the same lock and code.
                lock = AuthHttpClient.refreshLock
                this.scope = scope
                mutex = lock
                this.code = code
                label = 1
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            } else {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Reached either after an immediate lock or on a label-1 resume. The label is set to 2
            // before the call, so a suspension resumes at the cast below.
            try {
                this.scope = scope
                mutex = lock
                this.code = code
                label = 2
                val renewed: Any? = AuthHttpClient.renewToken()
                if (renewed === suspended) {
                    return suspended
                }
                outcome = renewed
            } catch (error: Throwable) {
                lock.unlock(null)
                throw error
            }
        }
        // A failing cast must also release the lock, because nothing later would.
        val renewal = try {
            outcome as RenewOutcome
        } catch (error: Throwable) {
            lock.unlock(null)
            throw error
        }
        // The lock is released before the retry, so the second request runs without holding it.
        lock.unlock(null)
        // There is only one retry. If it also gets 401, the body is null because the response is
        // unsuccessful, so null is returned with no further renewal.
        if (renewal == RenewOutcome.Renewed) {
            return readBytes(url).second as ByteArray?
        }
        return null
    }

    companion object {

        /** Returns the response code and, for successful responses of at most 12 MiB, the body. */
        @JvmStatic
        fun readBytes(url: String): ValuePair {
            // Every exception from building, executing or reading is caught as a FailureResult and
            // mapped below to (-1, null).
            val outcome: Any = try {
                val builder = RequestBuilder()
                builder.url(AuthHttpClient.buildUrl(url))
                builder.prepare()
                val request = HttpRequest(builder)
                val response = AuthHttpClient.execute(AuthHttpClient.httpClient, request)
                // If reading fails, the response is closed with the error attached and the error
                // is rethrown to the outer catch.
                val pair = try {
                    val successful = response.isSuccessful
                    val code = response.code
                    if (!successful) {
                        ValuePair(code, null)
                    } else {
                        val body = response.body
                        // A declared length above the cap skips reading. readLimited is also given
                        // the same cap for the streamed read.
                        if (body.contentLength() > 12582912L) {
                            ValuePair(code, null)
                        } else {
                            ValuePair(code, AuthHttpClient.readLimited(body.source().inputStream(), 12582912L))
                        }
                    }
                } catch (error: Throwable) {
                    CommonUtils.closeFinally(response, error)
                    throw error
                }
                response.close()
                pair
            } catch (error: Throwable) {
                FailureResult(error)
            }
            // Error fallback: code -1 with no body. Callers treat -1 as a non-401 code.
            val fallback = ValuePair(-1, null)
            return (if (outcome is FailureResult) fallback else outcome) as ValuePair
        }
    }
}
