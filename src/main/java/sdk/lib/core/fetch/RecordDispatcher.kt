package sdk.lib.core.fetch

import org.json.JSONArray

/** Asks the SDK's server for the config sync reply and for the feed. */
interface RecordDispatcher {
    fun collectRecords(): String?

    fun fetchData(): JSONArray?
}
