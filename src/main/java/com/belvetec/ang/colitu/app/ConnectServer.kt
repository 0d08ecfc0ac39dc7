/*
 * Asks the repository to select the server by its id and returns that Result unchanged.
 */
package com.belvetec.ang.colitu.app

import unnamed.ColituServer
import com.belvetec.ang.colitu.repository.ColituServerRepository

private suspend fun runConnectServer(server: ColituServer): Result<Unit> =
    ColituServerRepository.selectServer(server.id)
