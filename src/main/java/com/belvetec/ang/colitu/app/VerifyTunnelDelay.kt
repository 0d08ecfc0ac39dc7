/*
 * Suspends the caller until the supplied deferred is completed, then returns its Long value.
 */
package com.belvetec.ang.colitu.app

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class VerifyTunnelDelay(private val result: CompletableDeferred<Long>) {suspend operator fun invoke(scope: CoroutineScope): Long = result.await()

}
