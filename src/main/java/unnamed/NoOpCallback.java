/*
 * Implements ns1 and declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements ns1 {
}
