package unnamed;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;

import com.colitulu.R;
import com.belvetec.ang.AngApplication;
import com.belvetec.ang.colitu.ui.ColituMainActivity;
import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.service.CoreVpnService;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.internal.ProgressionUtilKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public abstract class NotificationUtils {
    public static long lastServiceStartMillis;
    public static NotificationBuilder serviceNotificationBuilder;
    public static Job sharedHolder;
    public static NotificationManager notificationManager;

    /** The recommendation notice (a notice marked push): posted on its own channel, its link opened by a tap when it passes {@link UrlUtils#sanitizeUrl}. */
    public static boolean postRecommendationNotification(AngApplication context, Notice item) {
        String safeText = item.body;

        if (!canPostNotifications(context)) {
            return false;
        }

        boolean shown = false;
        try {
            List languages = CityData.supportedLanguages;
            CityData.loadSavedLanguage();

            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                ApiChecks.notificationChannel();
                String channelName = CityData.lookupTranslation("notice.channel");
                NotificationChannel channel = new NotificationChannel("colitu_notices", channelName, 3);
                manager.createNotificationChannel(channel);
            }

            int notificationId = (item.id.hashCode() & 65535) + 5111808;

            NotificationBuilder builder = new NotificationBuilder(context, "colitu_notices");
            builder.notification.icon = R.drawable.ic_stat_name;
            builder.contentTitle = NotificationBuilder.wrapText(item.title);
            builder.contentText = NotificationBuilder.wrapText(safeText);
            ExpandedTextStyle style = new ExpandedTextStyle((byte) 16, false);
            style.bigText = NotificationBuilder.wrapText(safeText);
            builder.setStyle(style);
            builder.priority = 0;
            builder.category = "recommendation";
            builder.setFlag(16);
            builder.contentIntent = buildContentIntent(context, item, notificationId);

            if (Build.VERSION.SDK_INT < 33
                    || PermissionUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                try {
                    SideChannelNotifier notifier = new SideChannelNotifier(context);
                    notifier.postNotification(notificationId, builder.build());
                    shown = true;
                } catch (SecurityException ignored) {
                }
            }
            return shown;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static PendingIntent buildContentIntent(AngApplication context, Notice item, int notificationId) {
        Object pattern = UrlUtils.allowedHosts;
        Intent intent;
        String safeUrl = UrlUtils.sanitizeUrl(item.url);
        Intent viewIntent = safeUrl != null ? new Intent("android.intent.action.VIEW", Uri.parse(safeUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : null;
        if (viewIntent != null) {
            intent = viewIntent;
        } else {
            intent = new Intent(context, ColituMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static boolean canPostNotifications(AngApplication context) {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return false;
            }
        }
        SideChannelNotifier notifier = new SideChannelNotifier(context);
        return notifier.notificationManager.areNotificationsEnabled();
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        Intent sticky;
        if ((flags & 4) != 0) {
            sticky = context.registerReceiver(receiver, filter, PermissionUtils.getReceiverPermission(context), null);
        } else {
            sticky = context.registerReceiver(receiver, filter, null, null, 0);
        }
        return sticky;
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, null, null, flags);
    }

    public static void sendTextClassificationIntent(Context context, TextClassification classification) {
        try {
            int requestCode;
            String text = classification.getText();
            if (text != null) {
                requestCode = text.hashCode();
            } else {
                requestCode = 0;
            }
            PendingIntent intentSender = PendingIntent.getActivity(context, requestCode, classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (Build.VERSION.SDK_INT >= 34) {
                PlatformHelper.sendActivity(intentSender);
            } else {
                intentSender.send();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }


    public static void clearBadgeIconType(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }


    public static void setMenuContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }


    public static void clearGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }


    public static void setMenuIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }


    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }


    public static final void setJustificationModeCompat(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }


    public static void setMenuNumericShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }


    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }


    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }


    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }


    public static void setMenuTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void showServiceNotification(ProfileItem profile) {
        CoreVpnService service = getRunningService();
        if (service == null) {
            return;
        }

        lastServiceStartMillis = System.currentTimeMillis();

        Intent intent = new Intent(service, ColituMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(service, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent("com.colitulu.action.service")
                .setPackage("com.colitulu")
                .putExtra("key", 4);
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(service, 1, stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent restartIntent = new Intent("com.colitulu.action.service")
                .setPackage("com.colitulu")
                .putExtra("key", 5);
        PendingIntent restartPendingIntent = PendingIntent.getBroadcast(service, 2, restartIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId;
        if (Build.VERSION.SDK_INT >= 26) {
            ApiChecks.notificationChannel();
            channelId = "RAY_NG_M_CH_ID";
            NotificationChannel channel = new NotificationChannel(channelId, "v2rayNG Background Service", 4);
            channel.setLightColor(-12303292);
            channel.setImportance(0);
            channel.setLockscreenVisibility(0);

            NotificationManager manager = notificationManager;
            if (manager == null) {
                Context context = getRunningService();
                manager = context != null ? (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE) : null;
                notificationManager = manager;
            }
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        } else {
            channelId = "";
        }

        NotificationBuilder builder = new NotificationBuilder(service, channelId);
        builder.notification.icon = R.drawable.ic_stat_name;
        builder.contentTitle = NotificationBuilder.wrapText(profile != null ? profile.getRemarks() : null);
        builder.priority = -2;
        builder.setFlag(2);
        builder.showWhen = false;
        builder.setFlag(8);
        builder.contentIntent = contentIntent;

        String stopLabel = service.getString(R.string.notification_action_stop_v2ray);
        builder.actions.add(new NotificationAction(stopLabel, stopPendingIntent));

        String restartLabel = service.getString(R.string.title_service_restart);
        builder.actions.add(new NotificationAction(restartLabel, restartPendingIntent));

        serviceNotificationBuilder = builder;
        service.startForeground(1, builder.build());
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static final Bitmap.Config toBitmapConfig(int configId) {
        if (configId == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (configId == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (configId == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= 26 && configId == 3) {
            return ConfigCompat.getHardwareConfig();
        }
        if (Build.VERSION.SDK_INT >= 26 && configId == 4) {
            return ConfigCompat.getRgbaF16Config();
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static final int fromBitmapConfig(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        if (Build.VERSION.SDK_INT < 26 || config != ConfigCompat.getHardwareConfig()) {
            return (Build.VERSION.SDK_INT < 26 || config != ConfigCompat.getRgbaF16Config()) ? 0 : 4;
        }
        return 3;
    }

    public static void updateTrafficNotification(long uplinkBytes, String trafficText, long downlinkBytes) {
        NotificationBuilder builder = serviceNotificationBuilder;
        if (builder != null) {
            Notification notification = builder.notification;

            if (uplinkBytes >= 3000 || downlinkBytes >= 3000) {
                if (uplinkBytes > downlinkBytes) {
                    notification.icon = R.drawable.ic_stat_proxy;
                } else {
                    notification.icon = R.drawable.ic_stat_direct;
                }
            } else {
                notification.icon = R.drawable.ic_stat_name;
            }

            ExpandedTextStyle style = new ExpandedTextStyle((byte) 16, false);
            style.bigText = NotificationBuilder.wrapText(trafficText);
            builder.setStyle(style);

            NotificationBuilder current = serviceNotificationBuilder;
            if (current != null) {
                current.contentText = NotificationBuilder.wrapText(trafficText);
            }

            NotificationManager manager = notificationManager;
            if (manager == null) {
                Context context = getRunningService();
                manager = context != null ? (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE) : null;
                notificationManager = manager;
            }

            if (manager != null) {
                NotificationBuilder current2 = serviceNotificationBuilder;
                Notification notification2 = current2 != null ? current2.build() : null;
                manager.notify(1, notification2);
            }
        }
    }

    public static boolean areAnimatorsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return ValueAnimator.areAnimatorsEnabled();
        }
        Object failure;
        try {
            failure = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f;
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        return (Boolean) (failure instanceof Failure ? Boolean.TRUE : failure);
    }

    public static void appendTrafficLine(StringBuilder sb, String tag, double upBps, double downBps) {
        if (tag == null) {
            tag = "no tag";
        }
        String truncated = StringsKt.take(tag, Math.min(tag.length(), 6));
        sb.append(truncated);
        int length = truncated.length();
        // Pad the tag with tabs so the traffic columns line up.
        int last = ProgressionUtilKt.getProgressionLastElement(length, 6, 2);
        if (length <= last) {
            while (true) {
                sb.append("\u0009");
                if (length == last) {
                    break;
                }
                length += 2;
            }
        }
        String upStr = CityData.formatSpeed((long) upBps);
        String downStr = CityData.formatSpeed((long) downBps);
        sb.append(String.join("", "•  ", upStr, "↑  ", downStr, "↓\n"));
    }

    public static final Bitmap extractBitmap(BitmapHolder bitmapHolder) {
        if (bitmapHolder instanceof BitmapHolder) {
            return bitmapHolder.bitmap;
        }
        Assertions.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    // LEFT OUT until Compose Material's colour palette (ColorPalette) has a stand-in
    // public static ColorPalette darkColors() {
    //     return new ColorPalette(new ColorFilterDefaults(ColorValues.toColorLong(4287593712L)), new ColorFilterDefaults(ColorValues.toColorLong(4291082495L)), new ColorFilterDefaults(ColorValues.toColorLong(4290028799L)));
    // }

    // LEFT OUT until Compose graphics' colour spaces (ColorSpaceSpec, ColorSpaceIds, RgbColorSpaceSpec, TransferSpec) have stand-ins
    // public static final Bitmap createBitmapWithColorSpace(int width, int height, int config, ColorSpaceSpec colorSpaceSpec) {
    //     Bitmap.Config bitmapConfig = toBitmapConfig(config);
    //     ColorSpace colorSpace = null;
    //     if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.e)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.q)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.r)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.o)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.j)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.i)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.t)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.s)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.k)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.l)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.g)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.h)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.f)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.m)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.p)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    //     } else if (AcModelParser.matches(colorSpaceSpec, ColorSpaceIds.n)) {
    //         colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
    //     } else if (Build.VERSION.SDK_INT >= 34) {
    //         colorSpace = PlatformHelper.toColorSpace(colorSpaceSpec);
    //     }
    //     if (colorSpace == null) {
    //         if (colorSpaceSpec instanceof RgbColorSpaceSpec) {
    //             String str = ((RgbColorSpaceSpec) colorSpaceSpec).name;
    //             float[] fArr = ((RgbColorSpaceSpec) colorSpaceSpec).primaries;
    //             float[] fArr2 = ((RgbColorSpaceSpec) colorSpaceSpec).whitePointSource.toArray();
    //             TransferSpec transferSpec = ((RgbColorSpaceSpec) colorSpaceSpec).transferParams;
    //             ColorSpace.Rgb.TransferParameters transferParameters = transferSpec != null ? new ColorSpace.Rgb.TransferParameters(transferSpec.a, transferSpec.b, transferSpec.c, transferSpec.d, transferSpec.e, transferSpec.f, transferSpec.gamma) : null;
    //             float[] fArr3 = ((RgbColorSpaceSpec) colorSpaceSpec).transform;
    //             if (transferParameters != null) {
    //                 ApiChecks.colorSpaceRgb();
    //                 ColorSpace.Rgb rgb = new ColorSpace.Rgb(str, fArr, fArr2, transferParameters);
    //                 if (Float.isNaN(fArr3[0]) || Arrays.equals(rgb.getTransform(), fArr3)) {
    //                     colorSpace = rgb;
    //                 } else {
    //                     ApiChecks.colorSpaceRgb();
    //                     colorSpace = new ColorSpace.Rgb(str, fArr3, transferParameters);
    //                 }
    //             } else {
    //                 ApiChecks.colorSpaceRgb();
    //                 colorSpace = new ColorSpace.Rgb(str, fArr, fArr2, new ToneCurveFunction(((RgbColorSpaceSpec) colorSpaceSpec).redCurve, (byte) 0), new ToneCurveFunction(((RgbColorSpaceSpec) colorSpaceSpec).greenCurve, (byte) 1), ((RgbColorSpaceSpec) colorSpaceSpec).min, ((RgbColorSpaceSpec) colorSpaceSpec).max);
    //             }
    //         } else {
    //             colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
    //         }
    //     }
    //     return Bitmap.createBitmap((DisplayMetrics) null, width, height, bitmapConfig, true, colorSpace);
    // }

    public static Notification.Builder createNotificationBuilder(ContextWrapper contextWrapper, String channelId) {
        return new Notification.Builder(contextWrapper, channelId);
    }

    // LEFT OUT until Compose UI's autofill (AutofillValueCompat, AutofillHelper, AutofillCallback) has stand-ins
    // public static final AutofillValueCompat createToggleAutofillValue(boolean z) {
    //     if (Build.VERSION.SDK_INT >= 26) {
    //         return new AutofillValueCompat(AutofillValue.forToggle(z));
    //     }
    //     return null;
    // }

    // public static final AutofillValueCompat createTextAutofillValue(CharSequence charSequence) {
    //     if (Build.VERSION.SDK_INT >= 26) {
    //         return new AutofillValueCompat(AutofillValue.forText(charSequence));
    //     }
    //     return null;
    // }

    public static Icon createAdaptiveIcon(Bitmap adaptiveBitmap) {
        return Icon.createWithAdaptiveBitmap(adaptiveBitmap);
    }

    public static void mergeConfigurationFlags(Configuration other, Configuration base, Configuration changed) {
        int otherColorMode = ConfigCompat.getColorMode(other) & 3;
        int baseColorMode = ConfigCompat.getColorMode(base) & 3;
        if (otherColorMode != baseColorMode) {
            ConfigCompat.setColorMode(changed, ConfigCompat.getColorMode(changed) | baseColorMode);
        }
        int otherHdr = ConfigCompat.getColorMode(other) & 12;
        int baseHdr = ConfigCompat.getColorMode(base) & 12;
        if (otherHdr != baseHdr) {
            ConfigCompat.setColorMode(changed, ConfigCompat.getColorMode(changed) | baseHdr);
        }
    }

    public static AutofillId getAutofillIdCompat(View view) {
        return view.getAutofillId();
    }


    public static float[] getColorMatrixArray(ColorMatrixColorFilter colorMatrixColorFilter) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrixColorFilter.getColorMatrix(colorMatrix);
        return colorMatrix.getArray();
    }


    public static float getHorizontalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static CoreVpnService getRunningService() {
        SoftReference<ServiceHost> softReference = CoreManager.serviceRef;
        if (softReference != null) {
            ServiceHost running = softReference.get();
            if (running != null) {
                return (CoreVpnService) running;
            }
        }
        return null;
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static void notifyCaptureQueueEmpty(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onCaptureQueueEmpty(session);
    }

    // LEFT OUT until Compose UI's AndroidComposeView (HostView) has a stand-in
    // public static void invalidateDescendants(HostView hostView) {
    //     ViewParent parent = hostView.getParent();
    //     if (parent != null) {
    //         parent.onDescendantInvalidated(hostView, hostView);
    //     }
    // }

    // LEFT OUT until Compose UI's autofill (AutofillValueCompat, AutofillHelper, AutofillCallback) has stand-ins
    // public static final void fillAutofillValues(AutofillHelper helper, SparseArray<AutofillValue> sparseArray) {
    //     if (!helper.callback.values.isEmpty()) {
    //         int size = sparseArray.size();
    //         for (int i = 0; i < size; i++) {
    //             int keyAt = sparseArray.keyAt(i);
    //             AutofillValue value = sparseArray.get(keyAt);
    //             if (value.isText()) {
    //                 AutofillCallback callback = helper.callback;
    //                 value.getTextValue().toString();
    //                 if (callback.values.get(keyAt) != null) {
    //                     AutofillErrors.reportUnhandledText();
    //                     return;
    //                 }
    //             } else {
    //                 if (value.isDate()) {
    //                     throw new InternalStateError("An operation is not implemented: b/138604541: Add onFill() callback for date");
    //                 }
    //                 if (value.isList()) {
    //                     throw new InternalStateError("An operation is not implemented: b/138604541: Add onFill() callback for list");
    //                 }
    //                 if (value.isToggle()) {
    //                     throw new InternalStateError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
    //                 }
    //             }
    //         }
    //     }
    // }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
