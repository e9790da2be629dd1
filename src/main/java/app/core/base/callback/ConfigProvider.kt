package app.core.base.callback

import android.content.Context
import app.core.base.presenter.ListenerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import sdk.common.core.http.ApiException
import sdk.lib.core.data.RecordMapper

/**
 * Base of the SDK config providers: loads and presents a record, syncs the config and asks the channel's host
 * (getChannel) for an address; getHosts gives the hosts its requests go to (none unless a provider names them).
 * Coroutines run in the ListenerHolder's main scope.
 */
abstract class ConfigProvider : ListenerHolder() {

    /** The host that an address is asked from: its url. */
    class Host(private val url: String) {
        fun context(): String? = url.ifEmpty { null }
    }

    abstract fun load(
        context: Context,
        type: Int,
        id: String,
        onStart: ((String) -> Unit)?,
        onReward: ((String, Boolean, String) -> Unit)?,
        onClose: (String) -> Unit,
        onError: (String, String, String) -> Unit,
        onFinish: (() -> Unit)?
    )

    abstract fun getChannel(): String

    open fun getHosts(): List<String> = emptyList()

    abstract fun sync(onResult: (Boolean) -> Unit)

    abstract fun fetchAddress(onError: (Int, String) -> Unit, onResult: (String?) -> Unit)

    /** No record (ad) SDK is in the tree: nothing is shown, so the record is never presented. */
    open suspend fun presentRecord(context: Context, type: Int, record: RecordMapper.Record, id: String): Boolean = false

    open fun currentHost(): Host? = Host(getChannel())

    /** GETs the host's url; the reply's body is the address. A refused request is an ApiException. */
    open suspend fun requestAddress(url: String): String? = withContext(Dispatchers.IO) {
        try {
            OkHttpClient().newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body()?.string() ?: ""
                if (!response.isSuccessful) throw ApiException(response.code(), body)
                body
            }
        } catch (e: java.io.IOException) {
            throw ApiException(-1, e.toString())
        }
    }
}
