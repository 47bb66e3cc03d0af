/*
 * Wraps the list of closing summary items sent as one request.
 */
package io.dradazo.local_comm.domain.requests

data class ClosingSummaryData(
    val summaryList: List<ClosingSummaryItem>,
)
