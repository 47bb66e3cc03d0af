/*
 * Splits synced transaction uuids into a success list and a fail list.
 */
package io.dradazo.pay_services.domain.responses

data class ApiSyncTransactionsResponse(
    val successUuids: List<String>,
    val failUuids: List<String>
)
