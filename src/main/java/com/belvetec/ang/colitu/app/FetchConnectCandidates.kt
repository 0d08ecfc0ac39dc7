/*
 * Returns the repository's config candidates as is, with any failure carried inside the Result.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.belvetec.ang.colitu.repository.ColituServerRepository

suspend fun fetchConnectCandidates(): Result<List<ColituVpnConfig>> =
    ColituServerRepository.fetchConfigCandidates()
