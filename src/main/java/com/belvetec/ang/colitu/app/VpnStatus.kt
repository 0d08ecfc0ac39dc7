/*
 * Enumerates four connection states, including the transitional Connecting and Disconnecting.
 */
package com.belvetec.ang.colitu.app

enum class VpnStatus { Disconnected, Connecting, Connected, Disconnecting }
