package unnamed

import android.app.Application

/** One step of the app's start-up, run with the application (AppClient.initialize runs two). */
fun interface StartupStep {
    fun run(app: Application)
}

/** Runs AppClient.initialize's start-up steps in order; the first failure ends the run as its result. */
object StartupRunner {
    fun run(app: Application, first: StartupStep, second: StartupStep): Result<Unit> = runCatching {
        first.run(app)
        second.run(app)
    }
}
