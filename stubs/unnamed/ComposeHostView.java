/*
 * Stand-in for androidx.compose.ui.platform.ComposeView / AndroidComposeView (Jetpack Compose
 * UI; the decompiled files also call it t6): the Android view that hosts a composition. It
 * composes its content once attached to a window (or at once if it already is), provides the
 * Android composition locals, disposes the composition when detached, and holds the tree of
 * LayoutNodes the content builds. renderTree prints that tree as indented text; click and
 * typeInto act on it as a user would.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposeHostView extends FrameLayout {
    private final LayoutNode root = new LayoutNode();
    private Function2 content;
    private Object parentContext;
    private ComposerImpl composition;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (composition != null) {
            composition.setContent(content);
        } else if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composition == null) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void createComposition() {
        composition = new ComposerImpl(root, null);
        composition.setRootLocals(PersistentCompositionLocalMap.EMPTY.plus(new ProvidedValue[] {
                AndroidCompositionLocals.LocalContext.provides(getContext()),
                AndroidCompositionLocals.LocalView.provides(this),
                AndroidCompositionLocals.LocalConfiguration.provides(getResources().getConfiguration()),
                AndroidCompositionLocals.LocalDensity.provides(new Density(getResources().getDisplayMetrics().density,
                        getResources().getConfiguration().fontScale)),
                AndroidCompositionLocals.LocalLifecycleOwner.provides(findTag(com.colitulu.R.id.view_tree_lifecycle_owner)),
        }));
        composition.setContent(content);
    }

    /** The tag stored under id on this view or the nearest ancestor view that has one. */
    private Object findTag(int id) {
        View view = this;
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** A BackHandler of the content: the latest enabled one gets a back press. */
    public static final class BackHandlerEntry {
        public boolean enabled;
        public Function0 onBack;
    }

    private final List<BackHandlerEntry> backHandlers = new ArrayList<>();

    void addBackHandler(BackHandlerEntry entry) {
        backHandlers.add(entry);
    }

    void removeBackHandler(BackHandlerEntry entry) {
        backHandlers.remove(entry);
    }

    /** Gives a back press to the content; false when no enabled BackHandler takes it. */
    public boolean pressBack() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            BackHandlerEntry entry = backHandlers.get(i);
            if (entry.enabled) {
                entry.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    public LayoutNode getRoot() {
        return root;
    }

    public boolean hasComposition() {
        return composition != null;
    }

    // ---- the tree as text ------------------------------------------------------------------

    /**
     * One line per text, field, image and clickable node, indented under the field or clickable
     * node that holds it; plain layout containers print nothing.
     */
    public String renderTree() {
        StringBuilder out = new StringBuilder();
        for (LayoutNode child : root.children) {
            render(child, 0, out);
        }
        return out.toString();
    }

    private static void render(LayoutNode node, int depth, StringBuilder out) {
        String line = null;
        if (node.isField()) {
            line = "[field] \"" + (node.fieldValue == null ? "" : node.fieldValue) + "\"";
        } else if (node.onClick() != null) {
            line = "[button]";
        }
        if (node.text != null) {
            line = line == null ? "\"" + node.text + "\"" : line + " \"" + node.text + "\"";
        }
        if (node.image != null) {
            line = line == null ? "[image " + node.image + "]" : line + " [image " + node.image + "]";
        }
        Object description = node.semantics().get("contentDescription");
        if (description != null && line != null && node.text == null) {
            line = line + " (" + description + ")";
        }
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            if (node.isField() || node.onClick() != null) {
                childDepth = depth + 1;
            }
        }
        for (LayoutNode child : node.children) {
            render(child, childDepth, out);
        }
    }

    // ---- acting on the tree ----------------------------------------------------------------

    /**
     * Clicks the nearest clickable node that holds (or is) the node showing exactly text, taking the
     * first such text (in tree order) that a clickable holds, else the clickable described as text;
     * while a dialog is shown, only within the newest dialog.
     */
    public boolean click(String text) {
        LayoutNode dialog = newestDialog(root, null);
        LayoutNode scope = dialog != null ? dialog : root;
        return clickWithin(scope, text, new ArrayList<>()) || clickDescribed(scope, text);
    }

    /**
     * Failing a text, clicks the first clickable described as text (its contentDescription, shown
     * in parentheses by renderTree), e.g. a navigation bar's unselected icon-only items.
     */
    private static boolean clickDescribed(LayoutNode node, String text) {
        Function0 onClick = node.onClick();
        if (onClick != null && text.equals(node.semantics().get("contentDescription"))) {
            onClick.invoke();
            return true;
        }
        for (LayoutNode child : node.children) {
            if (clickDescribed(child, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean clickWithin(LayoutNode node, String text, List<LayoutNode> path) {
        path.add(node);
        // A text, or an icon described as text (a remove button's icon, say).
        if (text.equals(node.text) || (node.text == null && text.equals(node.image))) {
            for (int i = path.size() - 1; i >= 0; i--) {
                Function0 onClick = path.get(i).onClick();
                if (onClick != null) {
                    onClick.invoke();
                    return true;
                }
            }
        }
        for (LayoutNode child : node.children) {
            if (clickWithin(child, text, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    private static LayoutNode newestDialog(LayoutNode node, LayoutNode found) {
        if (DialogKt.DIALOG.equals(node.measurePolicy)) {
            found = node;
        }
        for (LayoutNode child : node.children) {
            found = newestDialog(child, found);
        }
        return found;
    }

    /**
     * Types value into the field labelled label: the field whose own subtree shows the label or
     * whose test tag is the label, or else the first field after the text showing it.
     */
    public boolean typeInto(String label, String value) {
        List<LayoutNode> order = new ArrayList<>();
        flatten(root, order);
        boolean labelSeen = false;
        for (LayoutNode node : order) {
            if (node.isField() && (labelSeen || holdsText(node, label) || label.equals(node.semantics().get("testTag")))) {
                node.onValueChange.invoke(value);
                return true;
            }
            if (label.equals(node.text)) {
                labelSeen = true;
            }
        }
        return false;
    }

    private static void flatten(LayoutNode node, List<LayoutNode> order) {
        order.add(node);
        for (LayoutNode child : node.children) {
            flatten(child, order);
        }
    }

    private static boolean holdsText(LayoutNode node, String text) {
        if (text.equals(node.text)) {
            return true;
        }
        for (LayoutNode child : node.children) {
            if (holdsText(child, text)) {
                return true;
            }
        }
        return false;
    }
}
