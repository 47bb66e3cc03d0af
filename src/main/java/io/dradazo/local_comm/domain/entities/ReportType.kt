/*
 * Three report kinds; isDailyClosing is true only for DAILY_CLOSING.
 */
package io.dradazo.local_comm.domain.entities

enum class ReportType {
    SHIFT_CLOSING,
    DAILY_CLOSING,
    CONSOLIDATED;

    val isDailyClosing: Boolean
        get() = this == DAILY_CLOSING
}
