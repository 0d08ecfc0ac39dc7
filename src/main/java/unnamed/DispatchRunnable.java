/*
 * Packs up to three objects and a kind code into one Runnable, and run casts the fields by kind
 * and performs the matching action. The kinds start a floating action mode, register a listener
 * with its executor, forward a camera surface-prepared callback, and start a keyed delegate with
 * success or failure reported. Others pick one of two runnables by an enabled flag, load an emoji
 * font provider, wire result listeners, drop a finished request's subscriber, or feed an entry to
 * a consumer. The rest hand a surface request to a SurfaceView or, for codes above 11, start the
 * tunnel service. Only kinds 3 and 5 have typed constructors; with the generic one, objects that
 * do not fit the kind fail as a ClassCastException inside run.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.ParcelFileDescriptor;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.ActionMode;
import android.view.Surface;

import com.belvetec.ang.service.TProxyService;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable implements Runnable {
   public final byte kind;
   public final Object target;
   public final Object argument;
   public final Object callback;

   /**
    * Fixes kind 3, so run starts the key on the Starter's delegate and reports the outcome to the
    * completion.
    */
   public DispatchRunnable(Starter route, ValueEnum key, Completion callback) {
      this.kind = 3;
      Map map = Collections.EMPTY_MAP;
      this.target = route;
      this.argument = key;
      this.callback = callback;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            FloatingToolbar quickMenu = (FloatingToolbar) this.target;
            ActionModeCallback modeCallback = (ActionModeCallback) this.argument;
            DeferredResult receiver = (DeferredResult) this.callback;
            // Type 1 is ActionMode.TYPE_FLOATING, started through a wrapping callback. A null
            // result means no mode was shown, so the receiver is closed rather than left waiting.
            ActionMode mode = quickMenu.view.startActionMode(new ActionModeCallback2(modeCallback), 1);
            AcModelParser.equalsSafe(quickMenu.anchor, mode);
            if (mode == null) {
               receiver.close();
            }
            return;
         }
         case 1: {
            ListenerHolder holder = (ListenerHolder) this.target;
            Executor executor = (Executor) this.argument;
            Listener listener = (Listener) this.callback;

            // Adds the listener to the set and records its executor in the map. A listener added
            // twice stays once in the set and keeps only the latest executor.
            ListenerState state = holder.state;
            ((HashSet) state.listeners).add(listener);
            ((ArrayMap) state.executors).put(listener, executor);
            return;
         }
         case 2: {
            CameraCallbacks callbacks = (CameraCallbacks) this.target;
            CameraCaptureSession session = (CameraCaptureSession) this.argument;
            Surface surface = (Surface) this.callback;

            callbacks.delegate.onSurfacePrepared(session, surface);
            return;
         }
         case 3: {
            Starter starter = (Starter) this.target;
            ValueEnum key = (ValueEnum) this.argument;
            Map map = Collections.EMPTY_MAP;
            Completion completion = (Completion) this.callback;

            // A RuntimeException from start, or from onSuccess itself, goes to onFailure instead
            // of escaping run. Success is reported with null only after start returns.
            try {
               starter.delegate.start(key);
               completion.onSuccess((Object) null);
            } catch (RuntimeException e) {
               completion.onFailure(e);
            }
            return;
         }
         case 4: {
            Starter starter = (Starter) this.target;
            Runnable whenEnabled = (Runnable) this.argument;
            Runnable otherwise = (Runnable) this.callback;
            // Runs exactly one of the two runnables, chosen by the enabled flag as read when the
            // task runs, not when it was built.
            if (starter.enabled) {
               whenEnabled.run();
            } else {
               otherwise.run();
            }
            return;
         }
         // Same start-and-report flow as kind 3, but on a DelayedStarter's delegate.
         case 5: {
            DelayedStarter starter = (DelayedStarter) this.target;
            ValueEnum key = (ValueEnum) this.argument;
            Map map = Collections.EMPTY_MAP;
            Completion completion = (Completion) this.callback;

            try {
               starter.delegate.start(key);
               completion.onSuccess((Object) null);
            } catch (RuntimeException e) {
               completion.onFailure(e);
            }
            return;
         }
         case 6: {
            DelayedStarter starter = (DelayedStarter) this.target;
            Runnable whenEnabled = (Runnable) this.argument;
            Runnable otherwise = (Runnable) this.callback;
            if (starter.enabled) {
               whenEnabled.run();
            } else {
               otherwise.run();
            }
            return;
         }
         case 7: {
            FontConfig fontConfig = (FontConfig) this.target;
            PassportComposeUtils loaderCallback = (PassportComposeUtils) this.argument;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.callback;

            try {
               // A missing provider is turned into an exception, so it takes the same failure path
               // as errors from resolving or loading.
               FontProviderResult ld = TextRangeUtils.resolveFontProvider(fontConfig.config);
               if (ld == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               LoaderState loaderState = (LoaderState) ld.provider;
               synchronized (loaderState.lock) {
                  // The executor is stored under the loader state's lock before load is called.
                  loaderState.executor = executor;
               }

               ld.provider.load(new ExecutorShutdownContinuation(loaderCallback, executor));
            } catch (Throwable e) {
               // Any Throwable, including a ClassCastException when the provider is not a
               // LoaderState, is reported to the callback. The pool is then shut down so it stops
               // taking work.
               loaderCallback.handleFailure(e);
               executor.shutdown();
            }
            return;
         }
         case 8: {
            ListenerWrapper wrapper = (ListenerWrapper) this.target;
            Result previous = (Result) this.argument;
            Result next = (Result) this.callback;
            MainThreadResult result = (MainThreadResultImpl) wrapper.future;
            // previous is optional; when it is null, only next is set as the future's listener.
            if (previous != null) {
               result.addListener(previous);
            }

            result.setListener(next);
            return;
         }
         case 9: {
            RequestMonitor monitor = (RequestMonitor) this.target;
            Request request = (Request) this.argument;
            Subscriber subscriber = (Subscriber) this.callback;
            Log.d("RequestMonitor", "RequestListener " + request + " done " + monitor);
            // Logs the finished request, then drops its subscriber from the monitor's pending
            // collection.
            monitor.pending.remove(subscriber);
            return;
         }
         case 10:
            ((EntryConsumer) this.target).accept((EntryKey) this.argument, (Map.Entry) this.callback);
            return;
         case 11: {
            SurfaceViewHolder holder = (SurfaceViewHolder) this.target;
            SurfaceRequest request = (SurfaceRequest) this.argument;
            Transform transform = (Transform) this.callback;
            ViewImplState impl = holder.impl;

            // Pending work is cancelled first. If a reset was requested, the flag is cleared and
            // the request is completed with null instead of being installed.
            impl.cancelPending();
            if (impl.pendingReset) {
               impl.pendingReset = false;
               request.markComplete();
               request.completer.set((Object) null);
            } else {
               // Otherwise the request, its transform and its size become the current state, and
               // ready is cleared. If createSurface returns false, the holder is resized to the
               // requested size so the next surface is created at that size.
               impl.surfaceRequest = request;
               impl.transform = transform;
               Size size = request.size;
               impl.surfaceSize = size;
               impl.ready = false;
               if (!impl.createSurface()) {
                  ConstantResult.warn("SurfaceViewImpl", "Wait for new Surface creation.");
                  impl.view.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
               }
            }
            return;
         }
         default:
            // Every kind above 11 lands here and starts the tunnel with the descriptor and string.
            TProxyService.startTunnel((TProxyService) this.target, (ParcelFileDescriptor) this.argument, (String) this.callback);
            return;
      }
   }

   public DispatchRunnable(DelayedStarter route, ValueEnum key, Completion callback) {
      this.kind = 5;
      Map map = Collections.EMPTY_MAP;
      this.target = route;
      this.argument = key;
      this.callback = callback;
   }

   /**
    * Nothing ties kind to the argument types; they must fit the matching case in run.
    */
   public DispatchRunnable(Object target, Object argument, Object callback, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.callback = callback;
   }
}
