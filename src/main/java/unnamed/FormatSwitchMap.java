/*
 * Maps CaptureFormat ordinals to switch case numbers: PRIV is 1, YUV 2, JPEG 3, and any other is
 * 0.
 */
package unnamed;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureFormat = new int[CaptureFormat.values().length];

    static {
        try {
            // A missing constant's NoSuchFieldError is skipped, which leaves the other entries
            // set.
            $SwitchMap$unnamed$CaptureFormat[CaptureFormat.PRIV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CaptureFormat[CaptureFormat.YUV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CaptureFormat[CaptureFormat.JPEG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
