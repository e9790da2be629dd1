package sdk.lib.core.fetch

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import sdk.common.core.http.ApiException
import sdk.lib.core.data.RecordMapper
import java.util.concurrent.TimeUnit

/**
 * GETs baseUrl/sync (the config sync reply) and baseUrl/feed (the feed, a JSON list of entries) with the app id and
 * key; each feed entry that has an id and a type is noted in the record mapper. A refused request is an ApiException.
 */
class DefaultRecordDispatcher(
    private val mapper: RecordMapper,
    private val appId: String,
    private val appKey: String,
    private val baseUrl: String
) : RecordDispatcher {

    private val client = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build()

    private fun get(path: String): String {
        val url = HttpUrl.get(baseUrl).newBuilder().addPathSegment(path)
            .addQueryParameter("app", appId)
            .addQueryParameter("key", appKey)
            .build()
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body()?.string() ?: ""
            if (!response.isSuccessful) throw ApiException(response.code(), body)
            return body
        }
    }

    override fun collectRecords(): String? = get("sync")

    override fun fetchData(): JSONArray? {
        val feed = JSONArray(get("feed"))
        for (i in 0 until feed.length()) {
            val entry: JSONObject = feed.optJSONObject(i) ?: continue
            if (entry.has("id") && entry.has("type")) {
                mapper.put(entry.optString("id"), entry.optInt("type"))
            }
        }
        return feed
    }
}
