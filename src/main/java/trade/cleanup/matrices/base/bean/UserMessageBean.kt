/*
 * Holds a user's sex, age, allergens and diseases as strings and joins them into one readable
 * line.
 */
package trade.cleanup.matrices.base.bean

import app.module.core.support.StringDecoder

/**
 * Every field defaults, so callers may name only the values they have; age stays text, not a
 * number.
 */
data class UserMessageBean(
    val sex: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),                      //性别
    val age: String = "",                      //年龄
    val allergen: String = "", //过敏源
    val disease: String = ""   //疾病
) {

    /**
     * Puts a decoded label before each field in declaration order, then closes with a parenthesis.
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sex +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + age +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + allergen +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + disease + ")"
}
