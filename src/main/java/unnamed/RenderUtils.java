package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/** The QR encoder as the decompiled code reaches it (ZXing's writer with no size asked: one cell a module). */
public final class RenderUtils {
    private RenderUtils() {
    }

    public static BitMatrix encodeQr(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(contents, format, 0, 0, hints);
    }
}
