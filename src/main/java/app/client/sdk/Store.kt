package app.client.sdk

import app.sdk.core.pay.PayConfig

/**
 * What the client SDK's pay loader hands to WeChat Pay with an order: the app id (setting wechat.appId), the merchant
 * id (setting wechat.partnerId) and the pay server's access token; and the extra of the last order opened by scheme.
 */
class Store {
    val appId: String
        get() = System.getProperty("wechat.appId", "")

    val merchantId: String
        get() = System.getProperty("wechat.partnerId", "")

    val accessToken: String
        get() = PayConfig.INSTANCE.getToken() ?: ""

    @Volatile
    var pendingExtra: String? = null

    companion object {
        @JvmField
        val instance = Store()
    }
}
