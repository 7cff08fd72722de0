package wa0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stands for Stream chat's ClientScope (the SDK is not served): the scope the chat client runs its calls in. */
class a_2(override val coroutineContext: CoroutineContext) : CoroutineScope
