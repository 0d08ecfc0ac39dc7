/*
 * Releases one resource when dispose is called, with the kind of resource fixed by the byte given
 * at construction and the target cast to match it. The cases unregister a launcher, dismiss a
 * dialog, tear down a floating view or toolbar, close a channel, or lower a per-activity
 * secure-window count. Others cancel a job, reset attachments, clear a callback or listener, set a
 * flag, or null an observable state. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.ActionMode;

import com.colitulu.R;

import java.util.WeakHashMap;

public final class TaskDispatcher implements DisposeCallback {
   public final byte kind;
   public final Object target;

   public TaskDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            // Kind 0 unregisters the launcher. A null launcher goes to
            // Checks.throwIllegalState rather than being skipped.
            Launcher launcher = ((LauncherHolder)this.target).launcher;
            if (launcher != null) {
               launcher.unregister();
            } else {
               Checks.throwIllegalState("Launcher has not been initialized");
            }
            break;
         case 1:
            // The dialog is dismissed before its presenter is detached.
            DialogHolder dialog = (DialogHolder)this.target;
            dialog.dismiss();
            dialog.presenter.detach();
            break;
         case 2:
            // The view is disposed and its lifecycle-owner tag cleared before removeViewImmediate
            // takes it off the window.
            FloatingView floatingView = (FloatingView)this.target;
            floatingView.dispose();
            floatingView.setTag(R.id.view_tree_lifecycle_owner, (Object)null);
            floatingView.windowManager.removeViewImmediate(floatingView);
            break;
         case 3:
            FloatingToolbar toolbar = (FloatingToolbar)this.target;
            // The handler is released only if present, the cleanup is cleared, and any running
            // action mode is finished before the toolbar drops its reference.
            ToolbarCleanup cleanup = toolbar.cleanup;
            MultiTypeHandler handler = cleanup.handler;
            if (handler != null) {
               handler.release();
            }

            cleanup.clear();
            ActionMode actionMode = toolbar.actionMode;
            if (actionMode != null) {
               actionMode.finish();
            }

            toolbar.actionMode = null;
            break;
         case 4:
            ChannelHandle channel = (ChannelHandle)((ChannelOwner)this.target).channelRef.getValue();
            if (channel != null) {
               channel.close();
            }
            break;
         case 5:
            WeakHashMap cache = Utils.gradientDrawableCache;
            Activity activity = (Activity)this.target;
            WeakHashMap counts = Utils.gradientDrawableCache;
            Integer count = (Integer)counts.get(activity);
            // A missing count is treated as 1. For example, a stored 2 becomes 1 and is written
            // back, while a stored 1 or no entry reaches 0, which removes the activity and clears
            // the flag.
            int remaining = (count != null ? count.intValue() : 1) - 1;
            if (remaining <= 0) {
               counts.remove(activity);
               // 8192 is WindowManager.LayoutParams.FLAG_SECURE
               activity.getWindow().clearFlags(8192);
            } else {
               counts.put(activity, remaining);
            }
            break;
         case 6:
            ((SyncBackupData2)this.target).job.cancel();
            break;
         case 7:
            ((AttachmentSelectionManager)this.target).resetAttachments();
            break;
         case 8:
            ((NoOpFileManagerCallback)this.target).globalCallback = null;
            break;
         case 9:
            RequestHolder requestHolder = (RequestHolder)this.target;
            RequestListener listener = requestHolder.listener;
            if (listener != null) {
               listener.valid = false;
            }

            // The listener is marked invalid before the holder drops it, so it reads as invalid
            // wherever other references to it remain.
            requestHolder.listener = null;
            break;
         case 10:
            ((FlagHolder)this.target).flag = true;
            break;
         default:
            ObservableState state = (ObservableState)this.target;
            // The state is written only when it holds a value, so an already-null state gets no
            // write.
            if (state.getValue() != null) {
               state.setValue((Object)null);
            }
      }

   }
}
