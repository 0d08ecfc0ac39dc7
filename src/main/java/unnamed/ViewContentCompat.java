/*
 * Static helpers over the platform View content-receiving calls: one returns the accepted MIME
 * types, and the other passes a ReceivedContent's ContentInfo to the view and wraps whatever the
 * view hands back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent receiveContent(View view, ReceivedContent received) {
        // requireNonNull throws if received.a.e() yields null, before the view is called.
        ContentInfo info = (ContentInfo) Objects.requireNonNull(received.a.e());
        ContentInfo result = view.performReceiveContent(info);
        if (result == null) {
            return null;
        } else {
            // A null result means the view consumed all the content. The same object means nothing
            // was consumed, so the original wrapper is returned. Any other result is wrapped in a
            // new ReceivedContent around an ip0.
            return result == info ? received : new ReceivedContent(new ip0(result));
        }
    }
}
