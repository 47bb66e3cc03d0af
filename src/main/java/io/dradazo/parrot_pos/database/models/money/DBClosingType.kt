/*
 * Closing kinds, saved to Room by constant name. They are parcelable, and the helpers test only
 * for the daily and shift kinds.
 */
package io.dradazo.parrot_pos.database.models.money

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DBClosingType : Parcelable {
    WAITING_CLOSING,
    DAILY_CLOSING,
    SHIFT_CLOSING;

    fun isDailyClosing(): Boolean {
        return this == DAILY_CLOSING
    }

    fun isShiftClosing(): Boolean {
        return this == SHIFT_CLOSING
    }
}
