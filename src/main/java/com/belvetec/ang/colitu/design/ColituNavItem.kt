package com.belvetec.ang.colitu.design

import unnamed.ImageVector

/** A navigation destination: icon, label, optional badge count. */
class ColituNavItem(
    @JvmField val icon: ImageVector,
    @JvmField val label: String,
    @JvmField val badge: Int = 0,
)
