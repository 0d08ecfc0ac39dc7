/*
 * Marks a server as selected by handing its id to the server repository.
 */
package com.belvetec.ang.colitu.app

import unnamed.ColituServer
import com.belvetec.ang.colitu.repository.ColituServerRepository

internal suspend fun applySelectionServer(server: ColituServer) =
    ColituServerRepository.selectServer(server.id)
