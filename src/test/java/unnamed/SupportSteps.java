package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;

/**
 * The start command's step for the system's file picker, which the support tab opens through the
 * activity's result registry: `pick FILE...` answers the last pick. A pick of files to attach gets the
 * named files, made here in the app's cache folder: NAME, or NAME:BYTES for a file of that size
 * (a NAME ending in .png is a small image); a pick of where to save an attachment gets a new file NAME,
 * and the step prints what was written into it. `pick` alone cancels.
 */
public final class SupportSteps {
    private SupportSteps() {
    }

    public static boolean handles(String line) {
        return line.split("\\s+")[0].equals("pick");
    }

    public static String step(Activity activity, String line) throws IOException, InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = null;
        // A save opens its pick once the attachment is fetched: wait for it a little.
        for (int i = 0; i < 100 && request == null; i++) {
            for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                String action = next.intent.getAction();
                if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
                    request = next;
                }
            }
            if (request == null) {
                ServiceRunner.pump(50);
            }
        }
        if (request == null) {
            return "  (no pick is open)";
        }
        String[] names = line.trim().split("\\s+");
        File folder = new File(activity.getCacheDir(), "picked");
        folder.mkdirs();
        if (names.length == 1) {
            shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            return "  (cancelled)";
        }
        if (Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction())) {
            File target = new File(folder, names[1]);
            target.delete();
            shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
            for (int i = 0; i < 100 && target.length() == 0; i++) {
                ServiceRunner.pump(50);
            }
            return "  (saved " + target.getName() + ": " + target.length() + " bytes)";
        }
        List<Uri> uris = new ArrayList<>();
        for (int i = 1; i < names.length; i++) {
            uris.add(Uri.fromFile(make(folder, names[i])));
        }
        Intent data = new Intent().setData(uris.get(0));
        ClipData clip = ClipData.newRawUri(null, uris.get(0));
        for (int i = 1; i < uris.size(); i++) {
            clip.addItem(new ClipData.Item(uris.get(i)));
        }
        data.setClipData(clip);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        return "";
    }

    /** NAME or NAME:BYTES; a .png is a 64x64 image, anything else text (padded to BYTES). */
    static File make(File folder, String spec) throws IOException {
        int colon = spec.lastIndexOf(':');
        String name = colon > 0 ? spec.substring(0, colon) : spec;
        long size = colon > 0 ? Long.parseLong(spec.substring(colon + 1)) : -1;
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".png") && size < 0) {
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF3366CC);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                byte[] text = ("Picked file " + name + "\n").getBytes(StandardCharsets.UTF_8);
                if (size < 0) {
                    out.write(text);
                } else {
                    byte[] block = new byte[64 * 1024];
                    for (long left = size; left > 0; left -= block.length) {
                        out.write(block, 0, (int) Math.min(block.length, left));
                    }
                }
            }
        }
        return file;
    }
}
