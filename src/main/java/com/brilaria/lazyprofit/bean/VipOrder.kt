/*
 * Holds one VIP order record and turns it into a JSON object for code elsewhere to send or store.
 * toJson copies all eleven fields into that object, each under a key obtained from
 * StringDecoder.decode.
 */
package com.brilaria.lazyprofit.bean

import app.module.core.support.StringDecoder
import org.json.JSONObject

data class VipOrder(
    val userId: String,
    val orderId: String,
    val orderStatus: Int,
    val payTime: Long,
    val startTime: Long,
    val endTime: Long,
    val goodsName: String,
    val channelId: String,
    val price: String,
    val periodType: Int,
    val times: Int
) {
    /**
     * Builds a new JSONObject on each call, and the fields go in declaration order. The string
     * fields go in as strings, orderStatus, periodType and times as ints, and payTime, startTime
     * and endTime as longs.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userId)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), orderId)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), orderStatus)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payTime)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), startTime)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), endTime)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goodsName)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), channelId)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), price)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), periodType)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), times)
        }
    }
}
