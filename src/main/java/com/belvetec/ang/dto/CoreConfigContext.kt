package com.belvetec.ang.dto

import android.content.Context
import com.belvetec.ang.enums.CoreResolvedType

/**
 * What V2rayConfigBuilder needs to build one profile's core config: the profile, how it resolves,
 * the profiles a group names, and the local SOCKS and HTTP ports.
 */
data class CoreConfigContext(
    val context: Context?,
    val guid: String,
    val profile: ProfileItem,
    val resolvedType: CoreResolvedType,
    val members: List<ProfileItem>,
    val socksPort: Int,
    val httpPort: Int,
)
