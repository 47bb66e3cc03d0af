/*
 * Lists the two states a cash session can take, passable through Parcels.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CashSessionState : Parcelable {
    OPEN,
    CLOSED,
}
