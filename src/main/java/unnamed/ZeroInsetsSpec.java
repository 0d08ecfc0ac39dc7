/*
 * Declares an empty final subclass of vw0 that adds no members.
 */
package unnamed;

public final class ZeroInsetsSpec extends vw0 {}
