/*
 * One-method contract for reading a Number from an mu1 reader, failing with ParseException2.
 */
package unnamed;

public interface NumberReader {
    public abstract Number readNumber(mu1 reader) throws ParseException2;
}
