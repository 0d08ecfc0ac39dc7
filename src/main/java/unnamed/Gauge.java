/*
 * Read-only contract for something with a float height, a float width and an enabled flag.
 */
package unnamed;

public interface Gauge {
    float getHeight();

    float getWidth();

    boolean isEnabled();
}
