/*
 * Stand-in for Compose UI's Measurable: a child a layout can measure. The stand-in measures nothing,
 * so it carries no member.
 */
package unnamed;

public interface MeasuredItem {
}
