package unnamed

/** A server's multihop route: the node ids it goes through, entry first (the list's "route"). */
data class Route(val nodes: List<String>)
