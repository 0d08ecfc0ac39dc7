/*
 * Fetches servers straight from the server repository without wrapping; loadServerList adds the
 * safeCall around it.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.repository.ColituServerRepository

internal suspend fun fetchServerList() = ColituServerRepository.fetchServers()
