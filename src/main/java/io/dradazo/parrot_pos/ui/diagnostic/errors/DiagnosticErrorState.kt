/*
 * Three states for loading diagnostics: Loading, Success holding the list of Diagnostic records,
 * or Error.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors

import io.dradazo.parrot_pos.domain.Diagnostic

sealed class DiagnosticErrorState {
    data object Loading : DiagnosticErrorState()
    data class Success(val printers: List<Diagnostic>) :
        DiagnosticErrorState()

    data object Error : DiagnosticErrorState()
}
