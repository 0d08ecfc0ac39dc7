package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okio.ByteString;

/**
 * Implements many single-method interfaces at once. kind selects the branch wherever one method
 * serves several uses, and target's expected type depends on both kind and the method called.
 */
// The library interfaces ValueObserver, FutureTransform, CompleterAttacher, EventSink, ImageAvailableListener,
// InstanceFactory, ValueMapper and InsetsListener are left out with their methods below.
public final class MultiTypeHandler implements ActivityResultHandler, Authenticator {
   public final byte kind;
   public final Object target;

   public MultiTypeHandler(Object contents, byte kind) {
      this.kind = kind;
      this.target = contents;
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
         // LEFT OUT until ObservableState and ValueConsumer (activity-compose's launcher callback state): ActivityResultComposeKt hands the result on itself
         // // Kind 0 reads the callback from the state on every call, so the latest callback is
         // // always used.
         // case 0 -> ((ValueConsumer)((ObservableState)this.target).getValue()).invoke(value);
         default -> {
            ColituMainActivity activity = (ColituMainActivity)this.target;
            ActivityResultData result = (ActivityResultData)value;
            result.getClass();
            // -1 is Activity.RESULT_OK. Any other result code reports the permission as not
            // granted.
            activity.getViewModel().onPermissionResult(result.resultCode == -1);
         }
      }
   }

   // LEFT OUT until ListenableTask and AsyncTransform (concurrent-futures' AsyncFunction over a ListenableFuture, CameraX's future chains): library code no job reaches
   // @Override
   // public ListenableTask map(Object value) {
      // return (ListenableTask)((AsyncTransform)this.target).invoke(value);
   // }

   // LEFT OUT until Compose runtime's snapshot Clock (its global write observers): the Compose stand-in keeps its own
   // public void release() {
      // StateObserver observer = (StateObserver)this.target;
      // // The global observer list is updated while holding Clock.lock.
      // synchronized (Clock.lock) {
         // Clock.globalObservers = CollectionJoiner.plus(Clock.globalObservers, observer);
      // }
   // }

   // LEFT OUT until CameraX's image reader (ImageSource, ImageFrame, PendingImageReader, ZslControl): no camera here
   // @Override
   // public void onResult(ImageSource source) {
      // switch (this.kind) {
         // case 11 -> {
            // PendingImageReader reader = (PendingImageReader)this.target;
            // synchronized (reader.lock) {
               // // The pending count is raised under the reader's lock before readNext runs.
               // reader.pendingCount++;
            // }
            // reader.readNext(source);
         // }
         // default -> {
            // ZslControl control = (ZslControl)this.target;
            // control.getClass();
            // try {
               // // acquireLatest may return null, in which case nothing is queued. An
               // // IllegalStateException is logged, not rethrown.
               // ImageFrame frame = source.acquireLatest();
               // if (frame != null) {
                  // control.ringBuffer.enqueue(frame);
               // }
            // } catch (IllegalStateException e) {
               // ConstantResult.u("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
            // }
         // }
      // }
   // }

   // LEFT OUT until androidx.core's InputConnectionCompat (InputContent, ContentReceiverView, ContentInfoBuilder): no IME content here
   // public boolean commitContent(ValueResult content, int flags, Bundle extras) {
      // ContentReceiverView view = (ContentReceiverView)this.target;
      // int sdk = Build.VERSION.SDK_INT;
      // // From API 25, when bit 0 of flags is set, read permission is requested first; if that
      // // fails, the method returns false. The caller's extras are copied rather than changed.
      // if (sdk >= 25 && (flags & 1) != 0) {
         // try {
            // ((InputContent)content.payload).requestPermission();
         // } catch (Exception e) {
            // Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            // return false;
         // }

         // Parcelable parcelable = (Parcelable)((InputContent)content.payload).unwrap();
         // if (extras == null) {
            // extras = new Bundle();
         // } else {
            // extras = new Bundle(extras);
         // }

         // extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
      // }

      // InputContent inputContent = (InputContent)content.payload;
      // ClipData data = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
      // ContentInfoBuilder builder;
      // // From API 31 the platform builder is used. Both paths mark the source as 2.
      // if (sdk >= 31) {
         // builder = new PlatformContentInfoBuilder(data, 2);
      // } else {
         // CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
         // builder = compatBuilder;
         // compatBuilder.clip = data;
         // compatBuilder.source = 2;
      // }

      // builder.setLinkUri(inputContent.getLinkUri());
      // builder.setExtras(extras);
      // // Returns true only when performReceiveContent returns null.
      // return ViewRegistry.performReceiveContent(view, builder.build()) == null;
   // }

   // LEFT OUT until concurrent-futures' CallbackToFutureAdapter (FutureCompleter, CompleterCallback, RequestCompleteListener): library code no job reaches
   // @Override
   // public Object onComplete(FutureCompleter completer) {
      // switch (this.kind) {
         // case 7 -> {
            // ListenableTask future = (ListenableTask)this.target;
            // future.addListener(new CompleterCallback(completer, (byte)29), DirectExecutor.getInstance());
            // // Kind 7 forwards the input's completion to the completer and returns a debug label.
            // return "transformVoidFuture [" + future + "]";
         // }
         // default -> {
            // RequestCompleteListener listener = (RequestCompleteListener)this.target;
            // listener.completer = completer;
            // return "RequestCompleteListener[" + listener + "]";
         // }
      // }
   // }

   @Override
   public Request authenticate(Route route, Response response) {
      ProbeConfig credentials = (ProbeConfig)this.target;
      Request request = response.request();
      request.getClass();
      // A request that already carries Proxy-Authorization gets null, so the same credentials are
      // not retried.
      if (request.header("Proxy-Authorization") != null) {
         return null;
      } else {
         Request.Builder builder = request.newBuilder();
         String user = credentials.user;
         String password = credentials.password;
         Charset charset = StandardCharsets.ISO_8859_1;
         charset.getClass();
         String userAndPassword = new StringBuilder(user).append(':').append(password).toString();
         // The header is "Basic " plus the base64 of "user:password". For example, user "a" and
         // password "b" give "Basic YTpi" with an ASCII-compatible charset.
         builder.header("Proxy-Authorization", "Basic ".concat(ByteString.of(Objects.requireNonNull(userAndPassword.getBytes(charset))).base64()));
         return builder.build();
      }
   }

   // LEFT OUT until gson's internal ObjectConstructor (ReflectionHelper, Diagnostics, InstanceAllocator): the served gson builds its own
   // @Override
   // public Object createInstance() {
      // switch (this.kind) {
         // case 4 -> {
            // Constructor constructor = (Constructor)this.target;
            // Object instance = null;
            // try {
               // // Kind 4 calls a no-argument constructor. An InstantiationException is wrapped in a
               // // RuntimeException. For an InvocationTargetException, the constructor's own cause
               // // is reported.
               // instance = constructor.newInstance((Object[])null);
            // } catch (InstantiationException e) {
               // throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e);
            // } catch (InvocationTargetException e) {
               // Diagnostics.raise("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.getCause());
            // } catch (IllegalAccessException e) {
               // ComposeUpdater accessor = ReflectionHelper.accessor;
               // Diagnostics.raise("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            // }
            // return instance;
         // }
         // default -> {
            // Class type = (Class)this.target;
            // try {
               // return InstanceAllocator.DEFAULT.newInstance(type);
            // } catch (Exception e) {
               // // Any failure is wrapped in a RuntimeException that names the type.
               // throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
            // }
         // }
      // }
   // }

   // LEFT OUT until lifecycle's Observer over a ValueSink that emits: library code no job reaches
   // @Override
   // public void onChanged(Object value) {
      // ((ValueSink)this.target).emit(value);
   // }

   // LEFT OUT until UiEvent and EventForwarder (a merged library interface): library code no job reaches
   // @Override
   // public void onEvent(UiEvent event) {
      // ((EventForwarder)this.target).forward(event);
   // }

   // LEFT OUT until androidx.core's WindowInsetsCompat (InsetsSnapshot, EdgeInsets, InsetsDispatcher): the Compose stand-in reads no insets
   // @Override
   // public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
      // InsetsDispatcher dispatcher = (InsetsDispatcher)this.target;
      // ArrayList listeners = dispatcher.listeners;
      // InsetsSnapshotImpl impl = insets.impl;
      // // The current and maximum insets are each the larger of two inset groups.
      // EdgeInsets current = EdgeInsets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
      // EdgeInsets maximum = EdgeInsets.max(impl.getMaxInsets(519), impl.getMaxInsets(64));
      // // Listeners are updated only when either value differs from the stored one, in reverse list
      // // order. The insets are returned unchanged.
      // if (!current.equals(dispatcher.insets) || !maximum.equals(dispatcher.maxInsets)) {
         // dispatcher.insets = current;
         // dispatcher.maxInsets = maximum;

         // for (int i = listeners.size() - 1; i >= 0; --i) {
            // InsetsListenerEntry entry = (InsetsListenerEntry)listeners.get(i);
            // entry.min = current;
            // entry.max = maximum;
            // entry.update();
         // }
      // }

      // return insets;
   // }

   // LEFT OUT until MappedResult and AsyncTransform (a future transform): library code no job reaches
   // @Override
   // public MappedResult transform(Object value) {
      // return (MappedResult)((AsyncTransform)this.target).invoke(value);
   // }
}
