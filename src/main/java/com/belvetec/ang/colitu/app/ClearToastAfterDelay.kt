package com.belvetec.ang.colitu.app

import kotlinx.coroutines.delay
import unnamed.ComposeCoroutine

/** Авто-скрытие тоста; [id] защищает от сноса более свежего тоста предыдущим deadline'ом. */
internal suspend fun ComposeCoroutine.clearToastAfterDelay(error: Boolean, id: Long) {
    // Error toasts stay visible for 5 s, other toasts for 3 s.
    delay(if (error) 5000L else 3000L)
    if (toast?.id == id) toast = null
}
