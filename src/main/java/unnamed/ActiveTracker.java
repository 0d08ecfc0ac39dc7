/*
 * Declares claiming a MenuBuilder anchor and switching whether it is active.
 */
package unnamed;

public interface ActiveTracker {
   boolean tryAcquire(MenuBuilder anchor);

   void setActive(MenuBuilder anchor, boolean isActive);
}
