package sdk.lib.core.helper

/** Whether a record is being shown; reset before a new load. */
object ShowStateHelper {
    @JvmStatic
    var showing: Boolean = false

    @JvmStatic
    fun reset() {
        showing = false
    }
}
