package unnamed;

import com.google.zxing.common.BitMatrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The QR card's draw block (kind 7, the only kind the build calls): each dark module of the matrix
 * is a square of one cell, the cell being the drawing's side over the matrix's.
 */
public final class QrCodeCallback implements Function1 {
    public final Object captured;
    public final byte kind;

    public QrCodeCallback(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        BitMatrix matrix = (BitMatrix) captured;
        float cell = Math.min(draw.width / matrix.getWidth(), draw.height / matrix.getHeight());
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    draw.drawRect(ColorValue.black, Offset.pack(x * cell, y * cell), Offset.pack(cell, cell));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
