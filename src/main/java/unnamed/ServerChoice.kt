package unnamed

/** How a server is named in messages (CoroutineTask kind 10's switch notice): its name, with its city when that differs. */
fun serverLabel(server: ColituServer): String =
    if (server.city != null && server.city != server.displayName) "${server.displayName} · ${server.city}" else server.displayName
