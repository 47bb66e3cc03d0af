/*
 * Parcelable enum of eight order states, so it can be put in Bundles and Intents.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OrderState : Parcelable {
    CREATED, ACCEPTED, DENIED, FINISHED, CANCELED,
    OPEN, PAID, VOIDED
}
