package unnamed;

import com.google.zxing.common.BitMatrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a QR code (AppScreens.showQrCard): one square per dark module of the matrix, scaled to
 * the canvas' width, in black on the card's white background.
 */
public final class QrMatrixDrawing implements Function1 {
    public final BitMatrix matrix;

    public QrMatrixDrawing(BitMatrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        int modules = matrix.getWidth();
        float cell = draw.width / modules;
        Path path = new Path();
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < modules; x++) {
                if (matrix.get(x, y)) {
                    path.moveTo(x * cell, y * cell);
                    path.lineTo((x + 1) * cell, y * cell);
                    path.lineTo((x + 1) * cell, (y + 1) * cell);
                    path.lineTo(x * cell, (y + 1) * cell);
                    path.close();
                }
            }
        }
        draw.drawPath(path, ColorValue.black, 1.0F);
        return Unit.INSTANCE;
    }
}
