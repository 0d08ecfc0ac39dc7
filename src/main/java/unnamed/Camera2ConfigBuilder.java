/*
 * Turns a use-case config into a session-config builder, then lets callers add outputs and options
 * before taking a snapshot. createConfig first copies device, session and capture callbacks and
 * implementation options from the config's default bb3, if it has one. It then layers the config's
 * own template, callbacks, mode values and extra options onto the repeating builder in field b.
 * addOutputFormat and addOptions extend the builder after that. build copies the four lists a, c,
 * d and e into new ArrayLists, so later additions to this builder do not show up in a result
 * already built.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Camera2ConfigBuilder extends va3 {
    public static Camera2ConfigBuilder createConfig(pz3 config, Size best) {
        // Without an unpacker under pz3.D the config can't be converted: control skips to the end,
        // hands the config's description to pr1.t and returns null.
        if ((au) config.c(pz3.D, null) != null) {
            Camera2ConfigBuilder builder = new Camera2ConfigBuilder();
            bb3 defaults = (bb3) config.c(pz3.B, null);
            tj2 implementationOptions = tj2.M;
            // The template starts from a fresh bb3.a() and is replaced by the defaults' template
            // when defaults exist; it is only the fallback for zt.M below.
            int templateType = bb3.a().g.c;
            if (defaults != null) {
                templateType = defaults.g.c;
                // Default callbacks are appended in their own order, and one already in the list
                // is skipped, so no callback is registered twice.
                for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) defaults.c) {
                    ArrayList deviceCallbacks = builder.c;
                    if (deviceCallbacks.contains(callback)) {
                        continue;
                    }
                    deviceCallbacks.add(callback);
                }
                for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) defaults.d) {
                    ArrayList sessionCallbacks = builder.d;
                    if (sessionCallbacks.contains(callback)) {
                        continue;
                    }
                    sessionCallbacks.add(callback);
                }
                List captureCallbacks = defaults.g.d;
                // Capture callbacks from the defaults go straight to the repeating builder, unlike
                // device and session callbacks, which go to the lists c and d.
                builder.b.e(captureCallbacks);
                implementationOptions = defaults.g.b;
            }
            // Implementation options are the defaults' options, or tj2.M when there are no
            // defaults, wrapped by cd2.n before they are assigned.
            builder.b.Q = cd2.n(implementationOptions);
            if (config instanceof uv2) {
                Rational previewRatio = vv2.a;
                // The tonemap override applies only when the config is a uv2 and ky0.a reports the
                // PreviewPixelHDRnetQuirk class.
                if ((PreviewPixelHDRnetQuirk) ky0.a.d(PreviewPixelHDRnetQuirk.class) != null) {
                    Rational expectedRatio = vv2.a;
                    int width = best.getWidth();
                    int height = best.getHeight();
                    // Sizes off the expected aspect ratio get a tonemap mode override
                    if (!expectedRatio.equals(new Rational(width, height))) {
                        cd2 tonemapOptions = cd2.g();
                        CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
                        Integer tonemapMode = 2;
                        tonemapOptions.p(zt.d0(key), tonemapMode);
                        tj2 tonemapConfig = tj2.e(tonemapOptions);
                        zt tonemapBundle = new zt(tonemapConfig, (byte) 15);
                        builder.b.k(tonemapBundle);
                    }
                }
            }
            Object templateKey = zt.M;
            // A template stored in the config under zt.M wins over the value derived above.
            int template = (Integer) config.c(zt.M, templateType);
            builder.b.L = template;
            lv defaultDeviceCallback = new lv();
            // The device callback comes from zt.Q or a new lv, and is appended only if it isn't
            // already in the list.
            CameraDevice.StateCallback deviceCallback = (CameraDevice.StateCallback) config.c(zt.Q, defaultDeviceCallback);
            ArrayList deviceCallbacks = builder.c;
            if (!deviceCallbacks.contains(deviceCallback)) {
                deviceCallbacks.add(deviceCallback);
            }
            wu defaultSessionCallback = new wu();
            // The session callback comes from zt.R or a new wu, with the same rule against
            // duplicates.
            CameraCaptureSession.StateCallback sessionCallback = (CameraCaptureSession.StateCallback) config.c(zt.R, defaultSessionCallback);
            ArrayList sessionCallbacks = builder.d;
            if (!sessionCallbacks.contains(sessionCallback)) {
                sessionCallbacks.add(sessionCallback);
            }
            tt defaultCaptureCallback = new tt();
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) config.c(zt.S, defaultCaptureCallback);
            // One lx wrapper around the capture callback (from zt.S, or a new tt) is registered
            // both on the repeating builder and in the session-level list e.
            lx wrappedCallback = new lx(captureCallback);
            builder.b.j(wrappedCallback);
            ArrayList sessionCaptureCallbacks = builder.e;
            if (!sessionCaptureCallbacks.contains(wrappedCallback)) {
                sessionCaptureCallbacks.add(wrappedCallback);
            }
            al modeKey = pz3.O;
            Integer mode = (Integer) config.c(modeKey, 0);
            int modeValue = mode;
            // A mode of 0 is never written, so pz3.O appears in the repeating options only for a
            // nonzero value.
            if (modeValue != 0) {
                mx repeating = builder.b;
                if (modeValue != 0) {
                    ((cd2) repeating.Q).p(modeKey, mode);
                }
            }
            int targetMode = config.w();
            // The value from config.w() follows the same rule: it is stored under pz3.N only when
            // nonzero.
            if (targetMode != 0) {
                mx repeating = builder.b;
                if (targetMode != 0) {
                    al targetModeKey = pz3.N;
                    Integer boxedTargetMode = targetMode;
                    ((cd2) repeating.Q).p(targetModeKey, boxedTargetMode);
                }
            }
            cd2 extendedOptions = cd2.g();
            al stringOptionKey = zt.T;
            // The string option and the long option (default -1) go into a fresh option set that
            // is merged in as one unit, even when the string lookup yields null.
            extendedOptions.p(stringOptionKey, (String) config.c(stringOptionKey, null));
            al longOptionKey = zt.P;
            Long longOption = (Long) config.c(longOptionKey, -1L);
            extendedOptions.p(longOptionKey, longOption);
            builder.b.k(extendedOptions);
            // Options built by yt.c(config) are merged into the repeating builder last.
            v1 camera2Options = yt.c(config).b();
            builder.b.k(camera2Options);
            return builder;
        }
        String description = config.toString();
        pr1.t((String) config.c(co3.x, description), "Implementation is missing option unpacker for ");
        return null;
    }

    /**
     * Merges extra options into the repeating builder.
     */
    public final void addOptions(en0 config) {
        b.k(config);
    }

    public final void addOutputFormat(mw0 outputFormat, a31 dynamicRange, int format) {
        // With a non-null dynamic range, this builds an output entry carrying the range and
        // format, appends it to list a and records the output in b's set P. A null range adds
        // nothing and goes to pr1.r instead.
        m4 outputBuilder = ll.a(outputFormat);
        if (dynamicRange != null) {
            outputBuilder.Q = dynamicRange;
            outputBuilder.M = format;
            ll output = outputBuilder.g();
            this.a.add(output);
            ((HashSet) b.P).add(outputFormat);
            return;
        }
        pr1.r("Null dynamicRange");
    }

    public final bb3 build() {
        // The four lists are copied; b.l() supplies the repeating configuration, and f, g and h
        // are passed as they are.
        return new bb3(new ArrayList<>(a), new ArrayList<>(c), new ArrayList<>(d), new ArrayList<>(e), b.l(), f, g, h);
    }
}
