/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver and the semantics
 * properties the app sets (Jetpack Compose UI): what a node says about itself to accessibility
 * and tests. The tree printout shows the content description and test tag of a node.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsPropertyReceiver {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public void setContentDescription(String description) {
        properties.put("contentDescription", description);
    }

    public void setTestTag(String tag) {
        properties.put("testTag", tag);
    }

    public void setRole(int role) {
        properties.put("role", role);
    }

    public void setSelected(boolean selected) {
        properties.put("selected", selected);
    }

    public void setHeading() {
        properties.put("heading", true);
    }

    public void invisibleToUser() {
        properties.put("invisibleToUser", true);
    }

    /** The requestFocus action: what runs when accessibility asks to focus the node. */
    public void onRequestFocus(kotlin.jvm.functions.Function0 action) {
        properties.put("requestFocus", action);
    }

    public void setText(String text) {
        properties.put("text", text);
    }

    /** set(key, value): any property by its key (SemanticsProperties). */
    public void set(String key, Object value) {
        properties.put(key, value);
    }
}
