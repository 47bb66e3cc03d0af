/*
 * Maps a TipReportType to the string resource shown for it; NOT_FOUND falls to the else branch and
 * gets the no-tip text.
 */
package io.dradazo.parrot_pos.domain

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.R

data class TipReportRes(
    val type: TipReportType
) {
    @StringRes
    var value: Int = when (type) {
        TipReportType.TIP_PAYMENT -> R.string.report_tip
        TipReportType.RETENTION_PAYMENT -> R.string.report_retention
        else -> R.string.report_no_tip
    }
}
