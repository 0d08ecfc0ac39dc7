package com.belvetec.ang.dto

/** The outcome of building a profile's core config: the JSON [content], or why it failed. */
data class ConfigResult(
    var status: Boolean,
    var guid: String? = null,
    var content: String? = null,
    var errorMessage: String? = null,
)
