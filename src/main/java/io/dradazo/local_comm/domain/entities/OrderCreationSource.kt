/*
 * String constants naming order sources, plus a StringDef annotation that lets lint flag annotated
 * strings that are not one of these eight values.
 */
package io.dradazo.local_comm.domain.entities

import androidx.annotation.StringDef

class OrderCreationSource {
    companion object {
        const val QUICK_ORDER = "QUICK_ORDER"
        const val CART = "CART"
        const val PAYMENT_V1 = "PAYMENT_V1"
        const val SPLIT_ORDER = "SPLIT_ORDER"
        const val CARD_REWARD = "CARD_REWARD"
        const val PAYMENT_V2 = "PAYMENT_V2"
        const val TRANSFER = "TRANSFER"
        const val EATER = "EATER"
    }

    /**
     * SOURCE retention keeps the annotation out of compiled classes, so it only serves static
     * checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        QUICK_ORDER, CART, PAYMENT_V1,
        SPLIT_ORDER, CARD_REWARD, PAYMENT_V2,
        TRANSFER, EATER
    )
    annotation class Enum
}
