package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [host]'s tree holds [text] (about 5 s at most, for the stand-in's answers); returns the tree. */
fun idleUntil(host: ComposeHostView, text: String): String {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        val tree = host.renderTree()
        if (tree.contains(text)) return tree
        Thread.sleep(20)
    }
    throw AssertionError("no $text in\n" + host.renderTree())
}
