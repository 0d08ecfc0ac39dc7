package unnamed;

import android.util.Size;

/**
 * A proxy that overrides the width, height and metadata of a frame.
 */
public final class SizedFrame extends ProxyFrame {

    public final Object lock;

    /**
     * Override width
     */
    public final int width;
    /**
     * Override height
     */
    public final int height;
    /**
     * Override meta data
     */
    public final FrameInfo frameInfo;

    /**
     * Create a sized proxy; a `null` size keeps the base frame's size.
     *
     * @param img The base frame to proxy
     * @param size The overriding size
     * @param metadata The overriding meta data
     */
    public SizedFrame(
            wo1 img,
            Size size,
            FrameInfo metadata) {
        super(img);
        lock = new Object();
        // A null size copies the base frame's dimensions once at construction. Later changes to
        // the base frame are not followed.
        if (size == null) {
            width = image.b();
            height = image.a();
        } else {
            width = size.getWidth();
            height = size.getHeight();
        }

        frameInfo = metadata;
    }

    /** The height. */
    @Override
    public final int a() {
        return height;
    }

    /** The width. */
    @Override
    public final int b() {
        return width;
    }

    /** The meta data. */
    @Override
    public final FrameInfo j() {
        return frameInfo;
    }

}
