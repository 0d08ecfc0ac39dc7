/*
 * Builds the app's named text styles, each from a font size, weight, color, letter spacing and
 * line-height multiplier, all set in ColituSans through one private helper.
 */
package com.belvetec.ang.colitu.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ColituText {
    val kicker = style(11f, FontWeight.SemiBold, ColituColors.muted, letterSpacing = 2.2f, lineHeightScale = 1.2f)
    /**
     * Headings tighten tracking as they grow: display -1.0sp, h1 -0.6sp, h2 -0.2sp.
     */
    val display = style(32f, FontWeight.SemiBold, ColituColors.text, letterSpacing = -1.0f, lineHeightScale = 1.12f)
    val h1 = style(26f, FontWeight.SemiBold, ColituColors.text, letterSpacing = -0.6f, lineHeightScale = 1.18f)
    val h2 = style(18f, FontWeight.SemiBold, ColituColors.text, letterSpacing = -0.2f, lineHeightScale = 1.25f)
    val body = style(15f, FontWeight.Normal, ColituColors.text, letterSpacing = 0f, lineHeightScale = 1.5f)
    val muted = style(14.5f, FontWeight.Normal, ColituColors.muted, letterSpacing = 0f, lineHeightScale = 1.5f)
    val small = style(12.5f, FontWeight.Medium, ColituColors.muted, letterSpacing = 0f, lineHeightScale = 1.35f)
    val label = style(15f, FontWeight.SemiBold, ColituColors.text, letterSpacing = -0.1f, lineHeightScale = 1.3f)

    /**
     * Line height is font size times the scale, so body gets 15 × 1.5 = 22.5sp and display 32 ×
     * 1.12 = 35.84sp; letter spacing is used directly in sp, not as a fraction of size.
     */
    private fun style(
        sp: Float,
        weight: FontWeight,
        color: Color,
        letterSpacing: Float,
        lineHeightScale: Float,
    ) = TextStyle(
        color = color,
        fontSize = sp.sp,
        fontWeight = weight,
        fontFamily = ColituSans,
        letterSpacing = letterSpacing.sp,
        lineHeight = (sp * lineHeightScale).sp,
    )
}
