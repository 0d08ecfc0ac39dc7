/*
 * Decodes one row of a one-dimensional barcode by passing it to a list of format readers chosen
 * from the POSSIBLE_FORMATS hint. With format 1 the list holds only EAN/UPC variant readers, which
 * share a start range computed once per row, and EAN-13 results that begin with '0' are reported
 * as UPC-A. With any other format byte the list mixes other 1D readers with a nested format-1
 * reader. In both modes the readers are tried in list order and the first one that decodes wins,
 * so the order sets priority when a row could match more than one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class OneDFormatReader
extends OneDReader {
    public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
    public static final EanReader[] EMPTY_EAN_READERS = new EanReader[0];
    /**
     * 1 selects EAN/UPC mode; decodeRow treats every other value as the general multi-format mode,
     * while reset forwards to the readers only when the value is 0.
     */
    public final byte format;
    /**
     * Its runtime type is EanReader[] exactly when format is 1, and the cast in decodeRow's
     * EAN/UPC branch depends on that.
     */
    public final OneDReader[] readers;

    public OneDFormatReader(Map hints, byte format) {
        this.format = format;
        Collection possibleFormats = null;
        switch (format) {
            case 1: {
                if (hints != null) {
                    possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                ArrayList arrayList = new ArrayList();
                if (possibleFormats != null) {
                    // EAN_13 takes priority over UPC_A, and only one of the two gets a reader:
                    // decodeRow can report the EAN-13 variant's results as UPC-A when they begin
                    // with '0'.
                    if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                        arrayList.add(new EanVariantReader((byte)0));
                    } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                        arrayList.add(new EanVariantReader((byte)3));
                    }
                    if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                        arrayList.add(new EanVariantReader((byte)2));
                    }
                    if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                        arrayList.add(new EanVariantReader((byte)1));
                    }
                }
                // With no hint, or with hints naming none of these four formats, the list falls
                // back to variants 0, 2 and 1, the same ones created above for EAN_13, EAN_8 and
                // UPC_E; the UPC_A-only variant 3 is left out.
                if (arrayList.isEmpty()) {
                    arrayList.add(new EanVariantReader((byte)0));
                    arrayList.add(new EanVariantReader((byte)2));
                    arrayList.add(new EanVariantReader((byte)1));
                }
                this.readers = (EanReader[]) arrayList.toArray(EMPTY_EAN_READERS);
                return;
            }
            default: {
                if (hints != null) {
                    possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                // Any non-null value under ASSUME_CODE_39_CHECK_DIGIT turns the check digit on; it
                // affects only the Code 39 reader built from explicit hints, because the fallback
                // list passes false.
                boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
                ArrayList arrayList = new ArrayList();
                if (possibleFormats != null) {
                    // Any of the four EAN/UPC formats adds one nested format-1 reader, which picks
                    // its own variants from the same hints.
                    if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A)
                            || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
                        arrayList.add(new OneDFormatReader(hints, (byte)1));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                        arrayList.add(new Code39Reader(useCode39CheckDigit));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                        arrayList.add(new Code93Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                        arrayList.add(new Code128Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.ITF)) {
                        arrayList.add(new ItfReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                        arrayList.add(new CodabarReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                        arrayList.add(new Rss14Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                        arrayList.add(new RssExpandedReader());
                    }
                }
                // Without usable hints every reader is tried in this order, with the EAN/UPC
                // reader first and Codabar ahead of Code 93.
                if (arrayList.isEmpty()) {
                    arrayList.add(new OneDFormatReader(hints, (byte)1));
                    arrayList.add(new Code39Reader(false));
                    arrayList.add(new CodabarReader());
                    arrayList.add(new Code93Reader());
                    arrayList.add(new Code128Reader());
                    arrayList.add(new ItfReader());
                    arrayList.add(new Rss14Reader());
                    arrayList.add(new RssExpandedReader());
                }
                this.readers = (OneDReader[]) arrayList.toArray(EMPTY_READERS);
                return;
            }
        }
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException {
        OneDReader[] object2 = this.readers;
        // Only format 1 takes the EAN/UPC branch; any other byte takes the general branch.
        switch (this.format == 1 ? 1 : 0) {
            case 0: {
                int n = 0;
                int n2 = object2.length;
                // A ReaderException from one reader moves on to the next one; NotFoundException is
                // thrown only after every reader has failed.
                while (n < n2) {
                    OneDReader oneDReader = object2[n];
                    try {
                        return oneDReader.decodeRow(rowNumber, row, hints);
                    }
                    catch (ReaderException e) {
                        ++n;
                    }
                }
                throw NotFoundException.getInstance();
            }
            default: {
                // Computed once here and passed to every variant, instead of being recomputed for
                // each reader.
                int[] startRange = EanReader.getRowBits(row);
                EanReader[] object3 = (EanReader[]) object2;
                int n = 0;
                int n3 = object3.length;
                while (n < n3) {
                    EanReader eanReader = object3[n];
                    try {
                        Result e = eanReader.decodeRow(rowNumber, row, startRange, hints);
                        // An EAN-13 code that begins with '0' is a UPC-A code. For example,
                        // "0012345678905" is reported as UPC-A "012345678905" and keeps the raw
                        // bytes, points and metadata. This happens unless POSSIBLE_FORMATS is
                        // given and leaves out UPC_A.
                        boolean bl3 = e.format == BarcodeFormat.EAN_13 && e.text.charAt(0) == '0';
                        Collection object4;
                        if (hints == null) {
                            object4 = null;
                        } else {
                            object4 = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                        }
                        boolean bl2 = object4 == null || object4.contains(BarcodeFormat.UPC_A);
                        if (bl3 && bl2) {
                            Result object5 = new Result(e.text.substring(1), e.rawBytes, e.resultPoints, BarcodeFormat.UPC_A);
                            object5.putAllMetadata(e.resultMetadata);
                            e = object5;
                        }
                        return e;
                    }
                    catch (ReaderException error) {
                        ++n;
                    }
                }
                throw NotFoundException.getInstance();
            }
        }
    }

    @Override
    public final void reset() {
        // Format 0 resets each delegate in turn; every other format returns without touching them.
        switch (this.format) {
            case 0: {
                OneDReader[] object = this.readers;
                int n = 0;
                int n2 = object.length;
                while (n < n2) {
                    OneDReader oneDReader = object[n];
                    oneDReader.reset();
                    ++n;
                }
                return;
            }
            default: {
                // The EAN/UPC readers have nothing to reset.
                return;
            }
        }
    }
}
