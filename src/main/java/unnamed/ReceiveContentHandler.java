/*
 * Pastes received clip items into a TextView's editable text. The first non-null item replaces the
 * current selection, and each later item is appended at the cursor after a newline. Content whose
 * source is 2 is returned unchanged; otherwise the text is inserted and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHandler {
    public static ReceivedContent onReceive(View view, ReceivedContent content) {
        // Level 3 is Log.DEBUG, so the content is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + content);
        }

        ContentInfoPayload payload = content.payload;
        if (payload.getSource() == 2) {
            return content;
        }

        ClipData clip = payload.getClip();
        int flags = payload.getFlags();

        // The view must be a TextView whose text is Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean hasTextReceived = false;

        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;
            if ((flags & 1) != 0) {
                // Plain-text mode drops any styling spans
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count as the first item.
            if (text == null) continue;

            // Later items go at the selection end, which the previous insert pushed forward, so
            // they come out in clip order separated by newlines.
            if (hasTextReceived) {
                editable.insert(
                        Selection.getSelectionEnd(editable),
                        "\n"
                );
                editable.insert(
                        Selection.getSelectionEnd(editable),
                        text
                );
            } else {
                hasTextReceived = true;

                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);

                // Orders a backwards selection and clamps -1, no selection, to 0; for example,
                // start 7 and end 3 give the range 3 to 7.
                int selectionMin = Math.max(0, Math.min(selectionStart, selectionEnd));
                int selectionMax = Math.max(0, Math.max(selectionStart, selectionEnd));

                // The cursor is set to the end of the range before replace, so it ends up after
                // the inserted text.
                Selection.setSelection(editable, selectionMax);
                editable.replace(selectionMin, selectionMax, text);
            }
        }

        return null;
    }
}
