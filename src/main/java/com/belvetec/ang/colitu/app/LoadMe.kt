/*
 * Fetches the current user inside runCatching, so a thrown exception comes back as a failed Result
 * instead of propagating.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.repository.ColituAuthRepository

internal suspend fun loadMe() = runCatching { ColituAuthRepository.fetchMe() }
