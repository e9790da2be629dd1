/*
 * Holds one site record as an immutable value that Java serialization can write, pairing metadata
 * fields with a list of Almanac entries.
 */
package trade.cleanup.matrices.base.bean.weather

import java.io.Serializable

/**
 * Only cambrian_appid has no default, so callers must pass it; omitted numbers become -1, text
 * empty and almanac an empty list.
 */
data class AlmanacSite(
    val ExtendedLocation: String = "",
    val OriginQuery: String = "",
    val SiteId: Int = -1,
    val StdStg: Int = -1,
    val StdStl: Int = -1,
    val _select_time: Int = -1,
    val _update_time: String = "",
    val _version: Int = -1,
    val almanac: List<Almanac> = ArrayList(),
    val appinfo: String = "",
    val cambrian_appid: String,
    val disp_type: Int = -1,
    val fetchkey: String = "",
    val key: String = "",
    val loc: String = "",
    val resourceid: String = "",
    val role_id: Int = -1,
    val showlamp: String = "",
    val tplt: String = "",
    val url: String = ""
): Serializable
