/*
 * Result payload listing updated print log entries and error messages.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIKitchenTicketUploadSync (
    val updatedCommandPrintLogs: List<String>,
    val errors: List<String>
)
