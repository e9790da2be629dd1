package sdk.lib.core.data

import app.StringDecoder.data.model.EquityBundle

/** A parsed config sync reply: the app config's version, the user config's version and the user's equities. */
class SyncData(
    private val appInfo: SyncState?,
    private val userInfo: SyncState?,
    private val bundle: EquityBundle
) {
    fun appInfo(): SyncState? = appInfo

    fun userInfo(): SyncState? = userInfo

    fun bundle(): EquityBundle = bundle
}
