package com.belvetec.ang.colitu.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * Called when the effect leaves composition or its keys change; detaches the observer.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
