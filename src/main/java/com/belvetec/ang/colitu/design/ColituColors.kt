/*
 * Fixed ARGB palette for the dark theme: backgrounds, violet accents, status colors, text shades
 * and translucent white overlays.
 */
package com.belvetec.ang.colitu.design

import unnamed.Color

object ColituColors {
    val bg = Color(0xFF0A0A0E)
    val bg2 = Color(0xFF0F0F15)
    val navy = Color(0xFF14141B)
    val surface = Color(0xFF15151C)
    val surface2 = Color(0xFF1C1C25)

    val blue = Color(0xFF7C6CF0)
    val blue2 = Color(0xFF9483FF)
    val violet = Color(0xFF9F8CFF)
    val violet2 = Color(0xFFB4A4FF)
    val lilac = Color(0xFFC4B5FD)
    val pink = Color(0xFFE2D6FF)

    val success = Color(0xFF5EE0A0)
    val warning = Color(0xFFF5C36B)
    val danger = Color(0xFFFF6B7A)

    val text = Color(0xFFF4F3FA)
    val muted = Color(0xFF9A9AAB)
    val dim = Color(0xFF63636F)

    /**
     * Alpha 0x14 is about 8% white, giving a faint line over dark backgrounds; 0x26 is about 15%.
     */
    val line = Color(0x14FFFFFF)
    val lineStrong = Color(0x26FFFFFF)
    /**
     * field and accent are aliases, so changing surface or violet changes them too.
     */
    val field = surface

    val glass06 = Color(0x0FFFFFFF)
    val glass10 = Color(0x1AFFFFFF)

    val accent = violet
    val onAccent = Color(0xFF0B0A14)
}
