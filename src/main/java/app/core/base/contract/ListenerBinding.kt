package app.core.base.contract

// The screen a presenter reports to.
interface Listener

// A presenter's tie to the screen it reports to (its Listener): the screen is attached and detached, and the
// presenter is released when the screen goes.
interface ListenerBinding {
    fun attachListener(listener: Listener)

    fun detachListener(listener: Listener)

    fun release()
}
