/*
 * Supplies sample states for previewing the diagnostic error screen: loading, error, and a success
 * state holding one printer diagnostic. Because values is a getter, each read builds a new
 * sequence and a new Date for the sample entry.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.parrot_pos.domain.Diagnostic
import java.util.Date

class DiagnosticErrorParameterProvider: PreviewParameterProvider<DiagnosticErrorState> {
    private fun getSuccessState(): DiagnosticErrorState {
        return DiagnosticErrorState.Success(
            listOf(
                Diagnostic(
                    deviceId = "Printer-8:0",
                    deviceName = "Cocina",
                    createdAt = Date(),
                    errorCategory = "PRINTERS",
                    connectionType = "USB",
                    errorType = "NOT_FOUND",
                    message = "No se encontró la impresora al intentar imprimir. Por favor verifica ...",
                    detail = null
                )
            )
        )
    }
    /**
     * Each value yields one preview of the annotated composable, in this order.
     */
    override val values: Sequence<DiagnosticErrorState>
        get() = sequenceOf(
            DiagnosticErrorState.Loading,
            DiagnosticErrorState.Error,
            getSuccessState()
        )
}
