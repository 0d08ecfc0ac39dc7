/*
 * Shared brushes for panels, their edges, accent fills, badges and selected options.
 */
package com.belvetec.ang.colitu.design

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ColituGradients {
    val panel = Brush.verticalGradient(listOf(Color(0xFF191921), Color(0xFF131319)))
    /**
     * Offset.Zero to Offset.Infinite makes the gradient run diagonally from the top-left to the
     * bottom-right of whatever area it fills.
     */
    val panelEdge = Brush.linearGradient(
        listOf(Color(0x33FFFFFF), Color(0x0AFFFFFF), Color(0x14FFFFFF)),
        start = Offset.Zero,
        end = Offset.Infinite
    )
    /**
     * Repeats the lilac, violet and blue values from ColituColors as literals, so editing that
     * palette does not change this brush.
     */
    val accent = Brush.linearGradient(
        listOf(Color(0xFFC4B5FD), Color(0xFF9F8CFF), Color(0xFF7C6CF0)),
        start = Offset.Zero,
        end = Offset.Infinite,
    )
    val badge = Brush.horizontalGradient(listOf(Color(0xFFB4A4FF), Color(0xFF8B78FF)))
    val activeOption = Brush.linearGradient(
        listOf(Color(0xFFB4A4FF), Color(0xFF9483FF)), start = Offset.Zero, end = Offset.Infinite
    )
}
