/*
 * Immutable result of a load: the loaded data, whether it came from cache, and whether it has
 * expired.
 */
package unnamed;

public final class LoadState {
   public final FocusModifier data;
   public final boolean fromCache;
   public final boolean expired;

   public LoadState(FocusModifier data, boolean fromCache, boolean expired) {
      this.data = data;
      this.fromCache = fromCache;
      this.expired = expired;
   }
}
