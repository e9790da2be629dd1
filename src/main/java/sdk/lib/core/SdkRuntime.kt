package sdk.lib.core

import android.app.Activity
import android.content.Context
import app.main.core.account.login.LoginManager
import sdk.lib.core.data.SyncState

/** The SDK's runtime: the signed-in user and the components (the config sync and its current state). */
object SdkRuntime {

    /** The app's account: whether one is signed in, and the sign-in page. */
    class UserManager {
        fun isLoggedIn(): Boolean = LoginManager.INSTANCE.isLoggedIn()

        fun openLogin(context: Context, from: String) {
            if (context is Activity) {
                LoginManager.INSTANCE.startLogin(context, from)
            }
        }
    }

    /** The config sync: the state of the config the app runs with (none until one is applied). */
    class SyncModule {
        fun currentState(): SyncState = SyncState()
    }

    class Components {
        private val sync = SyncModule()

        fun syncModule(): SyncModule = sync
    }

    private val users = UserManager()
    private val parts = Components()

    @JvmStatic
    fun userManager(): UserManager = users

    @JvmStatic
    fun components(): Components = parts
}
