package app.core.base.callback

/** Base of the config providers: the hosts that the provider's requests go to (none unless a provider names them). */
abstract class ConfigProvider {
    open fun getHosts(): List<String> = emptyList()
}
