package unnamed;

/**
 * Where the app sends a purchase: Web, the browser checkout (the only channel the code has; no
 * store billing exists), or None. The paused screen shows its premium button unless the channel is
 * None.
 */
public enum PurchaseChannel {
    None,
    Web

}
