/*
 * Loads and presents records for a caller, and syncs remote configuration into the app's sync
 * state. A single RecordMapper is shared by the lookup in load and by the dispatcher that fetches
 * records, so both work from the same mapping. fetchAndCache pulls records on the IO dispatcher,
 * parses them, and compares the app and user sections against the current sync state to decide
 * whether anything newer arrived. The companion exposes the store, the stop flag, the dispatcher
 * and the fetch so that outside code can drive the sync through an owner instance.
 */
package sdk.lib.core.provider

import android.content.Context
import runtime.app.context.AppContext as AppHolder
import com.brilaria.lazyprofit.bean.BarrageAndComment
import sdk.lib.core.SdkRuntime
import app.feature.sync.SyncManager
import app.core.base.callback.ConfigProvider
import sdk.lib.core.base.RecordParser
import jaltano.CymeVo.etttW.We.CommentStore
import jaltano.CymeVo.etttW.We.CommentCache
import sdk.lib.core.config.AccountConfig
import sdk.lib.core.config.SdkConfig
import sdk.lib.core.data.DefaultRecordParser
import sdk.lib.core.data.RecordMapper
import sdk.lib.core.fetch.DefaultRecordDispatcher
import sdk.lib.core.fetch.RecordDispatcher
import sdk.lib.core.helper.LoadStateHelper
import sdk.lib.core.helper.ShowStateHelper
import app.sdk.core.pay.alipay.PayHelper
import sdk.common.core.http.ApiException
import app.analytics.core.events.EventLog as SdkLog
import app.feature.sync.util.TimingLogger
import sdk.lib.core.report.SyncPolicy
import app.module.core.support.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BarrageConfigProvider : ConfigProvider() {

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // What the feed sync (com.app.main.fetch syncCoroutine / pollLoop) reaches in its owner: the content store,
        // the busy flag (address requests wait while it is set), the dispatcher and the config fetch.
        @JvmStatic
        fun getStore(owner: BarrageConfigProvider): CommentStore = owner.barrageApi

        @JvmStatic
        fun setRunning(owner: BarrageConfigProvider, running: Boolean) {
            // The value is stored as-is in stopped, which fetchAddress checks before starting any
            // request.
            owner.stopped = running
        }

        @JvmStatic
        fun getDispatcher(owner: BarrageConfigProvider): RecordDispatcher = owner.dispatcher

        /**
         * Delegates to fetchAndCache, so it must be called from a coroutine and returns false
         * whenever the sync policy is disabled or the fetch fails.
         */
        @JvmStatic
        suspend fun runFetch(owner: BarrageConfigProvider): Boolean = owner.fetchAndCache()
    }

    /**
     * When true, fetchAddress answers with null at once and starts no request.
     */
    private var stopped: Boolean = false
    /**
     * Points at the shared CommentCache singleton, so the lists returned by getBarrageList and
     * getCommentList reflect whatever any other user of that cache has stored.
     */
    private var barrageApi: CommentStore = CommentCache.instance
    private var recordMapper = RecordMapper()
    /**
     * Built with the same recordMapper instance that load uses for find, and with the SDK config
     * values read once at construction.
     */
    private var dispatcher: RecordDispatcher =
        DefaultRecordDispatcher(recordMapper, SdkConfig.appId(), SdkConfig.appKey(), SdkConfig.baseUrl())
    private var configProvider: RecordParser = DefaultRecordParser()

        override fun load(
            context: Context,
            type: Int,
            id: String,
            onStart: ((String) -> Unit)?,
            onReward: ((String, Boolean, String) -> Unit)?,
            onClose: (String) -> Unit,
            onError: (String, String, String) -> Unit,
            onFinish: (() -> Unit)?
        ) {
            // 需要登录但尚未登录时，先跳转登录
            if (AccountConfig.loginMode() == 1 && !SdkRuntime.userManager().isLoggedIn()) {
                SdkRuntime.userManager().openLogin(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            // Type 43 selects one source label and every other type selects the second one; the
            // chosen label is passed to every callback below.
            val source = if (type == 43) {
                StringDecoder.decode(byteArrayOf(118, 15, 98, 2, 96, 30), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(80, 45, 88, 49, 80, 56), byteArrayOf())
            }
            val record = recordMapper.find(id)
            // 类型 3、4 且已缓存的记录不再加载
            if ((record.type() != 3 && record.type() != 4) || !barrageApi.hasCache(id)) {
                if (record.type() == 4) {
                    // A type 4 record needs the pay helper to be available; otherwise onError
                    // fires and neither onStart nor onClose is called.
                    if (!PayHelper.INSTANCE.isAvailable(context)) {
                        onError(
                            source,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        return
                    }
                } else {
                    // Load and show state are reset for every record type except 4 before
                    // presenting.
                    LoadStateHelper.reset()
                    ShowStateHelper.reset()
                }
                // The callbacks run in this order: onStart, then onReward and onFinish on success
                // or onError on failure, and finally onClose in both cases.
                launchOnMain {
                    onStart?.invoke(source)
                    if (presentRecord(context, type, record, id)) {
                        onReward?.invoke(source, true, id)
                        onFinish?.invoke()
                    } else {
                        // On failure, the record id and its numeric type as text are reported in
                        // place of a message.
                        onError(source, id, record.type().toString())
                    }
                    onClose(source)
                }
                return
            }
            onError(
                source,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun getChannel(): String {
            return SdkConfig.getSyncUrl()
        }

        override fun sync(onResult: (Boolean) -> Unit) {
            SdkLog.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LOG_TAG)
            launchOnMain {
                // The callback receives true only when fetchAndCache found newer app or user
                // configuration.
                onResult(fetchAndCache())
            }
        }

        fun getBarrageList(): List<BarrageAndComment> {
            val list = barrageApi.getComments()
            SdkLog.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list.size, LOG_TAG)
            return list
        }

        fun getCommentList(): List<BarrageAndComment> {
            val list = barrageApi.getAllComments()
            SdkLog.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list.size, LOG_TAG)
            return list
        }

        suspend fun fetchAndCache(): Boolean {
            var updated = false
            SdkLog.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LOG_TAG)
            val context: Context = AppHolder.getContext2()

            // When the policy is off, nothing is fetched and the timing log is skipped.
            if (!SyncPolicy.isEnabled(context)) {
                return false
            }

            var duration = 0L
            try {
                 duration = System.currentTimeMillis()
                // Collecting records runs on the IO dispatcher, and the coroutine resumes on its
                // original context before timing and parsing.
                val newConfig = withContext(Dispatchers.IO) {
                     dispatcher.collectRecords()

                }
                val diff = System.currentTimeMillis() - duration
                val d = diff;

                TimingLogger.log(
                    d,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, null
                )
                // A null or empty result leaves the sync state untouched, and updated stays false.
                if (newConfig != null && !newConfig.isEmpty()) {
                    val data = configProvider.parse(newConfig)
                    val current = SdkRuntime.components().syncModule().currentState()
                    val appSyncInfo = data.appInfo()
                    if (appSyncInfo != null) {
                        val diff = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + current.label() +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appSyncInfo.configId()
                        val currentVersionId = current.configId()
                        val newVersionId = appSyncInfo.configId()
                        val newVersionCode = appSyncInfo.versionCode()

                        // With the same config id, the version code must strictly increase. For
                        // example, current 5 and new 6 counts as newer, but 5 and 5 does not. With
                        // a different id, any positive version code counts as newer, so a new id
                        // with code 0 is ignored.
                        val isNewerVersion = if (currentVersionId == newVersionId) {
                            // 如果 ID 相同，新的版本号必须比当前版本号大
                            newVersionCode > current.versionCode()
                        } else {
                            newVersionCode > 0
                        }

                        if (isNewerVersion) {
                            updated = true
                        }

                    }

                    val userSyncInfo = data.userInfo()
                    if (userSyncInfo != null) {
                        val userDiff = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + current.label() +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userSyncInfo.configId()
                        val currentVersionId = current.configId()
                        val newVersionId = userSyncInfo.configId()
                        // The user section uses its update time as the version. The same-id and
                        // different-id rules apply as for the app section.
                        val newVersionCode = userSyncInfo.updateTime()

                        val isNewerVersion = if (currentVersionId == newVersionId) {
                            // 如果 ID 相同，新的版本号必须比当前版本号大
                            newVersionCode > current.updateTime()
                        } else {
                            newVersionCode > 0
                        }

                        if (isNewerVersion) {
                            updated = true
                        }

                    }
                    // The parsed bundle is applied whenever the parse succeeded, even if neither
                    // section counted as newer.
                    SyncManager.INSTANCE.updateState(data.bundle())

                }
            } catch (e: ApiException) {
                  // The elapsed time is measured from the start stamp. If the exception is thrown
                  // before collection starts, it is measured from zero.
                  TimingLogger.logError(
                    System.currentTimeMillis() - duration,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), e.errorCode().toString(), e.errorMessage()
                )
                StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(e.errorCode())
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(e.errorMessage())
                }.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                TimingLogger.logError(
                    System.currentTimeMillis() - duration,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), e.message
                )
                StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(e.message)
                }.toString()
            }

             SdkLog.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), LOG_TAG)
            // A caught exception leaves updated at whatever it held when the exception occurred,
            // so a failure before parsing finishes returns false.
            return updated
        }

        override fun fetchAddress(
            onError: (Int, String) -> Unit,
            onResult: (String?) -> Unit
        ) {
            // The counter is local to this call, so the first error reported by this call carries
            // 1.
            var attempt = 1

            if (stopped) {
                onResult(null)
                return
            }

            val config = currentHost()
            // If there is no current host, or it has no context, neither onResult nor onError is
            // called.
            config?.context()?.let { currentSupplier ->
                launchOnMain {
                    try {
                        onResult(requestAddress(currentSupplier))
                    } catch (e: ApiException) {
                        onError(attempt++, e.errorMessage())
                    }
                }
            }
        }
    }
