/*
 * Which action panel, if any, a cashier row has open.
 */
package io.dradazo.parrot_pos.ui.cashier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ExpandedType : Parcelable {
    NONE,
    DEPOSIT,
    WITHDRAW,
}
