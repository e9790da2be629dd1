package app.core.base.api

import app.sdk.core.pay.PayConfig
import app.sdk.core.pay.api.TableBuilder
import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder
import core.module.order.model.VipOrderResult

// The order pages' calls to the order server. The pay client (TableBuilder) signs each one and sends it to its base
// address, which is the one that ApiUrls and EnvConfig hand out as domain and baseUrl; its orders become page beans.
class OrderApi(val domain: String, val config: PayConfig = PayConfig.INSTANCE) {
    fun fetchOrders(page: Int, size: Int, baseUrl: String = domain): ReturnPageData<VipOrder>? {
        val holder = TableBuilder.INSTANCE.queryOrders(page, size) ?: return null
        return ReturnPageData<VipOrder>().apply {
            dataList = holder.items.map {
                VipOrder(it.userId, it.orderId, it.orderStatus, it.payTime, it.startTime, it.endTime, it.goodsName,
                    it.channelId, it.price, 0, 0)
            }
            currentPage = page.toLong()
            total = dataList.size
        }
    }

    fun loadOrders(order: VipOrder, accountId: String, startDate: String, endDate: String, type: Int,
                   channel: String): VipOrderResult? {
        val payOrder = trade.cleanup.matrices.paidguide.api.VipOrder(order.userId, order.orderId, order.orderStatus,
            order.payTime, order.startTime, order.endTime, order.goodsName, order.channelId, order.price)
        val record = TableBuilder.INSTANCE.submitOrder(payOrder, accountId, startDate, endDate, type, channel)
            ?: return null
        return VipOrderResult(record.isEnabled)
    }
}
