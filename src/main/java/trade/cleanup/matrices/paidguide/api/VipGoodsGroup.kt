/*
 * Groups the goods that belong to one equity under its id and name, and is Parcelable as a whole.
 */
package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import androidx.annotation.Keep

@Keep
@Parcelize
data class VipGoodsGroup(
    val equityId: String,
    val equityName: String,
    val goods: List<VipGoods>,
) : Parcelable
