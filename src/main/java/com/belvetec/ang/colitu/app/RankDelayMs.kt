/*
 * Suspends until the Deferred at index completes and returns its Long; an out-of-range index
 * throws before any await.
 */
package com.belvetec.ang.colitu.app

import kotlinx.coroutines.Deferred

private suspend fun rankDelayMs(jobs: List<Deferred<Long>>, index: Int): Long =
    jobs[index].await()
