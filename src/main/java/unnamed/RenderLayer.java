/*
 * Describes a drawable layer's transform, alpha, shadow, clipping and display-list state, with
 * getters and setters for each property. drawLayer receives the canvas source, parent layer,
 * layout direction and density. Implementations decide how the properties are applied, and the
 * interface holds no state apart from the shared DEFAULT.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {

    LayerDefaults DEFAULT = LayerDefaults.DEFAULT;

    void clear();

    LayerOutline getOutline();

    long getSize();

    long getTopLeft();

    Matrix getMatrix();

    float getAlpha();

    void setAlpha(float alpha);

    int getCompositingStrategy();

    float getRotationX();

    void setRotationX(float rotationX);

    float getRotationY();

    void setRotationY(float rotationY);

    float getRotationZ();

    void setTranslationX(float translationX);

    float getTranslationY();

    void setTranslationY(float translationY);

    float getTranslationX();

    void setCameraDistance(float cameraDistance);

    float getCameraDistance();

    /**
     * Takes the platform Outline together with a size given as one long.
     */
    void setOutline(Outline outline, long size);

    int getSpotShadowColor();

    /**
     * The offsets come as separate ints, while the size is a single long.
     */
    void setLayerSize(int left, int top, long size);

    void setBlendMode(int blendMode);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAmbientShadowColor(int color);

    void setClip(boolean clip);

    void setTranslation(long pos);

    void setPosition(long position);

    float getScaleX();

    void setShadowElevation(float shadowElevation);

    float getScaleY();

    float getShadowElevation();

    void setPivotOffset(long position);

    void drawInto(DrawCanvas canvas);

    void discardDisplayList();

    void release();

    /**
     * Returns true by default; an implementation overrides it to report that it has no content.
     */
    default boolean hasContent() {
        return true;
    }

    void drawLayer(CanvasSource canvas, ParentLayer parentLayer, Direction layoutDirection, DensityInfo density);
}
