/*
 * Zero-argument action holding two operands whose kind picks one of thirty behaviours. These
 * include state writes and callback calls, building a support email intent, running text
 * transforms, searching a composition slot table for an object, merging HTTP/2 peer settings and
 * adjusting stream write windows, and copying a scatter set's full slots into a collection.
 * Operand types are cast per kind, so the constructor caller must pair kind with matching objects.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.platform.Platform;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.service.CoreVpnService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TaskRunner implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    /**
     * Fixes kind 1, the support-email action, with the context as first and the message host as
     * second.
     */
    public TaskRunner(Context context, ComposeCoroutine host) {
        this.kind = 1;
        List languages = CityData.supportedLanguages;
        this.first = context;
        this.second = host;
    }

    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((MutableState) second).setValue((SelectionValue) first);
                return unit;
            case 1:
                Context context = (Context) first;
                ComposeCoroutine host = (ComposeCoroutine) second;
                List list = CityData.supportedLanguages;
                String release = Build.VERSION.RELEASE;
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String deviceId = AppSession.getDeviceId();
                // A missing device id becomes an empty string so the body never contains the text
                // "null".
                if (deviceId == null) {
                    deviceId = "";
                }
                StringBuilder body = StringConcat.start("\n\n\u2014\nLumora Android 3.2.3 (4032300)\nAndroid ", release, " \u00b7 ", manufacturer, " ");
                body.append(model);
                body.append("\nDevice ");
                body.append(deviceId);
                // The body and subject are URI-encoded separately so newlines and symbols survive
                // inside the mailto query.
                String encode = Uri.encode(body.toString());
                Uri parse = Uri.parse("mailto:support@lumora.example?subject=" + Uri.encode("Lumora Support Request") + "&body=" + encode);
                try {
                    context.startActivity(new Intent("android.intent.action.SENDTO", parse).addFlags(268435456));
                } catch (ActivityNotFoundException ignored) {
                    // If no app handles SENDTO, a translated notice is shown instead of the
                    // exception escaping.
                    host.showMessage(CityData.translate("account.mailUnavailable"), true);
                }
                return unit;
            case 2:
                Ref.ObjectRef ref = (Ref.ObjectRef) first;
                ref.element = ((Function0) second).invoke();
                return unit;
            case 3:
                ((ValueSink) first).accept(second);
                return unit;
            case 4:
                ((CallbackHolder) first).onInvoke = (Function0) second;
                return unit;
            case 5:
                ShapeNode shapeNode = (ShapeNode) first;
                NodeDrawScope drawScope = (NodeDrawScope) second;
                shapeNode.outline = shapeNode.shape.createOutline(drawScope.canvasScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                return unit;
            case 6:
                TextFieldValue textFieldValue = (TextFieldValue) first;
                MutableState state = (MutableState) second;
                // The state is written only when selection or composition differs from the current
                // value; a value whose text alone changed is not written.
                if (!TextRange.areEqual(textFieldValue.selection, ((TextFieldValue) state.getValue()).selection) || !Intrinsics.areEqual(textFieldValue.composition, ((TextFieldValue) state.getValue()).composition)) {
                    state.setValue(textFieldValue);
                }
                return unit;
            case 7:
                TextTransformState transformState = (TextTransformState) first;
                AnnotatedText text = (AnnotatedText) second;
                // Transforms run in list order on one holder, each seeing the previous one's
                // output. A null transformState returns the given text unchanged, and a null final
                // result also falls back to it.
                if (transformState != null) {
                    SnapshotStateList transforms = transformState.transforms;
                    AnnotatedText current = transformState.text;
                    if (!transforms.isEmpty()) {
                        MutableValueHolder holder = new MutableValueHolder(current);
                        int size = transforms.size();
                        for (int index = 0; index < size; index++) {
                            ((Function1) transforms.get(index)).invoke(holder);
                        }
                        current = holder.value;
                    }
                    transformState.text = current;
                    if (current != null) {
                        text = current;
                    }
                }
                return text;
            case 8:
                Notice banner = (Notice) first;
                Context context2 = (Context) second;
                String url = UrlUtils.sanitizeUrl(banner.url);
                // A URL rejected by sanitizeUrl does nothing; otherwise a background coroutine for
                // the banner is launched before the URL is opened.
                if (url != null) {
                    CoroutineBuilders.launch(AppScopes.background, null, null, new BannerEventCoroutine(banner, null, (byte) 1), 3);
                    AppScreens.openUrl(context2, url);
                }
                return unit;
            case 9:
                ((Function1) first).invoke(second);
                return unit;
            case 10:
                GroupLocator locator = (GroupLocator) first;
                Object it = second;
                ComposerImpl composerImpl = locator.composer;
                SlotTable indexedCollection = composerImpl.slotTable;
                SlotReader reader = indexedCollection.openReader();
                SlotLocation location = null;
                try {
                    // The labeled loop lets a slot match exit both loops at once. A group whose
                    // object key matches records slot null; otherwise each data slot is checked,
                    // comparing by identity either directly or through a WrappedValue's inner
                    // value.
                    search:
                    for (int group = 0; group < indexedCollection.groupsSize; group++) {
                        if (reader.hasObjectKey(group)) {
                            Object key = reader.groupObjectKey(group);
                            if (key == it || (key instanceof WrappedValue ? ((WrappedValue) key).value : null) == it) {
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int anchor = SlotTableUtils.dataAnchor(groups, group);
                        int next = group + 1;
                        // Group records are five ints, with the data anchor at offset 4, so a
                        // group's slot count is the next group's anchor minus its own, or
                        // slotsSize minus it for the last group; anchors 10 and 14 give 4 slots.
                        int slotCount = (next < reader.groupsSize ? groups[(next * 5) + 4] : reader.slotsSize) - anchor;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            Object slot = reader.slot(group, slotIndex);
                            if (slot == it || (slot instanceof WrappedValue ? ((WrappedValue) slot).value : null) == it) {
                                location = new SlotLocation(group, slotIndex);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed in finally so it is released even if a lookup throws.
                    reader.close();
                }
                List traces;
                if (location != null) {
                    SlotReader traceReader = indexedCollection.openReader();
                    ArrayList path;
                    try {
                        path = SlotTraces.collect(traceReader, location.group, location.slot);
                    } finally {
                        traceReader.close();
                    }
                    // The found path comes first, followed by the composer's parent traces; no
                    // match gives an empty list.
                    traces = CollectionsKt.plus(path, composerImpl.parentTraces());
                } else {
                    traces = EmptyList.INSTANCE;
                }
                return new GroupTrace(traces, composerImpl.parentContext);
            case 11:
                CoreVpnService coreVpnService = (CoreVpnService) first;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) second;
                int serviceId = CoreVpnService.DEFAULT_INDEX;
                coreVpnService.startTunnel(descriptor);
                return unit;
            case 12:
                // The anchor is produced lazily by the function, located by the toolbar state and
                // packed into a single long for Offset.
                long packed = Offsets.toPackedLong(((ToolbarState) first).positionOf((LayoutAnchor) ((Function0) second).invoke()));
                return new Offset(packed);
            case 13:
                ItemPickerState pickerState = (ItemPickerState) first;
                PickerItem item = (PickerItem) second;
                pickerState.onSelect.invoke(item);
                return unit;
            case 14:
                Ref.ObjectRef ref2 = (Ref.ObjectRef) first;
                ref2.element = TextRangeUtils.resolve((RangeSource) second, RangeDefaults.INSTANCE);
                return unit;
            case 15:
                Http2Session session = (Http2Session) first;
                Http2Channel stream = (Http2Channel) second;
                // A listener IOException is logged with the connection name and the stream is
                // closed with PROTOCOL_ERROR; a second failure while closing is ignored.
                try {
                    session.listener.onStream(stream);
                    return unit;
                } catch (IOException e) {
                    Platform platformLog = Platform.Companion.get();
                    platformLog.log("Http2Connection.Listener failure for " + session.connectionName, 4, e);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                        return unit;
                    } catch (IOException ignored) {
                        return unit;
                    }
                }
            case 16:
                Http2ReaderTask readerTask = (Http2ReaderTask) first;
                BitFlagIntArray settings = (BitFlagIntArray) second;
                Ref.ObjectRef mergedRef = new Ref.ObjectRef();
                Http2Session connection = readerTask.connection;
                long delta = 0;
                Http2Channel[] streamsToUpdate = null;
                // The writer lock is taken before the connection lock, and the writer lock is held
                // until the settings have been passed to the writer.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        BitFlagIntArray previous = connection.peerSettings;
                        BitFlagIntArray merged = new BitFlagIntArray();
                        // Settings ids 0 to 9 are copied from the previous settings first, then
                        // from the incoming ones, so an id present in both takes the incoming
                        // value and ids absent from both stay unset.
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & previous.set) != 0) {
                                merged.put(id, previous.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & settings.set) != 0) {
                                merged.put(id, settings.values[id]);
                            }
                        }
                        mergedRef.element = merged;
                        // The window change is computed in long arithmetic; a previous initial
                        // window of 65535 and a new one of 32768 give delta -32767.
                        delta = ((long) merged.initialWindowSize()) - previous.initialWindowSize();
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            // Streams are copied to an array under the lock so their limits can be
                            // adjusted after it is released.
                            streamsToUpdate = (Http2Channel[]) connection.streams.values().toArray(new Http2Channel[0]);
                        }
                        BitFlagIntArray newSettings = (BitFlagIntArray) mergedRef.element;
                        connection.peerSettings = newSettings;
                        // The listener call is queued as kind 17 with the same ref, so it sees the
                        // merged settings.
                        TaskQueues.schedule(connection.settingsQueue, connection.connectionName + " onSettings", new TaskRunner(connection, mergedRef, (byte) 17));
                    }
                    try {
                        connection.writer.applySettings((BitFlagIntArray) mergedRef.element);
                    } catch (IOException e2) {
                        ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                        // A failure writing the settings closes the whole connection with
                        // PROTOCOL_ERROR for both codes.
                        connection.close(protocolError, protocolError, e2);
                    }
                }
                if (streamsToUpdate != null) {
                    int length = streamsToUpdate.length;
                    for (int index = 0; index < length; index++) {
                        Http2Channel channel = streamsToUpdate[index];
                        synchronized (channel) {
                            // Each stream's limit moves by delta under its own lock; only a
                            // positive delta calls notifyAll, since a smaller window gives waiting
                            // threads nothing new.
                            channel.writeLimit += delta;
                            if (delta > 0) {
                                channel.notifyAll();
                            }
                        }
                    }
                }
                return unit;
            case 17:
                Http2Session session2 = (Http2Session) first;
                Ref.ObjectRef settingsRef = (Ref.ObjectRef) second;
                session2.listener.onSettings(session2, (BitFlagIntArray) settingsRef.element);
                return unit;
            case 18:
                State sourceProvider = (State) first;
                PagerHost pagerHost = (PagerHost) second;
                ItemSource itemSource = (ItemSource) sourceProvider.getValue();
                ItemAdapter adapter = new ItemAdapter((ItemLayout) ((State) pagerHost.config.layoutState).getValue(), itemSource);
                return new ItemPage(pagerHost, itemSource, adapter);
            case 19:
                ValueStore someSet = (ValueStore) first;
                Map routeSets = (Map) second;
                return new RouteSetModel(someSet, MapsKt.emptyMap(), routeSets);
            case 20:
                RenderNode2 renderNode = (RenderNode2) first;
                Runnable action = (Runnable) second;
                // The action runs only while the counter reads zero; otherwise it is dropped, not
                // deferred.
                if (((AtomicInteger) renderNode.counter).get() == 0) {
                    action.run();
                }
                return unit;
            case 21:
                ((Function1) first).invoke((DemoState) second);
                return unit;
            case 22:
                ((Function1) first).invoke((TimestampItemBack) second);
                return unit;
            case 23:
                PassportRegion product = (PassportRegion) first;
                Function0 onSuccess = (Function0) second;
                PremiumUtils.TIER_FLAG.setValue(product);
                PassportSync passportSync = PassportSync.INSTANCE;
                String key = product.getKey();
                // A null product key is sent as an empty string; the tier flag is set and the post
                // launched before onSuccess runs.
                if (key == null) {
                    key = "";
                }
                PassportSync.launchPost(3, null, null, key);
                onSuccess.invoke();
                return unit;
            case 24:
                LoyaltyBadge badge = (LoyaltyBadge) first;
                Function0 onSuccess2 = (Function0) second;
                PremiumUtils.setUserId(badge.getId());
                onSuccess2.invoke();
                return unit;
            case 25:
                IconAlias appIcon = (IconAlias) first;
                ((MutableState) second).setValue(appIcon);
                // A failed MMKV write is ignored, and the state set just before stays as it is.
                try {
                    ((MMKV) AppIconManager.mmkv.getValue()).encode("app_icon_pending_key", appIcon.getKey());
                } catch (Throwable ignored) {
                }
                return unit;
            case 26:
                ScatterSet set = (ScatterSet) first;
                Collection collector = (Collection) second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    // Metadata is read as 64-bit words of eight control bytes, each group of eight
                    // matching elements[group * 8 + bit].
                    for (int groupIndex = 0; lastIndex >= groupIndex; groupIndex++) {
                        long slot = metadata[groupIndex];
                        // a group with no full slot has every control byte's high bit set
                        if (((~slot) << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                            // For every group before the last the shift yields 0, so count is 8;
                            // at groupIndex == lastIndex the difference is 0, ~0 is -1, and -1 >>>
                            // 31 is 1, so count is 7.
                            int count = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int bit = 0; bit < count; bit++) {
                                // A control byte below 128 has its high bit clear, which marks the
                                // slot as full.
                                if ((slot & 255) < 128) {
                                    collector.add(elements[(groupIndex << 3) + bit]);
                                }
                                slot >>= 8;
                            }
                            // A count other than 8 only happens for the last group, so the scan
                            // stops there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                    }
                }
                return unit;
            case 27:
                Ref.ObjectRef patternRef = (Ref.ObjectRef) first;
                CharSequence input = (CharSequence) second;
                Matcher matcher = ((Pattern) patternRef.element).matcher(input);
                // Searching starts at index 0; with no match the result is null rather than an
                // empty result.
                return matcher.find(0) ? new MatcherMatchResult(matcher, input) : null;
            case 28:
                SplitMode mode = (SplitMode) first;
                ((MutableState) second).setValue(mode);
                return unit;
            // Default kind stores the summary's id, not the summary, into the state.
            default:
                ConversationSummary summary = (ConversationSummary) first;
                ((MutableState) second).setValue(summary.id);
                return unit;
        }
    }
}
