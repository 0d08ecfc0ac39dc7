/*
 * Privately fetches config candidates from the repository, passing its Result through with no
 * further handling.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.belvetec.ang.colitu.repository.ColituServerRepository

private suspend fun runFetchConnectCandidates(): Result<List<ColituVpnConfig>> =
    ColituServerRepository.fetchConfigCandidates()
