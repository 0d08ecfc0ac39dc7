/*
 * Draws a bitmap stretched to fill the current draw area, with a settable alpha and optional color
 * filter. The constructor checks that the packed source size fits inside the bitmap and starts
 * alpha at 1. setAlpha and setColorFilter only store values, which onDraw reads on each draw.
 * onDraw rounds the scope size to whole pixels and passes it to DrawScope.drawImage with the
 * image, source size, alpha, filter and a quality flag. equals, hashCode and toString use the
 * image, source size and filter quality, but not alpha or filter.
 */
package unnamed;

public final class BitmapPainter extends LayoutPainter {
    public PaintFilter colorFilter;
    public final BitmapHolder image;
    public final long srcSize;
    public boolean filterQuality;
    public final long intrinsicSize;
    public float alpha;

    public BitmapPainter(BitmapHolder image, long srcSize) {
       this.image = image;
       this.srcSize = srcSize;
       this.filterQuality = true;
       // srcSize packs width in the high 32 bits and height in the low 32 bits; for example
       // 0x0000006400000032 unpacks to width 100, height 50.
       int width = (int) (srcSize >> 32);
       if (width >= 0) {
          int height = (int) (srcSize & 4294967295L);
          // The size is accepted only if both dimensions are non-negative and neither is larger
          // than the bitmap; otherwise construction fails with "Failed requirement.".
          if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
             this.intrinsicSize = srcSize;
             this.alpha = 1.0F;
             return;
          }
       }
       SwitchHelper.throwIllegalArgumentMessage("Failed requirement.");
       throw null;
    }

    @Override
    public final void setAlpha(float alpha) {
       this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(PaintFilter colorFilter) {
       this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
       return ModifierElementBase.toSize(this.intrinsicSize);
    }

    @Override
    public final void onDraw(DrawScope scope) {
       // destination size rounded to whole pixels and packed into one long
       long dstSize = (long) Math.round(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
             | Math.round(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L))) & 4294967295L;
       float alpha = this.alpha;
       PaintFilter filter = this.colorFilter;
       int quality = this.filterQuality ? 1 : 0;
       // filterQuality true maps to quality 1 and false to 0, the same codes toString names Low
       // and None.
       DrawScope.drawImage(scope, this.image, this.srcSize, dstSize, alpha, filter, quality, 328);
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof BitmapPainter)) {
          return false;
       } else {
          BitmapPainter painter = (BitmapPainter) other;
          if (!AcModelParser.areEqual(this.image, painter.image)) {
             return false;
          } else if (!PackedOffsets.equal(0L, 0L)) {
             return false;
          } else if (!PackedSizes.equal(this.srcSize, painter.srcSize)) {
             return false;
          } else {
             return this.filterQuality == painter.filterQuality;
          }
       }
    }

    @Override
    public final int hashCode() {
       int hash = this.image.hashCode();
       // The hash starts from the image hash times 31, then mixes in the zero source offset and
       // srcSize, and finally adds 1 or 0 for filterQuality.
       hash = ErrorUtils.mix(hash * 31, 31, 0L);
       hash = ErrorUtils.mix(hash, 31, this.srcSize);
       return Integer.hashCode(this.filterQuality ? 1 : 0) + hash;
    }

    @Override
    public final String toString() {
       StringBuilder builder = new StringBuilder("BitmapPainter(image=");
       builder.append(this.image);
       builder.append(", srcOffset=");
       builder.append(PackedOffsets.describe(0L));
       builder.append(", srcSize=");
       builder.append(PackedSizes.describe(this.srcSize));
       builder.append(", filterQuality=");
       int quality = this.filterQuality ? 1 : 0;
       // Only codes 0 and 1 can occur here, so only None or Low is ever printed.
       String qualityName = quality == 0 ? "None" : (quality == 1 ? "Low" : (quality == 2 ? "Medium" : (quality == 3 ? "High" : "Unknown")));
       builder.append(qualityName);
       builder.append(')');
       return builder.toString();
    }
}
