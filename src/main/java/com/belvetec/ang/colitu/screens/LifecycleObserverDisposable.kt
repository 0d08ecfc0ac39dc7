/*
 * Removes a lifecycle observer when this effect result is disposed.
 */
package com.belvetec.ang.colitu.screens

import unnamed.ActivityLifecycle
import unnamed.DisposableEffectResult
import unnamed.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: ActivityLifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    /**
     * The observer must already be registered; nothing here adds it.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
