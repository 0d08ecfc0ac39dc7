package com.belvetec.ang.colitu.app

import kotlinx.coroutines.CompletableDeferred

/** Ждёт результат запуска core из [started]. */
suspend fun awaitStartError(started: CompletableDeferred<String>): String =
    started.await()
