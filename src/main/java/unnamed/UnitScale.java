/*
 * A ColorScheme whose X and Y scale are always 1.0; the kind byte picks a switch branch, but every
 * branch returns the same value.
 */
package unnamed;

public final class UnitScale implements ColorScheme {

  public final byte kind;

  public UnitScale(byte kind) {
    this.kind = kind;
  }

  @Override
  public final float getScaleX() {
    int kind = this.kind;
    switch (kind) {
      default:
        return 1.0f;
      case 0:
        return 1.0f;
    }
  }

  @Override
  public final float getScaleY() {
    int kind = this.kind;
    switch (kind) {
      default:
        return 1.0f;
      case 0:
        return 1.0f;
    }
  }
}
