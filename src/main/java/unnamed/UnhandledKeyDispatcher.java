/*
 * Holds weakly referenced views and a weak root reference for key-event lookup.
 * findUnhandledReceiver walks a view tree depth first and enters only views recorded as keys of
 * keyListenerViews.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.colitulu.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
   public static final ArrayList pendingListeners = new ArrayList<>();
   public WeakHashMap keyListenerViews;
   public SparseArray keyTags;
   public WeakReference rootView;

   public final View findUnhandledReceiver(View view) {
      WeakHashMap listenerViews = this.keyListenerViews;
      // A null map or an unrecorded view ends that branch with null.
      if (listenerViews != null && listenerViews.containsKey(view)) {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;

            // Children are tried from the last index to the first, and the first non-null result
            // is returned, so later children win over earlier ones.
            for (int i = group.getChildCount() - 1; i >= 0; --i) {
               View receiver = this.findUnhandledReceiver(group.getChildAt(i));
               if (receiver != null) {
                  return receiver;
               }
            }
         }

         ArrayList listeners = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
         if (listeners != null) {
            int last = listeners.size() - 1;
            if (last >= 0) {
               listeners.get(last).getClass();
               ThrowHelper.throwClassCast();
            }
         }
      }

      return null;
   }
}
