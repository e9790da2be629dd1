package com.brilaria.lazyprofit.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @desc 商品的额外附加信息
 */
@Parcelize
data class GoodsExtra(
    val position: String,   //坑位
    val tag: String?,
    val bottom: String?,    //底部
    val unitPrice: String?, //单集的价格
    val newUnitPrice: String?,  //折扣价格
    val underLine: String?, //是否需要线
    val leftPrice: String?, //左面的价格
    val rightPrice: String?,    //右面的价格
    val unitSuffix: String?,
    val isHidden: String?,  //是否需要解锁
    val payMode: String?,
    val bindGoodsId: String?,   //绑定的商品Id
    val everyPrice: String? //每集价格
) : Parcelable
