/*
 * Sealed update states; only Ready carries data, an APK file.
 */
package com.belvetec.ang.colitu.update

import java.io.File

private sealed interface Step {
    data object Ask : Step
    data object Downloading : Step
    data class Ready(val apk: File) : Step
    data object Failed : Step
}
