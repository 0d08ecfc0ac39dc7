/*
 * Draws a vector icon at a fixed size, recoloured to one tint.
 */
package com.belvetec.ang.colitu.design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Image itself gets no description. Only when description is given is it added through
 * semantics, so a null leaves the icon without a spoken label. The caller's modifier comes first
 * and the size is applied after it.
 */
@Composable
fun ColituIcon(icon: ImageVector, tint: Color, size: Dp = 20.dp, modifier: Modifier = Modifier, description: String? = null) {
    Image(
        painter = rememberVectorPainter(icon),
        contentDescription = null,
        modifier = modifier.size(size).then(if (description == null) Modifier else Modifier.semantics { contentDescription = description }),
        colorFilter = ColorFilter.tint(tint),
    )
}
