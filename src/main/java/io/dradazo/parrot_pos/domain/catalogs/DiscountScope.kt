/*
 * Sets whether a discount applies to an order or an order item.
 */
package io.dradazo.parrot_pos.domain.catalogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DiscountScope: Parcelable {
    ORDER, ORDER_ITEM
}
