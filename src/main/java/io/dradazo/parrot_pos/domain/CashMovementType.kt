/*
 * Direction of a cash movement: money entering or leaving.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CashMovementType: Parcelable {
    MONEY_IN, MONEY_OUT
}
