/*
 * A checked exception that carries its message plus a boxed Integer code, which may be null.
 */
package unnamed;

public final class CodedException extends Exception {
  public final Integer code;

  public CodedException(String message, Integer code) {
    super(message);
    this.code = code;
  }
}
