/*
 * Names the tones a badge can be shown in.
 */
package com.belvetec.ang.colitu.design

enum class BadgeTone {
    Accent,
    Success,
    Warning,
    Danger,
    Neutral
}
