/*
 * Stand-in for two contracts of androidx.activity.result.contract.ActivityResultContracts
 * (androidx.activity:activity): GetMultipleContents (input a MIME type, ACTION_GET_CONTENT with
 * EXTRA_ALLOW_MULTIPLE; output the picked URIs, empty when cancelled) and CreateDocument (input the
 * suggested file name, ACTION_CREATE_DOCUMENT; output the URI the user chose, or null).
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DocumentContract extends ActivityResultContract {
    public static final byte GET_MULTIPLE_CONTENTS = 0, CREATE_DOCUMENT = 1;

    public final byte kind;
    private final String mimeType;

    /** mimeType is CreateDocument's type of the new file; GetMultipleContents takes its type as the input. */
    public DocumentContract(byte kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == GET_MULTIPLE_CONTENTS) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        boolean ok = resultCode == android.app.Activity.RESULT_OK && intent != null;
        if (kind != GET_MULTIPLE_CONTENTS) {
            return ok ? intent.getData() : null;
        }
        if (!ok) {
            return Collections.emptyList();
        }
        List<Uri> uris = new ArrayList<>();
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        ClipData clip = intent.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            if (uri != null && !uris.contains(uri)) {
                uris.add(uri);
            }
        }
        return uris;
    }
}
