package com.belvetec.ang.colitu.app

import kotlinx.coroutines.CompletableDeferred

/** Ждёт сигнала об остановке сервиса. */
suspend fun awaitStopped(stopped: CompletableDeferred<Unit>) {
    // Suspends with no timeout; rethrows if the deferred completes exceptionally.
    stopped.await()
}
