package sdk.lib.core.helper

/** Whether a record is being loaded; reset before a new load. */
object LoadStateHelper {
    @JvmStatic
    var loading: Boolean = false

    @JvmStatic
    fun reset() {
        loading = false
    }
}
