/*
 * Selects integer or decimal pin-pad entry, and is Parcelable so it can be passed as a navigation
 * argument.
 */
package io.dradazo.parrot_pos.ui.dialogs.amountdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InputType : Parcelable {
    INTEGER,
    DECIMAL
}
