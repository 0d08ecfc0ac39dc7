/*
 * Declares twelve plain enum constants with no fields or methods; ordinals follow declaration
 * order, so reordering changes them.
 */
package com.belvetec.ang.colitu.util

/**
 * Catálogo de códigos de error.
 */
enum class ColituErrorCode {
    SERVER_UNAVAILABLE,
    TIMEOUT,
    NETWORK_ERROR,
    AUTH_EXPIRED,
    PREMIUM_REQUIRED,
    NO_SERVER_SELECTED,
    DAILY_LIMIT_REACHED,
    CONFIG_NOT_READY,
    UPDATE_REQUIRED,
    ACCESS_DENIED,
    MAINTENANCE,
    GENERIC,
}
