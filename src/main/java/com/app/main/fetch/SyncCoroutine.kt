/*
 * Gets a JSON array from the store's cached copy or from a background fetch, and records which of
 * the two paths supplied it in the shared source ref. After that it marks the repository as not
 * running, caches the array and parses it into entries. From the entries it stores the first
 * entry's metadata and all orders, then reports success. A missing connection fails at once with a
 * localized message, and an absent or decoded-string-equal response reports failure.
 */
package com.app.main.fetch

import android.content.Context
import app.analytics.core.events.EventLog as Logger
import app.feed.core.StringIds
import sdk.common.core.http.ApiException
import app.equity.data.model.OrderSnapshot
import app.core.data.parser.LazyProfitJsonParser
import sdk.util.device.network.ConnectivityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import app.module.core.support.StringDecoder
import sdk.lib.core.provider.BarrageConfigProvider as FeedRepository

suspend fun syncCoroutine(
    context: Context,
    onFailure: (String) -> Unit,
    owner: FeedRepository,
    source: Ref.IntRef,
    onSuccess: (Int, String) -> Unit,
) {
    // This returns before the cache, the running flag or source are touched.
    if (!ConnectivityUtil.isNetworkConnected(context)) {
        onFailure.invoke(context.getString(StringIds.noConnection))
        return
    }
    var response: JSONArray? = null
    val cached = FeedRepository.getStore(owner).getCachedArray()
    val message: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cached
    val digest: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // The cached copy is used only when it is non-null and its text differs from the decoded
    // string; any other case triggers a fetch.
    if (cached != null && cached.toString() != digest) {
        // 1: served from the stored copy
        source.element = 1
        response = cached
    } else {
        // Caught exceptions are only printed, so response stays null and the failure branch below
        // runs.
        try {
            response = withContext(Dispatchers.IO) {
                Logger.logMessage(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                FeedRepository.setRunning(owner, true)
                FeedRepository.getDispatcher(owner).fetchData()
            }
            // 2: fetched in the background
            source.element = 2
        }
        catch (e: ApiException) {
            val msg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.getStatus() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.getDetail() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
            e.printStackTrace()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Cleared on every path past the connectivity check, including the cached path that never set
    // it.
    FeedRepository.setRunning(owner, false)
    if (response != null && response.toString() != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        FeedRepository.getStore(owner).setCachedArray(response)
        val dataList = LazyProfitJsonParser.INSTANCE.parseEntryList(response)
        var allOrders = ArrayList<OrderSnapshot>()
        // Only the first entry supplies page size, name and token, and only when it has orders.
        if (dataList.isNotEmpty()) {
            val orders = dataList[0].getOrders()
            if (orders.isNotEmpty()) {
                val latestTimes = dataList[0].getTimes()
                var test: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + latestTimes
                FeedRepository.getStore(owner).setPageSize(latestTimes)
                FeedRepository.getStore(owner).setName(dataList[0].getEquityId())
                FeedRepository.getStore(owner).saveToken(dataList[0].getEquityName())
            }
            // Orders from every entry are merged, e.g. entries holding 2, 0 and 4 orders yield 6.
            for (table in dataList) {
                if (!table.getOrders().isEmpty()) {
                    allOrders.addAll(table.getOrders())
                }
            }
        }
        if (allOrders.isNotEmpty()) {
            FeedRepository.getStore(owner).setComments(allOrders)
        }
        val responseString = response.toString()
        // source is always 1 or 2 here, since response is non-null only after one of those paths
        // assigned it.
        onSuccess(source.element, responseString)
    }
    else {
        onFailure.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
