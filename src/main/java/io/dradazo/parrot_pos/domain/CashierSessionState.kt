/*
 * Lists the two states a cashier session can take; Parcelize lets it travel inside CashierSession.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CashierSessionState : Parcelable {
    OPEN, CLOSED
}
