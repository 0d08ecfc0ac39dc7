/*
 * Binds a tile array to Broadcasts.tileOffset as a two-argument function: the first argument is
 * the tile scope, the second a number read as float, and kind 0 passes true while any other kind
 * passes false.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class TileOffsetFunction extends SuspendLambda2 implements Function2 {

  public final byte kind;
  public final Tile[] tiles;

  public TileOffsetFunction(Tile[] tiles, byte kind) {
    super(2);
    this.kind = kind;
    this.tiles = tiles;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    Tile[] tiles = this.tiles;
    switch (kind) {
      default:
        return Broadcasts.tileOffset((TileScope) p1, false, tiles, ((Number) p2).floatValue());
      case 0:
        return Broadcasts.tileOffset((TileScope) p1, true, tiles, ((Number) p2).floatValue());
    }
  }
}
