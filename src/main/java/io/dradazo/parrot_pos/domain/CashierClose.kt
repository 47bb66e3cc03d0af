/*
 * Carries a closing type, an optional cashier session and an integer amount, passable through
 * Android Parcels.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashierClose (
    val closeType : DBClosingType,
    val cashierSession: CashierSession?,
    val amount: Int
    ) : Parcelable
