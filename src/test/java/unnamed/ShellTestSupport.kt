package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Registers [email] at the backend stand-in (onboarding already seen) and starts the main activity, which
 * opens on the signed-in shell.
 */
fun startSignedInShell(email: String = TestBackend.email()): ActivityController<ColituMainActivity> {
    // One app, one activity: a shell an earlier test left running would still answer the shared states.
    lastShell?.takeIf { !it.get().isDestroyed }?.let { runCatching { it.pause().stop().destroy() } }
    TestBackend.reset()
    OnboardingDefaultRoute.settings.value.encode(OnboardingDefaultRoute.SEEN_KEY, true)
    // No verification left pending by an earlier test (the app would open on the verify screen).
    PreferenceStore.remove("pending_verification_email")
    runBlocking { ColituAuthRepository.register(email, "password1").getOrThrow() }
    val controller = Robolectric.buildActivity(ColituMainActivity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    lastShell = controller
    return controller
}

private var lastShell: ActivityController<ColituMainActivity>? = null

/** The activity's Compose host, which holds the screen's tree. */
val ActivityController<ColituMainActivity>.host: ComposeHostView
    get() = get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView

/** Runs the main looper until [host]'s tree holds [text] (about 5 s at most, for the stand-in's answers); returns the tree. */
fun idleUntil(host: ComposeHostView, text: String): String {
    // Up to 20 s of wall-clock time: the app's IO work runs on other threads, slow on a loaded machine.
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val tree = host.renderTree()
        if (tree.contains(text)) return tree
        Thread.sleep(20)
    }
    throw AssertionError("no $text in\n" + host.renderTree())
}
