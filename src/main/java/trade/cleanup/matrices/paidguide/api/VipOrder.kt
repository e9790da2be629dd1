/*
 * Holds one VIP order's ids, status, price and times; unlike the goods classes, it is not
 * Parcelable.
 */
package trade.cleanup.matrices.paidguide.api

import androidx.annotation.Keep

@Keep
data class VipOrder(
    val userId: String,
    val orderId: String,
    val orderStatus: Int,
    val payTime: Long,
    val startTime: Long,
    val endTime: Long,
    val goodsName:String,
    val channelId:String,
    val price: String
)
