package unnamed;

/**
 * How the locations list orders its servers: by ping, by load or by name (PfSwitchMaps maps them
 * to the cases of the list's sort).
 */
public enum ServerSort {
    Ping,
    Load,
    Name
}
