package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.belvetec.ang.colitu.repository.ColituServerRepository

/** Fetches the config candidates once a connect is up. */
internal class VerifyAfterConnectCandidates {suspend operator fun invoke(): Result<List<ColituVpnConfig>> =

        ColituServerRepository.fetchConfigCandidates()

}
