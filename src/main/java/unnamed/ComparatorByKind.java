/*
 * Orders objects in one of nine ways chosen by the kind byte: boolean flag, byte arrays, rank, the
 * L minus H span of a range, a float with a tie-break, order, pixel area, key string, or the class
 * of a codec entry. Each case casts both arguments to its own type, so an instance must only sort
 * objects of that type.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Size;

import java.util.Comparator;

public final class ComparatorByKind implements Comparator {
    public final byte kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        int signum;
        int compare;
        switch (this.kind) {
            case 0:
                FlagItem flagItem = (FlagItem) obj;
                FlagItem flagItem2 = (FlagItem) obj2;
                // The second item's flag is passed first, the reverse of the rank and order cases.
                return AcModelParser.compare(flagItem2.flag ? 1 : 0, flagItem.flag ? 1 : 0);
            case 1:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first; equal lengths compare signed bytes in turn, so {0x7F}
                // sorts after {0x80} since 127 minus -128 is 255.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 2:
                RankItem rankItem = (RankItem) obj;
                RankItem rankItem2 = (RankItem) obj2;
                return AcModelParser.compare(rankItem.rank, rankItem2.rank);
            case 3:
                es1 range = (IntRangeItem) obj;
                es1 range2 = (IntRangeItem) obj2;
                return (range.L - range.H) - (range2.L - range2.H);
            case 4:
                iw1 node = (iw1) obj;
                iw1 node2 = (iw1) obj2;
                float f = node.s0.p.p0;
                float f2 = node2.s0.p.p0;
                // The == test treats -0.0 and 0.0 as equal, so they tie-break on v(); NaN never
                // equals itself and goes to Float.compare.
                if (f == f2) {
                    return AcModelParser.compare(node.v(), node2.v());
                }
                return Float.compare(f, f2);
            case 5:
                OrderItem orderItem = (OrderItem) obj;
                OrderItem orderItem2 = (OrderItem) obj2;
                return AcModelParser.compare(orderItem.order, orderItem2.order);
            case 6:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // Widening to long keeps a large area from overflowing int; 1920x1080 against
                // 1280x720 gives 1.
                return Long.signum((long) size.getWidth() * size.getHeight()
                        - (long) size2.getWidth() * size2.getHeight());
            case 7:
                ConfigKey configKey = (ConfigKey) obj;
                ConfigKey configKey2 = (ConfigKey) obj2;
                return configKey.key.compareTo(configKey2.key);
            default:
                // MediaCodec entries sort last, VideoType entries first.
                CodecEntry codecEntry = (CodecEntry) obj;
                CodecEntry codecEntry2 = (CodecEntry) obj2;
                Class cls = codecEntry.info.type;
                if (cls == MediaCodec.class) {
                    signum = 2;
                } else if (cls == VideoType.class) {
                    signum = 0;
                } else {
                    signum = 1;
                }
                Class cls2 = codecEntry2.info.type;
                if (cls2 == MediaCodec.class) {
                    compare = 2;
                } else if (cls2 == VideoType.class) {
                    compare = 0;
                } else {
                    compare = 1;
                }
                // Entries of the same class return 0, keeping their relative order in a stable
                // sort.
                return signum - compare;
        }
    }

    /**
     * Kinds 0 to 7 pick their case; every other value uses the codec-entry ordering.
     */
    public ComparatorByKind(byte b) {
        this.kind = b;
    }

    /**
     * Always selects kind 8, the codec-entry ordering.
     */
    public ComparatorByKind(SortSpec sortSpec) {
        this.kind = (byte) 8;
    }
}
