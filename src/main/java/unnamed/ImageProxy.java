/*
 * An image frame exposing its size, format, plane data and metadata, released through close.
 */
package unnamed;

public interface ImageProxy extends AutoCloseable {
    int getHeight();

    int getWidth();

    RenderCommands[] getPlanes();

    int getFormat();

    FrameInfo getImageInfo();
}
