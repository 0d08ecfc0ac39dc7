package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituServer
import com.belvetec.ang.colitu.repository.ColituServerRepository

/**
 * Only the server's id reaches the repository; the other fields are ignored.
 */
private suspend fun applySelectionServer(server: ColituServer) =
    ColituServerRepository.selectServer(server.id)
