/*
 * Builds one link in a chain of QR segments, together with the total bits needed to encode the
 * input up to and including it. Each node starts from its predecessor's total and adds 4 bits plus
 * the version's character-count bits whenever the mode or ECI changes. It then adds the data bits
 * for its characters in its mode.
 */
package unnamed;

import java.nio.charset.Charset;

public final class QrSegmentCost {
  public final QrMode mode;
  public final int start;
  public final int eci;
  public final int numChars;
  public final QrSegmentCost previous;
  public final int bitLength;

  public QrSegmentCost(
      QrInput input, QrMode mode, int start, int eci, int length, QrSegmentCost previous, QrVersion version) {
    this.mode = mode;
    this.start = start;
    // Only BYTE segments use the ECI passed in once a predecessor exists; other modes inherit the
    // previous segment's ECI, or take the given one when there is none.
    this.eci = mode != QrMode.BYTE && previous != null ? previous.eci : eci;
    numChars = length;
    this.previous = previous;
    int prevBits = previous != null ? previous.bitLength : 0;
    boolean differentEci = mode == QrMode.BYTE && previous == null && this.eci != 0
        || previous != null && this.eci != previous.eci;
    if (previous == null || mode != previous.mode || differentEci) {
      prevBits += mode.getCharacterCountBits(version) + 4;
    }
    switch (mode) {
      case BYTE:
        CharsetTable charsets = (CharsetTable) input.charsets;
        String text = (String) input.text;
        String substr = text.substring(start, start + length);
        Charset charset = charsets.entries[eci].charset();
        // Each byte in the ECI's charset costs 8 bits, so two characters that encode to 3 bytes
        // add 24. An ECI switch adds another 12.
        prevBits += 8 * substr.getBytes(charset).length;
        if (differentEci) {
          prevBits += 12;
        }
        break;

      case ALPHANUMERIC:
        // A length of 1 costs 6 bits and any other length 11; for numeric, lengths 1, 2 and 3 or
        // more cost 4, 7 and 10.
        prevBits += length == 1 ? 6 : 11;
        break;

      case NUMERIC:
        if (length == 1) {
          prevBits += 4;
        } else if (length == 2) {
          prevBits += 7;
        } else {
          prevBits += 10;
        }
        break;

      case KANJI:
        prevBits += 13;
        break;
    }
    bitLength = prevBits;
  }
}
