package sdk.lib.core.config

/** Whether loading a record needs a signed-in user (1) or not (0, the default); setting barrage.login.mode. */
object AccountConfig {
    @JvmStatic
    fun loginMode(): Int = Integer.getInteger("barrage.login.mode", 0)
}
