package sdk.lib.core.report

import android.content.Context
import sdk.util.device.network.ConnectivityUtil

/** The config sync runs only while the device is online. */
object SyncPolicy {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = ConnectivityUtil.isNetworkConnected(context)
}
