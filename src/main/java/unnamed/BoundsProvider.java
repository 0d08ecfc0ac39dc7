package unnamed;

/** Fills a rect with the bounds the content view may use. */
public interface BoundsProvider {
    void getScreenBounds(android.view.View contentView, android.graphics.Rect rect);
}
