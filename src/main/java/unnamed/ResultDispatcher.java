/*
 * Routes one accepted object by the kind byte: kind 0 fans a track state out to every track in a
 * map, kind 1 releases a surface, and any other kind forwards the result to a ResultHandler.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ResultDispatcher implements Consumer2 {

  public final byte kind;
  public final Object target;

  public ResultDispatcher(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object object) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        TrackState state = (TrackState) object;
        for (Map.Entry listener : (Set<Map.Entry>) ((Map) target).entrySet()) {
          int position = state.position;
          int offset = ((TrackKey) listener.getKey()).offset;
          // Signed distance from the key's offset, flipped for inverted keys: position 10 with
          // offset 4 gives 6, or -6 when inverted, before rankOf maps it.
          int delta = position - offset;
          if (((TrackKey) listener.getKey()).inverted) {
            delta = -delta;
          }
          int normalized = MathUtil.rankOf(delta);
          ResultKt.dispatch(new ScheduledTask((Track) listener.getValue(), normalized, -1));
        }

        return;
      case 1:
        surfaceRelease((SurfaceWrapper) target, (SurfaceResult) object);
        return;
      default:
        ((ResultHandler) target).onResult((SurfaceResult) object);
        return;
    }
  }

  private static void surfaceRelease(SurfaceWrapper surfaceWrapper, SurfaceResult result) {
    ConstantResult.debug("SurfaceViewImpl", "Safe to release surface.");

    // The result argument is not read; with a null wrapper the method only logs.
    if (surfaceWrapper != null) {
      surfaceWrapper.release();
    }
  }
}
