package com.belvetec.ang.colitu.repository

/** Decides whether the last-seen config snapshot may be served in place of an error. Only transient, unreachable conditions fall back to the cache; auth errors and every other HTTP status surface. */
object ConfigCachePolicy {
    /** True iff a last-seen snapshot may be served for [statusCode]. [isAuthError] wins over everything and always surfaces. */
    fun allowsFallback(statusCode: Int, isAuthError: Boolean): Boolean =
        // statusCode -1 = no HTTP response (network failure). Everything else is a live HTTP outcome that must surface.
        !isAuthError && statusCode in setOf(-1, 502, 503, 504)
}
