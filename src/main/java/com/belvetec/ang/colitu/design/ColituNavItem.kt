package com.belvetec.ang.colitu.design

import androidx.compose.ui.graphics.vector.ImageVector

/** A navigation destination: icon, label, optional badge count. */
class ColituNavItem(
    val icon: ImageVector,
    val label: String,
    val badge: Int = 0,
)
