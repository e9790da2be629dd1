package app.trade.core.config.net

import core.module.order.config.env.EnvConfig

// The order server addresses that the order pages ask: the pay server's (EnvConfig).
object ApiUrls {
    @JvmStatic
    fun defaultHost(): String = EnvConfig.baseUrl()

    @JvmStatic
    fun remoteHosts(): List<String> = listOf(defaultHost())
}
