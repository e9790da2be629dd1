package sdk.lib.core.config

/**
 * The SDK's settings (Java system properties): barrage.app.id, barrage.app.key, barrage.api.base (the feed and sync
 * server) and barrage.sync.url (the channel that addresses are asked from). Unset, they are empty.
 */
object SdkConfig {
    @JvmStatic
    fun appId(): String = System.getProperty("barrage.app.id", "")

    @JvmStatic
    fun appKey(): String = System.getProperty("barrage.app.key", "")

    @JvmStatic
    fun baseUrl(): String = System.getProperty("barrage.api.base", "")

    @JvmStatic
    fun getSyncUrl(): String = System.getProperty("barrage.sync.url", "")
}
