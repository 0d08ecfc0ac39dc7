/*
 * Packs many small one-argument callbacks into one Function1, where the byte kind fixed at
 * construction picks the branch invoke runs. The branches include ProfileItem filters (host checks
 * and excluding single config types), inbound protocol and geosite tag tests, a subscription
 * profile lookup, logging, picking a dispatcher or next node out of a chain, building values from
 * argument lists, notifying snapshot write observers, semantics and transition setup, and drawing
 * a gradient-filled shape. Many kinds ignore their argument and return Unit. Each branch casts
 * param1 to the type it expects, so the wrong argument type for a kind throws ClassCastException.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.enums.EConfigType;

import java.util.List;

public final class ActionDispatch implements Function1 {
    /**
     * Values 0 to 28 have their own case; every other byte value, including negative ones, runs
     * the drawing default.
     */
    public final byte kind;

    public ActionDispatch(byte kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and fixes kind at 23, whose branch accepts anything and returns Unit.
     */
    public ActionDispatch(int i, DefaultConstructorMarker component) {
        this.kind = (byte) 23;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 0:
                ProfileItem connection = (ProfileItem) param1;
                // Calling getClass on the cast argument throws NullPointerException for a null
                // input, which is how many branches here reject null before using it.
                connection.getClass();
                HostUtils auth2 = HostUtils.PATTERN;
                String server = connection.getServer();
                server.getClass();
                // A server that is an IP address passes only if isDomainName also accepts it; any
                // other server string passes outright.
                if (HostUtils.isIpAddress(server)) {
                    String server2 = connection.getServer();
                    server2.getClass();
                    return HostUtils.isDomainName(server2);
                }
                return true;
            case 1: {
                ProfileItem vmess = (ProfileItem) param1;
                vmess.getClass();
                // Kinds 1, 2 and 3 each reject exactly one config type: CUSTOM here, then
                // POLICYGROUP and PROXYCHAIN.
                if (vmess.getConfigType() == EConfigType.CUSTOM) {
                    return false;
                }
                return true;
            }
            case 2: {
                ProfileItem vmess = (ProfileItem) param1;
                vmess.getClass();
                if (vmess.getConfigType() == EConfigType.POLICYGROUP) {
                    return false;
                }
                return true;
            }
            case 3: {
                ProfileItem vmess = (ProfileItem) param1;
                vmess.getClass();
                if (vmess.getConfigType() == EConfigType.PROXYCHAIN) {
                    return false;
                }
                return true;
            }
            case 4:
                String packageName = (String) param1;
                packageName.getClass();
                Lazy registry = SubscriptionStore.INSTANCE;
                return SubscriptionStore.getProfile(packageName);
            case 5: {
                ProfileItem vmess = (ProfileItem) param1;
                vmess.getClass();
                return HostUtils.isValidHost(vmess.getServer());
            }
            case 6:
                V2rayConfig.InboundBean inbound = (V2rayConfig.InboundBean) param1;
                inbound.getClass();
                // True only when the protocol is exactly "socks" or "http"; areEqual gives false
                // for a null protocol rather than throwing.
                if (Intrinsics.areEqual(inbound.getProtocol(), "socks")) {
                    return true;
                }
                return Intrinsics.areEqual(inbound.getProtocol(), "http");
            case 7:
                String hostname = (String) param1;
                hostname.getClass();
                // For example, "geosite:google-cn" gives true here, while "geosite:cn" ends in
                // ":cn", fails this test and is caught by the exact comparison below.
                if (StringsKt.startsWith(hostname, "geosite:", false) && (StringsKt.endsWith(hostname, "-cn", false) || StringsKt.endsWith(hostname, "@cn", false))) {
                    return true;
                }
                return hostname.equals("geosite:cn");
            case 8:
                String message = (String) param1;
                message.getClass();
                AppLogger.LOGGER.logMessage(5, "com.colitulu", "Colitu: Gecko failed (" + message + ")", null);
                return Unit.INSTANCE;
            case 9:
                Object session = (Object) param1;
                return Unit.INSTANCE;
            case 10:
                CoroutineContext.Element v = (CoroutineContext.Element) param1;
                // Gives back the element only when it is a CoroutineDispatcher, otherwise null.
                if (v instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) v;
                }
                return null;
            case 11: {
                List args = (List) param1;
                // Index 0 must be an Integer and index 1 a Float; other Number types throw
                // ClassCastException, unlike kind 22.
                int id = ((Integer) args.get(0)).intValue();
                float line = ((Float) args.get(1)).floatValue();
                return new PagerState(id, line, new ListBackedValue(args, (byte) 0));
            }
            case 12:
                Object session2 = (Object) param1;
                return Unit.INSTANCE;
            case 13:
                Object session3 = (Object) param1;
                return Unit.INSTANCE;
            case 14:
                Object session4 = (Object) param1;
                return Unit.INSTANCE;
            case 15:
                // Observers run while the snapshot lock is held, in list order, each receiving the
                // same argument; the size is read once before the loop.
                synchronized (SnapshotKt.lock) {
                    List temp = SnapshotKt.globalWriteObservers;
                    int index = temp.size();
                    for (int i = 0; i < index; i++) {
                        ((Function1) temp.get(i)).invoke(param1);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                SemanticsPropertyReceiver emitter2 = (SemanticsPropertyReceiver) param1;
                emitter2.getClass();
                Object[] hints = SemanticsPropertiesKt.$$delegatedProperties;
                emitter2.set(SemanticsProperties.Heading, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((SemanticsPropertyReceiver) param1).getClass();
                return Unit.INSTANCE;
            case 18:
                ((SemanticsPropertyReceiver) param1).getClass();
                return Unit.INSTANCE;
            case 19:
                ((Object) param1).getClass();
                // The argument is only null-checked; incoming content fades in over a tween of 220
                // and outgoing content fades out over one of 160.
                EnterTransition roundedRect = EnterExitTransitionKt.fadeIn(AnimationSpec.tween(220, 6, null), 2);
                ExitTransition brush = EnterExitTransitionKt.fadeOut(AnimationSpec.tween(160, 6, null), 2);
                return new ContentTransform(roundedRect, brush);
            case 20:
                Object session5 = (Object) param1;
                return Unit.INSTANCE;
            case 21:
                Object session6 = (Object) param1;
                return Unit.INSTANCE;
            case 22: {
                List args = (List) param1;
                // intValue accepts any Number, so for example the list [3, 7.9] gives the pair (3,
                // 7).
                int top = ((Number) args.get(0)).intValue();
                int bottom = ((Number) args.get(1)).intValue();
                return new Pair(top, bottom);
            }
            case 23:
                Object session7 = (Object) param1;
                return Unit.INSTANCE;
            case 24:
                Object tfv = (Object) param1;
                return Unit.INSTANCE;
            case 25:
                List serials = (List) param1;
                return Unit.INSTANCE;
            case 26:
                Object event = (Object) param1;
                return Unit.INSTANCE;
            case 27:
                KeyValueNode key = (KeyValueNode) param1;
                key.getClass();
                Object next = key.next;
                // next is typed as Object, so anything that is not a KeyValueNode, including null,
                // ends the walk with null.
                if (next instanceof KeyValueNode) {
                    return (KeyValueNode) next;
                }
                return null;
            case 28:
                KeyValueNode key2 = (KeyValueNode) param1;
                key2.getClass();
                // For example, key "a" and value 1 give "a=1".
                return key2.key + "=" + key2.value;
            default:
                DrawScope drawScope = (DrawScope) param1;
                drawScope.getClass();
                // The packed size holds two floats as raw bits; only the upper 32 bits are read
                // and used for both axes, so the drawn shape is square.
                float height = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float centerX = height / 2.0f;
                Path path = new Path();
                // Four quadratic curves join the edge midpoints, each with the centre as control
                // point, giving a four-pointed star with inward-bowed sides; a size of 100 gives
                // the points (50,0), (100,50), (50,100) and (0,50).
                path.moveTo(centerX, 0.0f);
                path.quadraticBezierTo(centerX, centerX, height, centerX);
                path.quadraticBezierTo(centerX, centerX, centerX, height);
                path.quadraticBezierTo(centerX, centerX, 0.0f, centerX);
                path.quadraticBezierTo(centerX, centerX, centerX, 0.0f);
                path.close();
                List list = CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(ColorValue.argbLong(4282881763L)), new ColorValue(ColorValue.argbLong(4287723463L))});
                // x goes in the upper 32 bits and y in the lower, with the mask stopping sign
                // extension from overwriting x, so the gradient runs from (0, height) to (height,
                // 0).
                long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                long end = (((long) Float.floatToRawIntBits(height)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                DrawScope.drawPath(
                        drawScope,
                        path,
                        new Brush.LinearGradient(list, start, end, 0),
                        0.0f,
                        null,
                        60
                );
                return Unit.INSTANCE;
        }
    }
}
