/*
 * Holds a goods item's display and pricing text as strings, and only position and minorTitle are
 * non-null. It crosses Android component boundaries as a Parcelable, and the @Parcelize plugin
 * generates its write and read code from the constructor properties. @Keep stops shrinking tools
 * from removing or renaming the class and its members.
 */
package trade.cleanup.matrices.paidguide.api

import app.module.core.support.StringDecoder
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import androidx.annotation.Keep

/**
 * Being a data class, it derives equals, hashCode and copy from all sixteen constructor
 * properties, while the toString below replaces the generated one.
 */
@Parcelize
@Keep
data class GoodsExtra(
    val position: String,
    val tag: String?,
    val bottom: String?,
    val unitPrice: String?,
    val newUnitPrice: String?,
    val underLine: String?,
    val leftPrice: String?,
    val rightPrice: String?,
    val unitSuffix: String?,
    val isHidden: String?,
    val payMode: String?,
    val bindGoodsId: String?,
    val everyPrice: String?,
    val oriPriceDesc: String?,
    val minorTitle: String,
    val detainment: String?
) : Parcelable {
    // Field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        // Appends each decoded label followed by its property's value, in constructor order, and
        // closes with ")". Kotlin string concatenation turns a null property into the text "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bottom +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unitPrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newUnitPrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + underLine +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + leftPrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rightPrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + unitSuffix +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isHidden +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payMode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bindGoodsId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + everyPrice +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oriPriceDesc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minorTitle +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detainment + ")"
    }
}
