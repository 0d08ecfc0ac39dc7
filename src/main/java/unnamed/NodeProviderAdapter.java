/*
 * Accessibility node provider that forwards lookups and actions to a RenderCommands host,
 * unwrapping the node info from each holder it finds.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final RenderCommands host;

    public NodeProviderAdapter(RenderCommands host) {
        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoHolder s = host.findNode(i);
        // When the host finds no holder for the id, null is returned instead of a node.
        if (s == null) {
            return null;
        }
        return s.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Text search always returns null, whatever the text or id.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoHolder s = host.findFocusNode(i);
        if (s == null) {
            return null;
        }
        return s.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The action result comes straight from the host.
        return host.performActionOn(i, i2, bundle);
    }
}
