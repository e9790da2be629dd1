package sdk.lib.core.base

import sdk.lib.core.data.SyncData

/** Reads a config sync reply. */
interface RecordParser {
    fun parse(text: String): SyncData
}
