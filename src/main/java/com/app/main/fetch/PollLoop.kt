/*
 * Polls in a loop: each pass waits, runs one fetch through the repository, and on a success
 * switches to the main dispatcher, reports true and then cancels that block's scope. The shared
 * flag lengthens only the next wait, because each pass clears it.
 */
package com.app.main.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.module.core.support.StringDecoder
import sdk.lib.core.provider.BarrageConfigProvider as FeedRepository

suspend fun pollLoop(
    apiWorker: Ref.BooleanRef,
    owner: FeedRepository,
    onResult: (Boolean) -> Unit
): String {
    while (true) {
        // Checked at the top of every pass, so cancellation ends the loop with a decoded string.
        if (!currentCoroutineContext().isActive) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Waits longer while the flag is set; the flag is cleared after each wait
        delay(if (apiWorker.element) 2000L else 1000L)
        apiWorker.element = false
        // A failed fetch simply starts another pass.
        val success = FeedRepository.runFetch(owner)
        if (success) {
            withContext(Dispatchers.Main) {
                onResult.invoke(true)
                cancel()
            }
        }
    }
}
