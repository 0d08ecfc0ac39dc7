/*
 * Stand-in for a library entry a no-op callback receives.
 */
package unnamed;

public final class ItemEntry {
}
