/*
 * Routes each broadcast by the type byte chosen at construction. For the view-model branch, the
 * intent's "content" extra becomes a text payload and its "key" int extra picks the event. Each
 * key changes the view model's flags, connection state or speed readings, or completes one of its
 * pending CompletableDeferred results. The tile branch reads only "key" and maps it to one of two
 * tile states.
 */
package unnamed;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import com.belvetec.ang.colitu.app.VpnStatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvetec.ang.service.QSTileService;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Behaviour depends on type: 0 stops the target, 1 updates the view model (ComposeCoroutine), and anything
 * else updates the tile service.
 */
public final class ActionReceiver extends BroadcastReceiver {
   // 0: stops the target, 1: connection events for the view model, otherwise: quick settings tile updates
   public final byte type;
   public final Object target;

   /**
    * Stores the target without checking it against the type; a mismatch only shows up as a
    * ClassCastException when a broadcast arrives.
    */
   public ActionReceiver(Object target, byte type) {
      super();
      this.type = type;
      this.target = target;
   }

   /**
    * Type 2 falls into the default branch, and the SoftReference means this receiver alone does
    * not stop the service from being collected; onReceive then tolerates a cleared reference.
    */
   public ActionReceiver(QSTileService service) {
      super();
      this.type = 2;
      this.target = new SoftReference<>(service);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      byte type = this.type;
      Object target = this.target;
      switch (type) {
         case 0:
            ((Stoppable)target).stop();
            return;
         case 1: {
            ComposeCoroutine viewModel = (ComposeCoroutine)target;
            MutableState countryFlow = viewModel.countryFlow;
            MutableLongState connectedAt = viewModel.connectedAt;
            Serializable content;
            String text;
            // A null intent and a missing extra both end up as the empty string below, so later
            // branches never see null text.
            if (intent != null && (content = intent.getSerializableExtra("content")) != null) {
               text = content.toString();
            } else {
               text = null;
            }

            if (text == null) {
               text = "";
            }

            Integer key;
            if (intent != null) {
               // getIntExtra returns 0 when "key" is absent, and 0 matches no branch, so key is
               // null only for a null intent.
               key = intent.getIntExtra("key", 0);
            } else {
               key = null;
            }

            // Key 11 rebuilds the connected view only while the state is still Disconnected. The
            // start time is the saved "colitu_connected_at" value when positive, and the current
            // clock otherwise (a saved 0 gives now). The name prefers getActiveName over the
            // active profile's name.
            if (key != null && key == 11) {
               viewModel.active = true;
               viewModel.stopping = false;
               if (viewModel.getState() == VpnStatus.Disconnected) {
                  Job connectJob = viewModel.connectJob;
                  // While a connect job is active these broadcasts leave the state untouched; the
                  // same check guards every state change below.
                  if (connectJob == null || !connectJob.isActive()) {
                     long savedConnectedAt = viewModel.preferences().decodeLong("colitu_connected_at");
                     Long connectedAtValue = savedConnectedAt;
                     if (savedConnectedAt <= 0L) {
                        connectedAtValue = null;
                     }

                     connectedAt.setLongValue(connectedAtValue != null ? connectedAtValue.longValue() : System.currentTimeMillis());
                     Object name = null;
                     String activeName = viewModel.getActiveName();
                     if (activeName == null) {
                        ProfileItem2 profile = viewModel.getActiveProfile();
                        if (profile != null) {
                           name = profile.name;
                        }
                     } else {
                        name = activeName;
                     }

                     viewModel.activeName.setValue(name);
                     countryFlow.setValue(PreferenceStore.getString("ru_direct_profile_country"));
                     viewModel.setState(VpnStatus.Connected);
                  }
               }
            } else if (key != null && key == 12) {
               // Key 12 moves a Connected state with no running connect job to Disconnected before
               // calling disconnect().
               viewModel.active = false;
               if (viewModel.getState() == VpnStatus.Connected) {
                  Job connectJob = viewModel.connectJob;
                  if (connectJob == null || !connectJob.isActive()) {
                     viewModel.setState(VpnStatus.Disconnected);
                     viewModel.disconnect();
                  }
               }
            } else if (key != null && key == 31) {
               // Key 31 completes any waiting engineJob with the empty string, a value key 32
               // never sends.
               viewModel.active = true;
               viewModel.stopping = false;
               CompletableDeferred engineJob = viewModel.engineJob;
               if (engineJob != null) {
                  engineJob.complete("");
               }

               // The flag is cleared before launching, so a repeated 31 falls through to the
               // Disconnected check instead of launching again.
               if (viewModel.reconnectOnStart) {
                  viewModel.reconnectOnStart = false;
                  CoroutineBuilders.launch(
                     ViewModelScopes.scopeOf(viewModel),
                     null,
                     null,
                     new ColituConnectionCoroutine(viewModel, (byte)12),
                     3
                  );
               } else if (viewModel.getState() == VpnStatus.Disconnected) {
                  Job connectJob = viewModel.connectJob;
                  if (connectJob == null || !connectJob.isActive()) {
                     // Unlike key 11, the start time is always the current clock and the shown
                     // name is not refreshed.
                     connectedAt.setLongValue(System.currentTimeMillis());
                     countryFlow.setValue(PreferenceStore.getString("ru_direct_profile_country"));
                     viewModel.setState(VpnStatus.Connected);
                  }
               }
            } else if (key != null && key == 32) {
               CompletableDeferred engineJob = viewModel.engineJob;
               if (engineJob != null) {
                  // A blank payload becomes "ENGINE_FAILED", so this result is never empty;
                  // complete has no effect if the deferred already finished, for example after an
                  // earlier 31.
                  engineJob.complete(StringsKt.isBlank(text) ? "ENGINE_FAILED" : text);
               }
            } else if (key != null && key == 87) {
               // Key 87 only sets the flag, with no state or job change.
               viewModel.restartRequested = true;
            } else if (key != null && key == 41) {
               // Key 41 releases any stopJob waiter first, then applies the same guarded
               // disconnect as key 12.
               viewModel.active = false;
               CompletableDeferred stopJob = viewModel.stopJob;
               if (stopJob != null) {
                  stopJob.complete(Unit.INSTANCE);
               }

               if (viewModel.getState() == VpnStatus.Connected) {
                  Job connectJob = viewModel.connectJob;
                  if (connectJob == null || !connectJob.isActive()) {
                     viewModel.setState(VpnStatus.Disconnected);
                     viewModel.disconnect();
                     // An empty payload calls retry(), while a non-empty one shows the translated
                     // "info.disconnected" message rather than the payload itself.
                     if (!viewModel.suppressInfo) {
                        if (text.length() == 0) {
                           viewModel.retry();
                        } else {
                           List languages = CityData.supportedLanguages;
                           viewModel.showMessage(CityData.lookupTranslation("info.disconnected"), false);
                        }
                     }
                  }
               }
            } else if (key != null && key == 81) {
               // Key 81 expects "upload,download". The split has no limit, so "1,2,3" gives three
               // parts and is ignored, as is any payload while the view model is not ready.
               List parts = StringsKt.split(text, new char[]{','}, false, 0);
               if (parts.size() == 2 && viewModel.isReady()) {
                  String first = (String)parts.get(0);
                  Double firstValue;
                  try {
                     // A rejected or unparsable value is stored as 0.0: "1.5,abc" sets upload 1.5
                     // and download 0.0.
                     if (FloatSyntax.isValidDouble(first)) {
                        firstValue = Double.parseDouble(first);
                     } else {
                        firstValue = null;
                     }
                  } catch (NumberFormatException e) {
                     firstValue = null;
                  }

                  viewModel.uploadSpeed.setDoubleValue(firstValue != null ? firstValue.doubleValue() : 0.0);
                  String second = (String)parts.get(1);
                  Double secondValue = null;
                  try {
                     if (FloatSyntax.isValidDouble(second)) {
                        secondValue = Double.parseDouble(second);
                     }
                  } catch (NumberFormatException e) {
                  }

                  viewModel.downloadSpeed.setDoubleValue(secondValue != null ? secondValue.doubleValue() : 0.0);
               }
            } else if (key != null && key == 83) {
               // Key 83 expects "id,result". "7,42" completes request 7 with 42, while "7" or
               // "7,x" completes it with -1. A missing or non-numeric id does nothing, and the map
               // entry itself is not removed.
               List parts = StringsKt.split(text, new char[]{','}, false, 0);
               String idText = (String)CollectionsKt.getOrNull(parts, 0);
               Long id;
               if (idText != null) {
                  id = StringsKt.toLongOrNull(idText);
               } else {
                  id = null;
               }

               String resultText = (String)CollectionsKt.getOrNull(parts, 1);
               Long result = null;
               if (resultText != null) {
                  result = StringsKt.toLongOrNull(resultText);
               }

               if (id != null) {
                  CompletableDeferred request = (CompletableDeferred)viewModel.pendingRequests.get(id.longValue());
                  if (request != null) {
                     request.complete(result != null ? result.longValue() : -1L);
                  }
               }
            } else if (key != null && key == 86) {
               // Key 86 uses the same "id,result" parsing and -1 fallback, but resolves
               // pendingSecondaryRequests.
               List parts = StringsKt.split(text, new char[]{','}, false, 0);
               String idText = (String)CollectionsKt.getOrNull(parts, 0);
               Long id;
               if (idText != null) {
                  id = StringsKt.toLongOrNull(idText);
               } else {
                  id = null;
               }

               String resultText = (String)CollectionsKt.getOrNull(parts, 1);
               Long result = null;
               if (resultText != null) {
                  result = StringsKt.toLongOrNull(resultText);
               }

               if (id != null) {
                  CompletableDeferred request = (CompletableDeferred)viewModel.pendingSecondaryRequests.get(id.longValue());
                  if (request != null) {
                     request.complete(result != null ? result.longValue() : -1L);
                  }
               }
            }

            return;
         }
         default: {
            // A cleared SoftReference makes the broadcast a no-op.
            QSTileService service = (QSTileService)((SoftReference<?>)target).get();
            if (service != null) {
               Integer key = null;
               if (intent != null) {
                  key = intent.getIntExtra("key", 0);
               }

               // Every other key, including a missing one read as 0, leaves the tile unchanged.
               if (key != null && (key == 11 || key == 31)) {
                  service.setState(2);
               } else if (key != null && (key == 12 || key == 32 || key == 41)) {
                  service.setState(1);
               }
            }

            return;
         }
      }
   }
}
