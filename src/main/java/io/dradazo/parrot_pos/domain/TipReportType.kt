/*
 * Kinds of tip report, Parcelable so a value can be put into an Android Bundle.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TipReportType: Parcelable {
    TIP_PAYMENT,
    RETENTION_PAYMENT,
    NOT_FOUND
}
