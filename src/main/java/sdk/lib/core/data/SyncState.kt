package sdk.lib.core.data

/** One version of a synced config: its label, id, version code and update time. */
class SyncState(
    private val label: String = "",
    private val configId: String = "",
    private val versionCode: Long = 0L,
    private val updateTime: Long = 0L
) {
    fun label(): String = label

    fun configId(): String = configId

    fun versionCode(): Long = versionCode

    fun updateTime(): Long = updateTime
}
