/*
 * Holds one calendar and almanac entry as a data class of 23 string fields, and builds one text
 * line from all of them. Every field defaults to an empty string, so an entry can be built, or
 * filled from parsed data, with only some values and never holds a null. Flags such as isBigMonth
 * and codes such as status and type stay as text, so callers must compare them as strings.
 * Equality, hashing and copy come from the data class and cover all fields, and Serializable lets
 * an entry be passed where Java serialization is used.
 */
package trade.cleanup.matrices.base.bean.weather

import app.module.core.support.StringDecoder

import java.io.Serializable

/**
 * 日历、黄历、老黄历
 */
data class Almanac(
    val animal: String = "",
    val avoid: String = "",
    val cnDay: String = "",
    val day: String = "",
    val desc: String = "",
    val gzDate: String = "",
    val gzMonth: String = "",
    val gzYear: String = "",
    val isBigMonth: String = "",
    val lDate: String = "",
    val lMonth: String = "",
    val lunarDate: String = "",
    val lunarMonth: String = "",
    val lunarYear: String = "",
    val month: String = "",
    val oDate: String = "",
    val status: String = "",
    val suit: String = "",
    val term: String = "",
    val type: String = "",
    val value: String = "",
    val year: String = "",
    val yj_from: String = ""
) : Serializable {

    /**
     * Joins a decoded label and each field's raw value in this fixed order, then appends a closing
     * parenthesis; the order here is written out by hand, so a new or reordered property must also
     * be added here to appear in the text.
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + animal +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avoid +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cnDay +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gzDate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gzMonth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gzYear +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isBigMonth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lDate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lMonth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lunarDate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lunarMonth +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lunarYear +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + month +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oDate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + suit +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + term +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + year +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + yj_from + ")"
}
