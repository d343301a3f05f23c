package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts the app's coroutine jobs from Java.
 */
object CoroutineLauncher {
    /**
     * Launches [job] in [scope]. [start] is the default-argument mask of the call: bit 1 set means
     * no context was given, so [context] is ignored; the job always starts at once.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, job: suspend CoroutineScope.() -> Unit, start: Int): Job =
        scope.launch(if (start and 1 != 0 || context == null) EmptyCoroutineContext else context, block = job)
}
