/*
 * Loads one page of VIP orders by querying every remote host at once and merging the results.
 * refresh resets the shared page counter to 1 and loadMore advances it; both go through
 * requestPage, which runs inside launchOnMain. It starts one IO-bound fetch per host and awaits
 * them all in host order. It needs at least one non-null response, then reports the merged list
 * through onSuccess. Any exception reports a resource string through onError instead.
 */
package com.app.main.fetch

import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder

import app.trade.core.R
import app.core.base.presenter.ListenerHolder
import app.core.base.api.OrderApi
import app.trade.core.util.Logger
import app.trade.core.config.net.ApiUrls
import com.brilaria.lazyprofit.repository.OrderRepository
import runtime.app.context.AppContext
import app.module.core.support.StringDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

open class OrderPageLoader : ListenerHolder(), OrderRepository {
    /**
     * The counter changes before the fetch and nothing restores it on failure, so a failed
     * loadMore still leaves it advanced.
     */
    private var pageIndex = 1

    override fun refresh(onSuccess: (ReturnPageData<VipOrder>) -> Unit, onError: (String) -> Unit) {
        requestPage(false, onSuccess, onError)
    }

    override fun loadMore(onSuccess: (ReturnPageData<VipOrder>) -> Unit, onError: (String) -> Unit) {
        requestPage(true, onSuccess, onError)
    }

    fun requestPage(append: Boolean, onSuccess: (ReturnPageData<VipOrder>) -> Unit, onError: (String) -> Unit) {
        launchOnMain {
            try {
                if (append) {
                    pageIndex++
                } else {
                    pageIndex = 1
                }
                val domains = ApiUrls.remoteHosts()
                // Each host gets its own async job, and a host that throws yields null, so the
                // other fetches keep running.
                val list = domains.map { Logger.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it); async { try { withContext(Dispatchers.IO) { api.fetchOrders(pageIndex, 99, baseUrl = it) }
                } catch (exception: Exception) { null } } }
                Logger.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Awaiting in list order keeps the results in the order of remoteHosts.
                val orderQueryDataFullList = list.map { it.await() }
                // This throws IllegalStateException when every host failed or there are no hosts,
                // which sends control to onError.
                check(orderQueryDataFullList.any { it != null })
                Logger.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val returnPageData = ReturnPageData<VipOrder>()
                val fullDataList = ArrayList<VipOrder>()
                // Null responses are skipped, so hosts returning 10, null and 5 orders merge into
                // 15.
                orderQueryDataFullList.forEach { orderQueryData -> Logger.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderQueryData?.dataList?.size); orderQueryData?.let { fullDataList.addAll(it.dataList) } }
                returnPageData.dataList = fullDataList
                // The merged result is always flagged as the last page, with total equal to the
                // merged count.
                returnPageData.isEnd = true
                returnPageData.total = fullDataList.size
                onSuccess.invoke(returnPageData)
            } catch (exception: Exception) {
                // the message is built only for its side effect of printing the stack trace
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${exception.printStackTrace()}\""
                val context = AppContext.getContext2()
                onError.invoke(context.getString(R.string.stringFirst))
            }
        }
    }

    /**
     * baseUrl is passed on every fetch, so it overrides this default host.
     */
    var api = OrderApi(domain = ApiUrls.defaultHost())
}
