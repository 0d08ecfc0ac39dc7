/*
 * Fixes ConfigCachePolicy.allowsFallback: statuses -1 and 503 allow falling back to a cached
 * config, 500 and 404 do not, and a true second argument refuses even 503.
 */
package com.belvetec.ang.colitu.repository

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigCachePolicyTest {
    @Test
    fun onlyUnreachableStatusesFallBackAndAuthErrorsNever() {
        assertTrue(ConfigCachePolicy.allowsFallback(-1, false))
        assertTrue(ConfigCachePolicy.allowsFallback(503, false))
        assertFalse(ConfigCachePolicy.allowsFallback(500, false))
        assertFalse(ConfigCachePolicy.allowsFallback(404, false))
        assertFalse(ConfigCachePolicy.allowsFallback(503, true))
    }
}
