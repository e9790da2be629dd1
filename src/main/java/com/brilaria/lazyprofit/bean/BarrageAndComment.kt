package com.brilaria.lazyprofit.bean

/**
 * @desc 评论和弹幕的对象
 */
data class BarrageAndComment(
    val avatar: String,
    val name: String,
    val content: String
)
