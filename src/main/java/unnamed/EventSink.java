/*
 * Contract for a sink that enqueues, tries and removes FocusModifier messages; only matches has a
 * default, accepting every service.
 */
package unnamed;

public interface EventSink {
   default boolean matches(BaseService service) {
      return true;
   }

   boolean isEnabledFor(BaseService service);

   int getPriority();

   void enqueue(FocusModifier modifier, long time, Session session, int flags, boolean immediate);

   boolean tryEnqueue(Session session, FocusModifier modifier);

   boolean removeMessage(FocusModifier modifier);
}
