/*
 * Holds at most one listener through a weak reference and runs coroutines in a main-thread scope
 * that release cancels.
 */
package app.core.base.presenter

import app.core.base.contract.Listener
import app.core.base.contract.ListenerBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class ListenerHolder : ListenerBinding {
    @JvmField
    var listenerRef: WeakReference<Listener>? = null

    @JvmField
    val scope: CoroutineScope = MainScope()

    /**
     * The argument is ignored, so whichever listener is attached gets dropped.
     */
    override fun detachListener(listener: Listener) {
        listenerRef?.clear()
        listenerRef = null
    }

    override fun attachListener(listener: Listener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * A cancelled scope stays cancelled, so blocks passed to launchOnMain afterwards never run.
     */
    override fun release() {
        scope.cancel()
    }

    /**
     * Null once detached or after the listener has been garbage collected.
     */
    open fun currentListener(): Listener? = listenerRef?.get()

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main, block = block)
    }
}
