/*
 * Builds a comparator that sorts closing summary results by ascending sortPosition.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.local_comm.domain.entities.CashierReportClosingSummaryResult

internal fun comparatorBySortPositionB(): Comparator<CashierReportClosingSummaryResult> = compareBy { it.sortPosition }
