/*
 * Interface with begin, end and cancel callback hooks.
 */
package unnamed;

public interface LifecycleCallbacks {
   void onBegin();

   void onEnd();

   void onCancel();
}
