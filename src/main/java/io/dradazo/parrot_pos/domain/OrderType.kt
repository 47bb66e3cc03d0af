/*
 * Parcelable enum of four order types; each maps through text to a string resource id and has a
 * matching boolean check.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable

import io.dradazo.parrot_pos.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class OrderType : Parcelable {
    PICK_UP,
    DINE_IN,
    DELIVERY,
    TAKE_OUT;

    /**
     * Returns a resource id, not the text itself, so callers must resolve it through Android
     * resources.
     */
    val text: Int
        get() = when (this) {
            PICK_UP -> R.string.pick_up
            DINE_IN -> R.string.dine_in
            DELIVERY -> R.string.delivery
            TAKE_OUT -> R.string.take_out
        }

    val isDelivery: Boolean
        get() = this == DELIVERY

    val isDineIn: Boolean
        get() = this == DINE_IN

    val isPickUp: Boolean
        get() = this == PICK_UP

    val isTakeOut: Boolean
        get() = this == TAKE_OUT
}
