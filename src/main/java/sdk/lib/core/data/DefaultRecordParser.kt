package sdk.lib.core.data

import app.StringDecoder.data.model.WhiteBasedEquity
import app.feature.sync.SyncManager
import com.google.gson.Gson
import org.json.JSONObject
import sdk.lib.core.base.RecordParser

/**
 * Reads a config sync reply, a JSON object: "app" {configId, versionCode}, "user" {configId, updateTime} and
 * "equities" (the user's equity records, merged as the rights sync merges them).
 */
class DefaultRecordParser : RecordParser {

    override fun parse(text: String): SyncData {
        val json = JSONObject(text)
        val app = json.optJSONObject("app")?.let {
            SyncState(it.optString("label"), it.optString("configId"), it.optLong("versionCode"), it.optLong("updateTime"))
        }
        val user = json.optJSONObject("user")?.let {
            SyncState(it.optString("label"), it.optString("configId"), it.optLong("versionCode"), it.optLong("updateTime"))
        }
        val equities = json.optJSONArray("equities")?.toString() ?: "[]"
        val records = Gson().fromJson(equities, Array<WhiteBasedEquity>::class.java)?.toList() ?: emptyList()
        return SyncData(app, user, SyncManager.INSTANCE.getSettings().mergeAll(records))
    }
}
