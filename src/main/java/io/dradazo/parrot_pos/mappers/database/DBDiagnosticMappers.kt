/*
 * Copies a Diagnostic into a DBDiagnostic row field by field. The creation time comes from the
 * caller's date rather than from the diagnostic, and the id is always set to 0L instead of being
 * read from the input.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.models.DBDiagnostic
import io.dradazo.parrot_pos.domain.Diagnostic

import java.util.Date

fun mapDBDiagnostic(diagnostic: Diagnostic, date: Date): DBDiagnostic {
    return DBDiagnostic(
        id = 0L,
        deviceId = diagnostic.deviceId,
        deviceName =  diagnostic.deviceName,
        createdAt = date,
        errorCategory =  diagnostic.errorCategory,
        connectionType = diagnostic.connectionType,
        errorType = diagnostic.errorType,
        message =  diagnostic.message,
        detail = diagnostic.detail
    )
}

// The same mappers called on the mapped value itself.
@JvmName("mapDBDiagnosticFromDiagnostic")
fun Diagnostic.mapDBDiagnostic(date: Date) = mapDBDiagnostic(this, date = date)
