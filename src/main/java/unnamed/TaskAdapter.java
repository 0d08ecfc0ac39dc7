/*
 * Packs many small deferred actions into one Callback. tag is fixed at construction and selects
 * what run does with payload, which is cast to the type that tag expects. Most tags compute and
 * return a value or Unit.INSTANCE. Several update shared request, settings or session state and
 * may launch a coroutine. The second constructor fixes tag 15 for a TimestampItemBack. Any
 * throwable from a branch leaves run unwrapped.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TaskAdapter implements Callback {
   public final byte tag;
   public final Object payload;

   public TaskAdapter(Object payload, byte tag) {
      this.tag = tag;
      this.payload = payload;
   }

   public TaskAdapter(TimestampItemBack item) {
      this.tag = 15;
      BooleanFlowHolder items = SettingsFlows.itemsFlow;
      this.payload = item;
   }

   @Override
   public final Object run() {
      try {
         // A payload whose type differs from the one its tag expects fails with
         // ClassCastException.
         switch (this.tag) {
            case 0:
               return ((ToolbarState) this.payload).snapshot();
            case 1:
               // Tags 1 and 2 return the payload itself; the cast only checks its type.
               return (AnnotatedText) this.payload;
            case 2:
               return (Bounds) this.payload;
            case 3: {
               // Records the request id in the request state, then picks the next request from
               // history against the updated items. That request is published as current, and a
               // BannerEventCoroutine is launched for the handled one.
               RequestPayload request = (RequestPayload) this.payload;
               RequestStore store = RequestStore.INSTANCE;
               LazyHolder requests = RequestStore.requests;
               ((RequestState) requests.getValue()).apply(request.id);
               LazyHolder allowedHosts = UrlUtils.allowedHosts;
               RequestPayload next = UrlUtils.firstAvailable(RequestStore.history, RequestByProduct.getData(((RequestState) requests.getValue()).items()));
               RequestStore.current.setValue(next);
               Launchers.launch(RequestStore.scope, null, null, new BannerEventCoroutine(request, null, (byte) 0), 3);
               return Unit.INSTANCE;
            }
            case 4: {
               Orientation orientation = (Orientation) this.payload;
               return new OrientationScroll(orientation, 0.0F);
            }
            case 5:
               return ((ScopeHolder) this.payload).acquire();
            case 6:
               ((ChannelCloser) this.payload).close();
               return Unit.INSTANCE;
            case 7: {
               Http2Connection connection = (Http2Connection) this.payload;
               try {
                  // An IOException while pinging closes the connection with PROTOCOL_ERROR as both
                  // codes, with the exception as cause; the branch still returns Unit.
                  connection.writer.ping(2, 0, false);
               } catch (IOException e) {
                  ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                  connection.close(code, code, e);
               }
               return Unit.INSTANCE;
            }
            case 8:
               return Broadcasts.toBroadcast(((CoroutineScope) this.payload).getContext());
            case 9: {
               // input_method is the name that Context.INPUT_METHOD_SERVICE stands for.
               Object systemService = ((View) ((ViewOwner) this.payload).view).getContext().getSystemService("input_method");
               return (InputMethodManager) systemService;
            }
            case 10:
               return ((ConfigProvider) this.payload).config().maxSize;
            case 11: {
               ConnectionHolder holder = (ConnectionHolder) this.payload;
               // fullEditor is false, so the connection is created in dummy mode.
               return new BaseInputConnection(holder.view, false);
            }
            case 12:
               return ConstantResult.mutableStateOf(((StateSource) this.payload).value);
            case 13: {
               HandlerSource source = (HandlerSource) this.payload;
               return new ActionHandler(source);
            }
            case 14:
               return ((FloatSource) this.payload).value();
            case 15: {
               // Drops every item whose id equals this one, duplicates included. The filtered list
               // is stored as a new object before committing.
               BooleanFlowHolder items = SettingsFlows.itemsFlow;
               String id = ((TimestampItemBack) this.payload).id;
               Iterable current = (List) SettingsFlows.itemsFlow.getValue();
               ArrayList remaining = new ArrayList<>();
               for (Object item : current) {
                  if (!AcModelParser.areEqual(((TimestampItemBack) item).id, id)) {
                     remaining.add(item);
                  }
               }
               SettingsFlows.itemsFlow.setValue(remaining);
               SettingsFlows.commit();
               return Unit.INSTANCE;
            }
            case 16: {
               TimestampItem item = (TimestampItem) this.payload;
               PassportSync sync = PassportSync.INSTANCE;
               TimestampItem session = (TimestampItem) PassportSync.sessionState.getValue();
               // Runs only while the current session item has this item's timestamp; otherwise the
               // call changes nothing.
               if (session != null && session.timestamp == item.timestamp) {
                  EventTracker tracker = PassportSync.eventQueue;
                  DequeList queue = tracker.queue;
                  Iterator iterator = queue.iterator();
                  Object candidate;
                  // Find the first queued item that carries an ack.
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                  } while (((TimestampItem) candidate).ack == null);
                  TimestampItem acked = (TimestampItem) candidate;
                  if (acked != null) {
                     queue.remove(acked);
                  }
                  // After the first acked item is removed, unacked items at the front are
                  // discarded, so the new head is either acked or the queue is empty.
                  while (!queue.isEmpty() && ((TimestampItem) queue.first()).ack == null) {
                     queue.removeFirst();
                  }
                  TimestampItem head = (TimestampItem) (queue.isEmpty() ? null : queue.elements[queue.head]);
                  // The next time is one less than the head's timestamp, or baseTime for an empty
                  // queue, and it is emitted only when larger than lastEmitted. With lastEmitted
                  // 100, a head at 105 emits 104, while a head at 101 gives 100 and emits nothing.
                  long nextTime;
                  if (head != null) {
                     nextTime = head.timestamp - 1L;
                  } else {
                     nextTime = tracker.baseTime;
                  }
                  Long emitted;
                  if (nextTime <= tracker.lastEmitted) {
                     emitted = null;
                  } else {
                     tracker.lastEmitted = nextTime;
                     emitted = nextTime;
                  }
                  // A fresh session item is published whether or not a time is emitted.
                  TimestampItem created = tracker.createItem();
                  PassportSync.sessionState.setValue(created);
                  if (emitted != null) {
                     long emittedTime = emitted.longValue();
                     Launchers.launch(PassportSync.scope, null, null, new TimestampEmit(emittedTime, null), 3);
                  }
               }
               return Unit.INSTANCE;
            }
            case 17:
               // Moved to PassportScreens.selectTitle, which builds without the rest of this file.
               return PassportScreens.selectTitle((LoyaltyBadge) this.payload);
            case 18:
               // Moved to PassportScreens.selectCover, which builds without the rest of this file.
               return PassportScreens.selectCover((PassportRegion) this.payload);
            case 19: {
               TransformNode node = (TransformNode) this.payload;
               Transformer transformer = node.transformer;
               Object value = node.value;
               Object result = null;
               // Only a non-null value reaches the transformer; a null value is reported through
               // SwitchHelper with a fixed message.
               if (value != null) {
                  result = transformer.visitNode(node, value);
               } else {
                  SwitchHelper.throwIllegalArgumentMessage("Value should be initialized");
               }
               return result;
            }
            case 20: {
               StateSaver saver = ((SavedStateHost) this.payload).saver;
               if (saver != null) {
                  // The saver writes into an empty Bundle. null is returned when there is no saver
                  // or when it wrote nothing.
                  Bundle bundle = PassportComposeUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                  saver.saveState(bundle);
                  if (!bundle.isEmpty()) {
                     return bundle;
                  }
               }
               return null;
            }
            case 21:
               return EnumEntriesFactory.createFor((EnumSource) this.payload);
            case 22: {
               ListenerOwner owner = (ListenerHost) this.payload;
               owner.getListeners().register(new ListenerWrapper(owner, (byte) 0));
               return Unit.INSTANCE;
            }
            case 23: {
               ModifierHost host = (ModifierHost) this.payload;
               // Both fields are refreshed on every run, so a missing ThemeConfig also clears a
               // previously built OverscrollController.
               ThemeConfig config = (ThemeConfig) TextRangeUtils.findNode(host, ThemeKeys.CONFIG_KEY);
               host.themeConfig = config;
               OverscrollController controller = null;
               if (config != null) {
                  controller = new OverscrollController(config.first, config.second, config.third, config.fourth);
               }
               host.overscroll = controller;
               return Unit.INSTANCE;
            }
            case 24:
               return this.payload;
            case 25: {
               GradientSpanStyle style = (GradientSpanStyle) this.payload;
               BooleanFlowHolder sizeState = style.shaderColorState;
               // A shader is built only for a packed size that differs from this constant and is
               // not rejected by SizeUtils.isInvalid; otherwise the result is null.
               return ((SizeUtils) sizeState.getValue()).packedSize != 9205357640488583168L && !SizeUtils.isInvalid(((SizeUtils) sizeState.getValue()).packedSize)
                       ? style.spanData.createShader(((SizeUtils) sizeState.getValue()).packedSize) : null;
            }
            case 26: {
               ToolbarCleanup cleanup = (ToolbarCleanup) this.payload;
               // The whole pass runs under the lock. running stops a nested call from inside
               // owner.invoke from starting a second pass, and the outer loop repeats while
               // hasPending reports more work.
               do {
                  synchronized (cleanup.lock) {
                     if (!cleanup.running) {
                        cleanup.running = true;
                        try {
                           InvalidationStack stack = cleanup.stack;
                           Object[] items = stack.items;
                           int size = stack.size;
                           for (int index = 0; index < size; index++) {
                              // Each tracker's changed keys are passed to its owner function, and
                              // then its changed set is cleared.
                              DependencyTracker tracker = (DependencyTracker) items[index];
                              ObjectSet changed = tracker.changedSet;
                              Function1 owner = tracker.owner;
                              Object[] keys = changed.keys;
                              long[] control = changed.control;
                              int lastGroup = control.length - 2;
                              if (lastGroup >= 0) {
                                 int group = 0;
                                 while (true) {
                                    long word = control[group];
                                    // Each control word holds eight slot bytes; a byte below 0x80 marks a filled slot.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                       // Each group before the last scans 8 bytes. For the last
                                       // group, group minus lastGroup is 0, its complement is -1
                                       // and the shift yields 1, so only 7 bytes are read and the
                                       // loop ends.
                                       int slots = 8 - (~(group - lastGroup) >>> 31);
                                       for (int slot = 0; slot < slots; slot++) {
                                          if ((word & 0xffL) < 128L) {
                                             owner.invoke(keys[(group << 3) + slot]);
                                          }
                                          // Only the low byte is tested, so the sign bits that an
                                          // arithmetic shift brings in never matter.
                                          word >>= 8;
                                       }
                                       if (slots != 8) {
                                          break;
                                       }
                                    }
                                    if (group == lastGroup) {
                                       break;
                                    }
                                    group++;
                                 }
                              }
                              changed.clear();
                           }
                        } finally {
                           // Reset in finally so that a throwing owner does not leave later passes
                           // skipped.
                           cleanup.running = false;
                        }
                     }
                  }
               } while (cleanup.hasPending());
               return Unit.INSTANCE;
            }
            case 27: {
               ToolbarDisposer disposer = (ToolbarDisposer) this.payload;
               // pendingJob is cleared before cancelling, detaching and clearing focus; true is
               // returned once all three steps finish.
               disposer.pendingJob = null;
               ResultKt.cancelAll(disposer);
               Navigator.detach(disposer);
               FocusHelpers.clearFocus(disposer);
               return Boolean.TRUE;
            }
            case 28:
               ActionRegistrar.register((RemoteAction) this.payload);
               return Unit.INSTANCE;
            default: {
               BaseService service = (ServiceRequest) this.payload;
               // Without capture, the fixed ServiceResult.NONE is returned instead of iterating.
               return service.capture ? Navigator.iterate(service) : ServiceResult.NONE;
            }
         }
      } catch (Throwable thrown) {
         // Checked throwables pass out of run unchanged. rethrow always throws, so its return
         // value is never used.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
