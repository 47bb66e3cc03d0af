/*
 * Lists the reasons a cash movement can be recorded for.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CashMovementReason: Parcelable {
    NEW_PAYMENT, CANCEL_PAYMENT, DEPOSIT, WITHDRAWAL, OPEN_CASHIER_BOX
}
